/*
 * Lists managed cars as cards, each showing the formatted plate, a labelled owner name and phone
 * with most characters replaced by asterisks, and a labelled update time. The base manager obtains
 * the adapter and the spacing decoration from the two factory methods. Each card's tap hands its
 * CarEntity to the listener, which is read at click time, so replacing the public field later
 * takes effect.
 */
package com.valsavia.checkcarowner.delegate;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.teldatro.checkcarowner.PlateFormatter;
import com.teldatro.checkcarowner.DensityUtils;

import java.util.ArrayList;

public class CarManagerDelegate extends BaseRecyclerViewManager {

    /**
     * Public and not final, so it can be swapped or cleared after construction; a null value makes
     * taps do nothing.
     */
    public CarManagerItemClickListener itemClickListener;

    public CarManagerDelegate(Fragment context, CarManagerItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stars from startIndex up to endIndex, or to the end when endIndex is out of range or not
     * past startIndex. Input no longer than startIndex comes back unchanged. Example:
     * "13800001111" with 3 and 7 gives "138****1111".
     */
    public final String maskString(String input, int startIndex, int endIndex) {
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
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card gets 10dp below it, and only adapter position 0 also gets 10dp above,
                // so the gap at the top matches the gaps between cards.
                outRect.bottom = DensityUtils.dp2px(10);
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = DensityUtils.dp2px(10);
                }
            }
        };
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<CarEntity, BaseViewHolder>(R.layout.item_car_manager, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, CarEntity carEntity) {
                baseViewHolder.setText(R.id.vehicle_code_hi_tv, TextUtils.isEmpty(carEntity.getCarPlate()) ? "" : PlateFormatter.format(carEntity.getCarPlate()));
                // With endIndex equal to the length, every character after the first is starred,
                // so "ABC" becomes "A**" after the name label.
                baseViewHolder.setText(R.id.vehicle_name_hi_tv, TextUtils.isEmpty(carEntity.getOwnerName()) ? "" : "姓名：" + maskString(carEntity.getOwnerName(), 1, carEntity.getOwnerName().length()));
                // The first three and last four characters stay visible. A phone of seven
                // characters or fewer has everything after the third character starred.
                baseViewHolder.setText(R.id.vehicle_number_hi_tv, TextUtils.isEmpty(carEntity.getOwnerPhone()) ? "" : "电话：" + maskString(carEntity.getOwnerPhone(), 3, carEntity.getOwnerPhone().length() - 4));
                // The update time here is a string and is shown as given, unlike the history list,
                // which formats a numeric time.
                baseViewHolder.setText(R.id.vehicle_time_tv, !TextUtils.isEmpty(carEntity.getUpdateTime()) ? "更新时间：" + carEntity.getUpdateTime() : "");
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

    public interface CarManagerItemClickListener {
        void onItemClick(CarEntity carEntity);
    }
}
