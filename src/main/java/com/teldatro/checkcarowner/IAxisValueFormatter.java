package com.teldatro.checkcarowner;

/**
 * Interface used for formatting the values the axis labels are displaying.
 */
public interface IAxisValueFormatter {
    /**
     * Called when a value from an axis is to be formatted before being drawn.
     *
     * <p>Example: <code>return "$ " + String.valueOf(value);</code>
     *
     * @param value         the value to be formatted
     * @param axis          the axis the value belongs to
     * @return the formatted value
     */
    String getFormattedValue(float value, AxisBase axis);
}
