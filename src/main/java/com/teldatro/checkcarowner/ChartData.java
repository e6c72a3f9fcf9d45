package com.teldatro.checkcarowner;

import java.util.List;

/**
 * The data sets of a chart.
 */
public class ChartData {

    public final List<? extends DataSet2> dataSets;

    public ChartData(List<? extends DataSet2> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public DataSet2 getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
