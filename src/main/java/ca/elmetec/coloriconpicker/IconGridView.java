/*
 * Grid of icons tinted with one color that reports the icon resource id the user taps. setIcons
 * must run first: it stores the icons, color and listener, builds an IconAdapter over them,
 * installs it, and registers this view as the click handler. setColor later only passes a new tint
 * to that adapter.
 */
package ca.elmetec.coloriconpicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class IconGridView extends GridView implements AdapterView.OnItemClickListener {
    private IconAdapter        iconAdapter;
    private int[]               icons;
    private int color;
    private IconSelectedListener listener;

    public IconGridView(Context context) {
        super(context);

        initViews();
    }

    public IconGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public IconGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IconGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    public void setIcons(int[] icons, int color, IconSelectedListener listener) {
        this.icons = icons;
        this.color = color;
        this.listener = listener;
        iconAdapter = new IconAdapter(this.icons, this.color);
        this.setAdapter(iconAdapter);
        this.setOnItemClickListener(this);
    }

    /**
     * iconAdapter is null until setIcons runs, so this method requires setIcons to have been
     * called first.
     */
    public void setColor(int color) {
        this.color = color;
        iconAdapter.setColor(color);
    }

    /**
     * Every constructor calls this, so all grids get the same layout: imageview_size sets the
     * column width, AUTO_FIT fits as many columns as the width allows, the columns stretch to fill
     * the row, and spacing_small separates the cells.
     */
    private void initViews() {
        this.setColumnWidth(getResources().getDimensionPixelSize(Dimens.imageview_size));
        this.setGravity(Gravity.CENTER);
        this.setNumColumns(AUTO_FIT);
        this.setStretchMode(STRETCH_COLUMN_WIDTH);
        this.setVerticalSpacing(getResources().getDimensionPixelSize(Dimens.spacing_small));
        this.setHorizontalSpacing(getResources().getDimensionPixelSize(Dimens.spacing_small));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same array the adapter was built from in setIcons.
        int icon = icons[position];
        listener.onIconSelected(icon);
    }
}
