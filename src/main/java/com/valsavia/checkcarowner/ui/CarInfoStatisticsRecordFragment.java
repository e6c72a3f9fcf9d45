/*
 * Fuel-consumption entry form with three inputs: unit price, total price paid and distance driven.
 * Each edit recomputes litres per 100 km and cost per km. Commit stores a FuelExpandEntity, using
 * the date in tvDate, through FuelExpandRepository on an IO thread. It then posts
 * "refresh_history" on BusUtils so other subscribers can reload. The date label holds "yyyy-MM-dd"
 * text and is read back by getTime when saving.
 */
package com.valsavia.checkcarowner.ui;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.teldatro.checkcarowner.DateFormatter;
import com.teldatro.checkcarowner.DatePicker2;
import com.teldatro.checkcarowner.DateSelectListener;
import com.teldatro.checkcarowner.FuelExpandRepository;
import com.teldatro.checkcarowner.R;
import com.teldatro.checkcarowner.SimpleTextWatcher;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.databinding.FragmentCarInfoStatisticsRecordBinding;
import com.valsavia.checkcarowner.entity.FuelExpandEntity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CarInfoStatisticsRecordFragment extends BaseFragment<FragmentCarInfoStatisticsRecordBinding> {
    public CarInfoStatisticsRecordFragment() {
        super(R.layout.fragment_car_info_statistics_record);
    }

    public static CarInfoStatisticsRecordFragment getInstance() {
        return new CarInfoStatisticsRecordFragment();
    }

    /**
     * If any field is empty, nothing is recomputed and the labels keep their last values. Parse
     * failures clear both labels.
     */
    @SuppressLint("SetTextI18n")
    private void checkInput() {
        String unitPriceStr = mBinding.etUnitPrice.getText().toString().trim();
        String totalPriceStr = mBinding.etTotalPrice.getText().toString().trim();
        String totalDistanceStr = mBinding.etTotalDistance.getText().toString().trim();
        if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(totalPriceStr) && !TextUtils.isEmpty(totalDistanceStr)) {
            try {
                // Worked example: unit 8, total 400, distance 500 gives 400/8 = 50 litres, 50/500
                // = 0.1 litres per km, shown as 10.0 per 100 km and 8 × 0.1 = 0.8 per km.
                double unitPrice = Double.parseDouble(unitPriceStr);
                double totalPrice = Double.parseDouble(totalPriceStr);
                double totalDistance = Double.parseDouble(totalDistanceStr);
                // Zero price or distance gives infinity or NaN here; new BigDecimal then throws
                // NumberFormatException, and the catch clears both labels.
                double 多少公里用多少升油 = totalPrice / unitPrice / totalDistance;
                double 百公里 = 多少公里用多少升油 * 100;
                // Rounds half up to two decimals, then appends the litre unit.
                mBinding.tvCalTop.setText(new BigDecimal(百公里).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "升");
                // Litres per km times price per litre gives cost per km.
                double 每公里多少钱 = unitPrice * 多少公里用多少升油;
                mBinding.tvCalBottom.setText(new BigDecimal(每公里多少钱).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元");
            } catch (Exception e) {
                e.printStackTrace();
                mBinding.tvCalTop.setText("");
                mBinding.tvCalBottom.setText("");
            }
        }
    }

    /**
     * Returns the shown date's epoch millis at midnight in the default time zone. An empty label,
     * a null parse or a parse error all fall back to the current time.
     */
    private long getTime() {
        String date = mBinding.tvDate.getText().toString();
        if (TextUtils.isEmpty(date)) {
            return System.currentTimeMillis();
        }
        try {
            Date dt = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            return dt == null ? System.currentTimeMillis() : dt.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    private void record() {
        String unitPriceStr = mBinding.etUnitPrice.getText().toString().trim();
        String totalPriceStr = mBinding.etTotalPrice.getText().toString().trim();
        String totalDistanceStr = mBinding.etTotalDistance.getText().toString().trim();
        // An empty field makes commit do nothing, with no message.
        if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(totalPriceStr) && !TextUtils.isEmpty(totalDistanceStr)) {
            try {
                double unitPrice = Double.parseDouble(unitPriceStr);
                double totalPrice = Double.parseDouble(totalPriceStr);
                double totalDistance = Double.parseDouble(totalDistanceStr);
                // A zero unit price or distance has no consumption to chart.
                if (unitPrice == 0 || totalDistance == 0) {
                    ToastUtils.showShort("输入有误！");
                    return;
                }
                showLoading();
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        Thread.sleep(500);
                        // Runs after a 500 ms pause on the IO thread. The boolean from insert
                        // decides which toast is shown.
                        return FuelExpandRepository.getInstance().insert(new FuelExpandEntity(unitPrice,
                                totalPrice, totalDistance, getTime()));
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        dismissLoading();
                        // Posted whether or not the insert succeeded.
                        BusUtils.post("refresh_history");
                        ToastUtils.showShort(result ? "记录成功！" : "记录失败！");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("输入有误！");
            }
        }
    }

    private void onCommitClick(View view) {
        record();
    }

    @Override
    public void initView() {
        // The date starts as today in the same format that getTime parses.
        mBinding.tvDate.setText(DateFormatter.format(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")));
        mBinding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Calendar is made on each click, so the picker always opens on today, not
                // on the date already shown.
                Calendar calendar = Calendar.getInstance();
                DatePicker2 picker = DatePicker2.create();
                picker.setMinDate(1982, 1, 1);
                // The picker uses 1-based months and Calendar uses 0-based ones, hence the +1 here
                // and the -1 in onSelect.
                picker.setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String date, int year, int month, int day) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mBinding.tvDate.setText(DateFormatter.format(calendar.getTimeInMillis(), new SimpleDateFormat("yyyy-MM-dd")));
                    }
                });
            }
        });
        // All three inputs share checkInput, so the results follow whichever field changed last.
        mBinding.etUnitPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                checkInput();
            }
        });
        mBinding.etTotalPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                checkInput();
            }
        });
        mBinding.etTotalDistance.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                checkInput();
            }
        });
        mBinding.ivHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hint says the distance can be read as the odometer difference between two
                // consecutive fill-ups to a full tank.
                BottomDialog.show("提示：", "行驶的公里数：可由连续两次都加满油时的里程表上数值的差获得。");
            }
        });
        mBinding.tvCommit.setOnClickListener(view -> onCommitClick(view));
    }
}
