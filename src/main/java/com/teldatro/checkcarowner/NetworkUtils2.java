package com.teldatro.checkcarowner;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 网络状态（读取设备的当前连接）与网络设置页。
 */
public class NetworkUtils2 {

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected();
    }

    public static void openNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }
}
