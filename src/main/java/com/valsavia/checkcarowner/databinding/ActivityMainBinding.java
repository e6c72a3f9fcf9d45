package com.valsavia.checkcarowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.valsavia.checkcarowner.customview.BottomNavigation;

/**
 * Typed references for activity_main: the page container, whose id comes from the material
 * library's R class as in MainAboutFragmentBinding, and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigation nav;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull BottomNavigation nav) {
    this.rootView = rootView;
    this.container = container;
    this.nav = nav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(com.teldatro.checkcarowner.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav;
      // A view of another type makes this assignment throw ClassCastException.
      BottomNavigation nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout for this cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, nav);
    }
    // id still holds the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
