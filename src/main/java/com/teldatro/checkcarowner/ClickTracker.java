package com.teldatro.checkcarowner;

import android.util.Log;
import android.view.View;

/**
 * 记录一次点击（写日志：被点视图的 id）。track 与 trackClick 相同。
 */
public class ClickTracker {

    public static void track(View view) {
        Log.d("ClickTracker", "click " + view.getId());
    }

    public static void trackClick(View view) {
        track(view);
    }
}
