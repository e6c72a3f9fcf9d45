/*
 * Shows each VinUiEntity's value as plain text in an item_rv_simple_txt row, with no click
 * handling. The adapter starts with an empty list.
 */
package com.valsavia.checkcarowner.delegate;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.VinUiEntity;

import java.util.ArrayList;

public class SimpleTxtDelegate extends BaseRecyclerViewManager {

    /**
     * The null is cast to Activity so that the Activity overload of the base constructor is
     * chosen; a bare null would match more than one single-argument constructor, such as the
     * Fragment one. Being protected, only subclasses or classes in the same package can create
     * this delegate.
     */
    protected SimpleTxtDelegate() {
        super((Activity) null);
    }

    @Override
    public BaseQuickAdapter<VinUiEntity, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<VinUiEntity, BaseViewHolder>(R.layout.item_rv_simple_txt, new ArrayList<VinUiEntity>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, VinUiEntity entity) {
                // Only the text is set; nothing else in the row is changed on bind.
                holder.setText(R.id.txt, entity.getValue());
            }
        };
    }
}
