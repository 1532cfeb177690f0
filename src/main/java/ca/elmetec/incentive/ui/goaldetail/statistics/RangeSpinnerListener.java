/*
 * Maps the range spinner's position to a day count on the fragment and recomputes the statistics
 * after every selection.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import android.view.View;
import android.widget.AdapterView;

class RangeSpinnerListener implements AdapterView.OnItemSelectedListener {

    final GoalStatisticsFragment fragment;

    RangeSpinnerListener(GoalStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 map to 7, 30 and 365 days and to -1 for all time; any other position
        // leaves rangeDays unchanged but still triggers a recompute.
        switch (position) {
            case 0:
                fragment.rangeDays = 7;
                break;
            case 1:
                fragment.rangeDays = 30;
                break;
            case 2:
                fragment.rangeDays = 365;
                break;
            case 3:
                fragment.rangeDays = -1;
                break;
            default:
                break;
        }
        fragment.updateStatistics();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* Do nothing */
    }
}
