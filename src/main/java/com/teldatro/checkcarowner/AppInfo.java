package com.teldatro.checkcarowner;

import com.blankj.utilcode.util.AppUtils;

/**
 * 本应用的版本与包名。
 */
public final class AppInfo {

    public static String getVersion() {
        return AppUtils.getAppVersionName();
    }

    public static int getBuild() {
        return AppUtils.getAppVersionCode();
    }

    public static String getAppId() {
        return AppUtils.getAppPackageName();
    }
}
