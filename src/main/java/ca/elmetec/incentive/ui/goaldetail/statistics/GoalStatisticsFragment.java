/*
 * Shows a goal's statistics: total and daily-average points and completed tasks, plus line charts
 * of points earned and tasks completed per day, over a range picked in a spinner. Records load
 * from the injected repository while the fragment is resumed; GoalEntriesConsumer stores them in
 * entries and RangeSpinnerListener sets rangeDays, and both then call updateStatistics. That
 * method filters entries by range, fills the text views and hands the filtered list to the two
 * chart builders, so the views must be bound before it runs.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class GoalStatisticsFragment extends Fragment {

    @BindView(R.id.spinner_range)
    Spinner          spinnerRange;
    @BindView(R.id.tv_total_earned_points)
    TextView         tvTotalEarnedPoints;
    @BindView(R.id.tv_total_completed_tasks)
    TextView         tvTotalCompletedTasks;
    @BindView(R.id.tv_average_earned_points)
    TextView         tvAverageEarnedPoints;
    @BindView(R.id.tv_average_completed_tasks)
    TextView         tvAverageCompletedTasks;
    @BindView(R.id.lc_earned_per_day)
    LineChart        lcEarnedPerDay;
    @BindView(R.id.lc_completed_per_day)
    LineChart        lcCompletedPerDay;

    /**
     * Set by the dependency injector in onCreate and needed once onResume subscribes.
     */
    TaskRepository repository;

    /**
     * Number of days ending today to include; -1 means every entry. Package-private so
     * RangeSpinnerListener can set it.
     */
    int      rangeDays   = -1; // -1 == all
    /**
     * Replaced wholesale by GoalEntriesConsumer; starting empty lets updateStatistics run before
     * records arrive, giving zero totals and cleared charts.
     */
    List<ItemRef> entries = new ArrayList<>();

    /**
     * Exists only between onResume, which creates it, and onPause, which nulls it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public static GoalStatisticsFragment newInstance(int goalId) {
        GoalStatisticsFragment fragment = new GoalStatisticsFragment();
        Bundle bundle = new Bundle();
        // The goal id is read back in onResume to choose which records to load.
        bundle.putSerializable("ARGUMENT_GOAL_ID", goalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onCreateView and onResume, so repository is set before
        // the subscription needs it.
        IncentiveApplication.getInstance(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal_statistics, container, false);
        // Fills the view fields from the inflated layout; updateStatistics writes to them
        // directly.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spinnerRange = (Spinner) view.findViewById(R.id.spinner_range);
        spinnerRange.setOnItemSelectedListener(new RangeSpinnerListener(this));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.statistics_range, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerRange.setAdapter(adapter);
        // Position 3 maps to all time in RangeSpinnerListener, so the starting range has rangeDays
        // -1 and recomputes with whatever entries are loaded.
        spinnerRange.setSelection(3);
    }

    @Override
    public void onResume() {
        super.onResume();

        // load the goal's records; the consumer stores them and recomputes the statistics
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Loading runs on the io scheduler but results are observed on the main thread, because
        // the consumer updates views.
        subscriptions.add(repository
                .getRecordsForGoal(getArguments().getInt("ARGUMENT_GOAL_ID"))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GoalEntriesConsumer(this)));
    }

    @Override
    public void onPause() {
        // Unsubscribing stops delivery once the fragment leaves the foreground; onResume builds a
        // fresh composite since an unsubscribed one would immediately unsubscribe anything added
        // to it.
        subscriptions.unsubscribe();
        subscriptions = null;

        super.onPause();
    }

    /**
     * Totals are counted over the selected range, then averaged over the calendar days from
     * startingAt through today inclusive. Example: rangeDays 7 with today as day 10 gives
     * startingAt day 4 and days 7, so 14 points and 3 tasks show averages 2.0 and about 0.43.
     */
    final void updateStatistics() {
        List<ItemRef> filteredEntries = new ArrayList<>();
        org.threeten.bp.LocalDate startingAt = org.threeten.bp.LocalDate.now();
        int totalEarned = 0;
        int totalCompleted = 0;

        if (rangeDays != -1) { // range selected
            // Subtracting rangeDays - 1 makes today one of the counted days, so 7 covers today and
            // the six days before it.
            startingAt = startingAt.minusDays(rangeDays - 1);
            for (ItemRef entry : entries) {
                // Entries dated on startingAt itself are kept; only strictly earlier ones are
                // dropped.
                if (!entry.date.isBefore(startingAt)) {
                    filteredEntries.add(entry);
                    // Only TASK entries count as completed, while points from every entry type,
                    // rewards included, add to the total.
                    if (entry.type == ItemType.TASK) {
                        totalCompleted++;
                    }
                    totalEarned = totalEarned + entry.points;
                }
            }
        } else { // all time selected
            // In all-time mode the averaging window starts at the earliest entry date, or stays at
            // today when no entry is earlier.
            for (ItemRef entry : entries) {
                // start from the earliest entry
                if (entry.date.isBefore(startingAt)) {
                    startingAt = entry.date;
                }
                if (entry.type == ItemType.TASK) {
                    totalCompleted++;
                }
                totalEarned = totalEarned + entry.points;
            }
            // Uses the entries list itself rather than a copy.
            filteredEntries = entries;
        }
        tvTotalEarnedPoints.setText(getString(R.string.statistics_total_points, totalEarned));
        tvTotalCompletedTasks.setText(getString(R.string.statistics_total_tasks, totalCompleted));

        // between excludes its end date, so +1 counts today; startingAt never lies after today
        // here, so days is at least 1.
        int days = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(startingAt, org.threeten.bp.LocalDate.now()) + 1;
        tvAverageEarnedPoints.setText(getString(R.string.statistics_average_points, (float) totalEarned / days));
        tvAverageCompletedTasks.setText(getString(R.string.statistics_average_tasks, (float) totalCompleted / days));

        showEarnedPerDay(startingAt, filteredEntries);
        showCompletedPerDay(startingAt, filteredEntries);
    }

    /**
     * Builds one chart point per day from startingAt through today, adding the points of every
     * non-REWARD entry into its day's slot.
     */
    private void showEarnedPerDay(org.threeten.bp.LocalDate startingAt, List<ItemRef> entries) {
        // With no entries the chart is cleared rather than drawn.
        if (entries.size() == 0) {
            lcEarnedPerDay.clear();
        } else {
            int days = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(startingAt, org.threeten.bp.LocalDate.now()) + 1;
            // show at least seven days
            if (days < 7) {
                // Short spans are padded at the front: an earliest entry 2 days ago gives days 3,
                // so startingAt moves back 4 more days, 7 slots are drawn and that entry lands at
                // index 4.
                startingAt = startingAt.minusDays(7 - days);
                days = 7;
            }
            int[] earnedPerDay = new int[days];
            for (ItemRef entry : entries) {
                if (entry.type != ItemType.REWARD) {
                    // The slot is the day offset from startingAt, which is why startingAt is
                    // chosen no later than any passed entry's date.
                    int daysAt = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(startingAt, entry.date);
                    earnedPerDay[daysAt] = earnedPerDay[daysAt] + entry.points;
                }
            }

            ArrayList<Entry> entriesList = new ArrayList<>();
            for (int i = 0; i < earnedPerDay.length; i++) {
                // This chart library's Entry takes the value first and the x index second.
                entriesList.add(new Entry(earnedPerDay[i], i));
            }

            List<String> labels = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                // Labels advance one day per slot in step with the array indices, formatted as
                // month/day without leading zeros.
                labels.add(startingAt.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("M/d")));
                startingAt = startingAt.plusDays(1L);
            }
            drawLineChart(lcEarnedPerDay, labels, entriesList);
        }
    }

    /**
     * Uses the same day layout and padding as showEarnedPerDay, but each TASK entry adds one to
     * its day's slot and other types are ignored.
     */
    private void showCompletedPerDay(org.threeten.bp.LocalDate startingAt, List<ItemRef> entries) {
        if (entries.size() == 0) {
            lcCompletedPerDay.clear();
        } else {
            int days = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(startingAt, org.threeten.bp.LocalDate.now()) + 1;
            // show at least seven days
            if (days < 7) {
                startingAt = startingAt.minusDays(7 - days);
                days = 7;
            }
            int[] completedPerDay = new int[days];
            for (ItemRef entry : entries) {
                if (entry.type == ItemType.TASK) {
                    int daysAt = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(startingAt, entry.date);
                    completedPerDay[daysAt] = completedPerDay[daysAt] + 1;
                }
            }

            ArrayList<Entry> entriesList = new ArrayList<>();
            for (int i = 0; i < completedPerDay.length; i++) {
                entriesList.add(new Entry(completedPerDay[i], i));
            }

            List<String> labels = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                labels.add(startingAt.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("M/d")));
                startingAt = startingAt.plusDays(1L);
            }

            drawLineChart(lcCompletedPerDay, labels, entriesList);
        }
    }

    private void drawLineChart(LineChart chart, List<String> labels, List<Entry> data) {
        chart.clear();

        String label = "";
        LineDataSet dataSet = new LineDataSet(data, label);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(2f);
        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.orange));
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(ContextCompat.getColor(getContext(), R.color.orange));
        dataSet.setDrawCircles(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHighlightIndicators(false);
        // Labels and data points are both built with one item per day, so each date label lines up
        // with its value by x index.
        chart.setData(new LineData(labels, dataSet));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);
        YAxis yAxisLeft = chart.getAxisLeft();
        // The left axis starts at zero.
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // A new marker is attached on every draw; it shows the touched point's value.
        ChartMarkerView chartMarkerView = new ChartMarkerView(this, getContext(), R.layout.marker_view);
        chart.setMarkerView(chartMarkerView);

        chart.getLegend().setEnabled(false);

        chart.setDescription("");
        chart.setScaleYEnabled(false);
        // With the seven-day padding, a minimum x range of 6 keeps at least seven points in view
        // when zooming.
        chart.setVisibleXRangeMinimum(6);

        // The chart refreshes its data, resets zoom with fitScreen, then animates the line over
        // 1000 ms.
        chart.notifyDataSetChanged();
        chart.fitScreen();
        chart.animateX(1000);
    }
}
