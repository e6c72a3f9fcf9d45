/*
 * Builds placeholder views in code for empty lists. Each is a centered vertical layout with a gray
 * tip and, when an action label is given, a button that runs the supplied Runnable. The three
 * public factories differ only in their texts and in whether they pass an action.
 */
package com.teldatro.checkcarowner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表无内容时显示的视图：一行提示，可带一个动作按钮。
 */
public class EmptyViewFactory {

    public static View create(Context context) {
        return build(context, "暂无数据", null, null);
    }

    /**
     * 未登录：提示登录，按钮执行 onLogin。
     */
    public static View createLoginView(Context context, Runnable onLogin) {
        return build(context, "登录后查看您的车辆", "去登录", onLogin);
    }

    /**
     * 没有车辆：按钮执行 onAdd。
     */
    public static View createEmptyView(Context context, Runnable onAdd) {
        return build(context, "还没有添加车辆", "添加车辆", onAdd);
    }

    private static View build(Context context, String tip, String action, Runnable onAction) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(30f);
        layout.setPadding(padding, padding, padding, padding);
        TextView tipView = new TextView(context);
        tipView.setText(tip);
        tipView.setTextColor(Color.GRAY);
        layout.addView(tipView);
        // Adds the button only when a label exists. create passes null for both, so the plain view
        // shows text only.
        if (action != null) {
            Button button = new Button(context);
            button.setText(action);
            // Runs onAction on every click, so onAction must be non-null whenever an action label
            // is passed.
            button.setOnClickListener(v -> onAction.run());
            layout.addView(button);
        }
        return layout;
    }
}
