// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves: the highlighted x index.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final int xIndex;

    public Highlight(int xIndex) {
        this.xIndex = xIndex;
    }

    public int getXIndex() {
        return xIndex;
    }
}
