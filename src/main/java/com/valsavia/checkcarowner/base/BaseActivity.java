/*
 * Base screen for the app's activities: it inflates a layout, binds it to the subclass's
 * view-binding type by reflection, and then hands control to initView. It also offers shared
 * helpers for loading spinners, styled two-button dialogs, and permission and location-service
 * checks, plus intents for dialing, texting, the gallery and settings screens. Each ask*Permission
 * method follows the same chain: check the permission, optionally explain it in popHint, request
 * it through PermissionUtils, then either run the caller's callback or show popPermissionRefuse.
 * Dialog helpers read the inherited context field. The loading dialog is the only state the
 * helpers share.
 */
package com.valsavia.checkcarowner.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.teldatro.checkcarowner.FileOpener;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.LoadingDialog;
import com.teldatro.checkcarowner.R;
import com.teldatro.checkcarowner.DensityUtils;
import com.teldatro.checkcarowner.PermissionUtils;
import com.teldatro.checkcarowner.PermissionCallback;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

/**
 * T is the generated binding class named as the first type argument of the direct subclass's
 * superclass declaration; onCreate depends on that shape to find it.
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseAppCompatActivity {

    /**
     * Stays null when reflection in onCreate cannot resolve or invoke T.bind, so subclasses that
     * read it from initView must allow for that case.
     */
    public T mBinding;
    /**
     * Created lazily by showLoading and reset to null by dismissLoading and onDestroy, so at most
     * one loading dialog exists per activity.
     */
    private LoadingDialog mLoadingDialog;

    // 弹窗请求权限
    private void popPermissionRequest(String msg, ConfirmCallback callback) {
        TextInfo titleInfo = new TextInfo();
        titleInfo.setBold(false);
        titleInfo.setFontSize(19);
        TextInfo okInfo = new TextInfo();
        okInfo.setFontColor(ContextCompat.getColor(context, R.color.red主题红));
        okInfo.setBold(true);
        TextInfo cancelInfo = new TextInfo();
        cancelInfo.setFontColor(ContextCompat.getColor(context, R.color.recyclerview侧边按钮背景色));
        popHint(msg, titleInfo, null, null, "继续", okInfo, new ConfirmCallback() {
            @Override
            public void onNext() {
                if (null != callback) {
                    callback.onNext();
                }
            }
        }, "取消", cancelInfo, null);
    }

    // 弹窗文字提示
    public void Tip(String msg, WaitDialog.TYPE type) {
        // Builds a new dark-themed WaitDialog on every call; the type selects which tip icon
        // DialogX shows beside the message.
        WaitDialog.build().setTheme(DialogX.THEME.DARK).setMessageContent(msg).setTipType(type).show();
    }

    public void addStatusBarMargin(View v) {
        // The margin is added to the current top margin rather than set outright, so calling this
        // twice on one view pushes it down by two status-bar heights.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams paras = (ViewGroup.MarginLayoutParams) lp;
            paras.setMargins(paras.leftMargin, paras.topMargin + UltimateBarX.getStatusBarHeight(), paras.rightMargin, paras.bottomMargin);
        }
        // Runs even when the params are not margin params, which reapplies them unchanged; in the
        // margin case it makes the new margin take effect on the next layout.
        v.setLayoutParams(lp);
    }

    // 请求相机权限
    public void askCameraPermission(String msg, ConfirmCallback callback) {
        if (!PermissionUtils.hasCameraPermission()) {
            // Wraps the actual system request so that both the explained path and the silent path
            // share one grant/deny handler.
            ConfirmCallback confirmCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestCameraPermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (null != callback) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            // Denial never reaches the caller's callback; the user only sees the
                            // settings prompt.
                            popPermissionRefuse(permissions);
                        }
                    });
                }
            };
            // An empty or null msg skips the explanation dialog and goes straight to the system
            // permission prompt.
            if (TextUtils.isEmpty(msg)) {
                confirmCallback.onNext();
            } else {
                popPermissionRequest(msg + "功能需要相机访问权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        confirmCallback.onNext();
                    }
                });
            }
        } else {
            if (null != callback) {
                callback.onNext();
            }
        }
    }

    // 判断系统定位服务是否开启
    public boolean isHasLocateService() {
        //判断GPS是否正常启动
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    // 该app已获定位权限、能够正常访问网络并且系统定位服务已经开启
    public boolean isLocateEnable() {
        // Checks run in order and stop at the first failure: permission, then connectivity, then
        // the GPS provider.
        return PermissionUtils.hasLocatePermission() && NetworkUtils.isConnected() && isHasLocateService();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so root layout params from the XML are not
        // applied against a container here.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        try {
            // getGenericSuperclass is parameterized only for a direct subclass such as Foo extends
            // BaseActivity<FooBinding>; a deeper subclass sees a raw or different superclass and
            // leaves mBinding null.
            if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
                // Calls the generated static T.bind(View) with a null receiver, which reuses the
                // view already inflated from getLayoutId instead of inflating a second time.
                mBinding = (T) ((Class<T>) ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments()[0])
                        .getDeclaredMethod("bind", View.class)
                        .invoke(null, view);
            }
        } catch (Resources.NotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            // Failures are only logged, and construction falls through to using the raw view.
            e.printStackTrace();
        }
        // Either way the inflated tree becomes the content view, because a binding's root is the
        // same view it was bound to.
        setContentView(mBinding != null ? mBinding.getRoot() : view);
        // Runs after setContentView, so initView can safely use mBinding and findViewById.
        initView();
    }


    /**
     * Same flow as askCameraPermission, using the location checks and the location wording in the
     * explanation.
     */
    public void askLocatePermission(String msg, ConfirmCallback callback) {
        if (!PermissionUtils.hasLocatePermission()) {
            ConfirmCallback confirmCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestLocatePermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (null != callback) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            popPermissionRefuse(permissions);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(msg)) {
                confirmCallback.onNext();
            } else {
                popPermissionRequest(msg + "功能需要位置信息访问权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        confirmCallback.onNext();
                    }
                });
            }
        } else {
            if (null != callback) {
                callback.onNext();
            }
        }
    }

    // 请求获取电话权限
    public void askPhoneCallPermission(String msg, ConfirmCallback callback) {
        if (!PermissionUtils.hasPhonePermission()) {
            ConfirmCallback confirmCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestPhonePermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (null != callback) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            popPermissionRefuse(permissions);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(msg)) {
                confirmCallback.onNext();
            } else {
                popPermissionRequest(msg + "功能需要通话权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        confirmCallback.onNext();
                    }
                });
            }
        } else {
            if (null != callback) {
                callback.onNext();
            }
        }
    }

    // 请求获取媒体和文件权限
    public void askStoragePermission(String msg, ConfirmCallback callback) {
        if (!PermissionUtils.hasStoragePermission()) {
            ConfirmCallback confirmCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestStoragePermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (null != callback) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            popPermissionRefuse(permissions);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(msg)) {
                confirmCallback.onNext();
            } else {
                popPermissionRequest(msg + "功能需要媒体和文件访问权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        confirmCallback.onNext();
                    }
                });
            }
        } else {
            if (null != callback) {
                callback.onNext();
            }
        }
    }

    public void closePage() {
        this.finish();
    }

    // 关闭加载动画
    public void dismissLoading() {
        // Resetting the field to null makes the next showLoading build a fresh dialog instead of
        // reusing the hidden one.
        if (null != mLoadingDialog) {
            mLoadingDialog.hideLoading();
            mLoadingDialog = null;
        }
    }

    // 调起拨号软件进行拨号操作
    public void go2Call(String telText) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + telText));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 调起系统相册选择照片
    public void go2Gallery(String fileName) {
        try {
            // 使用系统相册
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // setType clears the data URI set in the constructor, so the intent is resolved by the
            // image MIME type alone.
            intent.setType("image/*");
            // Launched with startActivity rather than for a result, so the chosen image is not
            // returned to this activity.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FileOpener.openFile(fileName);
        }
    }

    // 调起系统短信软件进行发送短信操作
    public void go2Message(String telText) {
        try {
            //smsto 表示发送短信
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + telText));
            // 文本信息
            intent.putExtra("sms_body", "你好，你的车子已占位，请尽快挪开。");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotoLocationServiceSetUI() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is set because the launch goes through context rather than directly through
        // this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Layout resource inflated in onCreate; it must be the same layout that T was generated from,
     * or T.bind fails and mBinding stays null.
     */
    public abstract int getLayoutId();

    /**
     * Hook for subclass setup, called once from onCreate after the content view is set.
     */
    public abstract void initView();

    // 显示加载条
    public void showLoading() {
        // Exceptions from creating or showing the dialog are swallowed, so a failed spinner never
        // interrupts the caller.
        try {
            if (null == mLoadingDialog) {
                mLoadingDialog = new LoadingDialog(this);
                // Cancelable, so the back key can hide the spinner while the field still holds the
                // dialog.
                mLoadingDialog.setCancelable(true);
            }

            // Repeated calls while it is visible do not show it again; they only reset the
            // message.
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show(7);
            }
            mLoadingDialog.setMessage("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from BusUtils' subscriber registry so events are not delivered to
        // a destroyed screen.
        BusUtils.unregister(this);
        if (null != mLoadingDialog) {
            // Dismissing here keeps a still-visible loading dialog from outliving its activity's
            // window.
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    // 弹窗删除提示
    public void popDeleteHint(ConfirmCallback callback) {
        // Convenience overload that asks whether to delete the selected items.
        popDeleteHint("是否删除所选项？", callback);
    }

    // 弹窗退出提示
    public void popExitHint(ConfirmCallback callback) {
        // Same layout as the delete prompt, except that the confirm button reads "退出" in a
        // different red.
        TextInfo titleInfo = new TextInfo();
        titleInfo.setBold(false);
        titleInfo.setFontSize(19);
        TextInfo okInfo = new TextInfo();
        okInfo.setFontColor(ContextCompat.getColor(context, R.color.薄红背景色));
        okInfo.setBold(true);
        TextInfo cancelInfo = new TextInfo();
        cancelInfo.setFontColor(ContextCompat.getColor(context, R.color.recyclerview侧边按钮背景色));
        popHint("是否退出该页面？", titleInfo, null, null, "退出", okInfo, new ConfirmCallback() {
            @Override
            public void onNext() {
                if (null != callback) {
                    callback.onNext();
                }
            }
        }, "取消", cancelInfo, null);
    }

    // 通用两个按钮弹窗
    public void popHint(CharSequence title, TextInfo titleInfo, CharSequence message, TextInfo msgInfo,
                        CharSequence okButtonText, TextInfo okInfo, final ConfirmCallback confirmCallback,
                        CharSequence cancelButtonText, TextInfo cancelInfo, final ConfirmCallback cancelCallback) {
        // Light-themed DialogX message dialog; null TextInfo or null message arguments are passed
        // straight through to DialogX.
        MessageDialog.build()
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle(title)
                .setTitleTextInfo(titleInfo)
                .setMessage(message)
                .setMessageTextInfo(msgInfo)
                .setOkButton(okButtonText)
                .setOkTextInfo(okInfo)
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        if (confirmCallback != null)
                            confirmCallback.onNext();
                        // Returning false lets DialogX dismiss the dialog after the click, so the
                        // callback runs and the dialog closes.
                        return false;
                    }
                })
                .setCancelButton(cancelButtonText)
                .setCancelTextInfo(cancelInfo)
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        if (cancelCallback != null)
                            cancelCallback.onNext();
                        return false;
                    }
                }).show();
    }

    // 通用权限拒绝提示
    public void popPermissionRefuse(List<String> permissionName) {
        // The prefix is 4 characters, which is why the red span below starts at index 4 and covers
        // only the permission names.
        String msg = "请开启：";
        SpannableString msgString = null;
        StringBuilder builder = new StringBuilder(msg);
        if (null != permissionName) {
            for (String name : permissionName) {
                // A separator is added once a name has been appended: with names 相机 and 存储, the
                // first gives 请开启：相机 (length 6), so the second gets 、 and the result is 请开启：相机、存储.
                if (builder.length() > 5) {
                    builder.append("、");
                }
                builder.append(name);
            }
            // The builder starts at length 4, so any non-null list, even an empty one, gets a
            // span; only a null list shows the plain, uncolored prefix.
            if (builder.length() > 3) {
                msgString = new SpannableString(builder);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red主题红));
                msgString.setSpan(span, 4, msgString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // 自定义布局
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // dp2px converts density-independent units to pixels, so the padding scales with screen
        // density.
        int dp15 = DensityUtils.dp2px(15f);

        TextView title = new TextView(context);
        title.setText("权限已拒绝");
        title.setPadding(0, dp15, 0, dp15);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(19f);
        title.setTextColor(Color.DKGRAY);
        layout.addView(title, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        TextView message = new TextView(context);
        message.setText(msgString != null ? msgString : builder);
        message.setPadding(dp15, dp15, dp15, 0);
        message.setGravity(Gravity.LEFT);
        message.setTextSize(17f);
        message.setTextColor(Color.BLACK);
        layout.addView(message, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI opens this app's own details page in system settings,
                        // where the user can grant the denied permissions.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();

        // The buttons and window only exist after show, so the styling below must come after this
        // call; getButton can return null before it.
        dialog.show();

        // 自定义按钮样式
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setTextSize(15f);
            positive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            positive.setTextColor(ContextCompat.getColor(context, R.color.red主题红));
        }

        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negative != null) {
            negative.setTextSize(15f);
            negative.setTextColor(ContextCompat.getColor(context, R.color.recyclerview侧边按钮背景色));
        }

        // 设置圆角背景
        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtils.dp2px(12f)); // 圆角半径
            drawable.setColor(Color.WHITE);
            window.setBackgroundDrawable(drawable);

            // 设置宽度
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Width is 85% of the screen: on a 1080 px wide screen, 1080 × 0.85 = 918 px,
                // truncated to an int.
                lp.width = Float.valueOf(ScreenUtils.getScreenWidth() * 0.85f).intValue(); // 屏幕宽度的 85%
                // Setting the attributes back is what applies the changed width to the window.
                window.setAttributes(lp);
            }
        }
    }

    // 请求系统定位服务
    public void requestLocateService(ConfirmCallback callback) {
        // 判断是否开启网络
        if (!NetworkUtils.isConnected()) {
            popCommonHint("无法访问网络数据，请确保手机能够正常连接网络。", new ConfirmCallback() {
                @Override
                public void onNext() {
                    NetworkUtils.openWirelessSettings();
                }
            }, callback);
            return;
        }
        if (!isHasLocateService()) {
            popCommonHint("无法获取地点，请开启手机定位服务。", this::gotoLocationServiceSetUI, callback);
            return;
        }
        // Reached only when both checks pass; callback is not null-checked here, so callers must
        // pass one.
        callback.onNext();
    }

    // 通用弹窗提示
    public void popCommonHint(String hintText, ConfirmCallback confirmCallback, ConfirmCallback cancelCallback) {

        // 创建自定义布局
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // The message gets 20 dp of padding on every side, which makes it the dialog's only
        // visible content apart from the buttons.
        int dp20 = DensityUtils.dp2px(20F);

        TextView message = new TextView(context);
        message.setText(hintText);
        message.setPadding(dp20, dp20, dp20, dp20);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(19f);
        message.setTextColor(Color.BLACK);
        layout.addView(message, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (null != confirmCallback) {
                            confirmCallback.onNext();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (null != cancelCallback) {
                            cancelCallback.onNext();
                        }
                    }
                })
                .create();

        // As in popPermissionRefuse, the buttons and window can be styled only after show.
        dialog.show();

        // 自定义按钮样式
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null) {
            button.setTextSize(15f);
            button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            button.setTextColor(ContextCompat.getColor(context, R.color.red主题红));
        }

        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (null != cancelButton) {
            cancelButton.setTextSize(15f);
            cancelButton.setTextColor(ContextCompat.getColor(context, R.color.recyclerview侧边按钮背景色));
        }

        // 设置圆角背景
        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtils.dp2px(12f)); // 圆角半径
            drawable.setColor(Color.WHITE);
            window.setBackgroundDrawable(drawable);

            // 设置宽度
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Same 85%-of-screen-width rule as the permission-refused dialog, so both custom
                // dialogs match in size.
                lp.width = Float.valueOf(ScreenUtils.getScreenWidth() * 0.85f).intValue(); // 屏幕宽度的 85%
                window.setAttributes(lp);
            }
        }
    }

    // 弹窗删除提示
    public void popDeleteHint(String msg, ConfirmCallback callback) {
        TextInfo titleInfo = new TextInfo();
        titleInfo.setBold(false);
        titleInfo.setFontSize(19);
        TextInfo okInfo = new TextInfo();
        // The delete confirmation uses a different color from the red on the exit and permission
        // confirm buttons.
        okInfo.setFontColor(ContextCompat.getColor(context, R.color.关闭状态色));
        okInfo.setBold(true);
        TextInfo cancelInfo = new TextInfo();
        cancelInfo.setFontColor(ContextCompat.getColor(context, R.color.recyclerview侧边按钮背景色));
        popHint(msg, titleInfo, null, null, "删除", okInfo, new ConfirmCallback() {
            @Override
            public void onNext() {
                if (null != callback) {
                    callback.onNext();
                }
            }
        }, "取消", cancelInfo, null);
    }
}
