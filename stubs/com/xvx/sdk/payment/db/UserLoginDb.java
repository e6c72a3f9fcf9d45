/* Stand-in for the payment SDK's sign-in store (not served by any registry here): signed out until PayUtils' local sign-in stores a user id on this device. */
package com.xvx.sdk.payment.db;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class UserLoginDb {
    private static final String KEY_USER_ID = "user_id";

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserID());
    }

    /**
     * 未登录时为空字符串
     */
    public static String getUserID() {
        return SPUtils.getInstance("user_login").getString(KEY_USER_ID, "");
    }

    public static void saveUserID(String userId) {
        SPUtils.getInstance("user_login").put(KEY_USER_ID, userId);
    }
}
