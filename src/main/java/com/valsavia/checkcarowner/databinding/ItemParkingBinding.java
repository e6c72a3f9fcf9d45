/*
 * Gives typed access to seven views of the item_parking layout: the root, a BLConstraintLayout,
 * two ImageViews and three TextViews. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind looks up the six children in a fixed order and
 * throws on the first one that is absent. The root and rootView fields refer to the same object.
 */
package com.valsavia.checkcarowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.teldatro.checkcarowner.R;

public final class ItemParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clNav;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvName;

  private ItemParkingBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout clNav,
      @NonNull ImageView ivLocate, @NonNull ImageView ivNav, @NonNull ConstraintLayout root,
      @NonNull TextView tvDistance, @NonNull TextView tvLocate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clNav = clNav;
    this.ivLocate = ivLocate;
    this.ivNav = ivNav;
    this.root = root;
    this.tvDistance = tvDistance;
    this.tvLocate = tvLocate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view; parent only lends layout parameters
    // here, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.cl_nav;
      // The view found under cl_nav must be a BLConstraintLayout; the generic findViewById result
      // is cast on assignment, so any other view type throws ClassCastException here.
      BLConstraintLayout clNav = rootView.findViewById(id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      // Not a lookup: the root field is the root view cast to ConstraintLayout, so the layout's
      // top element must be that type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemParkingBinding((ConstraintLayout) rootView, clNav, ivLocate, ivNav, root,
          tvDistance, tvLocate, tvName);
    }
    // getResourceName turns the last attempted id into its resource name for the exception text,
    // e.g. the tv_distance name when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
