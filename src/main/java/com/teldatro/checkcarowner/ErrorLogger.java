package com.teldatro.checkcarowner;

import android.util.Log;

/**
 * 错误日志。
 */
public final class ErrorLogger {

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
