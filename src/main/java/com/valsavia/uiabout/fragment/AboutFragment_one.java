/*
 * After the base styling, draws a divider between entry rows using the rows' LinearLayout and a
 * small colour drawable.
 */
package com.valsavia.uiabout.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/**
 * 样式一：各入口之间以细分隔线隔开的列表。布局、入口和顶部UI同样式二。
 */
public class AboutFragment_one extends AboutFragment_tow {

    @Override
    public void uiStyle() {
        super.uiStyle();
        LinearLayout rows = (LinearLayout) mBinding.clGrzx.getParent();
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.parseColor("#e5e5e5"));
        // Width 0 and height 1 pixel; SHOW_DIVIDER_MIDDLE below draws it only between rows, not
        // before the first or after the last.
        divider.setSize(0, 1);
        rows.setDividerDrawable(divider);
        rows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
