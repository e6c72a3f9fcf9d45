/*
 * Shows the signed-in user's saved cars in a list and lets each one be edited or deleted in a
 * bottom-sheet form. initView sets up the list delegate, then either shows a login prompt or calls
 * loadData. loadData queries the cars and fills the delegate, or shows an add-car empty view when
 * there are none. Tapping a list item opens the edit sheet, which initDialog fills from that
 * CarEntity. Submitting or deleting calls the car API and, on a non-null result, closes the sheet
 * and calls loadData again. Two bus tags route resume and refresh events to onFragmentResume and
 * loadData.
 */
package com.valsavia.checkcarowner.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.customview.SwitchButton;
import com.valsavia.checkcarowner.databinding.FragmentManagerBinding;
import com.valsavia.checkcarowner.delegate.CarManagerDelegate;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.teldatro.checkcarowner.InputValidator;
import com.teldatro.checkcarowner.PlateFormatter;
import com.teldatro.checkcarowner.ResultObserver;
import com.teldatro.checkcarowner.CarApi;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.DateSelectListener;
import com.teldatro.checkcarowner.ClickTracker;
import com.teldatro.checkcarowner.EmptyViewFactory;
import com.teldatro.checkcarowner.DatePicker2;
import com.valsavia.mta.util.ResultBean;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.utils.PayUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ManagerFragment extends BaseFragment<FragmentManagerBinding> {

    /**
     * Created in initView and used by loadData to clear rows, add rows or swap in an empty view,
     * so loadData relies on initView having run first.
     */
    private CarManagerDelegate mDelegate;
    /**
     * Written only in initView, and set true when the user is already logged in there;
     * onFragmentResume reads it to decide whether a login made later still needs a first load.
     */
    private boolean           isLogin;

    static {
        // The target methods are named by strings here, so renaming onFragmentResume or loadData
        // would break these routes without any compile error.
        registerBus("on_resume", ManagerFragment.class, "onFragmentResume");
        registerBus("refresh_manager", ManagerFragment.class, "loadData");
    }

    public ManagerFragment() {
        super(R.layout.fragment_manager);
    }

    public static ManagerFragment getInstance() {
        return new ManagerFragment();
    }

    @Override
    public void initView() {
        // Registers this instance so events sent under the two tags above reach it.
        BusUtils.register(this);
        mDelegate = new CarManagerDelegate(this, new CarManagerDelegate.CarManagerItemClickListener() {
            @Override
            public void onItemClick(CarEntity carEntity) {
                // Ignores null entities and entities without a plate, since the edit form shows
                // the plate and both the update and delete calls send this entity.
                if (carEntity == null || TextUtils.isEmpty(carEntity.getCarPlate())) return;
                // The sheet inflates dialog_edit_car and passes its root view to initDialog, which
                // wires every field and button against that view.
                BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_edit_car) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        initDialog(carEntity, dialog, v);
                    }
                }).setAllowInterceptTouch(false);
            }
        });

        // When logged out, the list shows a login view whose action calls showLoginTip, and no
        // data is loaded until onFragmentResume sees a login.
        if (!UserLoginDb.isLogin()) {
            mDelegate.setEmptyView(EmptyViewFactory.createLoginView(mContext, () -> showLoginTip()));
        } else {
            isLogin = true;
            loadData();
        }
    }

    private void initDialog(CarEntity carEntity, BottomDialog dialog, View v) {

        //事先设定好ScrollView高度
        View scrollView = v.findViewById(R.id.scrollView);
        // After the first layout pass, the listener pins the ScrollView's measured height as a
        // fixed layout height. Later showing or hiding of detail rows then scrolls inside that
        // height instead of resizing the sheet. The listener removes itself, so this runs once.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                params.height = scrollView.getHeight();
                scrollView.setLayoutParams(params);
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        View close = v.findViewById(R.id.iv_close);
        close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        TextView tvPlate = v.findViewById(R.id.tv_plate);
        TextView etOwnerName = v.findViewById(R.id.et_ownerName);
        TextView etOwnerPhone = v.findViewById(R.id.et_ownerPhone);
        TextView etVin = v.findViewById(R.id.et_vin);
        TextView etEngine = v.findViewById(R.id.et_engine);
        TextView tvCarType = v.findViewById(R.id.tv_carType);
        TextView tvRegDate = v.findViewById(R.id.tv_regDate);
        TextView tvSignDate = v.findViewById(R.id.tv_signDate);
        TextView etInsureName = v.findViewById(R.id.et_insureName);
        TextView tvInsureStartTime = v.findViewById(R.id.tv_insureStartTime);
        TextView tvInsureEndTime = v.findViewById(R.id.tv_insureEndTime);
        SwitchButton switchButton = v.findViewById(R.id.switchButton);
        // Fills each field from the entity, showing missing values as blank text, so submitting
        // without edits sends empty strings for them.
        switchButton.setChecked(carEntity.isShow());
        tvPlate.setText(PlateFormatter.format(carEntity.getCarPlate()));
        etOwnerName.setText(TextUtils.isEmpty(carEntity.getOwnerName()) ? "" : carEntity.getOwnerName());
        etOwnerPhone.setText(TextUtils.isEmpty(carEntity.getOwnerPhone()) ? "" : carEntity.getOwnerPhone());
        etVin.setText(TextUtils.isEmpty(carEntity.getCarVin()) ? "" : carEntity.getCarVin());
        etEngine.setText(TextUtils.isEmpty(carEntity.getCarEngine()) ? "" : carEntity.getCarEngine());
        tvCarType.setText(TextUtils.isEmpty(carEntity.getCarType()) ? "" : carEntity.getCarType());
        tvRegDate.setText(TextUtils.isEmpty(carEntity.getCarRegDate()) ? "" : carEntity.getCarRegDate());
        tvSignDate.setText(TextUtils.isEmpty(carEntity.getCarSignDate()) ? "" : carEntity.getCarSignDate());
        etInsureName.setText(TextUtils.isEmpty(carEntity.getCarInsureName()) ? "" : carEntity.getCarInsureName());
        tvInsureStartTime.setText(TextUtils.isEmpty(carEntity.getCarInsureStartTime()) ? "" : carEntity.getCarInsureStartTime());
        tvInsureEndTime.setText(TextUtils.isEmpty(carEntity.getCarInsureEndTime()) ? "" : carEntity.getCarInsureEndTime());

        View ownerDetail = v.findViewById(R.id.rl_ownerDetail);
        ownerDetail.setOnClickListener(view -> {
            // The arrow's rotation doubles as the open or closed state. At 180 the rows are
            // hidden, so a tap sets it to 0 and shows the VIN, engine, type and two date rows. At
            // any other value, such as 0, a tap sets it to 180 and hides them.
            float rotation = v.findViewById(R.id.iv_owner_arrow).getRotation();
            v.findViewById(R.id.iv_owner_arrow).setRotation(rotation == 180 ? 0 : 180);
            v.findViewById(R.id.rl_vin).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.rl_engine).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.rl_carType).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.rl_regDate).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.rl_signDate).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
        });
        View insureDetail = v.findViewById(R.id.rl_insureDetail);
        insureDetail.setOnClickListener(view -> {
            // Uses the same rotation toggle as the owner section, here for the insurer name and
            // the two insurance date rows.
            float rotation = v.findViewById(R.id.iv_insure_arrow).getRotation();
            v.findViewById(R.id.iv_insure_arrow).setRotation(rotation == 180 ? 0 : 180);
            v.findViewById(R.id.rl_insureName).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.rl_insureEndTime).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.rl_insureStartTime).setVisibility(rotation == 180 ? View.VISIBLE : View.GONE);
        });

        View carTypeRL = v.findViewById(R.id.rl_carType);
        carTypeRL.setOnClickListener(l -> {
            // The labels are fixed here. The chosen label's text, not its index, is written to
            // tv_carType, and from there it is sent as carType on submit.
            String[] carTypes = new String[]{"小车", "大车", "新能源小车", "新能源大车", "香港出入境", "澳门出入境", "挂车"};
            BottomMenu.show(carTypes, new OnMenuItemClickListener<BottomMenu>() {
                @Override
                public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                    dialog.dismiss();
                    TextView tv = v.findViewById(R.id.tv_carType);
                    tv.setText(text);
                    return false;
                }
            }).setTitle("车辆类型选择");
        });

        View regDateRL = v.findViewById(R.id.rl_regDate);
        regDateRL.setOnClickListener(l -> {
            Calendar now = Calendar.getInstance(); //当前日期
            DatePicker2 datePicker = DatePicker2.create();
            datePicker.setMinDate(1982, 1, 1); //设置最小值
            // Calendar.MONTH is zero-based while the picker takes one-based months, as
            // setMinDate(1982, 1, 1) shows; for example, March comes back as 2 and is passed as 3.
            datePicker.setSelectedDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            datePicker.setMaxDate(now.get(Calendar.YEAR) - 5, 1, 1); //设置最大值
            datePicker.show(new DateSelectListener() {
                @Override
                public void onSelect(String date, int year, int month, int day) {
                    // The picker's date string is shown exactly as returned and sent unchanged as
                    // carRegDate on submit.
                    TextView tv = v.findViewById(R.id.tv_regDate);
                    tv.setText(date);
                }
            });
        });

        View signDateRL = v.findViewById(R.id.rl_signDate);
        signDateRL.setOnClickListener(l -> {
            Calendar now = Calendar.getInstance(); //当前日期
            DatePicker2 datePicker = DatePicker2.create();
            datePicker.setMinDate(1982, 1, 1); //设置最小值
            // Uses the same bounds as the registration-date picker but writes its result to
            // tv_signDate.
            datePicker.setSelectedDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            datePicker.setMaxDate(now.get(Calendar.YEAR) - 5, 1, 1); //设置最大值
            datePicker.show(new DateSelectListener() {
                @Override
                public void onSelect(String date, int year, int month, int day) {
                    TextView tv = v.findViewById(R.id.tv_signDate);
                    tv.setText(date);
                }
            });
        });

        View startInsureRl = v.findViewById(R.id.rl_insureStartTime);
        startInsureRl.setOnClickListener(l -> {
            Calendar now = Calendar.getInstance(); //当前日期
            DatePicker2 datePicker = DatePicker2.create();
            datePicker.setMinDate(1982, 1, 1); //设置最小值
            datePicker.setSelectedDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            // Unlike the registration and sign-date pickers, which cap at January 1 five years
            // before the current year, both insurance pickers allow dates up to 100 years ahead.
            datePicker.setMaxDate(now.get(Calendar.YEAR) + 100, 1, 1); //设置最大值
            datePicker.show(new DateSelectListener() {
                @Override
                public void onSelect(String date, int year, int month, int day) {
                    TextView tv = v.findViewById(R.id.tv_insureStartTime);
                    tv.setText(date);
                }
            });
        });

        View endInsureRl = v.findViewById(R.id.rl_insureEndTime);
        endInsureRl.setOnClickListener(l -> {
            Calendar now = Calendar.getInstance(); //当前日期
            DatePicker2 datePicker = DatePicker2.create();
            datePicker.setMinDate(1982, 1, 1); //设置最小值
            datePicker.setSelectedDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            datePicker.setMaxDate(now.get(Calendar.YEAR) + 100, 1, 1); //设置最大值
            datePicker.show(new DateSelectListener() {
                @Override
                public void onSelect(String date, int year, int month, int day) {
                    // The end date is not compared with the start date anywhere here, so either
                    // one can be set independently.
                    TextView tv = v.findViewById(R.id.tv_insureEndTime);
                    tv.setText(date);
                }
            });
        });

        View deleteBtn = v.findViewById(R.id.btn_delete);
        deleteBtn.setOnClickListener(view -> {
            ClickTracker.track(view);
            // Deletion starts only from the callback's onNext. The loading indicator shown there
            // is cleared at the top of handleDeleteResult, on both the failure path and the
            // success path.
            popDelete("确认删除该数据？", new ConfirmCallback() {
                @Override
                public void onNext() {
                    showLoading();
                    CarApi.delete(carEntity, bean -> handleDeleteResult(dialog, bean));
                }

                private void handleDeleteResult(BottomDialog dialog, ResultBean bean) {
                    dismissLoading();
                    // A null result counts as failure, and the sheet stays open so the user can
                    // retry. On success the sheet closes and loadData rebuilds the list without
                    // the deleted car.
                    if (bean == null) {
                        ToastUtils.showShort("删除失败！");
                        return;
                    }
                    ToastUtils.showShort("删除成功！");
                    dialog.dismiss();
                    loadData();
                }
            });
        });

        View submitBtn = v.findViewById(R.id.btn_submit);
        submitBtn.setOnClickListener(view -> {
            ClickTracker.track(view);
            // The name is checked and then the phone, each first for emptiness and then by
            // InputValidator. The first failing check shows a toast and returns, so no request is
            // sent and the sheet stays open.
            String ownerName = etOwnerName.getText().toString().trim();
            if (TextUtils.isEmpty(ownerName)) {
                ToastUtils.showShort("请输入车主姓名!");
                return;
            }

            if (!InputValidator.isOwnerName(ownerName)) {
                ToastUtils.showShort("输入不合规，请输入正确姓名!");
                return;
            }

            String ownerPhone = etOwnerPhone.getText().toString().trim();
            if (TextUtils.isEmpty(ownerPhone)) {
                ToastUtils.showShort("请输入车主联系号码!");
                return;
            }

            if (!InputValidator.isPhoneNumber(ownerPhone)) {
                ToastUtils.showShort("输入不合规，请输入正确手机号!");
                return;
            }

            // The remaining fields are optional and are sent as trimmed text, which may be empty.
            String vin = etVin.getText().toString().trim();
            String engine = etEngine.getText().toString().trim();
            String carType = tvCarType.getText().toString().trim();
            String regDate = tvRegDate.getText().toString().trim();
            String signDate = tvSignDate.getText().toString().trim();
            String insureName = etInsureName.getText().toString().trim();
            String insureStartTime = tvInsureStartTime.getText().toString().trim();
            String insureEndTime = tvInsureEndTime.getText().toString().trim();

            HashMap<String, String> map = new HashMap<>();
            // Sends the entity's raw plate rather than tv_plate's text, which was passed through
            // PlateFormatter for display.
            map.put("carPlate", carEntity.getCarPlate());
            map.put("user_id", UserLoginDb.getUserID());
            // String.valueOf turns the switch state into "true" or "false".
            map.put("isShow", String.valueOf(switchButton.isChecked()));
            map.put("ownerName", ownerName);
            map.put("ownerPhone", ownerPhone);
            map.put("carVin", vin);
            map.put("carEngine", engine);
            map.put("carType", carType);
            map.put("carRegDate", regDate);
            map.put("carSignDate", signDate);
            map.put("carInsureName", insureName);
            map.put("carInsureStartTime", insureStartTime);
            map.put("carInsureEndTime", insureEndTime);

            showLoading();
            CarApi.update(map, new ResultObserver<ResultBean>() {

                @Override
                public void onNext(ResultBean bean) {
                    dismissLoading();
                    // Follows the same rule as delete: null means failure and keeps the sheet
                    // open, while success closes it and reloads the list.
                    if (bean == null) {
                        ToastUtils.showShort("修改失败!");
                        return;
                    }
                    ToastUtils.showShort("修改成功!");
                    dialog.dismiss();
                    loadData();
                }
            });
        });
    }

    private void showLoginTip() {
        // Passes the host activity to PayUtils, which shows the login prompt.
        PayUtils.popLoginTip(getActivity());
    }

    /**
     * Reloads the whole list from the server each time, and is also reached through the refresh
     * bus tag.
     */
    public void loadData() {
        showLoading();
        CarApi.queryCars(new ResultObserver<List<CarEntity>>() {
            @Override
            public void onNext(List<CarEntity> carEntities) {
                dismissLoading();
                // Clears the list before branching, so old rows never remain beside the new ones
                // or behind the empty view.
                mDelegate.clearData();
                // A null list and an empty list both lead to the add-car empty view.
                if (carEntities == null || carEntities.size() == 0) {
                    mDelegate.setEmptyView(EmptyViewFactory.createEmptyView(mContext, () -> openAddCar()));
                } else {
                    mDelegate.addItems(carEntities);
                }
            }

            private void openAddCar() {
                // Opens the add-car screen; the list here is refreshed only when loadData runs
                // again.
                CarInfoAddActivity.start(mContext);
            }
        });
    }

    public void onFragmentResume() {
        // Loads only when initView found the user logged out (isLogin false) and the user has
        // logged in since then.
        if (!isLogin && UserLoginDb.isLogin()) {
            loadData();
        }
    }
}
