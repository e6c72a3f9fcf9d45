package com.teldatro.checkcarowner;

import com.github.mikephil.charting.components.YAxis;

/**
 * A selected value of a chart: its x and y values, where it is drawn, and its data set.
 */
public class Highlight {
    public final float x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final YAxis.AxisDependency axis;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getXPix() {
        return xPx;
    }

    public float getYPix() {
        return yPx;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }
}
