/*
 * Collects a vehicle's plate, owner details, optional vehicle and insurance data and sends them to
 * be saved. Callers open it with one of the two start methods; the CarEntity variant passes plate,
 * name and phone as intent extras, which initView copies into the form. initView wires the
 * handlers for folding sections, picking a vehicle type and dates, and the commit button. Commit
 * checks login, then validates plate, owner name and phone in that order, builds a string map and
 * calls CarApi.saveCarInfo. On success it posts "refresh_manager" on the bus and finishes.
 */
package com.valsavia.checkcarowner.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.databinding.ActivityCarInfoAddBinding;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.teldatro.checkcarowner.InputValidator;
import com.teldatro.checkcarowner.ResultObserver;
import com.teldatro.checkcarowner.CarApi;
import com.teldatro.checkcarowner.DateSelectListener;
import com.teldatro.checkcarowner.DatePicker2;
import com.valsavia.mta.util.ResultBean;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.utils.PayUtils;

import java.util.Calendar;
import java.util.HashMap;

public class CarInfoAddActivity extends BaseFullScreenActivity<ActivityCarInfoAddBinding> {
    /**
     * Opens an empty form: no extras are set, so the getStringExtra calls in initView return null
     * for all three fields.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CarInfoAddActivity.class));
    }

    /**
     * Prefills the plate, owner name and phone from an existing entity so the user can edit and
     * resubmit them.
     */
    public static void start(Context context, CarEntity carInfo) {
        Intent intent = new Intent(context, CarInfoAddActivity.class);
        // TextUtils.isEmpty covers both null and "", so the extra is never null here. Non-empty
        // values are upper-cased, so "ab123" arrives as "AB123"; the name and phone are
        // upper-cased the same way.
        intent.putExtra("carPlate", TextUtils.isEmpty(carInfo.getCarPlate()) ? "" : carInfo.getCarPlate().toUpperCase());
        intent.putExtra("ownerName", TextUtils.isEmpty(carInfo.getOwnerName()) ? "" : carInfo.getOwnerName().toUpperCase());
        intent.putExtra("ownerPhone", TextUtils.isEmpty(carInfo.getOwnerPhone()) ? "" : carInfo.getOwnerPhone().toUpperCase());
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_add;
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.clBack);

        mBinding.carPlateInput.setCarPlate(getIntent().getStringExtra("carPlate"));
        mBinding.etOwnerName.setText(getIntent().getStringExtra("ownerName"));
        mBinding.etOwnerPhone.setText(getIntent().getStringExtra("ownerPhone"));

        // A folder arrow rotated by 180 degrees marks a collapsed section; clicking toggles it
        mBinding.clCarInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation is read before it is changed, so every branch below uses the old
                // state. Example: the arrow is at 180, so it is set to 0 and the five vehicle rows
                // become VISIBLE. On the next click it reads 0, goes back to 180 and the rows
                // become GONE. The exact float comparison works because these handlers only ever
                // set 0 or 180.
                float rotation = mBinding.ivCarInfoFolder.getRotation();
                mBinding.ivCarInfoFolder.setRotation(rotation == 180f ? 0f : 180f);
                mBinding.clVin.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
                mBinding.clEngine.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
                mBinding.clCarType.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
                mBinding.clRegisterDate.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
                mBinding.clSignDate.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
            }
        });
        // Same toggle as the vehicle section, applied to the three insurance rows with their own
        // arrow.
        mBinding.clInsureInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float rotation = mBinding.ivInsureInfoFolder.getRotation();
                mBinding.ivInsureInfoFolder.setRotation(rotation == 180f ? 0f : 180f);
                mBinding.clInsureName.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
                mBinding.clInsureStartTime.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
                mBinding.clInsureEndTime.setVisibility(rotation == 180f ? View.VISIBLE : View.GONE);
            }
        });

        mBinding.clCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen label is copied as is into etCarType, and the commit handler sends it
                // as "carType". The index is ignored, so a changed label changes the stored value.
                BottomMenu.show(new String[]{"小车", "大车", "新能源小车", "新能源大车", "香港出入境", "澳门出入境", "挂车"}, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        // The dialog is closed here, before the field is written, rather than
                        // through the returned flag.
                        dialog.dismiss();
                        mBinding.etCarType.setText(text);
                        return false;
                    }
                }).setTitle("车辆类型选择");
            }
        });

        mBinding.clRegisterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                DatePicker2 picker = DatePicker2.create();
                picker.setMinDate(1982, 1, 1);
                // Calendar.MONTH is zero-based, while the picker takes 1-based months, as the
                // (1982, 1, 1) minimum shows. So January is sent as 0 + 1 = 1.
                picker.setSelectedDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                // The upper bound is January 1 of the year five years back. If the current year is
                // Y, the latest date offered is Y-5-01-01.
                picker.setMaxDate(cal.get(Calendar.YEAR) - 5, 1, 1);
                picker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String dateString, int year, int month, int day) {
                        // The picker's formatted string is stored verbatim and later sent as
                        // "carRegDate", so its format is whatever DateSelectListener delivers.
                        mBinding.etRegisterDate.setText(dateString);
                    }
                });
            }
        });

        mBinding.clSignDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                DatePicker2 picker = DatePicker2.create();
                picker.setMinDate(1982, 1, 1);
                picker.setSelectedDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                // Same bounds as the registration date: from 1982-01-01 up to January 1 five years
                // before the current year.
                picker.setMaxDate(cal.get(Calendar.YEAR) - 5, 1, 1);
                picker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String dateString, int year, int month, int day) {
                        mBinding.etSignDate.setText(dateString);
                    }
                });
            }
        });

        mBinding.clInsureStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                DatePicker2 picker = DatePicker2.create();
                picker.setMinDate(1982, 1, 1);
                picker.setSelectedDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                // Insurance dates may lie in the future, so the upper bound is January 1 a hundred
                // years ahead (Y+100 for current year Y).
                picker.setMaxDate(cal.get(Calendar.YEAR) + 100, 1, 1);
                picker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String dateString, int year, int month, int day) {
                        mBinding.etInsureStartTime.setText(dateString);
                    }
                });
            }
        });
        mBinding.clInsureEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                DatePicker2 picker = DatePicker2.create();
                picker.setMinDate(1982, 1, 1);
                picker.setSelectedDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                // The end date uses the same range as the start date. Nothing here checks that the
                // end date comes after the start date.
                picker.setMaxDate(cal.get(Calendar.YEAR) + 100, 1, 1);
                picker.show(new DateSelectListener() {
                    @Override
                    public void onSelect(String dateString, int year, int month, int day) {
                        mBinding.etInsureEndTime.setText(dateString);
                    }
                });
            }
        });

        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes first, so an anonymous user gets the login prompt before
                // any field is validated, and no request is built.
                if (!UserLoginDb.isLogin()) {
                    PayUtils.popLoginTip(CarInfoAddActivity.this);
                    return;
                }

                // Each check returns at the first failure with one toast, so only the earliest
                // problem is reported. The order is plate, then owner name, then phone. For each,
                // an empty value and a format failure get different messages.
                String carPlate = mBinding.carPlateInput.getPlate();
                if (TextUtils.isEmpty(carPlate)) {
                    ToastUtils.showShort("请输入车牌号!");
                    return;
                }
                if (!InputValidator.isPlateNumber(carPlate)) {
                    ToastUtils.showShort("输入不合规，请输入正确车牌号!");
                    return;
                }

                // The name and phone are trimmed before the empty check, so input made only of
                // spaces counts as empty.
                String ownerName = mBinding.etOwnerName.getText().toString().trim();
                if (TextUtils.isEmpty(ownerName)) {
                    ToastUtils.showShort("请输入车主姓名!");
                    return;
                }
                if (!InputValidator.isOwnerName(ownerName)) {
                    ToastUtils.showShort("输入不合规，请输入正确姓名!");
                    return;
                }
                String ownerPhone = mBinding.etOwnerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(ownerPhone)) {
                    ToastUtils.showShort("请输入车主联系号码!");
                    return;
                }
                if (!InputValidator.isPhoneNumber(ownerPhone)) {
                    ToastUtils.showShort("输入不合规，请输入正确手机号!");
                    return;
                }

                // The vehicle and insurance fields are optional and not validated. Fields left
                // blank, including fields in a collapsed section, are sent as empty strings rather
                // than left out.
                String vin = mBinding.etVin.getText().toString().trim();
                String engine = mBinding.etEngine.getText().toString().trim();
                String carType = mBinding.etCarType.getText().toString().trim();
                String regDate = mBinding.etRegisterDate.getText().toString().trim();
                String signDate = mBinding.etSignDate.getText().toString().trim();

                String insureCompany = mBinding.etInsureName.getText().toString().trim();
                String insureStartTime = mBinding.etInsureStartTime.getText().toString().trim();
                String insureEndTime = mBinding.etInsureEndTime.getText().toString().trim();

                // A HashMap keeps one value per key, so every key below is sent exactly once.
                // user_id comes from the stored login, which the check above required.
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserLoginDb.getUserID());
                // "isShow" is sent as the literal string "true", not as a boolean.
                params.put("isShow", "true");
                params.put("ownerName", ownerName);
                params.put("ownerPhone", ownerPhone);
                params.put("carPlate", carPlate);
                params.put("carVin", vin);
                params.put("carEngine", engine);
                params.put("carType", carType);
                params.put("carRegDate", regDate);
                params.put("carSignDate", signDate);
                params.put("carInsureName", insureCompany);
                params.put("carInsureStartTime", insureStartTime);
                params.put("carInsureEndTime", insureEndTime);

                // The loading indicator stays up until onNext runs. This handler dismisses it only
                // inside onNext.
                showLoading();
                CarApi.saveCarInfo(params, new ResultObserver<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        dismissLoading();

                        // A null result is treated as a failed save. The activity stays open with
                        // its input intact, so the user can retry.
                        if (resultBean == null) {
                            ToastUtils.showShort("保存失败!");
                        } else {
                            ToastUtils.showShort("保存成功!");
                            // Any non-null result counts as success, whatever the ResultBean
                            // contains. The "refresh_manager" event is posted before finish() so
                            // subscribers can reload the list.
                            BusUtils.post("refresh_manager");
                            finish();
                        }
                    }
                });
            }
        });
    }
}
