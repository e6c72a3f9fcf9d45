/*
 * Builds and shows a two-button AlertDialog through the static show method. The constructor is
 * private, so show is the only way to create one.
 */
package com.teldatro.checkcarowner;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认弹窗：标题、内容、确定与取消两个按钮，确定时回调 OnSureListener。
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnSureListener {
        void sure();
    }

    private ConfirmDialog(Context context) {
        super(context);
    }

    public static ConfirmDialog show(Context context, String title, String message, String sureText, String cancelText, OnSureListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // AlertDialog dismisses itself after a button click, so listener.sure() does not need to
        // dismiss it.
        dialog.setButton(BUTTON_POSITIVE, sureText, (d, which) -> listener.sure());
        dialog.setButton(BUTTON_NEGATIVE, cancelText, (d, which) -> d.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Returns this so it can be chained after show. The icon is applied to a dialog that is
     * already visible.
     */
    public ConfirmDialog setTitleIcon(int iconRes) {
        setIcon(iconRes);
        return this;
    }
}
