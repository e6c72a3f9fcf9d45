package com.teldatro.checkcarowner;

import android.graphics.RectF;

/**
 * Maps chart values to pixels of the content area and back.
 */
public class Transformer {
    public final RectF content = new RectF();
    public float xMin;
    public float xRange = 1;
    public float yMin;
    public float yRange = 1;

    /**
     * Sets the value ranges shown over the content area; an empty range counts as 1.
     */
    public void set(RectF content, float xMin, float xMax, float yMin, float yMax) {
        this.content.set(content);
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1;
    }

    public PixelPoint getPixelForValues(float x, float y) {
        return new PixelPoint(content.left + (x - xMin) / xRange * content.width(),
                content.bottom - (y - yMin) / yRange * content.height());
    }

    public PixelPoint getValuesByTouchPoint(float x, float y) {
        return new PixelPoint(xMin + (x - content.left) / content.width() * xRange,
                yMin + (content.bottom - y) / content.height() * yRange);
    }
}
