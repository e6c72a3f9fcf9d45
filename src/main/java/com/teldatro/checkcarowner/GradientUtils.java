/*
 * Wraps the colors in a GradientDrawable that runs from top to bottom in array order, so index 0
 * is the top edge.
 */
package com.teldatro.checkcarowner;

import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景。
 */
public class GradientUtils {

    /**
     * 自上而下依次过渡 colors 的背景。
     */
    public static GradientDrawable createGradientBackground(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
