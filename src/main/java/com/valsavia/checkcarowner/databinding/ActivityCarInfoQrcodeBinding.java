package com.valsavia.checkcarowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.customview.ViewPagerDef;

/**
 * Typed references for activity_car_info_qrcode: the tab bar and the pager it drives.
 */
public final class ActivityCarInfoQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBack;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPagerDef viewPager;

  private ActivityCarInfoQrcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBack,
      @NonNull SegmentTabLayout tabLayout, @NonNull ViewPagerDef viewPager) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarInfoQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInfoQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_info_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInfoQrcodeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.cl_back;
      LinearLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view of another type makes this assignment throw ClassCastException.
      SegmentTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view of another type makes this assignment throw ClassCastException.
      ViewPagerDef viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new ActivityCarInfoQrcodeBinding((LinearLayout) rootView, clBack, tabLayout,
          viewPager);
    }
    // id still holds the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
