/*
 * Searches car-owner records from a single text box. The input is trimmed, upper-cased and sorted
 * into a plate, name or phone search by InputValidator. When OrderBeanV2.hasPayNoViP() is true,
 * name and phone searches open the purchase screen, and plate searches show a locally built entity
 * after a delay. Otherwise CarApi.searchCars fills the list held by mDelegate and saves any hits
 * to CarHistoryDatabase. Call and message actions are gated by the same check; they set isGo2Pay
 * so that onResume repeats the search after returning from the purchase screen.
 */
package com.valsavia.checkcarowner.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kongzue.dialogx.dialogs.PopTip;
import com.nil.sdk.utils.XMBEventUtils;
import com.teldatro.checkcarowner.CarApi;
import com.teldatro.checkcarowner.CarHistoryDatabase;
import com.teldatro.checkcarowner.ConfirmDialog;
import com.teldatro.checkcarowner.EmptyViewFactory;
import com.teldatro.checkcarowner.InputValidator;
import com.teldatro.checkcarowner.R;
import com.teldatro.checkcarowner.ResultObserver;
import com.teldatro.checkcarowner.SimpleTextWatcher;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.databinding.ActivityCarInfoSearchBinding;
import com.valsavia.checkcarowner.delegate.CarInfoDelegate;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.xvx.sdk.payment.PayVipActivity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import java.util.List;

public class CarInfoSearchActivity extends BaseFullScreenActivity<ActivityCarInfoSearchBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CarInfoSearchActivity.class));
    }

    /**
     * Created in initView. Every search result path clears it and refills it, so it shows only the
     * latest search.
     */
    private CarInfoDelegate mDelegate;

    private void onSearchIconClick(View view) {
        doSearch();
    }

    private void onSearchTextClick(View view) {
        doSearch();
    }

    /**
     * Returns true for every action id, so the editor treats all IME actions as consumed, but only
     * the search action starts a search.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
        }
        return true;
    }

    private void doSearch() {
        String input = mBinding.etSearch.getText().toString().trim();
        // Whitespace-only input trims to "" and lands here, so nothing is logged or searched.
        if (TextUtils.isEmpty(input)) {
            PopTip.show("输入不能为空").iconError();
            KeyboardUtils.hideSoftInput(getActivity());
            return;
        }
        XMBEventUtils.onEvent("search_car_info", input);
        // The upper-cased text is what the validators test, what CarApi receives and what goes
        // into any placeholder entity, so lower-case plate letters still match.
        final String toUpperCaseInput = input.toUpperCase();
        // Ends as 0 for plate, 1 for name or 2 for phone; the first validator that accepts the
        // input wins, so input passing several checks is a plate search. It stays -1 when none
        // match.
        int type = -1;
        // 车牌号
        if (InputValidator.isPlateNumber(toUpperCaseInput)) {
            type = 0;
        } else if (InputValidator.isOwnerName(toUpperCaseInput)) {
            type = 1;
        } else if (InputValidator.isPhoneNumber(toUpperCaseInput)) {
            type = 2;
        }
        if (type < 0) {
            PopTip.show("输入不合规，请输入完整的车牌号或姓名或手机号。").iconError();
            KeyboardUtils.hideSoftInput(getActivity());
            return;
        }
        final int searchType = type;
        // With this check true, no network search runs: types 1 and 2 go straight to the purchase
        // screen, and type 0 gets a placeholder entity.
        if (OrderBeanV2.hasPayNoViP()) {
            if (type == 1 || type == 2) {
                PayUtils.gotoBuyViPUI(getActivity());
            } else {
                showLoading();
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<CarEntity>() {
                    @Override
                    public CarEntity doInBackground() throws Throwable {
                        // Runs on an IO thread after a one-second pause; onSuccess then runs on
                        // the main thread.
                        Thread.sleep(1000);
                        // The argument slots are id, name, phone, plate. Only the slot matching
                        // searchType gets the input; for example, a plate search gives ("-777",
                        // "", "", plate).
                        return new CarEntity("-777", searchType == 1 ? toUpperCaseInput : "", searchType == 2 ? toUpperCaseInput : "", searchType == 0 ? toUpperCaseInput : "");
                    }

                    @Override
                    public void onSuccess(CarEntity result) {
                        dismissLoading();
                        // Clearing first keeps the single placeholder from piling onto earlier
                        // results.
                        mDelegate.clearData();
                        mDelegate.addItem(result);
                        KeyboardUtils.hideSoftInput(mBinding.etSearch);
                    }
                });
            }
        } else {
            showLoading();
            // The type code from above is passed along so the server knows which field the query
            // targets.
            CarApi.searchCars(toUpperCaseInput, type, new ResultObserver<List<CarEntity>>() {
                @Override
                public void onNext(List<CarEntity> s) {
                    dismissLoading();
                    mDelegate.clearData();
                    KeyboardUtils.hideSoftInput(mBinding.etSearch);
                    // A null or empty list becomes one "-778" entity, filled by the same slot rule
                    // as the "-777" case.
                    if (s == null || s.size() == 0) {
                        // 没有找到相关记录
                        mDelegate.addItem(new CarEntity("-778", searchType == 1 ? toUpperCaseInput : "", searchType == 2 ? toUpperCaseInput : "", searchType == 0 ? toUpperCaseInput : ""));
                    } else {
                        mDelegate.addItems(s);
                        // Only non-empty results reach the history store.
                        CarHistoryDatabase.getInstance().saveCars(s);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.clBack);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        mBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                // The text search button is shown only while the box has text.
                mBinding.tvSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivSearch.setOnClickListener(view -> onSearchIconClick(view));
        mBinding.tvSearch.setOnClickListener(view -> onSearchTextClick(view));
        mDelegate = new CarInfoDelegate(this, new CarInfoDelegate.ItemActionListener() {
            @Override
            public void onAdd(CarEntity carEntity) {
                CarInfoAddActivity.start(context, carEntity);
            }

            @Override
            public void onCall(CarEntity carEntity) {
                if (OrderBeanV2.hasPayNoViP()) {
                    // Set before the purchase flow opens, so the next onResume knows it is
                    // returning from that flow and repeats the search.
                    isGo2Pay = true;
                    gotoBuyViPUI();
                    return;
                }
                go2Call(carEntity.getOwnerPhone());
            }

            @Override
            public void onMessage(CarEntity carEntity) {
                if (OrderBeanV2.hasPayNoViP()) {
                    isGo2Pay = true;
                    gotoBuyViPUI();
                    return;
                }
                go2Message(carEntity.getOwnerPhone());
            }
        });
        mDelegate.setEmptyView(EmptyViewFactory.create(context));
        mBinding.etSearch.requestFocus();
    }

    /**
     * Set only by the call and message gates; onResume reads it and resets it.
     */
    private boolean isGo2Pay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_search;
    }

    /**
     * On the first confirmation, a second dialog is shown that cannot be cancelled. Its confirm
     * starts PayVipActivity and finishes this activity, so no repeat search happens here.
     */
    public void gotoBuyViPUI() {
        PayUtils.gotoBuyViPUI(this, new ConfirmDialog.OnSureListener() {
            @Override
            public void sure() {
                final Activity activity = getActivity();
                ConfirmDialog.show(activity, activity.getString(2131821170), activity.getString(2131821168), activity.getString(2131821169), activity.getString(2131821167), new ConfirmDialog.OnSureListener() {
                    @Override
                    public void sure() {
                        PayVipActivity.start(activity);
                        finish();
                    }
                }).setTitleIcon(2131231543).setCancelable(false);
            }
        });
    }

    /*从购买界面返回后，延时重新搜索*/
    @Override
    public void onResume() {
        super.onResume();
        // The no-argument Handler posts to the current thread's looper, here the main one. The
        // search reruns one second after resuming.
        if (isGo2Pay) {
            showLoading();
            (new Handler()).postDelayed(() -> retrySearchAfterPay(), 1000);
        }
        // Reset on every resume, so later resumes do not search again.
        isGo2Pay = false;
    }

    /*回到UI线程中 执行操作*/
    private void retrySearchAfterPay() {
        // doSearch shows the loading again only when a search runs.
        runOnUiThread(() -> {
            // Clears the loading shown by onResume before the search; if the box is now empty or
            // invalid, doSearch just shows a tip.
            dismissLoading();
            doSearch();
        });
    }
}
