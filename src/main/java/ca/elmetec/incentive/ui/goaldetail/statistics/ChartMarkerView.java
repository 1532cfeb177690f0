/*
 * Marker popup shown over a highlighted chart point: refreshContent writes the entry's value, cut
 * to an int, into the tv_marker text, and the two offsets place the popup centred above the
 * touched point.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import android.content.Context;
import android.widget.TextView;

import ca.elmetec.incentive.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

class ChartMarkerView extends MarkerView {

    final GoalStatisticsFragment fragment;

    ChartMarkerView(GoalStatisticsFragment fragment, Context context, int layoutResource) {
        super(context, layoutResource);
        this.fragment = fragment;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        TextView tv = (TextView) findViewById(R.id.tv_marker);
        // The per-day values these charts plot are built from ints, so the cast drops only a zero
        // fraction.
        int count = (int) e.getVal();
        tv.setText(String.valueOf(count));
    }

    @Override
    public int getXOffset(float xpos) {
        // Moving left by half the width and up by the full height puts the popup's bottom centre
        // on the touch position.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
