package com.teldatro.checkcarowner;

import com.github.mikephil.charting.components.YAxis;

/**
 * What {@link ChartHighlighter} reads from a chart: its data and its value/pixel mapping.
 */
public interface ChartView {

    AxisChartData getData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Touches farther than this (in pixels) from every point select nothing.
     */
    float getMaxHighlightDistance();
}
