package com.teldatro.checkcarowner;

import java.util.List;

/**
 * Data of a chart drawn against x and y axes.
 */
public class AxisChartData extends ChartData {

    public AxisChartData(List<? extends IDataSet> dataSets) {
        super(dataSets);
    }
}
