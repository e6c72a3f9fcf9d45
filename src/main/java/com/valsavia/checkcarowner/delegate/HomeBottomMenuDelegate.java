/*
 * Builds a two-column grid of home menu entries, each showing a title and an icon loaded through
 * ImageLoader and tinted with the entry's own tint color, with a 10 dp gap under every item. Each
 * adapter, grid layout manager and item decoration comes from the overridden factory methods of
 * BaseRecyclerViewManager. A tap on either the click-area view or the content container is
 * recorded by ClickTracker and then passed, with the bound entry, to the listener given at
 * construction. The adapter starts with an empty list, so entries have to be supplied through it
 * later.
 */
package com.valsavia.checkcarowner.delegate;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.ClickTracker;
import com.teldatro.checkcarowner.DensityUtils;
import com.teldatro.checkcarowner.ImageLoader;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.HomeMenuEntity;

import java.util.ArrayList;

/**
 * 首页底部菜单
 */
public class HomeBottomMenuDelegate extends BaseRecyclerViewManager {

    /**
     * May be null; both click handlers check it first, so a delegate built without a listener
     * still records taps but forwards nothing.
     */
    private final BottomMenuClickListener menuClickListener;

    /**
     * 首页底部菜单点击回调
     */
    public interface BottomMenuClickListener {
        void onMenuClick(HomeMenuEntity item);
    }

    public HomeBottomMenuDelegate(Fragment fragment, BottomMenuClickListener menuClickListener) {
        super(fragment);
        this.menuClickListener = menuClickListener;
    }

    /**
     * Only the bottom offset is set, so rows are spaced apart but the two columns get no
     * horizontal gap from this decoration.
     */
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Recomputed on every layout pass for every item; dp2px turns 10 dp into pixels
                // for the current screen density.
                outRect.bottom = DensityUtils.dp2px(10.0F);
            }
        };
    }

    @Override
    public BaseQuickAdapter<HomeMenuEntity, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<HomeMenuEntity, BaseViewHolder>(R.layout.item_rv_menu_grid, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, HomeMenuEntity item) {
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                // Set on every bind because holders are recycled; without it a reused ImageView
                // would keep the tint of the entry it showed before.
                ivIcon.setImageTintList(ColorStateList.valueOf(item.getIconTintColor()));
                ImageLoader.getInstance().load(context, item.getIcon(), ivIcon);
                holder.setText(R.id.tv_title, item.getName());
                // The listeners are replaced on each bind and capture the current item, so a
                // recycled row always reports the entry it is showing now.
                holder.getView(R.id.view_click_area).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        if (menuClickListener != null) {
                            menuClickListener.onMenuClick(item);
                        }
                    }
                });
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        if (menuClickListener != null) {
                            menuClickListener.onMenuClick(item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Fixed span count of 2, so entries fill left then right, row by row.
        return new GridLayoutManager(context, 2);
    }
}
