/* Stand-in for MPAndroidChart's DataSet (not served by any registry here): a list of entries on the
 * left axis, searched by x. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.teldatro.checkcarowner.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet implements IDataSet {

    public enum Rounding {
        CLOSEST
    }

    public final List<Entry> entries;
    public final String label;

    public DataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public List<Entry> getEntriesForXValue(float xValue) {
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries) {
            if (e.x == xValue) {
                found.add(e);
            }
        }
        return found;
    }

    /**
     * This ignores closestToY and rounding and scans every entry for the nearest x, whereas the
     * library binary-searches entries sorted by x.
     */
    @Override
    public Entry getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        Entry closest = null;
        for (Entry e : entries) {
            if (closest == null || Math.abs(e.x - xValue) < Math.abs(closest.x - xValue)) {
                closest = e;
            }
        }
        return closest;
    }
}
