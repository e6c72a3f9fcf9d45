/*
 * Shows one card per plate-prefix entry, with the prefix, its first character in a colour chosen
 * for that character, and either a province and city or, when no province is given, an
 * organisation and its branch. The adapter calls buildHighlight for both lines of every card,
 * which greys each line's leading caption. Cards are spaced 10dp apart, with an extra 10dp above
 * the first.
 */
package com.valsavia.checkcarowner.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.HomeAddrEntity;
import com.teldatro.checkcarowner.PlateColorMapper;
import com.teldatro.checkcarowner.DensityUtils;

import java.util.ArrayList;

public class HomeAddrDelegate extends BaseRecyclerViewManager {


    public HomeAddrDelegate(Activity context) {
        super(context);
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dp2px(10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(10);
                }
            }
        };
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<HomeAddrEntity, BaseViewHolder>(R.layout.item_home_addr, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, HomeAddrEntity homeAddrEntity) {
                baseViewHolder.setText(R.id.msg_car_code_car_tv, TextUtils.isEmpty(homeAddrEntity.getLicense_prefix()) ? "" : homeAddrEntity.getLicense_prefix());
                // Only a missing province switches to the organisation form. An entry with a
                // province but no city still uses the province form, with a blank city line.
                if (TextUtils.isEmpty(homeAddrEntity.getProvince_name())) {
                    // Position 3 matches the length of the organisation caption and 5 the length
                    // of the branch caption, so only the caption turns grey and the text after it
                    // keeps its normal colour.
                    baseViewHolder.setText(R.id.msg_car_province_car_tv, buildHighlight(3, Color.GRAY, TextUtils.isEmpty(homeAddrEntity.getOrganization()) ? "" : "机构：" + homeAddrEntity.getOrganization()));
                    baseViewHolder.setText(R.id.msg_car_city_car_tv, buildHighlight(5, Color.GRAY, !TextUtils.isEmpty(homeAddrEntity.getOrganization_branch()) ? "机构详情：" + homeAddrEntity.getOrganization_branch() : ""));
                } else {
                    // Both captions here are two characters long. A province of 4 characters gives
                    // a 6-character string whose first 2 characters are grey.
                    baseViewHolder.setText(R.id.msg_car_province_car_tv, buildHighlight(2, Color.GRAY, TextUtils.isEmpty(homeAddrEntity.getProvince_name()) ? "" : "省：" + homeAddrEntity.getProvince_name()));
                    baseViewHolder.setText(R.id.msg_car_city_car_tv, buildHighlight(2, Color.GRAY, !TextUtils.isEmpty(homeAddrEntity.getCity_name()) ? "市：" + homeAddrEntity.getCity_name() : ""));
                }

                if (!TextUtils.isEmpty(homeAddrEntity.getLicense_prefix())) {
                    TextView carColorCodeTv = baseViewHolder.getView(R.id.msg_car_color_code_tv);
                    // Only the first character of the prefix is taken. It sets both the text and,
                    // through PlateColorMapper, the text colour.
                    String str = homeAddrEntity.getLicense_prefix().substring(0, 1);
                    carColorCodeTv.setTextColor(PlateColorMapper.getColor(str));
                    carColorCodeTv.setText(str);
                } else {
                    // Clearing the text matters for recycled holders that showed a previous
                    // entry's character. Any text colour set earlier is left as it was.
                    baseViewHolder.setText(R.id.msg_car_color_code_tv, "");
                }
            }
        };
    }

    /**
     * Returns an empty span for null or empty text. Otherwise the first position characters are
     * coloured only when the text is longer than position, so text no longer than its caption
     * stays uncoloured. For example, position 2 on a 5-character text colours characters 0 and 1.
     */
    public final SpannableString buildHighlight(int position, int color, String str) {
        if (TextUtils.isEmpty(str)) {
            return new SpannableString("");
        }
        SpannableString ss = new SpannableString(str);
        if (ss.length() > position) {
            ss.setSpan(new ForegroundColorSpan(color), 0, position, 0x11);
        }
        return ss;
    }

}
