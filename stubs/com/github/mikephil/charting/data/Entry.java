/* Stand-in for MPAndroidChart's Entry (not served by any registry here): one point, x and y. */
package com.github.mikephil.charting.data;

public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** x */
    public float 纭栭褴葵垓鲙儠寖裡厌铰葳著() {
        return x;
    }

    /** y */
    public float 輏帔盡鹆澕薽堥藱() {
        return y;
    }
}
