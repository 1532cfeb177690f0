/*
 * Renders one intro slide from four values packed into the fragment's argument Bundle. newInstance
 * stores them, onCreate reads them back into fields, and onCreateView fills the inflated layout
 * from those fields. Because the values live in the arguments rather than constructor parameters,
 * the framework can rebuild the fragment with the same content after recreation.
 */
package ca.elmetec.incentive.ui.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.elmetec.incentive.R;

/**
 * Fragment for each intro slide
 */
public class IntroFragment extends Fragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";
    private static final String ARG_IMAGE = "ARG_IMAGE";
    private static final String ARG_BG_COLOR = "ARG_BG_COLOR";

    private String title;
    private String description;
    private int imageResId;
    private int backgroundColor;

    /**
     * This is the supported way to build a slide; a fragment created without these arguments fails
     * in onCreate.
     */
    public static IntroFragment newInstance(String title, String description, int imageResId,
                                            int backgroundColor) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        args.putInt(ARG_IMAGE, imageResId);
        args.putInt(ARG_BG_COLOR, backgroundColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null or empty arguments mean the fragment was not made through newInstance, so it fails
        // at once with IllegalStateException instead of showing a blank slide.
        if (getArguments() == null || getArguments().size() == 0) {
            throw new IllegalStateException();
        }
        title = getArguments().getString(ARG_TITLE);
        description = getArguments().getString(ARG_DESCRIPTION);
        // Bundle.getInt returns 0 for a missing key, and onCreateView treats 0 as no image.
        imageResId = getArguments().getInt(ARG_IMAGE);
        backgroundColor = getArguments().getInt(ARG_BG_COLOR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_intro, container, false);
        ((TextView) v.findViewById(R.id.tv_title)).setText(title);
        // A null or empty description sets the view to GONE so it takes no space, instead of
        // leaving an empty line.
        if (TextUtils.isEmpty(description)) {
            v.findViewById(R.id.tv_description).setVisibility(View.GONE);
        } else {
            ((TextView) v.findViewById(R.id.tv_description)).setText(description);
        }
        if (imageResId == 0) {
            v.findViewById(R.id.iv_image).setVisibility(View.GONE);
        } else {
            ((ImageView) v.findViewById(R.id.iv_image)).setImageResource(imageResId);
        }
        v.setBackgroundColor(backgroundColor);
        return v;
    }

}
