/*
 * Shows a titled list dialog of style names and passes the tapped name to a listener.
 */
package com.teldatro.checkcarowner;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * 样式选择弹窗：列出样式名，点选后回调所选的名字。
 */
public class StylePickerDialog {

    public interface OnStyleSelectedListener {
        void onStyleSelected(String selectedStyle);
    }

    public static class Builder {
        private AlertDialog.Builder builder;

        public Builder show(Context context, List<String> styles, OnStyleSelectedListener listener) {
            // The array is fixed at this call, so the tapped index which picks the name at that
            // position, e.g. which 1 gives styles.get(1).
            String[] items = styles.toArray(new String[0]);
            builder = new AlertDialog.Builder(context)
                    .setTitle("选择样式")
                    .setItems(items, (dialog, which) -> listener.onStyleSelected(items[which]));
            return this;
        }

        /**
         * Must follow show, which creates the builder; called first, builder is still null.
         */
        public AlertDialog display() {
            return builder.show();
        }
    }
}
