/*
 * Runs the shared styling from the parent class, then sets every child of the entry rows'
 * container to a fixed 40dp height, giving a compact list.
 */
package com.valsavia.uiabout.fragment;

import android.view.ViewGroup;

import com.teldatro.checkcarowner.DensityUtils;

/**
 * 样式四：紧凑列表，入口行更矮。布局、入口和顶部UI同样式二。
 */
public class AboutFragment_four extends AboutFragment_tow {

    @Override
    public void uiStyle() {
        super.uiStyle();
        ViewGroup rows = (ViewGroup) mBinding.clGrzx.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).getLayoutParams().height = DensityUtils.dp2px(40f);
        }
    }
}
