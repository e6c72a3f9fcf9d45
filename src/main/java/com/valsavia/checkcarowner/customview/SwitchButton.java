/*
 * A SwitchCompat with no behaviour of its own; the attrs constructor lets it be inflated from
 * layout XML with the usual switch attributes.
 */
package com.valsavia.checkcarowner.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮：点击切换选中状态，setChecked/isChecked 读写。
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
