package com.teldatro.checkcarowner;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One data set of a chart, as the chart and {@link ChartHighlighter} read it.
 */
public interface IDataSet {

    List<Entry> getEntries();

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();

    /**
     * Entries whose x equals xValue.
     */
    List<Entry> getEntriesForXValue(float xValue);

    /**
     * The entry whose x is closest to xValue (closestToY is not used), or null when there is none.
     */
    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
}
