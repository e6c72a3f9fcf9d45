/*
 * Shows home menu entries in a single horizontally scrolling row, where each item is forced to a
 * width derived from the screen width rather than from its layout. Each bind sizes the content
 * container, applies the entry's icon tint, loads the icon and sets the title. Taps on the
 * click-area view or the sized container are both recorded by ClickTracker and then sent with the
 * bound entry to the optional listener.
 */
package com.valsavia.checkcarowner.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.ClickTracker;
import com.teldatro.checkcarowner.ImageLoader;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.HomeMenuEntity;

import java.util.ArrayList;

public class HomeMenuDelegate extends BaseRecyclerViewManager {

    private final HomeMenuClickListener menuClickListener;
    /**
     * Item width in pixels, worked out once when the delegate is created.
     */
    private final int itemWidth;

    public interface HomeMenuClickListener {
        void onMenuClick(HomeMenuEntity item);
    }

    public HomeMenuDelegate(Context context, RecyclerView targetView, HomeMenuClickListener menuClickListener) {
        super(context, targetView);
        this.menuClickListener = menuClickListener;
        // 22.5% of the screen width, truncated; for example a 1080 px wide screen gives 243 px, so
        // about 4.4 items fit across before scrolling. It is not recomputed if the screen width
        // later changes.
        this.itemWidth = Float.valueOf(ScreenUtils.getScreenWidth() * 0.225f).intValue();
    }

    @Override
    public BaseQuickAdapter<HomeMenuEntity, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<HomeMenuEntity, BaseViewHolder>(R.layout.item_rv_menu, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, HomeMenuEntity item) {
                // The content container is both the view that gets resized and the second click
                // target.
                View root = holder.getView(R.id.ll_content);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Overwritten on every bind so recycled views always use the computed width,
                // whatever width the item layout declares.
                layoutParams.width = itemWidth;
                root.setLayoutParams(layoutParams);
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                // Reapplied per bind so a recycled icon never keeps the previous entry's tint.
                ivIcon.setImageTintList(ColorStateList.valueOf(item.getIconTintColor()));
                ImageLoader.getInstance().load(context, item.getIcon(), ivIcon);
                holder.setText(R.id.tv_title, item.getName());
                holder.getView(R.id.view_click_area).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        if (menuClickListener != null) {
                            menuClickListener.onMenuClick(item);
                        }
                    }
                });
                // Same handling as the click area, so a tap anywhere in the item reaches the
                // listener once per tap on whichever view receives it.
                root.setOnClickListener(new View.OnClickListener() {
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
        // Horizontal and not reversed, so the first entry sits at the start edge.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
