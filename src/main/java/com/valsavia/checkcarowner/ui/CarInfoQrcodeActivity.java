/*
 * Full-screen activity hosting the QR generate and resolve fragments in a ViewPager under a
 * two-tab bar. Tab taps move the pager, and page changes move the selected tab, so the two stay in
 * sync in both directions.
 */
package com.valsavia.checkcarowner.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.databinding.ActivityCarInfoQrcodeBinding;

import java.util.ArrayList;
import java.util.List;

public class CarInfoQrcodeActivity extends BaseFullScreenActivity<ActivityCarInfoQrcodeBinding> {
    /**
     * Entry point; starts this activity from any context with a plain explicit intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CarInfoQrcodeActivity.class));
    }
    @Override
    public void initView() {
        // Pushes the back bar below the status bar, since the base activity draws full-screen.
        addStatusBarMargin(mBinding.clBack);

        // Fragments are created once here; their list order must match the tab titles, with index
        // 0 for generate and index 1 for resolve.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(CarInfoQrCodeGenerateFragment.getInstance());
        mFragments.add(CarInfoQrCodeResolveFragment.getInstance());


        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });

        // Two titles for two pages; adding a page means adding both a fragment and a title at the
        // same index.
        mBinding.tabLayout.setTabData(new String[] { "二维码生成", "二维码解析"});

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection drives the pager; reselecting the current tab does nothing.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages updates the tab bar, which closes the two-way sync with the tab
                // listener above.
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the generate page, index 0.
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_qrcode;
    }
}
