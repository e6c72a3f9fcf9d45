/*
 * Lets the window draw under a transparent status bar with dark icons, applied after the parent's
 * own onCreate has run.
 */
package com.valsavia.checkcarowner.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 全屏页面：内容延伸到透明状态栏下，子类用 addStatusBarMargin 给标题栏让出状态栏高度。
 * 子类写作 extends BaseFullScreenActivity<XxxBinding>，BaseActivity 读取的直接父类正带着绑定类型，绑定照常进行。
 */
public abstract class BaseFullScreenActivity<T extends ViewBinding> extends BaseLightBarTxtActivity<T> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LAYOUT_STABLE keeps the reported insets steady as bars hide or show; LIGHT_STATUS_BAR
        // turns the icons dark for light content.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
