/*
 * Gives typed access to the views of the activity_car_info_history layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up seven views by id in a fixed order
 * and builds the binding only when all are found, else throws naming the first id that came back
 * null. The fields are final, so a binding stays tied to the one tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.teldatro.checkcarowner.R;

/**
 * Typed references for activity_car_info_history: year, sort and clear controls. The list is
 * found by its id by the delegate.
 */
public final class ActivityCarInfoHistoryBinding implements ViewBinding {
  /**
   * Top view of the bound tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBack;

  @NonNull
  public final ImageView ivChooseYear;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvChooseYear;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSort;

  private ActivityCarInfoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBack, @NonNull ImageView ivChooseYear, @NonNull ImageView ivClear,
      @NonNull ImageView ivSort, @NonNull TextView tvChooseYear, @NonNull TextView tvClear,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.ivChooseYear = ivChooseYear;
    this.ivClear = ivClear;
    this.ivSort = ivSort;
    this.tvChooseYear = tvChooseYear;
    this.tvClear = tvClear;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarInfoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInfoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; attaching is done below so
    // bind gets the layout's own root. attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_info_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInfoHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.cl_back;
      LinearLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_year;
      // The assignment casts the found view, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      ImageView ivChooseYear = rootView.findViewById(id);
      if (ivChooseYear == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_choose_year;
      TextView tvChooseYear = rootView.findViewById(id);
      if (tvChooseYear == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new ActivityCarInfoHistoryBinding((LinearLayout) rootView, clBack, ivChooseYear,
          ivClear, ivSort, tvChooseYear, tvClear, tvSort);
    }
    // For a missing iv_clear, id still holds R.id.iv_clear and the message ends with its name in
    // package:id/iv_clear form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
