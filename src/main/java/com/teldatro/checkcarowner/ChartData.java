/*
 * Holds a chart's data sets in the list it was given, and exposes the count and lookup by index.
 */
package com.teldatro.checkcarowner;

import java.util.List;

/**
 * The data sets of a chart.
 */
public class ChartData {

    public final List<? extends IDataSet> dataSets;

    public ChartData(List<? extends IDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IDataSet getDataSetByIndex(int index) {
        // Throws IndexOutOfBoundsException outside 0 to count minus 1.
        return dataSets.get(index);
    }
}
