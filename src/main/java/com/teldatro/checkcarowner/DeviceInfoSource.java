/*
 * Returns the device brand, the model and the Android release string, read directly from
 * android.os.Build.
 */
package com.teldatro.checkcarowner;

import android.os.Build;

/**
 * 设备的品牌、型号与系统版本。
 */
public final class DeviceInfoSource {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
