/*
 * Shows point and task statistics for a selectable range of days as totals, daily averages and two
 * line charts. The range spinner sets rangeDays and calls loadStatistics, which also runs on every
 * resume. DataLoadCallback receives the records on the main thread, fills the four text views,
 * then passes the first day of the range to bindEarnedChart and bindCompletedChart. Both of those
 * hand their per-day series to drawChart.
 */
package ca.elmetec.incentive.ui.statistics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends Fragment {

    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    /** Repository */
    TaskRepository repository;

    /** Range spinner */
    @BindView(R.id.spinner_range)
    Spinner spinnerRange;

    /** Number of days included in the statistics */
    int rangeDays = -1;

    /** Total earned points */
    @BindView(R.id.tv_total_earned_points)
    TextView tvTotalEarnedPoints;

    /** Total completed task */
    @BindView(R.id.tv_total_completed_tasks)
    TextView tvTotalCompletedTasks;

    /** Average earned point in a day */
    @BindView(R.id.tv_average_earned_points)
    TextView tvAverageEarnedPoints;

    /** Average completed task in a day */
    @BindView(R.id.tv_average_completed_tasks)
    TextView tvAverageCompletedTasks;

    /** Earned point per day chart */
    @BindView(R.id.lc_earned_per_day)
    LineChart lcEarnedPerDay;

    /** Completed task per day chart */
    @BindView(R.id.lc_completed_per_day)
    LineChart lcCompletedPerDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is injected here, so it is set before onResume first calls
        // loadStatistics.
        IncentiveApplication.getInstance(getActivity())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        // Fills the @BindView fields from the inflated layout; onViewCreated needs these views
        // before it wires the spinner.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Range spinner
        spinnerRange = (Spinner)view.findViewById(R.id.spinner_range);
        spinnerRange.setOnItemSelectedListener(new RangeSelectedListener(this));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.statistics_range,
                R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // After the adapter is set, position 3 is selected, which RangeSelectedListener maps to -1
        // (no limit), the same as the initial value of rangeDays.
        spinnerRange.setAdapter(adapter);

        // Default set no limit for range
        spinnerRange.setSelection(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records that were added while the fragment was not
        // visible.
        loadStatistics();
    }

    /**
     * first() takes only the first list the repository emits, so later emissions cause no redraw.
     * The callback runs on the main thread, where views may be touched. With rangeDays N, the
     * callback keeps records from today minus N-1 days; for example, 7 keeps today and the 6 days
     * before. With -1 it keeps every record and starts from the earliest record date.
     */
    final void loadStatistics() {
        // Fetch all records
        repository.getAllRecords()
            .first()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DataLoadCallback(this));
    }

    /**
     * Draws the points earned per day from searchDate through today, counting every record except
     * REWARD ones; searchDate must be the first day of the range.
     */
    final void bindEarnedChart(LocalDate searchDate, List<ItemRef> records) {
        // With no records, the chart is cleared and nothing is drawn.
        if (records.size() == 0) { // no result
            lcEarnedPerDay.clear();
        } else {
            // Calculate the days of range (at least 7 days)
            int rangeDays = (int) ChronoUnit.DAYS.between(searchDate, LocalDate.now()) + 1;
            // Short ranges are padded back in time to a full week. Example: a searchDate two days
            // ago gives 3 days; it moves back 4 more days, so rangeDays becomes 7 and today lands
            // at index 6.
            if (rangeDays < 7) {
                searchDate = searchDate.minusDays(7 - rangeDays);
                rangeDays = 7;
            }

            // Group the records to points per day
            int[] grouped = new int[rangeDays];
            for (ItemRef record : records) {
                if (record.type != ItemType.REWARD) { // exclude exchanged record
                    // The index is the day offset from the start of the range; it fits the array
                    // only for records dated from searchDate through today.
                    int index = (int) ChronoUnit.DAYS.between(searchDate, record.date);
                    grouped[index] += record.points;
                }
            }
            // Add entries
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < rangeDays; i++) {
                // Entry takes the value first and the x index second, so entry i holds day i.
                entries.add(new Entry(grouped[i], i));
            }

            // Tooltips
            List<String> tooltips = new ArrayList<>();
            for (int i = 0; i < rangeDays; i++) {
                // Adds one month/day label per entry and advances searchDate a day at a time, so
                // label i names the same day as entry i; LocalDate is immutable, so the caller's
                // date is unaffected.
                tooltips.add(searchDate.format(DateTimeFormatter.ofPattern("M/d")));
                searchDate = searchDate.plusDays(1L);
            }

            // Draw chart
            drawChart(lcEarnedPerDay, tooltips, entries);
        }
    }

    /**
     * Follows the same steps as bindEarnedChart, except that each day's value is the count of TASK
     * records.
     */
    final void bindCompletedChart(LocalDate searchDate, List<ItemRef> records) {
        if (records.size() == 0) { // no result
            lcCompletedPerDay.clear();
        } else {
            // Calculate number of days in range (at least 7 days)
            int rangeDays = (int) ChronoUnit.DAYS.between(searchDate, LocalDate.now()) + 1;
            if (rangeDays < 7) {
                searchDate = searchDate.minusDays(7 - rangeDays);
                rangeDays = 7;
            }

            // Group the completed tasks by the date
            int[] grouped = new int[rangeDays];
            for (ItemRef record : records) {
                if (record.type == ItemType.TASK) { // only get the completed tasks
                    int index = (int) ChronoUnit.DAYS.between(searchDate, record.date);
                    grouped[index]++;
                }
            }
            // Add entries
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < rangeDays; i++) {
                entries.add(new Entry(grouped[i], i));
            }

            // Tooltips
            List<String> tooltips = new ArrayList<>();
            for (int i = 0; i < rangeDays; i++) {
                tooltips.add(searchDate.format(DateTimeFormatter.ofPattern("M/d")));
                searchDate = searchDate.plusDays(1L);
            }

            // Draw chart
            drawChart(lcCompletedPerDay, tooltips, entries);
        }
    }

    /**
     * Replaces the chart's data with one filled R.color.orange line that has no dots or value
     * text. It shows day labels on the bottom x axis, a left y axis starting at 0, no legend or
     * description, and a marker view for touched values.
     */
    private void drawChart(LineChart chart, List<String> tooltips, List<Entry> entries) {
        // Clear old data
        chart.clear();

        // Add entry set
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(2.0f);
        dataSet.setColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.orange));
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.orange));
        dataSet.setDrawCircles(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHighlightIndicators(false);

        // Set data
        LineData data = new LineData(tooltips, dataSet);
        chart.setData(data);

        // X-Axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // Y-Axis
        chart.getAxisRight().setEnabled(false);
        YAxis yAxis = chart.getAxisLeft();
        // Starting the y axis at 0 keeps days with no points on the baseline instead of letting
        // the axis fit the smallest value.
        yAxis.setAxisMinValue(0f);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Marker (tooltips)
        ValueMarkerView vmv = new ValueMarkerView(this, getContext(), R.layout.marker_view);
        chart.setMarkerView(vmv);

        // Other
        chart.getLegend().setEnabled(false);
        chart.setDescription("");
        chart.setScaleYEnabled(false);
        // A minimum visible span of 6 x units keeps all 7 entries of a one-week range in view when
        // zooming in.
        chart.setVisibleXRangeMinimum(6.0f);

        // Animate
        chart.notifyDataSetChanged();
        // fitScreen resets any zoom or pan left over from the previous data before the 1000 ms
        // x-axis animation runs.
        chart.fitScreen();
        chart.animateX(1000);
    }
}
