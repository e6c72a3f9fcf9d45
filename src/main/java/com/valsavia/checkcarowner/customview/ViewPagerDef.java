/*
 * A ViewPager whose swiping can be switched off: while noScroll is true both touch hooks return
 * false, so the pager neither intercepts nor handles touches; otherwise ViewPager's own handling
 * runs.
 */
package com.valsavia.checkcarowner.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerDef extends ViewPager {

    public boolean noScroll = false;

    public ViewPagerDef(@NonNull Context context) {
        super(context);
    }

    public ViewPagerDef(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    /**
     * Only delegates to ViewPager.
     */
    @Override
    public void setOffscreenPageLimit(int limit) {
        super.setOffscreenPageLimit(limit);
    }

    /**
     * Can be toggled at any time; the next touch event reads the new value.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

}
