/*
 * Lists parking entries in rows showing name, address and distance in metres, with a 10 dp gap on
 * the left, top and right of each row. Spacing is worked out once in pixels when the delegate is
 * created and reused by the item decoration. The adapter starts with an empty list.
 */
package com.valsavia.checkcarowner.delegate;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.DensityUtils;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.ParkingEntity;

import java.util.ArrayList;

public class ParkingDelegate extends BaseRecyclerViewManager {

    /**
     * Gap in pixels, equal to 10 dp at the density seen at construction.
     */
    private final int spacing;

    public static interface ParkingListener {

    }

    public ParkingDelegate(Fragment fragment, ParkingListener parkingListener) {
        super(fragment);
        spacing = DensityUtils.dp2px(10.0F);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // No bottom offset is set, so the space between rows comes only from each next
                // row's top offset, giving a 10 dp gap between rows and 10 dp above the first one.
                outRect.left = spacing;
                outRect.top = spacing;
                outRect.right = spacing;
            }
        };
    }

    @Override
    public BaseQuickAdapter<ParkingEntity, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<ParkingEntity, BaseViewHolder>(R.layout.item_rv_parking, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ParkingEntity entity) {
                holder.setText(R.id.tv_name, entity.getParkingName());
                holder.setText(R.id.tv_desc, entity.getParkingAddr());
                // The distance is joined with the metre sign as a suffix, so a distance of 350
                // shows as 350米.
                holder.setText(R.id.tv_distance, entity.getParkingDistance() + "米");
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
    }

}
