/*
 * Reads the app's version name and manifest meta-data, and reports whether external storage is
 * mounted.
 */
package com.teldatro.checkcarowner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用版本、渠道等清单信息与外部存储状态。
 */
public class ChannelUtils {

    public static String getVersionName(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }

    /**
     * 清单中 application 的 meta-data 值；没有时为 null。
     */
    public static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares no meta-data. getString also returns
            // null for a key that is absent or whose value is not a string.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the app's own package cannot be found.
            return null;
        }
    }

    /**
     * 外部存储已挂载可读写。
     */
    public static boolean isExternalAvailable(Context context) {
        // MEDIA_MOUNTED means read-write. A read-only mount reports a different state, so it
        // returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
