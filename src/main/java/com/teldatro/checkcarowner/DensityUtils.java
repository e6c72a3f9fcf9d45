package com.teldatro.checkcarowner;

import android.content.res.Resources;

/**
 * dp、px、sp 换算（按屏幕密度）。dp2px、dpToPx、dipToPx、dp 是同一换算。
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static float pxToSp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
