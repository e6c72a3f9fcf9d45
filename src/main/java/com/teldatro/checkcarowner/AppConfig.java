/*
 * Gives the root directory of the app's external cache as an absolute path string.
 */
package com.teldatro.checkcarowner;

import android.os.Environment;

/**
 * 应用的存储设置。
 */
public final class AppConfig {

    /** 外部缓存的根目录：外部存储根目录，卸载重装后仍在 */
    public static String getCacheRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
