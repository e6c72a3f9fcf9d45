/*
 * Gives typed access to the views of the activity_car_info_search layout: the back control, the
 * search box and the image and text views beside it. inflate builds the tree and passes its root
 * to bind, which fetches four ids in order and either returns a binding with every field non-null
 * or throws naming the first one missing.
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
 * Typed references for activity_car_info_search: the search box and its two search buttons. The
 * result list is found by its id by the delegate.
 */
public final class ActivityCarInfoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private ActivityCarInfoSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBack,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_info_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added after inflating so
      // the binding's root stays the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInfoSearchBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.cl_back;
      LinearLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      // If both et_search and iv_search are missing, only et_search is reported, because the
      // checks stop at the first null.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new ActivityCarInfoSearchBinding((LinearLayout) rootView, clBack, etSearch, ivSearch,
          tvSearch);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // view, ending in id/tv_search when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
