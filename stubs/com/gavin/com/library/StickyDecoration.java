/* Stand-in for gavin's StickyDecoration (not served by any registry here): draws each group's name above the first row of that group. */
package com.gavin.com.library;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.checkcarowner.GroupNameProvider;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupNameProvider provider;
    private final int groupHeight;
    private final int textMargin;
    private final int divideHeight;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        provider = builder.provider;
        // The group height and text size are fixed here at 30 dp and 14 sp, unlike the library's
        // builder, which has setters for both.
        groupHeight = (int) (30 * dm.density);
        textMargin = builder.textMargin;
        divideHeight = builder.divideHeight;
        bgPaint.setColor(builder.background);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(14 * dm.scaledDensity);
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || !provider.getGroupName(position).equals(provider.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION) {
            outRect.top = isFirstInGroup(position) ? groupHeight : divideHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isFirstInGroup(position)) {
                continue;
            }
            String name = provider.getGroupName(position);
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - groupHeight, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
            float baseline = bottom - (groupHeight - (fm.descent - fm.ascent)) / 2 - fm.descent;
            c.drawText(name, parent.getPaddingLeft() + textMargin, baseline, textPaint);
        }
    }

    public static class Builder {
        private final GroupNameProvider provider;
        private int background;
        private int textMargin;
        private int divideHeight;
        private int textColor;

        private Builder(GroupNameProvider provider) {
            this.provider = provider;
        }

        public static Builder init(GroupNameProvider provider) {
            return new Builder(provider);
        }

        /**
         * 组名背景色
         */
        public Builder setGroupBackground(int color) {
            background = color;
            return this;
        }

        /**
         * 组名是否吸顶（app 传 false；这里的组名只画在组首行上方）
         */
        public Builder setSticky(boolean sticky) {
            // The argument is ignored. The library can pin the current group's name to the top
            // while the list scrolls, but this stub only draws each name above its group's first
            // row.
            return this;
        }

        /**
         * 组名文字左边距（像素）
         */
        public Builder setTextSideMargin(int margin) {
            textMargin = margin;
            return this;
        }

        /**
         * 同组相邻行之间的间距（像素）
         */
        public Builder setDivideHeight(int height) {
            divideHeight = height;
            return this;
        }

        /**
         * 组名文字颜色
         */
        public Builder setGroupTextColor(int color) {
            textColor = color;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
