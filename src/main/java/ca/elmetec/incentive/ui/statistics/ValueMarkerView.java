/*
 * Chart marker that shows the highlighted entry's value as a whole number, centered above the
 * touched point.
 */
package ca.elmetec.incentive.ui.statistics;

import android.content.Context;
import android.widget.TextView;

import ca.elmetec.incentive.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

class ValueMarkerView extends MarkerView {

    final StatisticsFragment fragment;

    ValueMarkerView(StatisticsFragment fragment, Context context, int layoutResource) {
        super(context, layoutResource);
        this.fragment = fragment;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        TextView tvMarker = (TextView) findViewById(R.id.tv_marker);
        // The cast truncates toward zero, so a value of 7.9 shows as 7.
        tvMarker.setText(String.valueOf((int) e.getVal()));
    }

    @Override
    public int getXOffset(float xpos) {
        // Moving left by half the marker's width centers it on the point, e.g. -40 for an
        // 80-pixel-wide marker.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // Moving up by the full height puts the marker's bottom edge at the point.
        return -getHeight();
    }
}
