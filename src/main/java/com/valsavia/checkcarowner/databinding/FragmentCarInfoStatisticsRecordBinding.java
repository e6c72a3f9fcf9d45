/*
 * Binds the statistics-record layout's views into one holder with final, typed fields. inflate
 * creates the layout and, if asked, attaches it; bind then looks up the eight required children by
 * id and passes them to the private constructor. The first child that is absent ends the lookups
 * with an exception naming its id, so no holder is ever built with a null field.
 */
package com.valsavia.checkcarowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.checkcarowner.R;

/**
 * Typed references for fragment_car_info_statistics_record: date, the three figures, the live
 * results and the record button.
 */
public final class FragmentCarInfoStatisticsRecordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three EditText fields; they take the distance, total price and unit price.
   */
  @NonNull
  public final EditText etTotalDistance;

  @NonNull
  public final EditText etTotalPrice;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvCalBottom;

  @NonNull
  public final TextView tvCalTop;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, after every child has been found.
   */
  private FragmentCarInfoStatisticsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTotalDistance, @NonNull EditText etTotalPrice,
      @NonNull EditText etUnitPrice, @NonNull ImageView ivHint, @NonNull TextView tvCalBottom,
      @NonNull TextView tvCalTop, @NonNull TextView tvCommit, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.etTotalDistance = etTotalDistance;
    this.etTotalPrice = etTotalPrice;
    this.etUnitPrice = etUnitPrice;
    this.ivHint = ivHint;
    this.tvCalBottom = tvCalBottom;
    this.tvCalTop = tvCalTop;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoStatisticsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoStatisticsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_info_statistics_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoStatisticsRecordBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The label and the String declared after the block share a name; labels and variables are
    // separate namespaces in Java.
    missingId: {
      // id is updated before each lookup so that, whichever lookup breaks out, id names that view;
      // views found earlier are dropped.
      id = R.id.et_total_distance;
      EditText etTotalDistance = rootView.findViewById(id);
      if (etTotalDistance == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      EditText etTotalPrice = rootView.findViewById(id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      EditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_cal_bottom;
      TextView tvCalBottom = rootView.findViewById(id);
      if (tvCalBottom == null) {
        break missingId;
      }

      id = R.id.tv_cal_top;
      TextView tvCalTop = rootView.findViewById(id);
      if (tvCalTop == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new FragmentCarInfoStatisticsRecordBinding((LinearLayout) rootView, etTotalDistance,
          etTotalPrice, etUnitPrice, ivHint, tvCalBottom, tvCalTop, tvCommit, tvDate);
    }
    // id still holds the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
