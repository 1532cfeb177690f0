/*
 * Single-page icon picker inflated from icon_picker. setup fills the icon grid, tints the icons
 * with color, and uses a darker shade of that color as the title background. Taps go through
 * IconPickerCallback to listener.
 */
package ca.elmetec.coloriconpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconPickerView extends LinearLayout {
    private TextView titleView;
    private IconGridView iconGrid;

    /**
     * Package-visible so that IconPickerCallback can read it.
     */
    IconPickedListener listener;
    private int color;

    public IconPickerView(Context context) {
        super(context);

        initViews();
    }

    public void setup(int[] iconIds, int color, IconPickedListener listener) {
        this.listener = listener;
        this.color = color;
        iconGrid.setIcons(iconIds, this.color, new IconPickerCallback(this));
        updateTitleColor();
    }

    private void updateTitleColor() {
        float[] hsvValues = new float[3];
        Color.colorToHSV(color, hsvValues);
        // Applies the same brightness scaling as the combined picker; for example, a value of 0.5
        // becomes 0.4.
        hsvValues[2] *= 0.8f;    // value component
        int darkColor = Color.HSVToColor(hsvValues);
        titleView.setBackgroundColor(darkColor);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.icon_picker, this);
        setOrientation(VERTICAL);

        titleView = findViewById(R.id.tv_title);
        iconGrid = findViewById(R.id.icon_grid_view);
    }
}
