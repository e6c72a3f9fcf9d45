/*
 * Shows one year's fuel records as a line chart of litres per 100 km, with a highlighted summary
 * sentence and an editable detail panel for the point the user taps. loadData reads the chosen
 * year from tvChooseYear and fetches that year's records on an IO thread. Back on the main thread
 * it stores them in mData, feeds showChartView and builds the summary. Tapping a point looks up
 * mData by the entry's x, so chart entries and mData must keep the same order. showChooseItem
 * fills the panel and opens a bottom dialog that edits or deletes that record; a year pick, an
 * edit or a delete all end by calling loadData again, which also hides the panel.
 */
package com.valsavia.checkcarowner.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.teldatro.checkcarowner.AxisBase;
import com.teldatro.checkcarowner.ClickTracker;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.DateFormatter;
import com.teldatro.checkcarowner.DatePicker2;
import com.teldatro.checkcarowner.DateSelectListener;
import com.teldatro.checkcarowner.FuelExpandRepository;
import com.teldatro.checkcarowner.Highlight;
import com.teldatro.checkcarowner.IAxisValueFormatter;
import com.teldatro.checkcarowner.ILineDataSet;
import com.teldatro.checkcarowner.LineData;
import com.teldatro.checkcarowner.OnChartValueSelectedListener;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.databinding.FragmentCarInfoStatisticsHistoryBinding;
import com.valsavia.checkcarowner.entity.FuelExpandEntity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The layout id goes to the BaseFragment constructor, and every view is reached through the
 * inherited mBinding.
 */
public class CarInfoStatisticsHistoryFragment extends BaseFragment<FragmentCarInfoStatisticsHistoryBinding> {

    /**
     * Records behind the current chart, in chart order: entry i was built from mData.get(i), and
     * that is how a tapped point finds its record. It is set only when a load returns at least one
     * record, so it is null until then and keeps the old list after an empty load.
     */
    private List<FuelExpandEntity> mData;

    static {
        // Runs once when the class loads. It ties the bus tag to this class and to the method
        // named by the string "loadData", so renaming loadData means changing this string too.
        // Instances still have to call BusUtils.register, which initView does.
        registerBus("refresh_history", CarInfoStatisticsHistoryFragment.class, "loadData");
    }

    /**
     * Only passes the layout id; the views are set up later in initView.
     */
    public CarInfoStatisticsHistoryFragment() {
        super(R.layout.fragment_car_info_statistics_history);
    }

    /**
     * Opens a year-only picker whose lower bound is the year of the earliest stored record. The
     * scan starts from the current time, so with no records the range is just the current year.
     * The chosen year is written to tvChooseYear before loadData runs, because loadData reads the
     * year back from that text.
     */
    private void chooseYear() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                long min = System.currentTimeMillis();
                List<FuelExpandEntity> entityList = FuelExpandRepository.getInstance().loadAll();
                // Keeps the smallest time seen, so a record dated after now never raises the
                // minimum above the current time.
                for (FuelExpandEntity entity : entityList) {
                    if (min == 0) {
                        min = entity.getTime();
                    }
                    min = Math.min(entity.getTime(), min);
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(min);
                return calendar.get(Calendar.YEAR);
            }

            @Override
            public void onSuccess(Integer minYear) {
                dismissLoading();
                DatePicker2 datePicker = DatePicker2.create();
                datePicker.setTitle("请选择时间");
                // Shows the year column only, and onSelect uses only the year it reports.
                datePicker.setColumnsVisible(true, false, false);
                datePicker.setMinDate(minYear, 0, 1);
                // The newest year offered is the current calendar year.
                datePicker.setMaxDate(Calendar.getInstance().get(Calendar.YEAR), 0, 1);
                // Preselects the year the text shows now, or the current year when
                // getCurChooseYear falls back.
                datePicker.setSelectedDate(getCurChooseYear(), 0, 1);
                datePicker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String datePattern, int year, int month, int day) {
                        mBinding.tvChooseYear.setText(String.valueOf(year));
                        loadData();
                    }
                });
            }
        });
    }

    /**
     * Reads the chosen year from the tvChooseYear text rather than from a field, so that text is
     * the only place the year lives. Empty text, or text that is not a whole number, gives the
     * current calendar year; a parse failure is only printed.
     */
    private int getCurChooseYear() {
        String year = mBinding.tvChooseYear.getText().toString().trim();
        if (TextUtils.isEmpty(year)) {
            return Calendar.getInstance().get(Calendar.YEAR);
        }
        try {
            return Integer.parseInt(year);
        } catch (Exception e) {
            e.printStackTrace();
            return Calendar.getInstance().get(Calendar.YEAR);
        }
    }

    /**
     * Builds a new fragment on every call; nothing is cached or shared between calls.
     */
    public static CarInfoStatisticsHistoryFragment getInstance() {
        return new CarInfoStatisticsHistoryFragment();
    }


    /**
     * Rounds the chart's top value up to the next half step of 5 or the next full step of 10, with
     * 10 as the floor. For example, 3 gives 10. For 23 the remainder is 3, under half a grid, so
     * it gives 25, and 27 gives 30. 20 gives 25, because a zero remainder still counts as less
     * than half.
     */
    private float getMaxValue(double max) {
        int grid = 10;
        if (max < grid) {
            return grid;
        } else {
            int count = Double.valueOf(max / grid).intValue();
            // grid / 2 is integer division, so the half step here is 5.
            if (max % grid < (grid / 2)) {//多一点，但不足一格
                return count * grid + grid / 2;
            } else {//多出一格
                return (count + 1) * grid;
            }
        }
    }

    /**
     * Turns a yyyy-MM-dd text into epoch millis at midnight of that day, in the device's default
     * time zone. Empty text, a parse error and a null result all fall back to the current time, so
     * a caller always gets a value. Any time of day the record had before is lost, since only the
     * date is in the text.
     */
    final long getTime(TextView et) {
        String timeStr = et.getText().toString();
        if (TextUtils.isEmpty(timeStr)) {
            return System.currentTimeMillis();
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date date = df.parse(timeStr);
            return date == null ? System.currentTimeMillis() : date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Litres per 100 km: price / unit price is litres, times 100, over distance. For example, 300
     * yuan at 7.5 per litre is 40 L, and over 500 km that gives 8.0.
     */
    private static double per100Km(FuelExpandEntity entity) {
        // This is double arithmetic, so a zero unit price or a zero distance gives Infinity or NaN
        // instead of throwing.
        return ((entity.getTotalPrice() * 100) / entity.getUnitPrice()) / entity.getTotalDistance();
    }

    /**
     * Draws the entries on a line chart whose x positions are indexes into xAxisDatas. maxValue is
     * the largest raw per-100-km value and only sets the y-axis ceiling through getMaxValue.
     * loadData calls this each time a year has records, so every setting here is applied again on
     * each load.
     */
    private void showChartView(ArrayList<String> xAxisDatas, ArrayList<Entry> entries, double maxValue) {
        // Sets the minimum scale to 1 and then zooms by 0, which the chart clamps to that minimum.
        // This undoes the zoom from the last load before the next line applies a new one.
        mBinding.chartView.setScaleMinima(1f, 1f);
        mBinding.chartView.zoom(0, 1, 0, 0);
        // Zooms horizontally by a tenth of the point count, so about ten labels fit on screen at
        // once: 25 records give 2.5, while 10 or fewer stay at 1.
        mBinding.chartView.zoom(Math.max(1f, xAxisDatas.size() * 0.1f), 1, 0, 0);
        XAxis xAxis = mBinding.chartView.getXAxis();
        xAxis.setTextSize(10);
        xAxis.setAxisLineWidth(1);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-60);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10, 10, 0F);
        xAxis.setGranularity(1);
        // One label per record; with granularity 1 the labels sit on whole-number x positions.
        xAxis.setLabelCount(xAxisDatas.size());
        xAxis.setAxisMinimum(0f);
        // The axis runs one unit past the last entry, whose x is size - 1, which leaves room at
        // the right edge.
        xAxis.setAxisMaximum(xAxisDatas.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the float position to an index. Positions outside the list, such as
                // the extra unit at the end, get an empty label.
                int index = Float.valueOf(value).intValue();
                if (index >= 0 && index < xAxisDatas.size()) {
                    return xAxisDatas.get(index);
                } else {
                    return "";
                }
            }
        });
        YAxis leftAxis = mBinding.chartView.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        leftAxis.setTextSize(12);
        leftAxis.setZeroLineWidth(0.5f);
        leftAxis.setAxisMinimum(0f);
        // Fixed bounds stop the axis from scaling to the data on its own; the ceiling is at least
        // 10 and at least maxValue.
        leftAxis.setAxisMaximum(getMaxValue(maxValue));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The label only feeds the legend, which initView turns off.
        LineDataSet set1 = new LineDataSet(entries, "油耗（L）");
        set1.setColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleColor(Color.BLACK);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(10f);
        set1.setValueTextColor(ContextCompat.getColor(mContext, R.color.东阳激光雪碧色));
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
        set1.setFormSize(15f);
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        mBinding.chartView.setData(data);
        // setData above replaces whatever line the previous load drew, and this animates the new
        // one on both axes over 500 ms.
        mBinding.chartView.animateXY(500, 500);
    }

    @SuppressLint({"SetTextI18n"})
    private void showChooseItem(FuelExpandEntity entity) {
        if (entity == null) {
            return;
        }
        mBinding.clDataDetail.setVisibility(View.VISIBLE);
        mBinding.tvDate.setText(DateFormatter.format(entity.getTime(), "yyyy-MM-dd"));
        // Each value is rounded to 2 places and then turned into text through float, which drops
        // trailing zeros: 7.50 shows as 7.5 and 300.00 as 300.0.
        SpannableString unitPriceSpanStr = new SpannableString(BigDecimal.valueOf(entity.getUnitPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "（元）");
        // The suffix "（元）" is 3 characters, so the last 3 characters are drawn smaller and
        // everything before them is bold.
        unitPriceSpanStr.setSpan(new RelativeSizeSpan(0.8f), unitPriceSpanStr.length() - 3, unitPriceSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unitPriceSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, unitPriceSpanStr.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvOilPrice.setText(unitPriceSpanStr);
        SpannableString totalPriceSpanStr = new SpannableString(BigDecimal.valueOf(entity.getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "（元）");
        totalPriceSpanStr.setSpan(new RelativeSizeSpan(0.8f), totalPriceSpanStr.length() - 3, totalPriceSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalPriceSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, totalPriceSpanStr.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvOilCustom.setText(totalPriceSpanStr);
        SpannableString totalDistanceSpanStr = new SpannableString(BigDecimal.valueOf(entity.getTotalDistance()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "（公里）");
        // The distance suffix "（公里）" is 4 characters long, hence 4 here instead of 3.
        totalDistanceSpanStr.setSpan(new RelativeSizeSpan(0.8f), totalDistanceSpanStr.length() - 4, totalDistanceSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalDistanceSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, totalDistanceSpanStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvDistance.setText(totalDistanceSpanStr);

        // This is litres per km, rounded to 2 places. The per-100-km value is the chart's, rounded
        // to 2 places only at the end: 0.0812 L/km shows as 8.12.
        float mgly = BigDecimal.valueOf(((entity.getTotalPrice() / entity.getUnitPrice()) / entity.getTotalDistance())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        // Uses the same per100Km helper and the same rounding as the chart, so the panel's figure
        // matches the tapped point's value.
        SpannableString bglyhSpanStr = new SpannableString(new BigDecimal(per100Km(entity)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "（L）");
        bglyhSpanStr.setSpan(new RelativeSizeSpan(0.8f), bglyhSpanStr.length() - 3, bglyhSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bglyhSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, bglyhSpanStr.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvBglyh.setText(bglyhSpanStr);
        SpannableString mglyhSpanStr = new SpannableString(mgly + "（L）");
        mglyhSpanStr.setSpan(new RelativeSizeSpan(0.8f), mglyhSpanStr.length() - 3, mglyhSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mglyhSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, mglyhSpanStr.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvMglyh.setText(mglyhSpanStr);

        // The dialog edits this same entity object, and update saves it as changed.
        mBinding.clDataDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_dxue_oil_add_item_2) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        // These views come from the dialog's own layout, not from mBinding, and
                        // the dialog is built anew on every click.
                        TextView tvDate = v.findViewById(R.id.tv_date);
                        TextView etUnitPrice = v.findViewById(R.id.et_unit_price);
                        TextView etTotalPrice = v.findViewById(R.id.et_total_price);
                        TextView etTotalDistance = v.findViewById(R.id.et_total_distance);

                        tvDate.setText(DateFormatter.format(entity.getTime(), "yyyy-MM-dd"));
                        // Prefilled with exactly two decimals through BigDecimal.toString, so 7.5
                        // shows as 7.50 here, unlike in the panel text.
                        etUnitPrice.setText(BigDecimal.valueOf(entity.getUnitPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        etTotalPrice.setText(BigDecimal.valueOf(entity.getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        etTotalDistance.setText(BigDecimal.valueOf(entity.getTotalDistance()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

                        // Picking a date here only rewrites tvDate's text; the record's time is
                        // set from that text on confirm.
                        tvDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Calendar recordDate = Calendar.getInstance();
                                recordDate.setTimeInMillis(entity.getTime());

                                Calendar pickedDate = Calendar.getInstance();
                                DatePicker2 datePicker = DatePicker2.create();
                                datePicker.setMinDate(1982, 1, 1);
                                // Months pass to and from the picker as 1-based, hence + 1 here
                                // and month - 1 in onSelect. The latest day the picker offers is
                                // today.
                                datePicker.setMaxDate(pickedDate.get(Calendar.YEAR), pickedDate.get(Calendar.MONTH) + 1, pickedDate.get(Calendar.DAY_OF_MONTH));
                                datePicker.setSelectedDate(recordDate.get(Calendar.YEAR), recordDate.get(Calendar.MONTH) + 1, recordDate.get(Calendar.DAY_OF_MONTH));
                                datePicker.show(new DateSelectListener() {
                                    @Override
                                    public void onSelect(String datePattern, int year, int month, int day) {
                                        // pickedDate started at the current time, so only the
                                        // year, month and day change. The time of day it keeps is
                                        // dropped once the date is formatted to text.
                                        pickedDate.set(Calendar.YEAR, year);
                                        pickedDate.set(Calendar.MONTH, month - 1);
                                        pickedDate.set(Calendar.DAY_OF_MONTH, day);
                                        tvDate.setText(DateFormatter.format(pickedDate.getTimeInMillis(), new SimpleDateFormat("yyyy-MM-dd")));
                                    }
                                });
                            }
                        });
                        // Delete first asks for confirmation through popDelete. The repository
                        // call then runs on an IO thread and reports its result as a Boolean.
                        v.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.track(v);
                                popDelete("确认删除该数据？", new ConfirmCallback() {
                                    @Override
                                    public void onNext() {
                                        showLoading();
                                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                                            @Override
                                            public Boolean doInBackground() throws Throwable {
                                                return FuelExpandRepository.getInstance().delete(entity);
                                            }

                                            @Override
                                            public void onSuccess(Boolean result) {
                                                dismissLoading();
                                                // On success the dialog closes and loadData rebuilds
                                                // the chart, which also hides the panel of the
                                                // removed record. On failure the dialog stays open.
                                                if (result) {
                                                    ToastUtils.showShort("删除成功！");
                                                    //刷新UI
                                                    dialog.dismiss();
                                                    loadData();
                                                } else {
                                                    ToastUtils.showShort("删除失败！");
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        // All three number fields must be non-empty; if any is empty the tap does
                        // nothing and shows no message.
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.track(v);
                                String unitPriceStr = etUnitPrice.getText().toString().trim();
                                String totalPriceStr = etTotalPrice.getText().toString().trim();
                                String totalDistanceStr = etTotalDistance.getText().toString().trim();
                                if (!TextUtils.isEmpty(unitPriceStr)
                                        && !TextUtils.isEmpty(totalPriceStr)
                                        && !TextUtils.isEmpty(totalDistanceStr)
                                ) {
                                    try {
                                        // All three are parsed before the record changes, so a bad
                                        // field leaves it as stored.
                                        double unitPrice = Double.parseDouble(unitPriceStr);
                                        double totalPrice = Double.parseDouble(totalPriceStr);
                                        double totalDistance = Double.parseDouble(totalDistanceStr);
                                        // A zero unit price or distance has no consumption to chart.
                                        if (unitPrice == 0 || totalDistance == 0) {
                                            ToastUtils.showShort("输入有误！");
                                            return;
                                        }
                                        // The record object changes in memory before the save. If
                                        // update reports false, the dialog stays open and this
                                        // object keeps the new values until the next load replaces
                                        // mData.
                                        entity.setUnitPrice(unitPrice);
                                        entity.setTotalPrice(totalPrice);
                                        entity.setTotalDistance(totalDistance);
                                        // Replaces the stored time with midnight of the date shown
                                        // in tvDate, through getTime.
                                        entity.setTime(getTime(tvDate));
                                        showLoading();
                                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                                            @Override
                                            public Boolean doInBackground() throws Throwable {
                                                return FuelExpandRepository.getInstance().update(entity);
                                            }

                                            @Override
                                            public void onSuccess(Boolean result) {
                                                dismissLoading();
                                                if (result) {
                                                    ToastUtils.showShort("修改成功！");
                                                    //刷新UI
                                                    dialog.dismiss();
                                                    loadData();
                                                } else {
                                                    ToastUtils.showShort("修改失败！");
                                                }
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Shows the same message as the zero check, so both kinds
                                        // of bad input look alike to the user.
                                        ToastUtils.showShort("输入有误！");
                                    }
                                }
                            }
                        });
                    }
                });

            }
        });
    }

    @Override
    public void initView() {
        BusUtils.register(this);
        mBinding.gpChart
                .setVisibility(View.GONE);
        mBinding.clDataDetail
                .setVisibility(View.GONE);
        mBinding.chartView
                .setBackgroundColor(Color.WHITE);
        // no description text
        mBinding.chartView
                .getDescription()
                .setEnabled(false);

        mBinding.chartView
                .setDrawGridBackground(true);
        mBinding.chartView
                .setTouchEnabled(true);
        mBinding.chartView
                .setDragEnabled(true);
        mBinding.chartView
                .getAxisRight()
                .setEnabled(false);
        //图例
        mBinding.chartView
                .getLegend()
                .setEnabled(false);

        mBinding.chartView
                .setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        // loadData set each entry's x to its list position, so the truncated x is
                        // an index into mData; the size check skips any position past the end.
                        int index = Float.valueOf(e.getX()).intValue();
                        if (mData.size() > index) {
                            showChooseItem(mData.get(index));
                        }
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });

        // The same placeholder the empty branch of loadData shows, so the screen looks the same
        // before the first load and after an empty one.
        mBinding.tvUnitPrice
                .setText("暂无记录");
        mBinding.tvUnitPrice
                .setTextColor(ContextCompat.getColor(mContext, R.color.原色));
        // The icon and the year text both open the same year picker.
        mBinding.ivChooseYear
                .setOnClickListener((v) -> {
                    onChooseYearIconClick(v);
                });
        mBinding.tvChooseYear
                .setOnClickListener((v) -> {
                    onChooseYearTextClick(v);
                });
        mBinding.tvChooseYear
                .setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        loadData();
    }

    private void onChooseYearTextClick(View v) {
        chooseYear();
    }

    private void onChooseYearIconClick(View v) {
        chooseYear();
    }

    /**
     * Reloads the chosen year's records on an IO thread and rebuilds the chart and summary on the
     * main thread, with the loading state shown until the task reports back. It is called from
     * initView, after a year pick, edit or delete, and through the bus tag.
     */
    public void loadData() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<FuelExpandEntity>>() {
            @Override
            public List<FuelExpandEntity> doInBackground() throws Throwable {
                // The year text is read here, when the task runs, so a year written just before
                // the call is the one loaded.
                return FuelExpandRepository.getInstance().getYearlyRecords(getCurChooseYear());
            }

            @Override
            public void onSuccess(List<FuelExpandEntity> result) {
                dismissLoading();
                //无记录
                if (null == result
                        ||
                        0 == result.size()) {
                    // An empty year clears the chart and shows the summary as it starts.
                    mBinding.chartView
                            .clear();
                    mBinding.clDataDetail
                            .setVisibility(View.GONE);
                    mBinding.gpChart
                            .setVisibility(View.GONE);
                    mBinding.tvUnitPrice
                            .setText("暂无记录");
                    mBinding.tvUnitPrice
                            .setTextColor(ContextCompat.getColor(mContext, R.color.原色));
                } else {
                    mData = result;
                    mBinding.clDataDetail
                            .setVisibility(View.GONE);
                    mBinding.gpChart
                            .setVisibility(View.VISIBLE);

                    // total adds up the per-record per-100-km values, so the average below weighs
                    // every record equally instead of dividing total litres by total distance. For
                    // example, records of 6.0 and 10.0 average 8.0 whatever their distances.
                    double total = 0;
                    double maxValue = 0;
                    double totalDistance = 0;
                    double totalPrice = 0;
                    ArrayList<String> xAxisDatas = new ArrayList<>();
                    ArrayList<Entry> entries = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        FuelExpandEntity entity = result.get(i);
                        double mgly = per100Km(entity);
                        totalDistance += entity.getTotalDistance();
                        totalPrice += entity.getTotalPrice();
                        // maxValue is the highest single value. It sizes the y-axis, so no point
                        // sits above the top.
                        maxValue = Math.max(mgly, maxValue);
                        xAxisDatas.add(DateFormatter.format(entity.getTime(), "yyyy-MM-dd"));
                        // Each entry's x is its list position i, the link onValueSelected relies
                        // on. y is rounded to 2 places, while maxValue keeps the raw value.
                        entries.add((new Entry(i, new BigDecimal(mgly).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue())));
                        total += mgly;
                    }
                    // This branch only runs for a non-empty list, so the divisor is at least 1.
                    total /= result.size();
                    // Rounding to 2 places happens before the text is built, so averageLength counts the
                    // short form.
                    total = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    showChartView(xAxisDatas, entries, maxValue);
                    mBinding.tvUnitPrice
                            .setTextColor(ContextCompat.getColor(mContext, 2131099782));

                    // Each length is taken with String.valueOf, the same conversion the
                    // concatenation below uses, so the spans match the printed digits. For
                    // example, 12 records give countLength = 2, and 8.12 gives averageLength = 4.
                    int countLength = String.valueOf(result.size()).length();
                    int averageLength = String.valueOf(total).length();
                    // The distance and price sums are not rounded, so they print with Double's
                    // full digits; a single 500 km record prints as 500.0.
                    int distanceLength = String.valueOf(totalDistance).length();
                    int priceLength = String.valueOf(totalPrice).length();
                    SpannableString str = new SpannableString("您的爱车共记录油耗" + result.size() + "次；平均油耗为" + total + "升；共行驶" + totalDistance + "公里；加油共花费" + totalPrice + "元。");
                    // Starts at 9, the length of the opening words, and covers the count plus the
                    // one character after it: with 12 records the span runs from 9 to 12.
                    str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.东阳激光雪碧色)), 9, 9 + 1 + countLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // 9 + 1 + countLength + 6 is the count's start plus its digits plus the 7
                    // characters "次；平均油耗为", and the span covers the average plus "升". With
                    // countLength 2 and an average of 8.12 it runs from 18 to 23.
                    str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.东阳激光雪碧色)), 9 + 1 + countLength + 6, 9 + 1 + countLength + 6 + 1 + averageLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // "升；共行驶" is 5 characters (1 + averageLength + 4 after the average starts), and the end
                    // adds 2 to cover "公里". Any change to the sentence wording must shift these
                    // offsets.
                    str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.东阳激光雪碧色)), 9 + 1 + countLength + 6 + 1 + averageLength + 4, 9 + 1 + countLength + 6 + 1 + averageLength + 4 + 2 + distanceLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The price is found from the end: "元。" is 2 characters, so the span starts
                    // priceLength + 2 before the end and stops before "。".
                    str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.东阳激光雪碧色)), str.length() - priceLength - 2, str.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mBinding.tvUnitPrice
                            .setText(str);
                }
            }
        });
    }

}
