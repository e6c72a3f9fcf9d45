/*
 * Home screen with a search entry, a menu grid and a parking list. Both search widgets open
 * CarInfoSearchActivity, and menu taps are recorded through HomeMenuManager and then routed by
 * type. Menus and parking rows load on IO threads while the loading indicator is shown. The menus
 * reload whenever the event bus delivers the "on_resume" tag to a registered instance.
 */
package com.valsavia.checkcarowner.ui;

import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.teldatro.checkcarowner.HomeMenuManager;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.databinding.FragmentHomeBinding;
import com.valsavia.checkcarowner.delegate.HomeMenuDelegate;
import com.valsavia.checkcarowner.delegate.ParkingDelegate;
import com.valsavia.checkcarowner.entity.HomeMenuEntity;
import com.valsavia.checkcarowner.entity.ParkingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@Deprecated
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private HomeMenuDelegate mMenuDelegate;
    private ParkingDelegate mParkingDelegate;

    static {
        // Binds the "on_resume" bus tag to onFragmentResume for this class; an instance receives
        // it only after initView calls BusUtils.register(this).
        registerBus("on_resume", HomeFragment.class, "onFragmentResume");
    }

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * Returns three hard-coded entries that differ only in their last constructor argument (132,
     * 13 and 1); no data source is read.
     */
    private void loadParkingData() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ParkingEntity>>() {
            @Override
            public List<ParkingEntity> doInBackground() {
                ArrayList<ParkingEntity> list = new ArrayList<>();
                list.add(new ParkingEntity("吾悦广场立体停车场", "世纪西路桂林吾悦广场", 132));
                list.add(new ParkingEntity("吾悦广场立体停车场", "世纪西路桂林吾悦广场", 13));
                list.add(new ParkingEntity("吾悦广场立体停车场", "世纪西路桂林吾悦广场", 1));
                return list;
            }

            @Override
            public void onSuccess(List<ParkingEntity> result) {
                dismissLoading();
                mParkingDelegate.addItems(result);
            }
        });
    }

    private void onSearchBoxClick(View v) {
        CarInfoSearchActivity.start(mContext);
    }

    private void onSearchEditClick(View v) {
        CarInfoSearchActivity.start(mContext);
    }

    @Override
    public void initView() {
        BusUtils.register(this);

        mBinding.clSearch.setOnClickListener(v -> onSearchBoxClick(v));
        mBinding.etSearch.setOnClickListener(v -> onSearchEditClick(v));

        mMenuDelegate = new HomeMenuDelegate(mContext, mBinding.rvMenu, new HomeMenuDelegate.HomeMenuClickListener() {
            @Override
            public void onMenuClick(HomeMenuEntity entity) {
                // The tapped entity is passed to HomeMenuManager before navigating, whatever its
                // type.
                HomeMenuManager.getInstance().updateEntity(entity);

                switch (entity.getType()) {
                    case 1:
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
                    // Types 1 to 5 map to their screens; any other type, including 0 or negative
                    // values, opens CarInfoAddActivity.
                    default:
                        CarInfoAddActivity.start(mContext);
                        break;
                }

            }
        });
        // Menus load before the parking delegate is created. Each load shows the loading indicator
        // and dismisses it in its own success callback.
        loadMenus();

        mParkingDelegate = new ParkingDelegate(this, new ParkingDelegate.ParkingListener() {

        });
        loadParkingData();
    }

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
                // clearData runs before addItems, so repeated calls from onFragmentResume start
                // from an emptied delegate.
                mMenuDelegate.clearData();
                mMenuDelegate.addItems(result);
            }
        });
    }

    /**
     * Invoked through the bus for the "on_resume" tag; it simply reloads the menu list.
     */
    public void onFragmentResume() {
        loadMenus();
    }
}
