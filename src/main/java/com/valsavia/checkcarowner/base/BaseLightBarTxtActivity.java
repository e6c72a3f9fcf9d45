/*
 * Base activity that tints the status bar, uses light-mode status bar icons and makes an optional
 * back view call onBackPressed.
 */
package com.valsavia.checkcarowner.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.teldatro.checkcarowner.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public abstract class BaseLightBarTxtActivity<T extends ViewBinding> extends BaseActivity<T> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is both the extra's default and the fallback trigger, so a missing extra or a colour
        // value of 0 gives bg_title.
        int statusBarColor = getIntent().getIntExtra("background_color", 0);
        UltimateBarX.statusBarOnly(this).color(statusBarColor == 0 ? ContextCompat.getColor(context, R.color.bg_title) : statusBarColor).light(true).apply();
        // Looked up after super.onCreate, so the view is found only if the layout has already been
        // set by then.
        View backTV = findViewById(R.id.iv_back);
        if (backTV != null) {
            backTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
