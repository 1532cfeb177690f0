/*
 * Shows a grid of colors and reports the color the user taps. setColors has to run before any tap
 * can be handled: it stores the color array and the listener, wraps the array in a ColorAdapter,
 * installs that adapter, and registers this view as its own item-click handler. onItemClick then
 * maps the tapped position back into the same array.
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

public class ColorGridView extends GridView implements AdapterView.OnItemClickListener {
    private ColorAdapter        colorAdapter;
    private int[]               colors;
    private ColorSelectionListener listener;

    public ColorGridView(Context context) {
        super(context);

        initViews();
    }

    public ColorGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public ColorGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    /**
     * Replaces the data and the listener together. Each call builds a fresh adapter over the given
     * array, so a later call fully replaces what an earlier one installed.
     */
    public void setColors(int[] colors, ColorSelectionListener listener) {
        this.colors = colors;
        this.listener = listener;
        colorAdapter = new ColorAdapter(this.colors);
        this.setAdapter(colorAdapter);
        this.setOnItemClickListener(this);
    }

    /**
     * Every constructor calls this, so grids built in code and grids inflated from XML get the
     * same layout. Column width comes from the imageview_size dimension, AUTO_FIT fits as many
     * columns as the width allows, the columns stretch to fill leftover space, and spacing_small
     * separates the cells.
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
        // position comes from the adapter built over this same array in setColors, so the lookup
        // relies on the adapter's order matching the array's order.
        int color = colors[position];
        listener.onColorPicked(color);
    }
}
