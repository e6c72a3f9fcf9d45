/*
 * Base for ViewBinding fragments: it inflates the layout id given to the constructor and binds it
 * by reflectively calling the static bind(View) of the subclass's binding type. It then hands
 * control to initView once the view exists. Around that lifecycle it keeps the attached Context in
 * mContext, which every dialog, permission and settings helper below relies on, so those helpers
 * need an attached fragment. The permission helpers chain an optional explanation dialog, the
 * system request and a settings-redirect dialog on denial, while popHint is the shared DialogX
 * confirm dialog used by the other prompts.
 */
package com.valsavia.checkcarowner.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.nil.sdk.ui.BaseFragmentV4;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.DensityUtils;
import com.teldatro.checkcarowner.PermissionUtils;
import com.teldatro.checkcarowner.PermissionCallback;
import com.teldatro.checkcarowner.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public abstract class BaseFragment<T extends ViewBinding> extends BaseFragmentV4 {

    /**
     * Layout resource inflated in onCreateView; each subclass fixes it through the constructor.
     */
    public int res;
    /**
     * Set in onCreateView and cleared in onDestroy; it stays null if the reflective bind fails, so
     * subclasses should check it before use.
     */
    public T mBinding;

    public BaseFragment(int res) {
        super();
        this.res = res;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Assigned in onAttach and null before it, so the dialog, permission, settings and location
     * helpers must not run before the fragment is attached.
     */
    public Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the XML root are not resolved against
        // the container.
        View rootView = inflater.inflate(res, null, false);
        try {
            // Reads the type argument of the direct generic superclass. This finds the binding
            // class only when the concrete fragment extends BaseFragment<SomeBinding> directly,
            // because a deeper subclass's superclass is not parameterized with the binding type.
            Class cls = (Class) ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments()[0];
            Method method = cls.getDeclaredMethod("bind", View.class);
            // Generated ViewBinding classes have a static bind(View), so the receiver is null and
            // rootView becomes the binding's root.
            mBinding = (T) method.invoke(null, rootView);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // If any caught reflection exception occurred, the failure is only logged and the raw
        // inflated view is returned without a binding.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so initView can use the view tree and mBinding
        // when binding succeeded.
        initView();
    }

    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any bus registration of this instance so no message is delivered to a destroyed
        // fragment.
        BusUtils.unregister(this);
        if (mBinding != null) {
            // Released in onDestroy rather than onDestroyView, so the binding outlives the view
            // between those two callbacks.
            mBinding = null;
        }
    }

    /**
     * 登记 owner 的 method 接收 tag 总线消息（BusUtils 平时由 Gradle 插件登记，Maven 构建没有该插件）。
     */
    protected static void registerBus(String tag, Class<?> owner, String method) {
        // Calls the BusUtils method reflectively by name with positional arguments: tag, the
        // owner's class name, the method name, then fixed values for the remaining parameters. Any
        // change to that method's name or parameter list makes this call fail at run time.
        ReflectUtils.reflect(BusUtils.class).method("registerBus4Test", tag, owner.getName(), method, "", "", false, "POSTING", 0);
    }

    public void showLoading() {
        // The three dialog helpers catch and log every Exception, so a failing DialogX call does
        // not propagate to the caller.
        try {
            WaitDialog.show("加载中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Tip(String msg, WaitDialog.TYPE type) {
        try {
            // Builds a dark-themed WaitDialog that shows msg with the given tip icon type.
            WaitDialog.build()
                    .setTheme(DialogX.THEME.DARK)
                    .setMessageContent(msg)
                    .setTipType(type)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            WaitDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //状态栏留空
    public void addStatusBarMargin(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The status bar height is added on top of the current top margin, so calling this
            // twice on one view adds it twice. Views whose params do not support margins are left
            // unchanged.
            int statusBarHeight = UltimateBarX.getStatusBarHeight();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin + statusBarHeight,
                    marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
        // Reassigning the params makes the view lay out again with the changed margin.
        view.setLayoutParams(layoutParams);
    }

    public void go2Call(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call. Failures, such as no app able to handle the intent, are caught and logged.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void go2Message(String phone) {
        try {
            // The smsto: URI opens an SMS composer addressed to phone, and the sms_body extra
            // prefills a fixed text asking the owner to move the car.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
            intent.putExtra("sms_body", "你好，你的车子已占位，请尽快挪开。");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void askPhoneCallPermission(String msg, ConfirmCallback callback) {
        // If the permission is already granted, callback runs at once. Otherwise requestCallback
        // wraps the system request and runs directly when msg is empty, or only after the user
        // confirms the explanation dialog. On denial the settings dialog opens and callback is not
        // called.
        if (!PermissionUtils.hasPhonePermission()) {
            ConfirmCallback requestCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestPhonePermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionDeniedList) {
                            // A denial leads to the settings-redirect dialog instead of the
                            // success path.
                            popPermissionRefuse(permissionDeniedList);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(msg)) {
                requestCallback.onNext();
            } else {
                // msg names the feature and is joined with a fixed question to form the dialog
                // title.
                popPermissionRequest(msg + "功能需要通话权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        requestCallback.onNext();
                    }
                });
            }
        } else if (callback != null) {
            callback.onNext();
        }
    }

    public void askStoragePermission(String msg, ConfirmCallback callback) {
        // Same flow as askPhoneCallPermission, applied to storage access.
        if (!PermissionUtils.hasStoragePermission()) {
            ConfirmCallback requestCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestStoragePermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionDeniedList) {
                            popPermissionRefuse(permissionDeniedList);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(msg)) {
                requestCallback.onNext();
            } else {
                popPermissionRequest(msg + "功能需要媒体和文件访问权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        requestCallback.onNext();
                    }
                });
            }
        } else if (callback != null) {
            callback.onNext();
        }
    }

    public void askCameraPermission(String msg, ConfirmCallback callback) {
        // Same flow as askPhoneCallPermission, applied to the camera.
        if (!PermissionUtils.hasCameraPermission()) {
            ConfirmCallback requestCallback = new ConfirmCallback() {
                @Override
                public void onNext() {
                    PermissionUtils.requestCameraPermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onNext();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionDeniedList) {
                            popPermissionRefuse(permissionDeniedList);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(msg)) {
                requestCallback.onNext();
            } else {
                popPermissionRequest(msg + "功能需要相机访问权限，是否继续前往？", new ConfirmCallback() {
                    @Override
                    public void onNext() {
                        requestCallback.onNext();
                    }
                });
            }
        } else if (callback != null) {
            callback.onNext();
        }
    }

    /**
     * Shows msg as the title of a popHint with no message body. Only the continue button runs
     * confirmCallback; cancel just closes the dialog.
     */
    private void popPermissionRequest(String msg, ConfirmCallback confirmCallback) {
        TextInfo titleTextInfo = new TextInfo().setBold(false).setFontSize(19);
        CharSequence message = msg;
        TextInfo okTextInfo = new TextInfo().setFontColor(ContextCompat.getColor(mContext, R.color.tv_alpha100)).setBold(true);
        CharSequence cancelButton = "取消";
        TextInfo cancelTextInfo = new TextInfo().setFontColor(ContextCompat.getColor(mContext, R.color.tv_grey));
        popHint(message, titleTextInfo, null, null, "继续", okTextInfo, new ConfirmCallback() {
            @Override
            public void onNext() {
                if (confirmCallback != null) {
                    confirmCallback.onNext();
                }
            }
        }, cancelButton, cancelTextInfo, null);
    }

    public void popPermissionRefuse(List<String> deniedList) {
        // The prefix is four characters long, so a separator is added only once a name follows it.
        // For denied names CAMERA and STORAGE, the text becomes the prefix, then CAMERA, a
        // separator and STORAGE.
        StringBuilder sb = new StringBuilder("请开启：");
        SpannableString ss = null;
        if (deniedList != null) {
            for (String permission : deniedList) {
                if (sb.length() > 5) {
                    sb.append("、");
                }
                sb.append(permission);
            }
            if (sb.length() > 3) {
                ss = new SpannableString(sb);
                // The span starts at index 4, right after the prefix, so only the permission names
                // are coloured. With a null list, ss stays null and the plain prefix is shown.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tv_alpha100)), 4, ss.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        int padding = DensityUtils.dp2px(15.0F);

        TextView titleTV = new TextView(mContext);
        titleTV.setText("权限已拒绝");
        titleTV.setPadding(0, padding, 0, padding);
        titleTV.setGravity(Gravity.CENTER);
        titleTV.setTextSize(19);
        titleTV.setTextColor(Color.DKGRAY);
        ll.addView(titleTV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView detailTV = new TextView(mContext);
        detailTV.setText(ss != null ? ss : sb);
        detailTV.setPadding(padding, padding, padding, 0);
        detailTV.setGravity(Gravity.LEFT);
        detailTV.setTextSize(17);
        detailTV.setTextColor(Color.BLACK);
        ll.addView(detailTV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Uses a platform AlertDialog with a hand-built view instead of DialogX. The positive
        // button opens this app's details page in system settings.
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(ll)
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();

        // getButton returns the buttons only after show() has created them, so this styling must
        // come after show().
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextSize(15);
            positiveButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.tv_alpha100));
        }
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextSize(15);
            negativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.tv_grey));
        }

        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(DensityUtils.dp2px(12.0F));
            gd.setColor(Color.WHITE);
            window.setBackgroundDrawable(gd);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Width is 85% of the screen width, truncated to an int; for a 1080-pixel screen
                // that is 918 pixels.
                lp.width = Float.valueOf(ScreenUtils.getScreenWidth() * 0.85f).intValue();
                window.setAttributes(lp);
            }
        }
    }

    public boolean isHasLocateService() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so a device with only network location enabled reports
        // false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void gotoLocationServiceSetUI(){
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The new-task flag lets the settings screen start even when mContext is not an Activity.
        locationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(locationIntent);
    }

    public void popDelete(String msg, ConfirmCallback deleteCallback) {
        // Puts msg in the title slot and leaves the message empty. Cancel has no listener and just
        // closes the dialog.
        popHint(msg, new TextInfo().setBold(false)
                , "", null, "删除", new TextInfo().setFontColor(ContextCompat.getColor(mContext, R.color.tv_alpha100))
                , deleteCallback, "取消", new TextInfo().setFontColor(Color.GRAY), null);
    }

    /**
     * tittle becomes the dialog title. Null texts, TextInfo objects and listeners are passed on to
     * DialogX as they are.
     */
    public void popHint(CharSequence tittle, TextInfo titleTV, CharSequence message, TextInfo msgTV,
                        CharSequence okButton, TextInfo okTV, ConfirmCallback okClickListener,
                        CharSequence cancelButton, TextInfo cancelTV, ConfirmCallback cancelClickListener) {
        MessageDialog.build()
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle(tittle)
                .setTitleTextInfo(titleTV)
                .setMessage(message)
                .setMessageTextInfo(msgTV)
                .setOkButton(okButton)
                .setOkTextInfo(okTV)
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        if (okClickListener != null) {
                            okClickListener.onNext();
                        }
                        // Returning false lets DialogX close the dialog after the button press,
                        // whether or not a callback was given.
                        return false;
                    }
                })
                .setCancelButton(cancelButton)
                .setCancelTextInfo(cancelTV)
                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        if (cancelClickListener != null) {
                            cancelClickListener.onNext();
                        }
                        return false;
                    }
                })
                .show();
    }

}
