/*
 * Converts between dp, px and sp using the system display metrics, not the metrics of a particular
 * window.
 */
package com.teldatro.checkcarowner;

import android.content.res.Resources;

/**
 * dp、px、sp 换算（按屏幕密度）。
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel. For example, 4dp at density 2.75 gives 11.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float pxToSp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
