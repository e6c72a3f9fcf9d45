/*
 * Base class for the about-page styles. The static factory copies the provider's style and action
 * listener onto the fragment the provider supplies, and subclasses implement uiStyle and
 * topUiStyle. curTopStyle records which of the four top layouts is current, and switchTopUI
 * advances it.
 */
package com.valsavia.uiabout.base;

import androidx.viewbinding.ViewBinding;

import com.teldatro.checkcarowner.AboutActionListener;
import com.teldatro.checkcarowner.AboutFragmentProvider;
import com.valsavia.uiabout.entity.AboutFragmentStyle;

/**
 * 关于页各样式的基类：外观取自 fragmentStyle，各入口的点击交给 clickListener。
 */
public abstract class BaseAboutFragment<T extends ViewBinding> extends ViewBingBaseFragment<T> {

    public AboutFragmentStyle fragmentStyle;
    public AboutActionListener clickListener;
    /**
     * 当前顶部UI 0=色块 , 1=彩虹, 2=图片 3=纯色块
     */
    public int curTopStyle;

    public BaseAboutFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * 取出 provider 给的样式页，并把外观和入口动作交给它。
     */
    public static BaseAboutFragment<?> createAboutFragment(AboutFragmentProvider provider) {
        BaseAboutFragment<?> fragment = provider.getFragment();
        fragment.fragmentStyle = provider.getFragmentStyle();
        fragment.clickListener = provider.getFragmentFunction();
        return fragment;
    }

    /**
     * 点击顶部时轮换到下一种顶部UI。
     */
    public void switchTopUI() {
        // The modulo wraps 3 back to 0, so repeated calls cycle 0, 1, 2, 3, 0; topUiStyle then
        // redraws using the new value.
        curTopStyle = (curTopStyle + 1) % 4;
        topUiStyle();
    }

    public abstract void topUiStyle();

    public abstract void uiStyle();
}
