/*
 * Lets the user type a VIN, checks it, and shows the decoded vehicle details as a list of
 * label/value rows. The IME search action, the search icon and the search text all lead to
 * doSearch. doSearch validates the input locally, sends users without a paid VIP state to the
 * purchase screen, logs the keyword, then queries CarVinApi. The query callback turns the returned
 * entity into VinUiEntity rows and hands them to mCarVinDelegate, which initView creates once and
 * every later result reuses.
 */
package com.valsavia.checkcarowner.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kongzue.dialogx.dialogs.PopTip;
import com.nil.sdk.utils.XMBEventUtils;
import com.teldatro.checkcarowner.CarVinApi;
import com.teldatro.checkcarowner.EmptyViewFactory;
import com.teldatro.checkcarowner.R;
import com.teldatro.checkcarowner.ResultObserver;
import com.teldatro.checkcarowner.SimpleTextWatcher;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.databinding.ActivityCarInfoVinSearchBinding;
import com.valsavia.checkcarowner.delegate.CarVinDelegate;
import com.valsavia.checkcarowner.entity.VinUiEntity;
import com.valsavia.checkcarowner.entity.vin.CarVinEntity;
import com.valsavia.checkcarowner.entity.vin.CarVinGearboxInfoEntity;
import com.valsavia.checkcarowner.entity.vin.CarVinListEntity;
import com.valsavia.checkcarowner.entity.vin.CarVinMachineOilEntity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;
import java.util.List;

public class CarInfoVinSearchActivity extends BaseFullScreenActivity<ActivityCarInfoVinSearchBinding> {

    /**
     * Holds the result rows; it is created at the end of initView and cleared at the start of each
     * query callback before new rows are added.
     */
    private CarVinDelegate mCarVinDelegate;

    /**
     * Checks run in a fixed order, and each failing one returns before any network call: empty
     * input first, then VIN format, then payment state. Only input that passes all three is logged
     * and queried.
     */
    private void doSearch() {
        String keyword = mBinding.etSearch.getText().toString().trim();
        // The input is trimmed first, so a box holding only spaces counts as empty; the soft
        // keyboard is hidden along with the error tip.
        if (TextUtils.isEmpty(keyword)) {
            PopTip.show("输入不能为空").iconError();
            KeyboardUtils.hideSoftInput(getActivity());
            return;
        }
        if (!isValidVIN(keyword)) {
            PopTip.show("VIN码不合法（应为17位的字母数字组合）").iconError();
            KeyboardUtils.hideSoftInput(getActivity());
            return;
        }
        // When hasPayNoViP is true the user is sent to the VIP purchase screen instead of getting
        // a result, and the keyword is not logged because logging comes after this check.
        if (OrderBeanV2.hasPayNoViP()) {
            PayUtils.gotoBuyViPUI(getActivity());
            return;
        }

        //记录搜索关键字
        XMBEventUtils.onEvent("search_car_vin", keyword);

        // isValidVIN uppercases only its own copy, so lowercase input passes validation and the
        // uppercase form is what gets sent; for example "lsvag2180e2100000" is queried as
        // "LSVAG2180E2100000".
        String vinCode = keyword.toUpperCase();
        showLoading();
        CarVinApi.queryVin(vinCode, new ResultObserver<CarVinEntity>() {
            @Override
            public void onNext(CarVinEntity carVinEntity) {
                dismissLoading();
                // Old rows are cleared before either branch, so a null result leaves only the
                // empty view and not the previous vehicle's rows.
                mCarVinDelegate.clearData();
                if (null == carVinEntity) {
                    mCarVinDelegate.setEmptyView(EmptyViewFactory.create(context));
                    return;
                }

                ArrayList<VinUiEntity> vinUiEntities = new ArrayList<>();
                // The first row is built with the single-argument constructor from the logo,
                // unlike the label/value rows that follow it.
                vinUiEntities.add(new VinUiEntity(carVinEntity.logo));
                vinUiEntities.add(new VinUiEntity("厂家名称", carVinEntity.manufacturer));
                vinUiEntities.add(new VinUiEntity("品牌", carVinEntity.brand));
                vinUiEntities.add(new VinUiEntity("车型", carVinEntity.typename));
                vinUiEntities.add(new VinUiEntity("名称", carVinEntity.name));
                vinUiEntities.add(new VinUiEntity("年款", carVinEntity.yeartype));
                vinUiEntities.add(new VinUiEntity("排放标准", carVinEntity.environmentalstandards));
                vinUiEntities.add(new VinUiEntity("油耗", carVinEntity.comfuelconsumption));
                vinUiEntities.add(new VinUiEntity("发动机", carVinEntity.engine));
                vinUiEntities.add(new VinUiEntity("变速箱", carVinEntity.gearbox));
                vinUiEntities.add(new VinUiEntity("驱动方式", carVinEntity.drivemode));
                vinUiEntities.add(new VinUiEntity("前轮胎尺寸", carVinEntity.fronttiresize));
                vinUiEntities.add(new VinUiEntity("后轮胎尺寸", carVinEntity.reartiresize));
                vinUiEntities.add(new VinUiEntity("车架号", carVinEntity.vin));
                vinUiEntities.add(new VinUiEntity("燃油类型", carVinEntity.fueltype));
                vinUiEntities.add(new VinUiEntity("排量 L", carVinEntity.displacement));
                vinUiEntities.add(new VinUiEntity("燃油标号", carVinEntity.fuelgrade));
                vinUiEntities.add(new VinUiEntity("厂商指导价", carVinEntity.price));
                vinUiEntities.add(new VinUiEntity("前制动类型", carVinEntity.frontbraketype));
                vinUiEntities.add(new VinUiEntity("后制动类型", carVinEntity.rearbraketype));
                vinUiEntities.add(new VinUiEntity("驻车制动类型", carVinEntity.parkingbraketype));
                vinUiEntities.add(new VinUiEntity("最大功率 KW", carVinEntity.maxpower));
                vinUiEntities.add(new VinUiEntity("尺寸类型", carVinEntity.sizetype));
                vinUiEntities.add(new VinUiEntity("档位数", carVinEntity.gearnum));
                vinUiEntities.add(new VinUiEntity("变速箱类型", carVinEntity.geartype));
                vinUiEntities.add(new VinUiEntity("座位数", carVinEntity.seatnum));
                vinUiEntities.add(new VinUiEntity("车体结构", carVinEntity.bodystructure));
                vinUiEntities.add(new VinUiEntity("最大马力(Ps)", carVinEntity.maxhorsepower));
                List<CarVinListEntity> carVinListEntityList = carVinEntity.carlist;
                // The model list appears only when carlist is non-null and non-empty. It adds a
                // header row with an empty value, then one row per entry with an empty label and
                // the entry's name.
                if (null != carVinListEntityList && carVinListEntityList.size() > 0) {
                    vinUiEntities.add(new VinUiEntity("车型列表", ""));
                    for (CarVinListEntity carVinListEntity : carVinEntity.carlist) {
                        vinUiEntities.add(new VinUiEntity("", carVinListEntity.name));
                    }
                }
                vinUiEntities.add(new VinUiEntity("车ID", String.valueOf(carVinEntity.carid)));
                vinUiEntities.add(new VinUiEntity("上市日期", carVinEntity.listdate));
                vinUiEntities.add(new VinUiEntity("长 mm", carVinEntity.len));
                vinUiEntities.add(new VinUiEntity("高 mm", carVinEntity.height));
                vinUiEntities.add(new VinUiEntity("宽 mm", carVinEntity.width));
                vinUiEntities.add(new VinUiEntity("轴距", carVinEntity.wheelbase));
                vinUiEntities.add(new VinUiEntity("整备质量 kg", carVinEntity.weight));
                vinUiEntities.add(new VinUiEntity("车身型式", carVinEntity.bodytype));
                // iscorrect and isimport are read as flags: only the value 1 yields the compliant
                // or imported text, and any other value, including 0, yields the opposite text.
                vinUiEntities.add(new VinUiEntity("VIN符合规则", carVinEntity.iscorrect == 1 ? "合规" : "不合规"));
                // Oil and gearbox details are nested. Each adds a header row with an empty value,
                // then a row whose value is the list built by getCarOil or getGearboxInfo, and
                // each section is skipped when its entity is null.
                if (null != carVinEntity.machineoil) {
                    vinUiEntities.add(new VinUiEntity("机油信息", ""));
                    vinUiEntities.add(new VinUiEntity("机油信息", getCarOil(carVinEntity.machineoil)));
                }
                vinUiEntities.add(new VinUiEntity("额定载质量", carVinEntity.ratedloadweight));
                vinUiEntities.add(new VinUiEntity("市场价", carVinEntity.price));
                vinUiEntities.add(new VinUiEntity("版本", carVinEntity.version));
                vinUiEntities.add(new VinUiEntity("是否进口", carVinEntity.isimport == 1 ? "进口" : "国产"));
                vinUiEntities.add(new VinUiEntity("车型组ID", carVinEntity.groupid));
                vinUiEntities.add(new VinUiEntity("车型组名称", carVinEntity.groupname));
                vinUiEntities.add(new VinUiEntity("车门数", carVinEntity.doornum));
                if (null != carVinEntity.gearboxinfo) {
                    vinUiEntities.add(new VinUiEntity("变速箱信息", ""));
                    vinUiEntities.add(new VinUiEntity("变速箱信息", getGearboxInfo(carVinEntity.gearboxinfo)));
                }
                vinUiEntities.add(new VinUiEntity("供油方式", carVinEntity.fuelmethod));
                vinUiEntities.add(new VinUiEntity("气缸数(个)", carVinEntity.cylindernum));
                vinUiEntities.add(new VinUiEntity("发动机型号", carVinEntity.enginemodel));
                mCarVinDelegate.addItemList(vinUiEntities);
            }
        });
    }

    /**
     * Builds four rows from the oil entity: volume, viscosity, grade and level. A null entity
     * gives an empty list, though doSearch checks for null before calling.
     */
    private List<VinUiEntity> getCarOil(CarVinMachineOilEntity entity) {
        if (null == entity) {
            return new ArrayList<>();
        }
        List<VinUiEntity> list = new ArrayList<>();
        list.add(new VinUiEntity("参考用量", entity.volume));
        list.add(new VinUiEntity("粘稠度", entity.viscosity));
        list.add(new VinUiEntity("机油分类", entity.grade));
        list.add(new VinUiEntity("质量等级", entity.level));
        return list;
    }

    /**
     * Follows the same pattern as getCarOil with five gearbox fields, and a null entity gives an
     * empty list.
     */
    private List<VinUiEntity> getGearboxInfo(CarVinGearboxInfoEntity entity) {
        if (null == entity) {
            return new ArrayList<>();
        }
        List<VinUiEntity> list = new ArrayList<>();
        list.add(new VinUiEntity("变速箱型号", entity.gearboxmodel));
        list.add(new VinUiEntity("变速箱品牌", entity.gearboxbrand));
        list.add(new VinUiEntity("接口型号", entity.joint));
        list.add(new VinUiEntity("重力加油量", entity.gravityoil));
        list.add(new VinUiEntity("机械加油量", entity.mechanicaloil));
        return list;
    }

    /**
     * Accepts exactly 17 characters drawn from digits and letters other than I, O and Q, after
     * uppercasing, so letter case does not matter. For example, a 17-character string containing
     * the letter O fails, and a 16-character string fails on length; null returns false instead of
     * throwing.
     */
    public static boolean isValidVIN(String vin) {
        if (vin == null) {
            return false;
        }

        vin = vin.toUpperCase();

        // 标准VIN为17位，字母+数字组合（不包含I,O,Q等特殊字符）
        final String VIN_PATTERN = "^[A-HJ-NPR-Z\\d]{17}$";
        return vin.matches(VIN_PATTERN);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CarInfoVinSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_vin_search;
    }

    /**
     * Only the IME search action starts a search. Both branches return false, so the editor action
     * is never reported as consumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 处理搜索逻辑
            doSearch();
            return false;
        }
        return false;
    }

    private void onSearchIconClick(View v) {
        doSearch();
    }

    private void onSearchTextClick(View v) {
        doSearch();
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.clBack);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        mBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                // The search text button is shown only while the box has text, so an empty box
                // offers only the icon and the IME action.
                mBinding.tvSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivSearch.setOnClickListener(v -> onSearchIconClick(v));
        mBinding.tvSearch.setOnClickListener(v -> onSearchTextClick(v));
        mBinding.etSearch.requestFocus();

        // doSearch dereferences this delegate in its query callback, so it has to exist before any
        // query result arrives.
        mCarVinDelegate = new CarVinDelegate(this);
    }
}
