/*
 * Shows the stored car lookup history for one calendar year, and lets the user change that year,
 * flip the time order, clear all records, or message or call a listed car's owner. The chosen year
 * is kept only as the text of tvChooseYear. The sort direction is kept only as the Y rotation of
 * ivSort, which is 0 or 180. loadHistory reads both each time it runs, so every control updates
 * that view state first and then calls loadHistory. Database work runs as ThreadUtils IO tasks
 * whose onSuccess updates the list through the delegate, between showLoading and dismissLoading.
 */
package com.valsavia.checkcarowner.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.databinding.ActivityCarInfoHistoryBinding;
import com.valsavia.checkcarowner.delegate.CarInfoHistoryDelegate;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.DateSelectListener;
import com.teldatro.checkcarowner.EmptyViewFactory;
import com.teldatro.checkcarowner.DatePicker2;
import com.teldatro.checkcarowner.CarHistoryDatabase;

import java.util.Calendar;
import java.util.List;

public class CarInfoHistoryActivity extends BaseFullScreenActivity<ActivityCarInfoHistoryBinding> {

    /**
     * Created in initView; it holds the shown rows and the empty view, and loadHistory and doClear
     * both read and replace its contents.
     */
    private CarInfoHistoryDelegate mDelegate;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarInfoHistoryActivity.class));
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.clBack);
        mBinding.ivSort.setOnClickListener(this::onSortIconClick);
        mBinding.tvSort.setOnClickListener(this::onSortTextClick);
        mBinding.ivClear.setOnClickListener(this::onClearIconClick);
        mBinding.tvClear.setOnClickListener(this::onClearTextClick);
        mBinding.tvChooseYear.setOnClickListener(this::onChooseYearTextClick);
        mBinding.ivChooseYear.setOnClickListener(this::onChooseYearIconClick);
        // Starts on the current year so that the loadHistory call at the end of initView queries
        // this year's records.
        mBinding.tvChooseYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        mDelegate = new CarInfoHistoryDelegate(this, new CarInfoHistoryDelegate.CarInfoItemClickListener() {
            @Override
            public void onItemClick(CarEntity car) {
                // Each action dismisses the sheet first, then passes the tapped car's owner phone
                // number to go2Message or go2Call.
                BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_bottom_call_or_message) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        v.findViewById(R.id.mTvMessage).setOnClickListener(
                                v1 -> {
                                    dialog.dismiss();
                                    go2Message(car.getOwnerPhone());
                                }
                        );
                        v.findViewById(R.id.mTvCall).setOnClickListener(
                                v1 -> {
                                    dialog.dismiss();
                                    go2Call(car.getOwnerPhone());
                                }
                        );
                    }
                });
            }
        });
        mDelegate.setEmptyView(EmptyViewFactory.create(context));
        loadHistory();
    }

    private void onChooseYearTextClick(View v) {
        doChooseDate();
    }

    private void onClearIconClick(View v) {
        doClear();
    }

    private void onClearTextClick(View v) {
        doClear();
    }

    private void onSortTextClick(View v) {
        doSort();
    }

    private void onSortIconClick(View v) {
        doSort();
    }

    private void onChooseYearIconClick(View v) {
        doChooseDate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_history;
    }

    /**
     * Finds the earliest history year in the background to bound a year-only picker, which runs
     * from that year up to the current year with the shown year preselected. Because the minimum
     * starts at the current time, an empty database yields the current year. For example, records
     * updated in 2019 and 2022 give a range from 2019 to the current year.
     */
    private void doChooseDate() {
        showLoading();
        ThreadUtils.SimpleTask<Integer> task = new ThreadUtils.SimpleTask<Integer>() {

            @Override
            public Integer doInBackground() throws Throwable {
                long minTimeStamp = System.currentTimeMillis();
                List<CarEntity> allCars = CarHistoryDatabase.getInstance().getAllCars();
                for (CarEntity car : allCars) {
                    if (minTimeStamp == 0) minTimeStamp = car.getHistoryUpdateTime();
                    minTimeStamp = Math.min(car.getHistoryUpdateTime(), minTimeStamp);
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(minTimeStamp);
                return calendar.get(Calendar.YEAR);
            }

            @Override
            public void onSuccess(Integer result) {
                dismissLoading();
                DatePicker2 picker = DatePicker2.create();
                picker.setTitle("请选择时间");
                picker.setColumnsVisible(true, false, false);
                picker.setMinDate(result, 0, 1);
                picker.setMaxDate(Calendar.getInstance().get(Calendar.YEAR), 0, 1);
                picker.setSelectedDate(getCurChooseYear(), 0, 1);
                // The picked year is written into tvChooseYear before reloading, because
                // loadHistory takes its year from that text.
                picker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String date, int year, int month, int day) {
                        mBinding.tvChooseYear.setText(String.valueOf(year));
                        loadHistory();
                    }
                });
            }
        };
        ThreadUtils.executeByIo(task);

    }

    private void doClear() {
        // With no rows listed there is nothing to delete, so no confirmation is shown.
        if (mDelegate.getItems().size() == 0) return;
        popDeleteHint("是否删除所有记录？", new ConfirmCallback() {
            @Override
            public void onNext() {
                showLoading();
                ThreadUtils.SimpleTask<Boolean> task = new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        CarHistoryDatabase db = CarHistoryDatabase.getInstance();
                        return db.deleteAll();
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        dismissLoading();
                        ToastUtils.showShort(result ? "删除成功！" : "删除失败！");
                        // The list is reloaded only after a successful delete; on failure the
                        // current rows stay on screen.
                        if (result) loadHistory();
                    }
                };
                ThreadUtils.executeByIo(task);
            }
        });
    }

    private void doSort() {
        // Each tap toggles the icon rotation between 0 and 180 and updates the label. loadHistory
        // then passes rotation == 0 as its order flag, so the rotation must change before the
        // reload.
        boolean isForward = mBinding.ivSort.getRotationY() == 0;
        mBinding.tvSort.setText(isForward ? "时间正序" : "时间倒序");
        mBinding.ivSort.setRotationY(isForward ? 180 : 0);
        loadHistory();
    }

    /**
     * Falls back to the current year when the label is blank or not a number, so both the query
     * and the picker always get a usable year.
     */
    private int getCurChooseYear() {
        String yearStr = mBinding.tvChooseYear.getText().toString().trim();
        if (TextUtils.isEmpty(yearStr)) {
            return Calendar.getInstance().get(Calendar.YEAR);
        } else {
            try {
                return Integer.parseInt(yearStr);
            } catch (Exception e) {
                e.printStackTrace();
                return Calendar.getInstance().get(Calendar.YEAR);
            }
        }
    }

    private void loadHistory() {
        showLoading();
        ThreadUtils.SimpleTask<List<CarEntity>> task = new ThreadUtils.SimpleTask<List<CarEntity>>() {

            @Override
            public List<CarEntity> doInBackground() throws Throwable {
                CarHistoryDatabase db = CarHistoryDatabase.getInstance();
                // Year and order are read when the task actually runs, so they reflect the latest
                // label text and icon rotation.
                return db.queryByYear(getCurChooseYear(), mBinding.ivSort.getRotationY() == 0);
            }

            @Override
            public void onSuccess(List<CarEntity> result) {
                dismissLoading();
                // Old rows are cleared before either branch so new results never append to earlier
                // ones; a null and an empty result both show the empty view.
                mDelegate.clearData();
                if (result == null || result.size() == 0) {
                    mDelegate.setEmptyView(EmptyViewFactory.create(context));
                } else {
                    mDelegate.addItems(result);
                }
            }
        };
        ThreadUtils.executeByIo(task);

    }

}
