/*
 * Configures and shows a year, month and day picker dialog built from three NumberPickers. The
 * setters store the bounds, the preset date and which columns show. show clamps the preset into
 * the bounds and builds the columns. On confirm it rebuilds a date from the picked values, fits
 * the day to the month, clamps again and reports the result. Months are 1-based in this API and
 * become Calendar's 0-based months only inside date().
 */
package com.teldatro.checkcarowner;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.blankj.utilcode.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期选择弹窗（年、月、日三列），在当前界面上弹出。月份从 1 起；月、日两列隐藏时只选年，
 * 此时月份可传 0。选中的日期限制在最小与最大日期之间。show(listener) 弹出。
 */
public class DatePicker2 {

    /**
     * Default bounds. date() zeroes the time fields, so each bound is a local midnight.
     */
    private Calendar minDate = date(1900, 1, 1);
    private Calendar maxDate = date(2100, 12, 31);
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Visibility flags for year, month and day, in that order. They also choose the output
     * pattern.
     */
    private boolean[] columns = {true, true, true};
    private String title;

    public static DatePicker2 create() {
        return new DatePicker2();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColumnsVisible(boolean year, boolean month, boolean day) {
        columns = new boolean[]{year, month, day};
    }

    public void setMinDate(int year, int month, int day) {
        minDate = date(year, month, day);
    }

    public void setMaxDate(int year, int month, int day) {
        maxDate = date(year, month, day);
    }

    public void setSelectedDate(int year, int month, int day) {
        selectedDate = date(year, month, day);
    }

    public void show(DateSelectListener listener) {
        // The preset is clamped so the year picker's starting value lies inside its min and max
        // range. clamp may return minDate or maxDate itself, so start is only read here.
        Calendar start = clamp(selectedDate);
        LinearLayout layout = new LinearLayout(ActivityUtils.getTopActivity());
        layout.setGravity(Gravity.CENTER);
        // The year range comes from the bounds, but the month and day columns always allow 1 to 12
        // and 1 to 31. A pick outside the bounds is corrected only by the clamp on confirm.
        NumberPicker year = column(layout, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), start.get(Calendar.YEAR), columns[0]);
        NumberPicker month = column(layout, 1, 12, start.get(Calendar.MONTH) + 1, columns[1]);
        NumberPicker day = column(layout, 1, 31, start.get(Calendar.DAY_OF_MONTH), columns[2]);
        new AlertDialog.Builder(layout.getContext())
                .setTitle(title)
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Starts from the 1st so the month cannot overflow before the day is fitted.
                    // For example, picking February with day 31 becomes the month's last day, 28
                    // or 29.
                    Calendar picked = date(year.getValue(), month.getValue(), 1);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    picked = clamp(picked);
                    // Hidden columns drop out of the text, but their picker values still shape
                    // picked. With only the year shown, the month and day keep the preset's
                    // values.
                    String pattern = columns[2] ? "yyyy-MM-dd" : columns[1] ? "yyyy-MM" : "yyyy";
                    listener.onSelect(new SimpleDateFormat(pattern).format(picked.getTime()),
                            picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private Calendar clamp(Calendar calendar) {
        // The comparisons include the time fields, which date() zeroes, so a date equal to a bound
        // is kept as it is.
        return calendar.before(minDate) ? minDate : calendar.after(maxDate) ? maxDate : calendar;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Math.max lets month 0 mean January, which the year-only mode relies on. Calendar is
        // lenient by default, so day 0 rolls back to the last day of the previous month.
        calendar.set(year, Math.max(month, 1) - 1, day);
        return calendar;
    }

    private static NumberPicker column(LinearLayout layout, int min, int max, int value, boolean visible) {
        NumberPicker picker = new NumberPicker(layout.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Zero width with weight 1 splits the row evenly among the visible columns. GONE columns
        // take no space.
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
