/*
 * Hosts a fuel-record entry page and a fuel-history page in a ViewPager, with a tab strip above
 * it. The two stay in sync both ways: choosing a tab moves the pager, and a page change marks the
 * matching tab.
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
import com.valsavia.checkcarowner.databinding.ActivityCarInfoStatisticsBinding;

import java.util.ArrayList;
import java.util.List;

public class CarInfoStatisticsActivity extends BaseFullScreenActivity<ActivityCarInfoStatisticsBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CarInfoStatisticsActivity.class));
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.clBack);
        // List order sets page order and must match the tab labels below: index 0 is the record
        // page, index 1 the history page.
        final List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(CarInfoStatisticsRecordFragment.getInstance());
        mFragments.add(CarInfoStatisticsHistoryFragment.getInstance());
        mBinding.viewPager.setNoScroll(true);
        // The adapter hands out the prebuilt instances by position, and the count comes from the
        // list size.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
        // The labels read "fuel records" and "fuel history", in the same order as mFragments.
        mBinding.tabLayout.setTabData(new String[]{"油耗记录", "历史油耗"});
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks are the path the code provides for changing pages.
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
                // Mirrors any page change, including the setCurrentItem(0) call below, back onto
                // the tab strip.
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on the record page.
        mBinding.viewPager.setCurrentItem(0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_statistics;
    }
}
