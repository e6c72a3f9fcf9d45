/*
 * Wraps a view tree inflated from fragment_car_info_qrcode_generate and holds fixed references to
 * its root and five required child views. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind also accepts a tree inflated elsewhere, looks up each child
 * by id, and either builds the object or throws once one is absent. Callers then read the final
 * fields rather than calling findViewById again.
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
 * Typed references for fragment_car_info_qrcode_generate: phone input, generate button and the QR
 * image.
 */
public final class FragmentCarInfoQrcodeGenerateBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  private FragmentCarInfoQrcodeGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivResult,
      @NonNull TextView tvCommit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivResult = ivResult;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoQrcodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoQrcodeGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without adding the
    // view, so the addView below is the only attach. When attachToParent is true, parent must not
    // be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_car_info_qrcode_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoQrcodeGenerateBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both et_search and tv_hint are missing the exception
      // names et_search.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new FragmentCarInfoQrcodeGenerateBinding((LinearLayout) rootView, etSearch, ivClear,
          ivResult, tvCommit, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
