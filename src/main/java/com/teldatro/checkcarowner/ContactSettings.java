package com.teldatro.checkcarowner;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 配置值（存于默认 SharedPreferences，未配置时取默认值）与几个字符串小工具。
 */
public class ContactSettings {

    public static String getConfigValue(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 取第一个非空值，都为空时为 second。
     */
    public static String selectValue(String first, String second) {
        return isNotEmpty(first) ? first : second;
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
