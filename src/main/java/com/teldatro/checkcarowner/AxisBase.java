package com.teldatro.checkcarowner;

import com.github.mikephil.charting.components.ComponentBase;

/**
 * Base of the chart's x and y axes.
 */
public class AxisBase extends ComponentBase {
}
