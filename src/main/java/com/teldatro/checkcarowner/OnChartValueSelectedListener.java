package com.teldatro.checkcarowner;

import com.github.mikephil.charting.data.Entry;

/**
 * Told when a tap on a chart selects a value, or selects nothing.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
