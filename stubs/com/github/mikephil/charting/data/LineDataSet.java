/* Stand-in for MPAndroidChart's LineDataSet (not served by any registry here): the entries of one
 * line; the styling setters the app calls are taken and not drawn by the plain chart. */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.teldatro.checkcarowner.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet implements ILineDataSet {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setColor(int color) {
    }

    public void setLineWidth(float width) {
    }

    public void setCircleColor(int color) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    public void setHighLightColor(int color) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
    }

    public void setFormSize(float size) {
    }
}
