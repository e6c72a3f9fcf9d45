/*
 * Generates a QR code from a phone number typed into etSearch and lets the user save the resulting
 * image to the pictures directory. The commit button checks the input and encodes it on an IO
 * thread. On success it shows the bitmap in ivResult and records the number in curPhone. Tapping
 * ivResult opens a save menu. After the storage permission callback, the save path reads the
 * bitmap back out of ivResult and names the file after curPhone, so saving relies on a prior
 * successful generation having filled both.
 */
package com.valsavia.checkcarowner.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.teldatro.checkcarowner.R;
import com.valsavia.checkcarowner.base.BaseFragment;
import com.valsavia.checkcarowner.databinding.FragmentCarInfoQrcodeGenerateBinding;
import com.teldatro.checkcarowner.InputValidator;
import com.teldatro.checkcarowner.StoragePaths;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.ImageLoader;
import com.teldatro.checkcarowner.SimpleTextWatcher;
import com.teldatro.checkcarowner.BitmapSaver;
import com.teldatro.checkcarowner.QrCodeUtils;

import java.io.File;

/**
 * First page of the QR code screen; all view access goes through mBinding, which the base class
 * provides.
 */
public class CarInfoQrCodeGenerateFragment extends BaseFragment<FragmentCarInfoQrcodeGenerateBinding> {
    /**
     * Set only after a generation succeeds, so it names the number whose code ivResult currently
     * shows; it is read when building the saved file name.
     */
    private String curPhone;

    public CarInfoQrCodeGenerateFragment() {
        super(R.layout.fragment_car_info_qrcode_generate);
    }

    public static CarInfoQrCodeGenerateFragment getInstance() {
        return new CarInfoQrCodeGenerateFragment();
    }

    /**
     * The clicked view is unused; clearing empties the field regardless of its contents.
     */
    private void clearInput(View view) {
        mBinding.etSearch.setText("");
    }

    /**
     * Target of the hint text, so tapping the placeholder area moves focus back to the number
     * field.
     */
    private void focusInput(View view) {
        mBinding.etSearch.requestFocus();
    }

    /**
     * Wires every listener on the page; the order does not matter except that the final
     * requestFocus runs after setup.
     */
    @Override
    public void initView() {
        mBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangeFinish(Editable s) {
                // Keeps the clear icon in step with the text: one typed character shows it, and
                // deleting back to zero length hides it.
                mBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivClear.setOnClickListener(view -> clearInput(view));
        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = mBinding.etSearch.getText();
                // Null or empty input stops here with a toast, before any trimming or validation.
                if (text == null || TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入手机号码！");
                    return;
                }
                // The trimmed text is what gets validated, encoded and later stored, so
                // surrounding spaces never reach the QR code or the file name.
                String string = text.toString().trim();
                if (!InputValidator.isPhoneNumber(string)) {
                    ToastUtils.showShort("请输入正确手机号码！");
                    return;
                }
                // The loading state is closed in onSuccess below, on the main thread, once the
                // encoded bitmap returns.
                showLoading();
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        // Runs off the main thread on the number checked above, whatever the field
                        // holds by now.
                        return QrCodeUtils.encode(string, 400, null);
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        dismissLoading();
                        // A null bitmap or one of zero width counts as a failed encode; curPhone
                        // and the view are then left as they were.
                        if (bitmap == null || bitmap.getWidth() == 0) {
                            ToastUtils.showShort("生成失败！");
                            return;
                        }
                        ToastUtils.showShort("生成成功！");
                        // Recorded only here, after the bitmap is known to be usable, so a failed
                        // attempt keeps the previous number for saving.
                        curPhone = string;
                        // The hint stays hidden from the first successful generation onward;
                        // nothing in this class shows it again.
                        mBinding.tvHint.setVisibility(View.GONE);
                        ImageLoader.getInstance().load(mContext, bitmap, mBinding.ivResult);
                    }
                });
            }
        });
        mBinding.tvHint.setOnClickListener(view -> focusInput(view));
        mBinding.ivResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two-entry menu; the handler below picks the branch by comparing the clicked
                // label with the cancel text.
                String[] menu = new String[]{"保存图片", "取消"};
                BottomMenu.show(menu)
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // Both branches dismiss the menu themselves; only the non-cancel
                                // entry goes on to save.
                                if (text.equals("取消")) {
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    // The save work runs only inside onNext, that is, after
                                    // askStoragePermission has called back.
                                    askStoragePermission("保存图片", new ConfirmCallback() {
                                        @Override
                                        public void onNext() {
                                            // The image is taken from what ivResult displays, not
                                            // from the encode result. Anything that is not a
                                            // BitmapDrawable aborts with a toast before the
                                            // loading state starts.
                                            Drawable drawable = mBinding.ivResult.getDrawable();
                                            if (!(drawable instanceof BitmapDrawable)) {
                                                ToastUtils.showShort("图片获取失败！");
                                                return;
                                            }
                                            showLoading();
                                            ThreadUtils.executeByIo(
                                                    new ThreadUtils.SimpleTask<String>() {
                                                        @Override
                                                        public String doInBackground()
                                                                throws Throwable {
                                                            // File name is the fixed prefix plus curPhone plus
                                                            // ".jpg" under StoragePaths.PICTURES_DIR; for a
                                                            // number "123" this gives the prefix followed by
                                                            // "123.jpg".
                                                            return BitmapSaver.save(
                                                                    ((BitmapDrawable) drawable).getBitmap(),
                                                                    new File(
                                                                            StoragePaths.PICTURES_DIR,
                                                                            "挪车二维码_" + curPhone + ".jpg"),
                                                                    true, false);
                                                        }

                                                        @Override
                                                        public void onSuccess(String path) {
                                                            dismissLoading();
                                                            // Success is judged by checking the returned path
                                                            // with FileUtils.isFileExists.
                                                            ToastUtils.showShort(
                                                                    FileUtils.isFileExists(path)
                                                                            ? "图片保存成功！"
                                                                            : "图片保存失败！");
                                                        }

                                                        @Override
                                                        public void onFail(Throwable t) {
                                                            // An exception during saving still closes the
                                                            // loading state and reports failure, the same as a
                                                            // missing file in onSuccess.
                                                            super.onFail(t);
                                                            dismissLoading();
                                                            ToastUtils.showShort("图片保存失败！");
                                                        }
                                                    });
                                        }
                                    });
                                }
                                // Returned after either branch has already dismissed the dialog
                                // explicitly.
                                return false;
                            }
                        });
            }
        });
        // Gives the number field focus once setup is finished, so the page opens ready for input.
        mBinding.etSearch.requestFocus();
    }
}
