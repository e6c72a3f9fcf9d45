package com.teldatro.checkcarowner;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 从当前页面（没有时从 Application）打开 intent，没有能处理它的应用时什么也不做。
 */
public final class ActivityLauncher {

    public static void startActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
    }
}
