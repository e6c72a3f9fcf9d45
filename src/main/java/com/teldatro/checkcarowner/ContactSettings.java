/*
 * Reads string settings from the default SPUtils store and picks between two values.
 */
package com.teldatro.checkcarowner;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 配置值（存于默认 SharedPreferences，未配置时取默认值）与取值小工具。
 */
public class ContactSettings {

    public static String getConfigValue(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    /**
     * 取第一个非空值，都为空时为 second。
     */
    public static String selectValue(String first, String second) {
        // For example, a null or "" first gives second, and a first of "a" gives "a".
        return !TextUtils.isEmpty(first) ? first : second;
    }
}
