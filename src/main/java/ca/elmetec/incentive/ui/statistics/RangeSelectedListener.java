/*
 * Maps the range spinner position to a day count on the fragment (7, 30 or 365 days, or -1 for no
 * limit), then reloads the statistics.
 */
package ca.elmetec.incentive.ui.statistics;

import android.view.View;
import android.widget.AdapterView;

class RangeSelectedListener implements AdapterView.OnItemSelectedListener {

    final StatisticsFragment fragment;

    RangeSelectedListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position outside 0 to 3 leaves rangeDays unchanged but still triggers a reload.
        switch (position) {
            case 0:
                // Last week
                fragment.rangeDays = 7;
                break;
            case 1:
                // Last month
                fragment.rangeDays = 30;
                break;
            case 2:
                // Last year
                fragment.rangeDays = 365;
                break;
            case 3:
                // No limit
                fragment.rangeDays = -1;
                break;
        }
        fragment.loadStatistics();
    }

    /**
     * When nothing is selected, the current range is kept and nothing is reloaded.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
