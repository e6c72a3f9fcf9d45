/*
 * Builds one tab per title in init, each an equal-width column with the icon over the text, and
 * swaps fragments in a container when a tab is clicked. The Builder only stores settings; init
 * reads them, and select reads them again on every click, keeping the shown fragment in current.
 * Fragments are added once and afterwards only hidden and shown, so each keeps its view and state.
 */
package com.valsavia.checkcarowner.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 底部导航栏：每个标签一个图标加标题，点击时在容器里切换到对应的 Fragment，并高亮选中的标签。
 */
public class BottomNavigation extends LinearLayout {

    private Builder config;
    /**
     * The fragment now shown; null until the first select, and not reset when init runs again.
     */
    private Fragment current;

    public BottomNavigation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按配置建出各标签，显示第一个 Fragment。
     */
    public void init(Builder config) {
        this.config = config;
        // Clearing the old tabs first lets init run more than once without duplicating them.
        removeAllViews();
        setOrientation(HORIZONTAL);
        setBackgroundColor(config.backgroundColor);
        // icons and fragments are read with the same index, so both must be at least as long as
        // titles.
        for (int i = 0; i < config.titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(config.icons[i]);
            tab.addView(icon, new LayoutParams(config.iconSize, config.iconSize));
            TextView title = new TextView(getContext());
            title.setText(config.titles[i]);
            // COMPLEX_UNIT_PX means textSize is in pixels, not sp.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 splits the bar evenly, e.g. four tabs each get a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Needs at least one fragment; the first tab starts selected.
        select(0);
    }

    /**
     * 隐藏当前的 Fragment，显示（首次时添加）第 index 个，并把选中色给这个标签。
     */
    private void select(int index) {
        Fragment target = config.fragments.get(index);
        FragmentTransaction transaction = config.fragmentManager.beginTransaction();
        // Tapping the tab already shown skips the hide, so that fragment stays visible.
        if (current != null && current != target) {
            transaction.hide(current);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(config.containerId, target);
        }
        transaction.commit();
        current = target;
        // Each tab's child 0 is the icon and child 1 the title, as init built them; every tab but
        // the chosen one is tinted gray.
        for (int i = 0; i < getChildCount(); i++) {
            int color = i == index ? config.selectedColor : Color.GRAY;
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) tab.getChildAt(1)).setTextColor(color);
        }
    }

    /**
     * Setters store values and return this, and build returns the same instance; unset fields stay
     * 0 or null, so an unset iconSize gives 0x0 icons.
     */
    public static class Builder {
        private int iconSize;
        private float textSize;
        private int backgroundColor;
        private int selectedColor;
        private int[] icons;
        private String[] titles;
        /**
         * Held by reference, so later changes to this list are seen by later clicks.
         */
        private ArrayList<Fragment> fragments;
        private int containerId;
        private FragmentManager fragmentManager;

        /**
         * The context is not kept.
         */
        public Builder(Context context) {
        }

        public Builder setIconSize(int iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setIcons(int[] icons) {
            this.icons = icons;
            return this;
        }

        public Builder setTitles(String[] titles) {
            this.titles = titles;
            return this;
        }

        public Builder setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
            return this;
        }

        public Builder setContainerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
