/*
 * Builds its content in code as a vertical stack of a spinner over a message line. show(int)
 * schedules hideLoading on the message view, and hideLoading dismisses only while the dialog is
 * still showing, so closing it by hand before the timeout leaves the timer nothing to dismiss.
 */
package com.teldatro.checkcarowner;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：转圈加一行可选文字。
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(20f);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        layout.addView(messageView);
        setContentView(layout);
    }

    /**
     * 显示加载框，最多 seconds 秒后自动关闭。
     */
    public void show(int seconds) {
        show();
        // Multiplying by 1000L keeps the delay in long arithmetic, e.g. 3 seconds becomes 3000 ms.
        messageView.postDelayed(this::hideLoading, seconds * 1000L);
    }

    /**
     * 空文字时不显示文字行。
     */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void hideLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
