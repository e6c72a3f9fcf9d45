/*
 * Supplies the adapter and item spacing for a RecyclerView of CarEntity rows, building on
 * BaseRecyclerViewManager, which receives the activity. Each row is filled in convert. Rows whose
 * user id is "-777" or "-778" show the entity's raw values or star fallbacks, and all other rows
 * show a formatted plate plus a name and phone partly hidden by maskRange. Taps on the call,
 * message and add views are forwarded with the row's entity to the listener given at construction.
 */
package com.valsavia.checkcarowner.delegate;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.teldatro.checkcarowner.PlateFormatter;
import com.teldatro.checkcarowner.DensityUtils;

import java.util.ArrayList;

public class CarInfoDelegate extends BaseRecyclerViewManager {

    /**
     * Shown for plate, name and phone of "-777" and "-778" rows when the entity's value is empty;
     * public and mutable, so callers may change them before rows are bound.
     */
    public String plateFallback = "********";
    public String ownerNameFallback = "***";
    public String ownerPhoneFallback = "***********";

    /**
     * May be null; every click handler checks it before calling.
     */
    public final ItemActionListener listener;

    public CarInfoDelegate(Activity activity, ItemActionListener listener) {
        super(activity);
        this.listener = listener;
    }

    // Replaces the characters from start up to end (or to the end of text) with '*'.
    public final String maskRange(String text, int start, int end) {
        // Text no longer than start is returned as is. When end is past the text or not after
        // start, everything from start on is masked; otherwise only start up to end is masked and
        // the tail kept. Examples: ("12345678901", 3, 7) gives "123****8901"; ("12345", 3, 1)
        // gives "123**". A null text throws.
        if (text.length() > start) {
            StringBuilder builder;
            if (text.length() <= end || end <= start) {
                builder = new StringBuilder(text.substring(0, start));
                for (int i = start; i < text.length(); i++) {
                    builder.append("*");
                }
            } else {
                builder = new StringBuilder(text.substring(0, start));
                for (int i = start; i < end; i++) {
                    builder.append("*");
                }
                builder.append(text.substring(end));
            }
            return builder.toString();
        }
        return text;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 10dp below it and only the first also gets 10dp above, so the
                // gaps at the list's top, between rows and at its bottom are all 10dp.
                outRect.bottom = DensityUtils.dp2px(10F);
                if (parent.getChildAdapterPosition(view) == 0) outRect.top = DensityUtils.dp2px(10F);
            }
        };
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with an empty list; each row is inflated from item_car_info.
        return new BaseQuickAdapter<CarEntity, BaseViewHolder>(R.layout.item_car_info, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, CarEntity item) {
                if (TextUtils.equals(item.getUser_id(), "-777")) {
                    holder.setText(R.id.tv_plate, TextUtils.isEmpty(item.getCarPlate()) ? plateFallback : item.getCarPlate());
                    holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getOwnerName()) ? ownerNameFallback : item.getOwnerName());
                    holder.setText(R.id.tv_mobile, TextUtils.isEmpty(item.getOwnerPhone()) ? ownerPhoneFallback : item.getOwnerPhone());
                    holder.getView(R.id.tv_call).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_message).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_not_added).setVisibility(View.GONE);
                } else if (TextUtils.equals(item.getUser_id(), "-778")) {
                    holder.setText(R.id.tv_plate, TextUtils.isEmpty(item.getCarPlate()) ? plateFallback : item.getCarPlate());
                    holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getOwnerName()) ? ownerNameFallback : item.getOwnerName());
                    holder.setText(R.id.tv_mobile, TextUtils.isEmpty(item.getOwnerPhone()) ? ownerPhoneFallback : item.getOwnerPhone());
                    holder.getView(R.id.tv_call).setVisibility(View.GONE);
                    holder.getView(R.id.tv_message).setVisibility(View.GONE);
                    holder.getView(R.id.tv_not_added).setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_plate, TextUtils.isEmpty(item.getCarPlate()) ? "" : PlateFormatter.format(item.getCarPlate()));
                    // Keeps the first character and masks the rest, so "Wang" becomes "W***"; end
                    // equal to the length takes the mask-to-end path.
                    holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getOwnerName()) ? "" : maskRange(item.getOwnerName(), 1, item.getOwnerName().length()));
                    // Keeps the first three and last four characters, e.g. "12345678901" becomes
                    // "123****8901". A phone of seven characters or fewer has end at or before
                    // start, so it is masked from the fourth character on. One of three or fewer
                    // is shown as is.
                    holder.setText(R.id.tv_mobile, !TextUtils.isEmpty(item.getOwnerPhone()) ? maskRange(item.getOwnerPhone(), 3, item.getOwnerPhone().length() - 4) : "");
                    holder.getView(R.id.tv_call).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_message).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_not_added).setVisibility(View.GONE);
                }
                // Listeners are set on every bind, not once per holder, so a recycled holder
                // reports the item it currently shows; they are set even while the view is hidden.
                holder.getView(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onCall(item);
                    }
                });
                holder.getView(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onMessage(item);
                    }
                });
                holder.getView(R.id.tv_not_added).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onAdd(item);
                    }
                });
            }
        };
    }

    /**
     * Receives taps from a row, each with that row's CarEntity.
     */
    public interface ItemActionListener {
        void onCall(CarEntity item);

        void onMessage(CarEntity item);

        void onAdd(CarEntity item);
    }
}
