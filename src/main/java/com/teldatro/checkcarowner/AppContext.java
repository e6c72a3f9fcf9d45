package com.teldatro.checkcarowner;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 全局 Context（utilcode 持有的 Application）。
 */
public final class AppContext {

    public static Context getContext() {
        return Utils.getApp();
    }
}
