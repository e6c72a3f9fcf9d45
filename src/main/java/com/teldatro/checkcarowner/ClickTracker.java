/*
 * Logs a debug line with the clicked view's id. A view without an id logs -1.
 */
package com.teldatro.checkcarowner;

import android.util.Log;
import android.view.View;

/**
 * 记录一次点击（写日志：被点视图的 id）。
 */
public class ClickTracker {

    public static void track(View view) {
        Log.d("ClickTracker", "click " + view.getId());
    }
}
