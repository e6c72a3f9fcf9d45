/*
 * Searches addresses by a typed keyword and lists the matches. Typing only toggles whether the
 * search text button is visible. A search starts from that button, the search icon or the
 * keyboard's search action, and all three go through doSearch. The lookup runs on an IO thread
 * through ConfigLoader, and its result or failure is applied on the main thread.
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
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFullScreenActivity;
import com.valsavia.checkcarowner.databinding.ActivityCarInfoHomeAddrBinding;
import com.valsavia.checkcarowner.delegate.HomeAddrDelegate;
import com.valsavia.checkcarowner.entity.HomeAddrEntity;
import com.teldatro.checkcarowner.SimpleTextWatcher;
import com.teldatro.checkcarowner.ConfigLoader;
import com.teldatro.checkcarowner.EmptyViewFactory;

import java.util.List;

public class CarInfoHomeAddrActivity extends BaseFullScreenActivity<ActivityCarInfoHomeAddrBinding> {

    private HomeAddrDelegate mDelegate;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarInfoHomeAddrActivity.class));
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.clBack);
        mBinding.etSearch.setOnEditorActionListener(this::onEditorAction);
        mBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                // The search text button appears only while the field holds at least one
                // character.
                mBinding.tvSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivSearch.setOnClickListener(this::onSearchIconClick);
        mBinding.tvSearch.setOnClickListener(this::onSearchTextClick);
        mDelegate = new HomeAddrDelegate(this);
        mDelegate.setEmptyView(EmptyViewFactory.create(context));
        // Focus is placed in the field so the user can start typing a keyword right away.
        mBinding.etSearch.requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_home_addr;
    }

    private void doSearch() {
        String searchHint = mBinding.etSearch.getText().toString().trim();
        // Blank or whitespace-only input is ignored: no loading indicator is shown and no query
        // runs.
        if (TextUtils.isEmpty(searchHint)) return;

        showLoading();
        ThreadUtils.SimpleTask<List<HomeAddrEntity>> task = new ThreadUtils.SimpleTask<List<HomeAddrEntity>>() {
            @Override
            public List<HomeAddrEntity> doInBackground() throws Throwable {
                return ConfigLoader.getInstance().searchAddress(searchHint);
            }

            @Override
            public void onSuccess(List<HomeAddrEntity> result) {
                dismissLoading();
                // Each completed search clears the previous rows and hides the keyboard; a null or
                // empty result shows the empty view instead of rows.
                mDelegate.clearData();
                KeyboardUtils.hideSoftInput(mBinding.etSearch);
                if (result == null || result.size() == 0) {
                    mDelegate.setEmptyView(EmptyViewFactory.create(context));
                } else {
                    mDelegate.addItems(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the old rows are left in place; only the loading state is closed and
                // a short toast is shown.
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("查询失败！");
            }
        };
        ThreadUtils.executeByIo(task);
    }

    private void onSearchTextClick(View v) {
        doSearch();
    }

    private void onSearchIconClick(View v) {
        doSearch();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
        }
        // Returning false leaves the event unconsumed, so the editor's default handling of the
        // action still runs after the search starts.
        return false;
    }
}
