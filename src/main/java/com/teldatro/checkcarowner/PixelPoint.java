package com.teldatro.checkcarowner;

/**
 * A point in pixels or in values.
 */
public class PixelPoint {
    public double x;
    public double y;

    public PixelPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Hands a point back once it is no longer read. Points are not pooled here; the garbage
     * collector takes them.
     */
    public static void recycle(PixelPoint point) {
    }
}
