/*
 * Wraps a RecyclerView and a BaseQuickAdapter so list screens only supply the adapter, plus an
 * optional layout manager and item decoration. Each constructor finds or receives the RecyclerView
 * and builds the adapter through createAdapter. It then enables an entrance animation and installs
 * the layout manager and decoration when their hooks return non-null, before attaching the
 * adapter. The data methods all work on the adapter's own list, which getItems returns directly.
 * As a scroll listener it also keeps a running offset and reports it to an optional
 * OnScrollOffsetListener.
 */
package com.valsavia.checkcarowner.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T>  vo类型
 * @param <VH> ViewHolder类型
 */
public abstract class BaseRecyclerViewManager<T, VH extends BaseViewHolder> extends RecyclerView.OnScrollListener {
    public BaseQuickAdapter<T, VH> adapter;
    public Context context;
    public RecyclerView recyclerView;
    public int scrollOffset;
    public OnScrollOffsetListener scrollListener;

    /**
     * The constructor calls the factory hooks before subclass field initializers run, so
     * createAdapter and the other hooks must not depend on fields of the subclass.
     */
    public BaseRecyclerViewManager(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = createAdapter();
        setAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        if (createLayoutManager() != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        // With the item animator turned off, RecyclerView's change animations are gone, and the
        // only item animation left is the adapter's entrance animation set above.
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(Activity activity) {
        // The activity's inflated layout must already contain a RecyclerView with id recyclerView
        // when this runs.
        this.recyclerView = activity.findViewById(R.id.recyclerView);
        this.context = activity;
        this.adapter = createAdapter();
        setAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        if (createLayoutManager() != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(Fragment fragment) {
        // getView() is non-null only after the fragment has created its view, so this constructor
        // must be called from onViewCreated or later.
        this.recyclerView = fragment.getView().findViewById(R.id.recyclerView);
        this.context = fragment.getContext();
        this.adapter = createAdapter();
        setAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        if (createLayoutManager() != null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    public abstract BaseQuickAdapter<T, VH> createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public List<T> getItems() {
        return adapter.getData();
    }

    public void setEmptyView(View view) {
        adapter.setEmptyView(view);
    }

    /**
     * Unlike addItem and addItemList, this follows the insertion with a full notifyDataSetChanged
     * rebind.
     */
    public void addItems(List<T> items) {
        adapter.addData(items);
        adapter.notifyDataSetChanged();
    }

    public void addItem(T item) {
        adapter.addData(item);
    }

    public void addItemList(ArrayList items) {
        adapter.addData(items);
    }

    /**
     * Empties the adapter's backing list in place and then rebinds; a null list is left as it is.
     */
    public void clearData() {
        List<T> datas = getItems();
        if (datas != null) {
            datas.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void setAnimation(BaseQuickAdapter.AnimationType type) {
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(type);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull  RecyclerView recyclerView, int dx, int dy) {
        // Adds up horizontal deltas, so scrollOffset is the net distance since creation: dx of 30
        // then -10 gives 20.
        scrollOffset += dx;
        if (scrollListener != null) {
            scrollListener.onOffsetChanged(scrollOffset);
        }
    }

    public interface OnScrollOffsetListener {
        void onOffsetChanged(int scrollOffset);
    }
}
