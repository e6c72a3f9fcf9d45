/*
 * Decodes a QR code from a gallery image and offers to text or call the decoded value. choosePic
 * asks for storage permission and opens a single-image picker, then shows the picked file in
 * ivResult. After a short delay it runs resolveQrCodePic, which reads the bitmap back from
 * ivResult, decodes it on an IO thread, and shows the text in a bottom dialog whose buttons hand
 * it to go2Message or go2Call. The commit button reruns decoding on whatever image is currently
 * displayed.
 */
package com.valsavia.checkcarowner.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.databinding.FragmentCarInfoQrcodeResolveBinding;
import com.teldatro.checkcarowner.PictureImageEngine;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.ImageLoader;
import com.teldatro.checkcarowner.QrCodeUtils;

import java.util.List;

public class CarInfoQrCodeResolveFragment
        extends BaseFragment<FragmentCarInfoQrcodeResolveBinding> {
    public CarInfoQrCodeResolveFragment() {
        super(R.layout.fragment_car_info_qrcode_resolve);
    }

    /**
     * Reached from both ivResult and ivResultAdd, so tapping an already-shown image picks a
     * replacement.
     */
    private void choosePic() {
        askStoragePermission("选择图片", new ConfirmCallback() {
            @Override
            public void onNext() {
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine.getInstance())
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener() {
                            @Override
                            public void onResult(List result) {
                                // An empty result list or a null first entry is rejected before
                                // the cast below.
                                if (result.size() == 0 || result.get(0) == null) {
                                    ToastUtils.showShort("资源无效！");
                                    return;
                                }
                                LocalMedia localMedia = (LocalMedia) result.get(0);
                                // A media entry with no real path is also rejected, since that
                                // path is what gets loaded into ivResult.
                                if (localMedia == null || TextUtils.isEmpty(localMedia.getRealPath())) {
                                    ToastUtils.showShort("资源无效！");
                                    return;
                                }
                                // Once a valid image is picked the add placeholder is hidden and
                                // ivResult takes its place.
                                mBinding.ivResultAdd.setVisibility(View.GONE);
                                ImageLoader.getInstance().load(mContext, localMedia.getRealPath(), mBinding.ivResult);
                                // Decode after the picked image has had time to load into ivResult
                                new Handler().postDelayed(() -> resolveDelayed(), 500);
                            }

                            @Override
                            public void onCancel() {

                            }

                            // Hops to the UI thread before decoding, because resolveQrCodePic
                            // reads ivResult's drawable and shows dialogs.
                            private void resolveDelayed() {
                                ThreadUtils.runOnUiThread(() -> resolveQrCodePic());
                            }
                        });
            }
        });
    }

    public static CarInfoQrCodeResolveFragment getInstance() {
        return new CarInfoQrCodeResolveFragment();
    }

    /**
     * Returns silently when ivResult holds no BitmapDrawable, for example before any image has
     * been picked, so neither the commit tap nor the delayed call shows a loading state in that
     * case.
     */
    private void resolveQrCodePic() {
        Drawable drawable = mBinding.ivResult.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return QrCodeUtils.decode(((BitmapDrawable) drawable).getBitmap());
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();
                // A null or empty decode result is treated as failure; any non-empty text is
                // accepted as the phone value.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort("解析失败！");
                    return;
                }
                // The decoded string is shown unchanged and passed as-is to both the SMS and call
                // actions.
                BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_phone) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        v.findViewById(R.id.iv_dismiss).setOnClickListener(view1 -> dialog.dismiss());
                        ((TextView) v.findViewById(R.id.tv_phone)).setText(result);
                        v.findViewById(R.id.ll_sms).setOnClickListener(view1 -> sendMessage(dialog,result,view1));
                        v.findViewById(R.id.ll_telephone).setOnClickListener(view1 -> callNumber(dialog,result,view1));
                    }

                    // Each action closes the dialog before handing the number to the base class's
                    // navigation helper.
                    private void callNumber(BottomDialog dialog, String phone, View view) {
                        dialog.dismiss();
                        go2Call(phone);
                    }

                    private void sendMessage(BottomDialog dialog, String phone, View view) {
                        dialog.dismiss();
                        go2Message(phone);
                    }
                });
            }
        });
    }

    private void onResultImageClick(View view) {
        choosePic();
    }

    private void onAddImageClick(View view) {
        choosePic();
    }

    private void onSubmitClick(View view) {
        resolveQrCodePic();
    }

    /**
     * Both image views open the picker; only tvCommit decodes without picking a new image.
     */
    @Override
    public void initView() {
        mBinding.ivResult.setOnClickListener(view -> onResultImageClick(view));
        mBinding.ivResultAdd.setOnClickListener(view -> onAddImageClick(view));
        mBinding.tvCommit.setOnClickListener(view -> onSubmitClick(view));
    }
}
