/*
 * Wraps a view tree inflated from fragment_car_info_qrcode_resolve and keeps fixed references to
 * its root and three required children. Either inflate overload builds the tree and hands it to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves each id in turn and
 * constructs the object only when all three are found; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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
 * Typed references for fragment_car_info_qrcode_resolve: the picked image, the add icon and the
 * decode button.
 */
public final class FragmentCarInfoQrcodeResolveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultAdd;

  @NonNull
  public final TextView tvCommit;

  private FragmentCarInfoQrcodeResolveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResult, @NonNull ImageView ivResultAdd, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.ivResultAdd = ivResultAdd;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoQrcodeResolveBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoQrcodeResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_info_qrcode_resolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoQrcodeResolveBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // Checked after iv_result, so a tree lacking both image views is reported as missing
      // iv_result.
      id = R.id.iv_result_add;
      ImageView ivResultAdd = rootView.findViewById(id);
      if (ivResultAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new FragmentCarInfoQrcodeResolveBinding((LinearLayout) rootView, ivResult, ivResultAdd,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
