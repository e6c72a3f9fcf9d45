/*
 * Inflates activity_car_info_add and binds 25 of its views to final fields by id, checking each
 * lookup in turn. bind walks the ids in a fixed order inside a labelled block; the first null
 * result breaks out, and the code after the block turns the id still held into a resource name and
 * throws. When every lookup succeeds the root is cast and all views go to the private constructor,
 * so a built binding never holds a null view field.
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
import com.valsavia.checkcarowner.customview.CarPlateInputView;

/**
 * Typed references for activity_car_info_add: the plate cells, owner fields, the two folding
 * sections with their rows and the save button.
 */
public final class ActivityCarInfoAddBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; it is not one of the 25 looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at car_plate_input must be a CarPlateInputView or a subclass of it.
   */
  @NonNull
  public final CarPlateInputView carPlateInput;

  /**
   * Like every other cl field this is typed as LinearLayout, so each of these ids must point to a
   * LinearLayout in the layout XML.
   */
  @NonNull
  public final LinearLayout clBack;

  @NonNull
  public final LinearLayout clCarInfo;

  @NonNull
  public final LinearLayout clCarType;

  @NonNull
  public final LinearLayout clEngine;

  @NonNull
  public final LinearLayout clInsureEndTime;

  @NonNull
  public final LinearLayout clInsureInfo;

  @NonNull
  public final LinearLayout clInsureName;

  @NonNull
  public final LinearLayout clInsureStartTime;

  @NonNull
  public final LinearLayout clRegisterDate;

  @NonNull
  public final LinearLayout clSignDate;

  @NonNull
  public final LinearLayout clVin;

  /**
   * Typed as TextView, as are etInsureEndTime, etInsureStartTime, etRegisterDate and etSignDate;
   * only etEngine, etInsureName, etOwnerName, etOwnerPhone and etVin are EditTexts, so getText on
   * these five TextViews returns a CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView etCarType;

  @NonNull
  public final EditText etEngine;

  @NonNull
  public final TextView etInsureEndTime;

  @NonNull
  public final EditText etInsureName;

  @NonNull
  public final TextView etInsureStartTime;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final EditText etOwnerPhone;

  @NonNull
  public final TextView etRegisterDate;

  @NonNull
  public final TextView etSignDate;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivCarInfoFolder;

  @NonNull
  public final ImageView ivInsureInfoFolder;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only bind calls it, and only after every lookup returned a view, so the parameter order must
   * match the call in bind one for one.
   */
  private ActivityCarInfoAddBinding(@NonNull LinearLayout rootView,
      @NonNull CarPlateInputView carPlateInput, @NonNull LinearLayout clBack,
      @NonNull LinearLayout clCarInfo, @NonNull LinearLayout clCarType,
      @NonNull LinearLayout clEngine, @NonNull LinearLayout clInsureEndTime,
      @NonNull LinearLayout clInsureInfo, @NonNull LinearLayout clInsureName,
      @NonNull LinearLayout clInsureStartTime, @NonNull LinearLayout clRegisterDate,
      @NonNull LinearLayout clSignDate, @NonNull LinearLayout clVin, @NonNull TextView etCarType,
      @NonNull EditText etEngine, @NonNull TextView etInsureEndTime, @NonNull EditText etInsureName,
      @NonNull TextView etInsureStartTime, @NonNull EditText etOwnerName,
      @NonNull EditText etOwnerPhone, @NonNull TextView etRegisterDate,
      @NonNull TextView etSignDate, @NonNull EditText etVin, @NonNull ImageView ivCarInfoFolder,
      @NonNull ImageView ivInsureInfoFolder, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.carPlateInput = carPlateInput;
    this.clBack = clBack;
    this.clCarInfo = clCarInfo;
    this.clCarType = clCarType;
    this.clEngine = clEngine;
    this.clInsureEndTime = clInsureEndTime;
    this.clInsureInfo = clInsureInfo;
    this.clInsureName = clInsureName;
    this.clInsureStartTime = clInsureStartTime;
    this.clRegisterDate = clRegisterDate;
    this.clSignDate = clSignDate;
    this.clVin = clVin;
    this.etCarType = etCarType;
    this.etEngine = etEngine;
    this.etInsureEndTime = etInsureEndTime;
    this.etInsureName = etInsureName;
    this.etInsureStartTime = etInsureStartTime;
    this.etOwnerName = etOwnerName;
    this.etOwnerPhone = etOwnerPhone;
    this.etRegisterDate = etRegisterDate;
    this.etSignDate = etSignDate;
    this.etVin = etVin;
    this.ivCarInfoFolder = ivCarInfoFolder;
    this.ivInsureInfoFolder = ivInsureInfoFolder;
    this.tvCommit = tvCommit;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params built from its layout_ attributes; pass the
    // parent when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_info_add, parent, false);
    // Passing true adds the root as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root here means a layout missing an id fails at inflation rather than
    // later at first use.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, as long as its root is a LinearLayout
   * holding all 25 ids.
   */
  @NonNull
  public static ActivityCarInfoAddBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup first stores its id, then finds the view, then breaks out on null; views after a
    // missing one are never looked up.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first view with
      // that id.
      id = R.id.car_plate_input;
      // A view of another type makes this assignment throw ClassCastException.
      CarPlateInputView carPlateInput = rootView.findViewById(id);
      if (carPlateInput == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, so the reported id is the
      // alphabetically first missing one.
      id = R.id.cl_back;
      LinearLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_car_info;
      LinearLayout clCarInfo = rootView.findViewById(id);
      if (clCarInfo == null) {
        break missingId;
      }

      id = R.id.cl_car_type;
      LinearLayout clCarType = rootView.findViewById(id);
      if (clCarType == null) {
        break missingId;
      }

      id = R.id.cl_engine;
      LinearLayout clEngine = rootView.findViewById(id);
      if (clEngine == null) {
        break missingId;
      }

      id = R.id.cl_insure_end_time;
      LinearLayout clInsureEndTime = rootView.findViewById(id);
      if (clInsureEndTime == null) {
        break missingId;
      }

      id = R.id.cl_insure_info;
      LinearLayout clInsureInfo = rootView.findViewById(id);
      if (clInsureInfo == null) {
        break missingId;
      }

      id = R.id.cl_insure_name;
      LinearLayout clInsureName = rootView.findViewById(id);
      if (clInsureName == null) {
        break missingId;
      }

      id = R.id.cl_insure_start_time;
      LinearLayout clInsureStartTime = rootView.findViewById(id);
      if (clInsureStartTime == null) {
        break missingId;
      }

      id = R.id.cl_register_date;
      LinearLayout clRegisterDate = rootView.findViewById(id);
      if (clRegisterDate == null) {
        break missingId;
      }

      id = R.id.cl_sign_date;
      LinearLayout clSignDate = rootView.findViewById(id);
      if (clSignDate == null) {
        break missingId;
      }

      id = R.id.cl_vin;
      LinearLayout clVin = rootView.findViewById(id);
      if (clVin == null) {
        break missingId;
      }

      // Worked case: if et_car_type is absent, the twelve lookups before it succeed, id then holds
      // R.id.et_car_type, and the message ends with the package name followed by :id/et_car_type.
      id = R.id.et_car_type;
      TextView etCarType = rootView.findViewById(id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.et_engine;
      EditText etEngine = rootView.findViewById(id);
      if (etEngine == null) {
        break missingId;
      }

      id = R.id.et_insure_end_time;
      TextView etInsureEndTime = rootView.findViewById(id);
      if (etInsureEndTime == null) {
        break missingId;
      }

      id = R.id.et_insure_name;
      EditText etInsureName = rootView.findViewById(id);
      if (etInsureName == null) {
        break missingId;
      }

      id = R.id.et_insure_start_time;
      TextView etInsureStartTime = rootView.findViewById(id);
      if (etInsureStartTime == null) {
        break missingId;
      }

      id = R.id.et_owner_name;
      EditText etOwnerName = rootView.findViewById(id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.et_owner_phone;
      EditText etOwnerPhone = rootView.findViewById(id);
      if (etOwnerPhone == null) {
        break missingId;
      }

      id = R.id.et_register_date;
      TextView etRegisterDate = rootView.findViewById(id);
      if (etRegisterDate == null) {
        break missingId;
      }

      id = R.id.et_sign_date;
      TextView etSignDate = rootView.findViewById(id);
      if (etSignDate == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.iv_car_info_folder;
      ImageView ivCarInfoFolder = rootView.findViewById(id);
      if (ivCarInfoFolder == null) {
        break missingId;
      }

      id = R.id.iv_insure_info_folder;
      ImageView ivInsureInfoFolder = rootView.findViewById(id);
      if (ivInsureInfoFolder == null) {
        break missingId;
      }

      // tv_commit is the last of the 25 lookups; once it passes, every field can be filled.
      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast.
      return new ActivityCarInfoAddBinding((LinearLayout) rootView, carPlateInput, clBack,
          clCarInfo, clCarType, clEngine, clInsureEndTime, clInsureInfo, clInsureName,
          clInsureStartTime, clRegisterDate, clSignDate, clVin, etCarType, etEngine,
          etInsureEndTime, etInsureName, etInsureStartTime, etOwnerName, etOwnerPhone,
          etRegisterDate, etSignDate, etVin, ivCarInfoFolder, ivInsureInfoFolder, tvCommit);
    }
    // id still holds the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing null is dereferenced; a caller catching
    // it finds the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
