/*
 * Two-page picker inflated from color_icon_picker. An icon grid and a color grid share one area,
 * and a button switches between them; mode tracks the current page and starts on icons. setup
 * fills both grids and sets the current color. Picking a color stores it, re-tints the icons and
 * returns to the icon page. Picking an icon reports the stored color and that icon to listener.
 */
package ca.elmetec.coloriconpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorIconPickerView extends LinearLayout {
    private TextView    titleView;
    private ColorGridView colorGrid;
    /**
     * The package-visible fields iconGrid, listener, color and mode are read and written by the
     * helper callback classes.
     */
    IconGridView iconGrid;
    private Button      switchButton;

    ColorIconSelectionListener listener;
    int      color;
    PickerMode mode = PickerMode.ICON_PICKER;

    public ColorIconPickerView(Context context) {
        super(context);

        initViews();
    }

    public void setup(int[] iconResIds, int[] colors, int defaultColor, ColorIconSelectionListener listener) {
        this.listener = listener;
        this.color = defaultColor;
        iconGrid.setIcons(iconResIds, color, new IconPickedCallback(this));
        colorGrid.setColors(colors, new ColorPickedCallback(this));
        updateViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.color_icon_picker, this);
        setOrientation(VERTICAL);

        titleView = findViewById(R.id.tv_title);
        colorGrid = findViewById(R.id.color_grid_view);
        iconGrid = findViewById(R.id.icon_grid_view);
        switchButton = findViewById(R.id.button_switch);

        switchButton.setOnClickListener(new ModeToggleListener(this));

        // This first call runs while color is still 0. setup calls updateViews again with the real
        // default color.
        updateViews();
    }

    final void updateViews() {
        // Get darker version of color picked
        float[] hsvValues = new float[3];
        Color.colorToHSV(color, hsvValues);
        // Scales the HSV value (brightness) by 0.8 and keeps hue and saturation; for example, pure
        // red at value 1.0 becomes a darker red at 0.8.
        hsvValues[2] *= 0.8f; // value component
        int darkColor = Color.HSVToColor(hsvValues);
        titleView.setBackgroundColor(darkColor);
        switchButton.setTextColor(darkColor);

        // Update grid display
        if (mode == PickerMode.COLOR_PICKER) {
            titleView.setText("Pick Color");
            switchButton.setText("Back");
            iconGrid.setVisibility(GONE);
            colorGrid.setVisibility(VISIBLE);
        } else if (mode == PickerMode.ICON_PICKER) {
            titleView.setText("Pick Icon");
            switchButton.setText("Color");
            colorGrid.setVisibility(GONE);
            iconGrid.setVisibility(VISIBLE);
        }
    }
}
