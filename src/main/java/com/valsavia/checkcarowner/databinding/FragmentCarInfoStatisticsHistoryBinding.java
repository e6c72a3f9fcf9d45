/*
 * Binds the statistics-history layout's views into one holder whose fields are final and typed.
 * Callers either inflate the layout, optionally attaching it to a parent, or hand an already
 * inflated view to bind. Both paths end in bind, which looks up every child by id in a fixed order
 * and throws on the first one that is absent. The fields are set once, in the private constructor,
 * so a holder that exists always has all twelve child references non-null.
 */
package com.valsavia.checkcarowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.teldatro.checkcarowner.R;

/**
 * Typed references for fragment_car_info_statistics_history: year picker, summary, chart with its
 * group, and the detail panel of the chosen record.
 */
public final class FragmentCarInfoStatisticsHistoryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A line chart from the MPAndroidChart library (com.github.mikephil.charting).
   */
  @NonNull
  public final LineChart chartView;

  @NonNull
  public final LinearLayout clDataDetail;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * chart area can be shown or hidden in one call.
   */
  @NonNull
  public final Group gpChart;

  @NonNull
  public final ImageView ivChooseYear;

  @NonNull
  public final TextView tvBglyh;

  @NonNull
  public final TextView tvChooseYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMglyh;

  @NonNull
  public final TextView tvOilCustom;

  @NonNull
  public final TextView tvOilPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentCarInfoStatisticsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartView, @NonNull LinearLayout clDataDetail, @NonNull Group gpChart,
      @NonNull ImageView ivChooseYear, @NonNull TextView tvBglyh, @NonNull TextView tvChooseYear,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvMglyh,
      @NonNull TextView tvOilCustom, @NonNull TextView tvOilPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.clDataDetail = clDataDetail;
    this.gpChart = gpChart;
    this.ivChooseYear = ivChooseYear;
    this.tvBglyh = tvBglyh;
    this.tvChooseYear = tvChooseYear;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvMglyh = tvMglyh;
    this.tvOilCustom = tvOilCustom;
    this.tvOilPrice = tvOilPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoStatisticsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoStatisticsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_info_statistics_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoStatisticsHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The label has the same name as the String declared after the block; Java keeps labels and
    // local variables in separate namespaces, so both compile.
    missingId: {
      // Lookups run in field order and each overwrites id first. For example, if tv_date is
      // absent, the seven lookups before it succeed, break leaves id at R.id.tv_date, and the
      // views already found are discarded.
      id = R.id.chart_view;
      // A view of another type makes this assignment throw ClassCastException.
      LineChart chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.cl_data_detail;
      // findViewById is generic, so the target type chosen here decides the cast.
      LinearLayout clDataDetail = rootView.findViewById(id);
      if (clDataDetail == null) {
        break missingId;
      }

      id = R.id.gp_chart;
      // A view of another type makes this assignment throw ClassCastException.
      Group gpChart = rootView.findViewById(id);
      if (gpChart == null) {
        break missingId;
      }

      id = R.id.iv_choose_year;
      ImageView ivChooseYear = rootView.findViewById(id);
      if (ivChooseYear == null) {
        break missingId;
      }

      id = R.id.tv_bglyh;
      TextView tvBglyh = rootView.findViewById(id);
      if (tvBglyh == null) {
        break missingId;
      }

      id = R.id.tv_choose_year;
      TextView tvChooseYear = rootView.findViewById(id);
      if (tvChooseYear == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_mglyh;
      TextView tvMglyh = rootView.findViewById(id);
      if (tvMglyh == null) {
        break missingId;
      }

      id = R.id.tv_oil_custom;
      TextView tvOilCustom = rootView.findViewById(id);
      if (tvOilCustom == null) {
        break missingId;
      }

      id = R.id.tv_oil_price;
      TextView tvOilPrice = rootView.findViewById(id);
      if (tvOilPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout for this cast.
      return new FragmentCarInfoStatisticsHistoryBinding((ConstraintLayout) rootView, chartView,
          clDataDetail, gpChart, ivChooseYear, tvBglyh, tvChooseYear, tvDate, tvDistance, tvMglyh,
          tvOilCustom, tvOilPrice, tvUnitPrice);
    }
    // id still holds the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name in the form package:type/entry, so the message shows
    // which layout id was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
