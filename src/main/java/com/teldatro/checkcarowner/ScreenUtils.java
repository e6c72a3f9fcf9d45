package com.teldatro.checkcarowner;

import android.content.res.Resources;

/**
 * 屏幕尺寸。
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）。
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
