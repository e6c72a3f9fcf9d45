package com.teldatro.checkcarowner;

import java.util.List;

/**
 * Data of a line chart: its lines.
 */
public class LineData extends AxisChartData {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
