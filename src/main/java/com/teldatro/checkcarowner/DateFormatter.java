/*
 * Formats millisecond times as text and computes the local-time bounds of a year for SQL range
 * queries.
 */
package com.teldatro.checkcarowner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 把毫秒时间格式化为文字（默认格式 yyyy-MM-dd HH:mm），以及按年查询用的起止时间。
 */
public class DateFormatter {

    public static String format(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String format(long time, String pattern) {
        // Creates a new SimpleDateFormat on each call, in the default locale and time zone.
        return format(time, new SimpleDateFormat(pattern));
    }

    public static String format(long time, SimpleDateFormat format) {
        return format.format(time);
    }

    /**
     * 某一年（本地时区）的起止毫秒 [起, 止)，作为 SQL 参数。
     */
    public static String[] yearRange(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time-of-day fields, so start is exactly local midnight on
        // January 1.
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        long start = calendar.getTimeInMillis();
        // Adding one year gives an exclusive end at the next January 1, which still covers the
        // last millisecond of the year.
        calendar.add(Calendar.YEAR, 1);
        return new String[]{String.valueOf(start), String.valueOf(calendar.getTimeInMillis())};
    }
}
