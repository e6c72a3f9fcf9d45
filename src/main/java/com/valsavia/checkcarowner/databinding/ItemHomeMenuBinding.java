/*
 * Wraps the views of the item_home_menu layout in typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree, adds it to the parent only when asked, and
 * passes it to bind. bind finds each required child by id and throws when one is absent. The root
 * and rootView fields hold the same ConstraintLayout, because bind casts the inflated root instead
 * of looking it up.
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

import com.teldatro.checkcarowner.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final ConstraintLayout vMenuBg;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout root, @NonNull TextView tvMenu,
      @NonNull ConstraintLayout vMenuBg) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.root = root;
    this.tvMenu = tvMenu;
    this.vMenuBg = vMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; the parent only supplies layout parameters, and
    // attaching happens through addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // root is the layout root itself, so the layout's top element must be a ConstraintLayout or
      // this cast throws.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMenu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.vMenuBg;
      ConstraintLayout vMenuBg = rootView.findViewById(id);
      if (vMenuBg == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((ConstraintLayout) rootView, ivMenu, root, tvMenu, vMenuBg);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
