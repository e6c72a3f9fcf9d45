package com.teldatro.checkcarowner;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 标签栏的选中回调（即 FlycoTabLayout 的 OnTabSelectListener）。
 */
public interface TabSelectListener extends OnTabSelectListener {
}
