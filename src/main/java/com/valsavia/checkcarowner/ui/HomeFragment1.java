/*
 * Home screen variant whose search entries and VIN search menu item require a logged-in user.
 * Tapping either search widget without login shows the login tip instead of opening
 * CarInfoSearchActivity. Menu taps first pass BaseUtils.shouldIntercept, then route by type the
 * same way as HomeFragment, without recording the tap in HomeMenuManager. The menu list loads once
 * from initView on an IO thread.
 */
package com.valsavia.checkcarowner.ui;

import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.nil.sdk.ui.BaseUtils;
import com.teldatro.checkcarowner.HomeMenuManager;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.databinding.FragmentHome1Binding;
import com.valsavia.checkcarowner.delegate.HomeBottomMenuDelegate;
import com.valsavia.checkcarowner.entity.HomeMenuEntity;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.utils.PayUtils;

import java.util.List;

public class HomeFragment1 extends BaseFragment<FragmentHome1Binding> {

    private HomeBottomMenuDelegate mMenuDelegate;

    public HomeFragment1() {
        super(R.layout.fragment_home);
    }

    public static HomeFragment1 getInstance() {
        return new HomeFragment1();
    }

    @Override
    public void initView() {
        BusUtils.register(this);

        // Both search widgets repeat the same login check, so a tap on either one behaves the
        // same.
        mBinding.clSearch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserLoginDb.isLogin()) {
                    PayUtils.popLoginTip(getActivity());
                    return;
                }
                CarInfoSearchActivity.start(mContext);
            }
        });
        mBinding.etSearch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserLoginDb.isLogin()) {
                    PayUtils.popLoginTip(getActivity());
                    return;
                }
                CarInfoSearchActivity.start(mContext);
            }
        });

        mMenuDelegate = new HomeBottomMenuDelegate(this, new HomeBottomMenuDelegate.BottomMenuClickListener() {
            @Override
            public void onMenuClick(HomeMenuEntity entity) {
                // When shouldIntercept returns true, the tap is dropped before any login check or
                // navigation.
                if (BaseUtils.shouldIntercept(getActivity())) return;
                int type = entity.getType();
                switch (type) {
                    case 1:
                        // Only type 1 is gated on login here; types 2 to 5 and the default case
                        // open their screens without it.
                        if (!UserLoginDb.isLogin()) {
                            PayUtils.popLoginTip(getActivity());
                            return;
                        }
                        CarInfoVinSearchActivity.start(mContext);
                        break;
                    case 2:
                        CarInfoHistoryActivity.start(mContext);
                        break;
                    case 3:
                        CarInfoQrcodeActivity.start(mContext);
                        break;
                    case 4:
                        CarInfoHomeAddrActivity.start(mContext);
                        break;
                    case 5:
                        CarInfoStatisticsActivity.start(mContext);
                        break;
                    // Any type outside 1 to 5 opens CarInfoAddActivity.
                    default:
                        CarInfoAddActivity.start(mContext);
                        break;
                }
            }
        });
        loadMenus();
    }

    /**
     * Reads the menu entities on an IO thread. The success callback dismisses the loading
     * indicator shown before the task, then clears the delegate and adds the result.
     */
    public void loadMenus() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HomeMenuEntity>>() {
            @Override
            public List<HomeMenuEntity> doInBackground() {
                return HomeMenuManager.getInstance().getMenuEntities();
            }

            @Override
            public void onSuccess(List<HomeMenuEntity> result) {
                dismissLoading();
                mMenuDelegate.clearData();
                mMenuDelegate.addItems(result);
            }
        });
    }
}
