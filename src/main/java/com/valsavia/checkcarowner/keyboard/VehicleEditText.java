/*
 * Plate-input field whose caller listeners are kept in public fields; nothing here installs them
 * on the view. setOnTouchListener2 only stores into onTouchListener, so the view still calls
 * whatever listener View.setOnTouchListener last set.
 */
package com.valsavia.checkcarowner.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 车牌输入格。VehicleKeyboardHelper 占用了触摸、焦点和按键监听，
 * 调用方自己的监听存在这里，由 VehicleKeyboardHelper 在处理后转交。
 */
public class VehicleEditText extends AppCompatEditText {
    public View.OnTouchListener onTouchListener;
    public View.OnFocusChangeListener onFocusChangeListener;
    public View.OnKeyListener onKeyListener;

    public VehicleEditText(Context context) {
        super(context);
    }

    public VehicleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener2(View.OnTouchListener listener) {
        this.onTouchListener = listener;
    }
}
