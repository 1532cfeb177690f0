// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves: keeps what it is handed,
// draws the entries as a plain polyline, and on a touch highlights the nearest entry and draws the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private MarkerView markerView;
    private String description;
    private boolean scaleYEnabled = true;
    private float visibleXRangeMinimum;
    private int animateXMillis;
    private Entry highlighted;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setScaleYEnabled(boolean scaleYEnabled) {
        this.scaleYEnabled = scaleYEnabled;
    }

    public void setVisibleXRangeMinimum(float visibleXRangeMinimum) {
        this.visibleXRangeMinimum = visibleXRangeMinimum;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void fitScreen() {
        invalidate();
    }

    /**
     * Only stores the duration and redraws at once, where the library animates the line in from
     * left to right over that time.
     */
    public void animateX(int durationMillis) {
        animateXMillis = durationMillis;
        invalidate();
    }

    private List<Entry> entries() {
        return data == null ? null : data.getDataSet().getEntries();
    }

    private float x(int xIndex) {
        int last = Math.max(1, Math.max(data.getXVals().size(), entries().size()) - 1);
        return getPaddingLeft() + xIndex * (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / last;
    }

    private float y(float val) {
        float min = axisLeft.getAxisMinValue();
        float max = Float.NEGATIVE_INFINITY;
        for (Entry e : entries()) {
            if (Float.isNaN(min) || e.getVal() < min) {
                min = e.getVal();
            }
            max = Math.max(max, e.getVal());
        }
        if (max <= min) {
            max = min + 1;
        }
        int bottom = getHeight() - getPaddingBottom();
        return bottom - (val - min) / (max - min) * (bottom - getPaddingTop());
    }

    /**
     * Draws just the line of the single data set and the marker. Axes, labels, legend and
     * description are kept but not drawn, unlike in the library.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries() == null || entries().isEmpty()) {
            return;
        }
        Path path = new Path();
        for (Entry e : entries()) {
            if (path.isEmpty()) {
                path.moveTo(x(e.getXIndex()), y(e.getVal()));
            } else {
                path.lineTo(x(e.getXIndex()), y(e.getVal()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(data.getDataSet().getColor());
        paint.setStrokeWidth(data.getDataSet().getLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawPath(path, paint);

        if (highlighted != null && markerView != null) {
            float px = x(highlighted.getXIndex());
            float py = y(highlighted.getVal());
            markerView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            canvas.save();
            canvas.translate(px + markerView.getXOffset(px), py + markerView.getYOffset(py));
            markerView.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * A touch only moves the highlight to the entry nearest in x. There is no drag or pinch zoom,
     * so setScaleYEnabled has no effect here, unlike in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (entries() == null || entries().isEmpty() || !data.getDataSet().isHighlightEnabled()) {
            return super.onTouchEvent(event);
        }
        Entry nearest = null;
        for (Entry e : entries()) {
            if (nearest == null || Math.abs(x(e.getXIndex()) - event.getX()) < Math.abs(x(nearest.getXIndex()) - event.getX())) {
                nearest = e;
            }
        }
        highlighted = nearest;
        if (markerView != null) {
            markerView.refreshContent(nearest, new Highlight(nearest.getXIndex()));
        }
        invalidate();
        return true;
    }
}
