/*
 * Main screen that sets up a three-tab bottom navigation bar, sized from the screen width, and
 * tells listeners whenever it returns to the foreground. initView configures a
 * BottomNavigation.Builder with tab icons, titles and fragments, then passes the built result to
 * the bar. onResume posts a bus event on every resume.
 */
package com.valsavia.checkcarowner.ui;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.R;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.customview.BottomNavigation;
import com.valsavia.checkcarowner.databinding.ActivityMainBinding;

import java.util.ArrayList;

public class MainActivity extends BaseFullScreenActivity<ActivityMainBinding> {

    /**
     * The order here must match the icons and titles arrays in initView, so reordering tabs means
     * changing all three together.
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(HomeFragment1.getInstance());
        list.add(ManagerFragment.getInstance());
        list.add(XmbAboutFragment.getInstance());
        return list;
    }

    @Override
    public int getLayoutId() {
        return 2131492902;
    }

    @Override
    public void initView() {
        BottomNavigation nav = mBinding.nav;
        BottomNavigation.Builder builder = new BottomNavigation.Builder(this);
        //根据屏幕宽度来改变
        builder.setIconSize(ScreenUtils.getScreenWidth() / 8);
        // On a 1080-pixel-wide screen, icons are 1080 / 8 = 135 and the text size is 1080 × 0.06 =
        // 64.8.
        builder.setTextSize(ScreenUtils.getScreenWidth() * 0.06f);
        builder.setBackgroundColor(ContextCompat.getColor(context, 2131099803));
        builder.setSelectedColor(ContextCompat.getColor(context, 2131100224));
        builder.setIcons(new int[]{2131231393, 2131231397, 2131231398});
        builder.setTitles(new String[]{"首页", "管理", "我的"});
        builder.setFragments(createFragments());
        builder.setContainerId(R.id.container);
        builder.setFragmentManager(getSupportFragmentManager());
        // Every setter must run before build(), since init receives only the built result.
        nav.init(builder.build());
    }

    /**
     * 当activity从后台重新回到前台时被调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // Subscribers registered under the "on_resume" tag are notified on every resume.
        BusUtils.post("on_resume");
    }
}
