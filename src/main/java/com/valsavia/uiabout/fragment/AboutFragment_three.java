/*
 * After the base styling, gives each entry row its own white rounded background plus side and top
 * margins, so the rows appear as separate cards.
 */
package com.valsavia.uiabout.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.teldatro.checkcarowner.DensityUtils;

/**
 * 样式三：每个入口是一张圆角白卡片，卡片之间留空。布局、入口和顶部UI同样式二。
 */
public class AboutFragment_three extends AboutFragment_tow {

    @Override
    public void uiStyle() {
        super.uiStyle();
        ViewGroup rows = (ViewGroup) mBinding.clGrzx.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row gets a new drawable because one Drawable instance keeps a single set of
            // bounds and cannot serve several views.
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(DensityUtils.dp2px(10f));
            row.setBackground(card);
            ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).setMargins(DensityUtils.dp2px(16f), DensityUtils.dp2px(8f), DensityUtils.dp2px(16f), 0);
        }
    }
}
