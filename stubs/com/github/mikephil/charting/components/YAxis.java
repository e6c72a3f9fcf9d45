/* Stand-in for MPAndroidChart's YAxis (not served by any registry here): the members the app calls;
 * the styling setters are taken and not drawn by the plain chart. */
package com.github.mikephil.charting.components;

import com.teldatro.checkcarowner.AxisBase;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setZeroLineWidth(float width) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }
}
