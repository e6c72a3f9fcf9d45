package com.teldatro.checkcarowner;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that is responsible for determining which value is selected by a
 * touch gesture. The caller specifies the x and y-position of the touch, the
 * chart calculates the highlight closest to the given point.
 */
public class ChartHighlighter<T extends ChartView> implements Highlighter {

    /**
     * instance of the data-provider
     */
    public T chart;

    /**
     * buffer for storing previously highlighted values
     */
    public List<Highlight> highlights = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    public AxisChartData getData() {
        return chart.getData();
    }

    public PixelPoint getValsForTouch(float x, float y) {

        // get the transformer of the left axis
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        // get the x-position and y-position that should be highlighted
        PixelPoint pos = trans.getValuesByTouchPoint(x, y);

        return pos;
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        PixelPoint pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        // pos is recycled right after its x is copied and is not read afterwards.
        PixelPoint.recycle(pos);

        return getNearestHighlight(xVal, x, y);
    }

    public Highlight getNearestHighlight(float xVal, float x, float y) {

        List<Highlight> closestValues = getHighlightsForX(xVal, x, y);

        if (closestValues.isEmpty()) {
            return null;
        }

        // get nearest values based on y-pos
        float leftdist = getMinDistance(closestValues, y, YAxis.AxisDependency.LEFT);
        // Returns Float.MAX_VALUE when no highlight is on that axis, so the other axis wins. On a
        // tie, RIGHT is chosen. Example: left 12, right 30 gives LEFT.
        float rightdist = getMinDistance(closestValues, y, YAxis.AxisDependency.RIGHT);

        YAxis.AxisDependency axis = leftdist < rightdist ? YAxis.AxisDependency.LEFT
                : YAxis.AxisDependency.RIGHT;

        Highlight detail = findClosest(closestValues, x, y, axis, chart.getMaxHighlightDistance());

        return detail;
    }

    /**
     * Returns the smallest distance of the highlights on the given axis to the given y-pixel.
     */
    public float getMinDistance(List<Highlight> closestValues, float pos, YAxis.AxisDependency axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {

            Highlight high = closestValues.get(i);

            if (high.getAxis() == axis) {

                float cdistance = Math.abs(getHighlightDistance(high) - pos);
                if (cdistance < distance) {
                    distance = cdistance;
                }
            }
        }

        return distance;
    }

    public float getHighlightDistance(Highlight h) {
        return h.getYPix();
    }

    /**
     * Returns a list of Highlight objects representing the entries closest to the given xVal,
     * taken from every visible DataSet.
     *
     * @param xVal the transformed x-value of the x-touch position
     * @param x    touch position
     * @param y    touch position
     */
    public List<Highlight> getHighlightsForX(float xVal, float x, float y) {

        // The returned list is this shared buffer, cleared on each call, so callers must not keep
        // it across calls.
        highlights.clear();

        ChartData data = getData();
        if (data == null) {
            return highlights;
        }

        for (int i = 0, dataSetCount = data.getDataSetCount(); i < dataSetCount; i++) {

            IDataSet dataSet = data.getDataSetByIndex(i);

            // Hidden data sets contribute no highlights, but indices still count them, so
            // dataSetIndex matches the data's own index.
            if (!dataSet.isVisible()) {
                continue;
            }

            highlights.addAll(buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
        }

        return highlights;
    }

    /**
     * Builds the `Highlight` objects corresponding to the selected xValue and dataSetIndex.
     *
     * @param set          the data set to search
     * @param dataSetIndex index of the data set
     * @param xVal         the x-value to look for
     * @param rounding     rounding used when no entry has exactly that x-value
     */
    public List<Highlight> buildHighlights(IDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {

        ArrayList<Highlight> highlights = new ArrayList<Highlight>();

        //noinspection unchecked
        List<Entry> entries = set.getEntriesForXValue(xVal);
        // With no entry at exactly xVal, the nearest entry's x is used and every entry sharing
        // that x is taken.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                //noinspection unchecked
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            return highlights;
        }

        for (Entry e : entries) {
            PixelPoint pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            Highlight highlight = new Highlight(
                    e.getX(), e.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency());
            highlights.add(highlight);
        }

        return highlights;
    }

    /**
     * Calculates the distance between two points.
     */
    public float calcDistance(float x1, float y1, float x2, float y2) {
        // Euclidean distance in pixels, e.g. (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public Highlight findClosest(List<Highlight> closestValues, float x, float y, YAxis.AxisDependency axis, float minSelectionDistance) {

        // Starts at the max highlight distance, so only highlights strictly closer than it are
        // returned. Otherwise the result is null. A null axis matches every highlight.
        float distance = minSelectionDistance;
        Highlight closest = null;

        for (int i = 0; i < closestValues.size(); i++) {

            Highlight high = closestValues.get(i);

            if (axis == null || high.getAxis() == axis) {

                float cDistance = calcDistance(x, y, high.getXPix(), high.getYPix());

                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }

        return closest;
    }
}
