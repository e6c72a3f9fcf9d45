/*
 * After the base styling, gives every entry row the same fixed background colour and sets each
 * row's title text to white.
 */
package com.valsavia.uiabout.fragment;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 样式六：深色入口行、浅色标题。布局、入口和顶部UI同样式二。
 */
public class AboutFragment_six extends AboutFragment_tow {

    @Override
    public void uiStyle() {
        super.uiStyle();
        ViewGroup rows = (ViewGroup) mBinding.clGrzx.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child must be a ViewGroup with a TextView at index 1, or the casts here and
            // below throw.
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            row.setBackgroundColor(Color.parseColor("#2b2b2b"));
            // 每行的第二个子视图是标题
            ((TextView) row.getChildAt(1)).setTextColor(Color.WHITE);
        }
    }
}
