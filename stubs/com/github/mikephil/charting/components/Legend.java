// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves: keeps whether the legend is shown.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
