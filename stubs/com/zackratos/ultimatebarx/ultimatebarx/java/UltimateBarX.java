/* Stand-in for UltimateBarX (not served by any registry here): sets the status bar colour and light mode, reads its height. */
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

/**
 * Sets the window's status bar colour and adds or clears only the light-status-bar flag when
 * apply() runs, keeping the other flags; the height is read from the system dimension.
 */
public class UltimateBarX {

    public static Builder statusBarOnly(FragmentActivity activity) {
        return new Builder(activity);
    }

    /**
     * 系统状态栏高度（像素）
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int color;
        private boolean light;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * true：状态栏文字和图标为深色
         */
        public Builder light(boolean light) {
            this.light = light;
            return this;
        }

        public void apply() {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
