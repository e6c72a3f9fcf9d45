/* Stand-in for the payment SDK's entry points (not served by any registry here): the local sign-in screen, the buy screen and a personal-data dialog;
 * nothing leaves the machine. */
package com.xvx.sdk.payment.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.teldatro.checkcarowner.ConfirmDialog;
import com.xvx.sdk.payment.LoginActivity;
import com.xvx.sdk.payment.PayVipActivity;
import com.xvx.sdk.payment.db.UserLoginDb;
import com.xvx.sdk.payment.vo.OrderBeanV2;

public class PayUtils {

    /**
     * 登录提示：打开登录页，本机登录时生成并保存一个用户 ID
     */
    public static void popLoginTip(Activity activity) {
        LoginActivity.start(activity);
    }

    public static void gotoBuyViPUI(Activity activity) {
        PayVipActivity.start(activity);
    }

    /**
     * 先提示开通会员，确定后交给 listener
     */
    public static void gotoBuyViPUI(Activity activity, ConfirmDialog.OnSureListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("开通会员")
                .setMessage("该功能需要开通会员后使用")
                .setPositiveButton("去开通", (dialog, which) -> listener.sure())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 个人中心：未登录时先提示登录
     */
    public static void gotoPersonalDataUI(Activity activity) {
        if (!UserLoginDb.isLogin()) {
            popLoginTip(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("个人中心")
                .setMessage("用户ID：" + UserLoginDb.getUserID() + "\n会员：" + (OrderBeanV2.hasViP() ? "已开通" : "未开通"))
                .setPositiveButton("确定", null)
                .show();
    }
}
