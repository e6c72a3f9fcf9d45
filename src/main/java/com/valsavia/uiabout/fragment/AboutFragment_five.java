/*
 * After the base styling, turns the icon's parent into a horizontal, vertically centred row pinned
 * to the bottom start corner, with padding on its start and bottom.
 */
package com.valsavia.uiabout.fragment;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.teldatro.checkcarowner.DensityUtils;

/**
 * 样式五：顶部的图标和版本号横排在左下角。布局、入口和顶部UI同样式二。
 */
public class AboutFragment_five extends AboutFragment_tow {

    @Override
    public void uiStyle() {
        super.uiStyle();
        // Assumes ivIcon sits directly in a LinearLayout whose own layout params are FrameLayout
        // params; any other parent throws ClassCastException.
        LinearLayout head = (LinearLayout) mBinding.ivIcon.getParent();
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        head.setPadding(DensityUtils.dp2px(16f), 0, 0, DensityUtils.dp2px(16f));
        ((FrameLayout.LayoutParams) head.getLayoutParams()).gravity = Gravity.START | Gravity.BOTTOM;
    }
}
