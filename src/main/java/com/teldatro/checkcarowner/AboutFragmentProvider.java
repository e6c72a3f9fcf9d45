/*
 * Bundles what an about page needs: the fragment, its style, and the AboutActionListener that
 * handles its entries.
 */
package com.teldatro.checkcarowner;

import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.entity.AboutFragmentStyle;

/**
 * 提供关于页：样式页本身、它的外观和各入口的动作。
 */
public interface AboutFragmentProvider {

    BaseAboutFragment getFragment();

    AboutFragmentStyle getFragmentStyle();

    AboutActionListener getFragmentFunction();
}
