/*
 * Dialog fragment that hosts a ColorIconPickerView. newInstance packs the icon ids, the colors and
 * the default color into the fragment arguments. onCreateView builds the picker view, and
 * onViewCreated reads the arguments back and calls setup, so the data comes from the arguments
 * each time the view is created. Picks flow through ColorIconDialogCallback, which notifies
 * listener and then dismisses the dialog.
 */
package ca.elmetec.coloriconpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ColorIconPickerDialog extends DialogFragment {
    /**
     * Keys for the arguments Bundle. newInstance writes these keys and onViewCreated reads them,
     * so the two must stay in step.
     */
    private static final String ARGUMENT_ICON_RES_IDS = "ARGUMENT_ICON_RES_IDS";
    private static final String ARGUMENT_COLORS       = "ARGUMENT_COLORS";
    private static final String ARGUMENT_DEFAULT_COLOR = "ARGUMENT_DEFAULT_COLOR";

    private ColorIconPickerView pickerView;

    /**
     * Package-visible so that ColorIconDialogCallback can read it. It may be null, which that
     * callback checks. It is held in a field and is not part of the arguments Bundle.
     */
    ColorIconPickedListener listener;

    /**
     * The empty public constructor lets the framework re-create the fragment; the data is supplied
     * through newInstance.
     */
    public ColorIconPickerDialog() {
    }

    public static ColorIconPickerDialog newInstance(int[] iconResIds, int[] colors, int defaultColor) {
        ColorIconPickerDialog dialog = new ColorIconPickerDialog();
        Bundle arguments = new Bundle();
        arguments.putIntArray(ARGUMENT_ICON_RES_IDS, iconResIds);
        arguments.putIntArray(ARGUMENT_COLORS, colors);
        arguments.putInt(ARGUMENT_DEFAULT_COLOR, defaultColor);
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar. requestFeature must be called before the dialog's content is set,
        // so it is done here on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pickerView = new ColorIconPickerView(getContext());

        return pickerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int[] iconResIds = getArguments().getIntArray(ARGUMENT_ICON_RES_IDS);
        int[] colors = getArguments().getIntArray(ARGUMENT_COLORS);
        int defaultColor = getArguments().getInt(ARGUMENT_DEFAULT_COLOR);
        // pickerView was assigned in onCreateView, which runs before this callback.
        pickerView.setup(iconResIds, colors, defaultColor, new ColorIconDialogCallback(this));
    }

    public void setListener(ColorIconPickedListener listener) {
        this.listener = listener;
    }
}
