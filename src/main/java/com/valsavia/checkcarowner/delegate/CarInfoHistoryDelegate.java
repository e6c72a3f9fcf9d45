/*
 * Shows a list of previously looked-up cars, with each row giving the formatted plate, the owner's
 * name and phone partly replaced by asterisks, and a formatted history time, and splits the rows
 * into groups headed by year and month. The base manager obtains the row adapter and the group
 * decoration from the two factory methods. The decoration reads the manager's item list by
 * position to name each row's group. A tap on a row passes its CarEntity to the listener given at
 * construction.
 */
package com.valsavia.checkcarowner.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gavin.com.library.StickyDecoration;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.teldatro.checkcarowner.PlateFormatter;
import com.teldatro.checkcarowner.GroupNameProvider;
import com.teldatro.checkcarowner.DateFormatter;
import com.teldatro.checkcarowner.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CarInfoHistoryDelegate extends BaseRecyclerViewManager {

    /**
     * Set once in the constructor and may be null, in which case taps on rows are ignored.
     */
    public final CarInfoItemClickListener itemClickListener;

    public CarInfoHistoryDelegate(Activity context, CarInfoItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the characters before startIndex, replaces the range up to endIndex with asterisks and
     * keeps the rest. When endIndex is not inside the string or not past startIndex, everything
     * from startIndex on is starred. Example: "13812345678" with 3 and 7 gives "138****5678",
     * while "ABC" with 1 and 3 takes the second branch and gives "A**".
     */
    public final String maskString(String input, int startIndex, int endIndex) {
        // Input no longer than startIndex is returned unchanged, which also keeps the substring
        // calls below in range. Null input is not handled.
        if (input.length() <= startIndex) {
            return input;
        }
        StringBuilder stringBuilder;
        if (input.length() > endIndex && endIndex > startIndex) {
            stringBuilder = new StringBuilder(input.substring(0, startIndex));
            for (int i = startIndex; i < endIndex; i++) {
                stringBuilder.append("*");
            }
            stringBuilder.append(input.substring(endIndex));
        } else {
            stringBuilder = new StringBuilder(input.substring(0, startIndex));
            for (int i = startIndex; i < input.length(); i++) {
                stringBuilder.append("*");
            }
        }
        return stringBuilder.toString();
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<CarEntity, BaseViewHolder>(R.layout.item_car_info_history, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, CarEntity carEntity) {
                baseViewHolder.setText(R.id.vehicle_code_hi_tv, TextUtils.isEmpty(carEntity.getCarPlate()) ? "" : PlateFormatter.format(carEntity.getCarPlate()));
                // Passing the full length as endIndex sends every name to the star-to-the-end
                // branch, so only the first character stays visible.
                baseViewHolder.setText(R.id.vehicle_name_hi_tv, TextUtils.isEmpty(carEntity.getOwnerName()) ? "" : maskString(carEntity.getOwnerName(), 1, carEntity.getOwnerName().length()));
                // Keeps the first three and last four characters. For a number of seven characters
                // or fewer, endIndex is not past 3, so everything after the first three is
                // starred; for example, "12345" becomes "123**" and "12345678" becomes "123*5678".
                baseViewHolder.setText(R.id.vehicle_number_hi_tv, TextUtils.isEmpty(carEntity.getOwnerPhone()) ? "" : maskString(carEntity.getOwnerPhone(), 3, carEntity.getOwnerPhone().length() - 4));
                // A time of zero or less is treated as absent and leaves the field blank.
                baseViewHolder.setText(R.id.vehicle_time_tv, carEntity.getHistoryUpdateTime() > 0 ? DateFormatter.format(carEntity.getHistoryUpdateTime()) : "");
                baseViewHolder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(carEntity);
                        }
                    }
                });
            }

        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        StickyDecoration.Builder builder = StickyDecoration.Builder.init(new GroupNameProvider() {
            @Override
            public String getGroupName(int position) {
                // Positions past the current data get an empty group name instead of an
                // out-of-range lookup.
                if (position >= getItems().size()) {
                    return "";
                }
                CarEntity carEntity = (CarEntity) getItems().get(position);
                // Rows whose history time falls in the same year and month share one group name,
                // so two lookups in March of one year both yield that year followed by "-03".
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                return dateFormat.format(carEntity.getHistoryUpdateTime());
            }
        });
        builder.setGroupBackground(0);
        builder.setSticky(false);
        // Headers use a 10dp side margin converted to pixels, with no divider height between
        // groups.
        builder.setTextSideMargin(DensityUtils.dp2px(10f));
        builder.setDivideHeight(0);
        builder.setGroupTextColor(Color.BLACK);
        return builder.build();
    }

    public interface CarInfoItemClickListener {
        void onItemClick(CarEntity carEntity);
    }
}
