/* Stand-in for MPAndroidChart's XAxis (not served by any registry here): the members the app calls.
 * The plain chart draws only the labels of its formatter; the styling setters are taken and not drawn. */
package com.github.mikephil.charting.components;

import com.teldatro.checkcarowner.AxisBase;
import com.teldatro.checkcarowner.IAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public IAxisValueFormatter formatter;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setTextSize(float size) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setLabelRotationAngle(float angle) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }
}
