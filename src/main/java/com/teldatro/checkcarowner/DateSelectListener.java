package com.teldatro.checkcarowner;

/**
 * 日期选择回调：date 为显示用文字，month 从 1 起。
 */
public interface DateSelectListener {

    void onSelect(String date, int year, int month, int day);
}
