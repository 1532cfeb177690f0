// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves: keeps the y axis settings; the chart starts its y range at the minimum set here.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private YAxisLabelPosition position;
    // NaN: no minimum set.
    private float axisMinValue = Float.NaN;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setAxisMinValue(float axisMinValue) {
        this.axisMinValue = axisMinValue;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }
}
