/*
 * Renders vehicle detail rows whose layout depends on each VinUiEntity's type: type 1 shows an
 * image loaded from the entity's value, type 2 shows a nested list, and type 0 or any other type
 * shows a name and value pair. The nested list is driven by another CarVinDelegate attached to the
 * row's inner RecyclerView through the two-argument constructor and filled with the entity's child
 * entries. The same type rules therefore apply at every depth. Tapping an image opens a
 * full-screen dialog that loads the same value at large size.
 */
package com.valsavia.checkcarowner.delegate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseRecyclerViewManager;
import com.valsavia.checkcarowner.entity.VinUiEntity;
import com.teldatro.checkcarowner.ImageLoader;

import java.util.ArrayList;

public class CarVinDelegate extends BaseRecyclerViewManager {


    public CarVinDelegate(Activity context) {
        super(context);
    }

    /**
     * Binds to a RecyclerView supplied by the caller; this is how type 2 rows host their child
     * entries.
     */
    public CarVinDelegate(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<VinUiEntity, BaseViewHolder>(R.layout.item_car_vin, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, VinUiEntity vinUiEntity) {
                // Each branch sets the visibility of all six views, because a recycled holder
                // keeps whatever the previous row's type left visible.
                switch (vinUiEntity.getType()) {
                    case 1:
                        baseViewHolder.getView(R.id.vin_vehicle_img).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.vin_vehicle_title_tv).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.vin_vehicle_value_tv).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.vin_vehicle_recycler).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.car_info_div_0).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.car_info_div_1).setVisibility(View.GONE);
                        // For this type the value is the image source. It is loaded with the
                        // context kept by the base manager.
                        ImageLoader.getInstance().load(CarVinDelegate.this.context, vinUiEntity.getValue(), baseViewHolder.getView(R.id.vin_vehicle_img));
                        baseViewHolder.getView(R.id.vin_vehicle_img).setOnClickListener(v -> {
                            showImageDialog(vinUiEntity, v);
                        });
                        break;
                    // Case 2 is written after default but is still matched directly, since switch
                    // labels are not tried in order. Type 0 and unknown types share the text
                    // layout.
                    case 0:
                    default:
                        baseViewHolder.getView(R.id.vin_vehicle_img).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.vin_vehicle_title_tv).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.vin_vehicle_value_tv).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.vin_vehicle_recycler).setVisibility(View.GONE);

                        // An entry with no name shows divider 0 and hides divider 1, and an entry
                        // with a name does the opposite, so exactly one divider is visible.
                        baseViewHolder.getView(R.id.car_info_div_0).setVisibility(TextUtils.isEmpty(vinUiEntity.getName()) ? View.VISIBLE : View.GONE);
                        baseViewHolder.getView(R.id.car_info_div_1).setVisibility(TextUtils.isEmpty(vinUiEntity.getName()) ? View.GONE : View.VISIBLE);

                        baseViewHolder.setText(R.id.vin_vehicle_title_tv, TextUtils.isEmpty(vinUiEntity.getName()) ? "" : vinUiEntity.getName());
                        baseViewHolder.setText(R.id.vin_vehicle_value_tv, !TextUtils.isEmpty(vinUiEntity.getValue()) ? vinUiEntity.getValue() : "");
                        break;
                    case 2:
                        baseViewHolder.getView(R.id.vin_vehicle_img).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.vin_vehicle_title_tv).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.vin_vehicle_value_tv).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.vin_vehicle_recycler).setVisibility(View.VISIBLE);

                        baseViewHolder.getView(R.id.car_info_div_0).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.car_info_div_1).setVisibility(View.VISIBLE);

                        // A fresh child manager is created on every bind and given the entity's
                        // child list. Entries inside it can themselves be of type 1, 0 or 2, so
                        // lists can nest further.
                        CarVinDelegate delegate = new CarVinDelegate(CarVinDelegate.this.context, (RecyclerView) baseViewHolder.getView(R.id.vin_vehicle_recycler));
                        delegate.addItems(vinUiEntity.getListValue());
                        break;
                }
            }

            private void showImageDialog(VinUiEntity vinUiEntity, View v) {
                // The dialog inflates its own layout and, once bound, loads the same value into
                // its large image view, so nothing is handed over from the row's image.
                FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.view_photo_dialog) {
                    @Override
                    public void onBind(FullScreenDialog dialog, View v) {
                        ImageView largeImage = v.findViewById(R.id.large_image);
                        ImageLoader.getInstance().load(CarVinDelegate.this.context, vinUiEntity.getValue(), largeImage);
                    }
                });
            }
        };
    }
}
