package com.teldatro.checkcarowner;

import java.text.SimpleDateFormat;

/**
 * 把毫秒时间格式化为文字，默认格式 yyyy-MM-dd HH:mm。
 */
public class DateFormatter {

    public static String format(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String format(long time, String pattern) {
        return format(time, new SimpleDateFormat(pattern));
    }

    public static String format(long time, SimpleDateFormat format) {
        return format.format(time);
    }

    public static String formatWith(long time, SimpleDateFormat format) {
        return format(time, format);
    }
}
