package com.teldatro.checkcarowner;

import android.util.Log;

/**
 * Log output of the scanning classes.
 */
public final class Logger {
    public static final String TAG = "Scanner";

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
