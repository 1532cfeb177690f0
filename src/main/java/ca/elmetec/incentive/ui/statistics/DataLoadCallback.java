package ca.elmetec.incentive.ui.statistics;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters records to the chosen range, computes totals and daily averages, then draws both charts
 * from the same minDate.
 */
class DataLoadCallback implements Action1<List<ItemRef>> {

    final StatisticsFragment fragment;

    DataLoadCallback(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<ItemRef> records) {
        List<ItemRef> newRecords = new ArrayList<>();
        LocalDate minDate = LocalDate.now();
        int totalPoints = 0;
        int totalTasks = 0;
        // -1 means no limit. Any other value is a day count.
        if (fragment.rangeDays != -1) {
            // Specify the records in range
            minDate = minDate.minusDays(fragment.rangeDays - 1);
            for (ItemRef record : records) {
                if (!record.date.isBefore(minDate)) { // records[*].date is not before minDate
                    // Add the record
                    newRecords.add(record);

                    // Count the completed tasks
                    if (record.type == ItemType.TASK) {
                        ++totalTasks;
                    }
                    // Sum the points (excluded exchanged item)
                    if (record.type != ItemType.REWARD) {
                        totalPoints += record.points;
                    }
                }
            }
            // Set new records
            records = newRecords;
        } else {
            // Get the min date
            for (ItemRef record : records) {
                // With no limit, minDate tracks the earliest record date. With no records it stays
                // at LocalDate.now(), which gives a 1-day range.
                if (record.date.isBefore(minDate)) {
                    minDate = record.date;
                }

                // Count the completed tasks
                if (record.type == ItemType.TASK) {
                    ++totalTasks;
                }

                // Sum the points (excluded exchanged item)
                if (record.type != ItemType.REWARD) {
                    totalPoints += record.points;
                }
            }
        }
        // Set total earned points
        fragment.tvTotalEarnedPoints.setText(fragment.getString(R.string.statistics_total_points, totalPoints));

        // Set total completed tasks
        fragment.tvTotalCompletedTasks.setText(fragment.getString(R.string.statistics_total_tasks, totalTasks));

        // Set average earned points
        int rangeDays = (int) ChronoUnit.DAYS.between(minDate, LocalDate.now()) + 1;
        float avgPoint = (float) totalPoints / rangeDays;
        fragment.tvAverageEarnedPoints.setText(fragment.getString(R.string.statistics_average_points, avgPoint));

        // Set average completed tasks
        float avgTask = (float) totalTasks / rangeDays;
        fragment.tvAverageCompletedTasks.setText(fragment.getString(R.string.statistics_average_tasks, avgTask));

        // Draw lcEarnedPerDay
        fragment.bindEarnedChart(minDate, records);

        // Draw lcCompletedPerDay
        fragment.bindCompletedChart(minDate, records);
    }
}
