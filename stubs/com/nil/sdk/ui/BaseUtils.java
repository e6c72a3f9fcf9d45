/* Stand-in for the maker's SDK helpers (not served by any registry here): intercepts nothing; update, log and machine code are plain dialogs, email feedback opens the mail composer. */
package com.nil.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;

public class BaseUtils {

    /**
     * 不拦截任何点击
     */
    public static boolean shouldIntercept(Activity activity) {
        return false;
    }

    /**
     * 本机没有更新服务，只显示当前版本
     */
    public static void checkUpdate(Activity activity, boolean showTip) {
        new AlertDialog.Builder(activity)
                .setTitle("检查更新")
                .setMessage("当前版本：" + AppUtils.getAppVersionName())
                .setPositiveButton("确定", null)
                .show();
    }

    public static void openEmailFeedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName() + " 意见反馈");
        activity.startActivity(Intent.createChooser(intent, "邮件反馈"));
    }

    public static void showLog() {
        MessageDialog.show("日志", TextUtils.join("\n", LogUtils.getLogFiles()), "确定");
    }

    public static void showMachineCode() {
        MessageDialog.show("机器码", DeviceUtils.getUniqueDeviceId(), "确定");
    }
}
