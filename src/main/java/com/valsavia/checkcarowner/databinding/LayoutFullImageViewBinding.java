/*
 * Gives typed access to the PhotoView in the layout_full_image_view layout and to its
 * ConstraintLayout root. inflate builds the tree and optionally attaches it with addView. It then
 * passes the tree to bind, which looks up the PhotoView by id and throws a NullPointerException
 * naming the id when it is absent.
 */
package com.valsavia.checkcarowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.teldatro.checkcarowner.R;

public final class LayoutFullImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imageView;

  private LayoutFullImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so parent only supplies layout parameters; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_full_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullImageViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // The view under this id must be a PhotoView, or the cast on assignment throws
      // ClassCastException.
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new LayoutFullImageViewBinding((ConstraintLayout) rootView, imageView);
    }
    // The only id tried is imageView's, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
