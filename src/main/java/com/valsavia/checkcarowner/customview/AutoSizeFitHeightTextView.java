/*
 * A single-line text view that scales its font so the text's ascent fills the view height minus
 * vertical padding. Size and text changes both run fitTextToHeight, which searches sizes on a
 * separate TextPaint, applies the result and records the text's pixel bounds. Unless
 * autoSizeEnabled is false, onDraw then places the text by those bounds instead of the normal
 * layout.
 */
package com.valsavia.checkcarowner.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.teldatro.checkcarowner.DensityUtils;

public class AutoSizeFitHeightTextView extends AppCompatTextView {
    public TextPaint textPaint;
    public Rect textBounds;
    public boolean autoSizeEnabled = true;

    public AutoSizeFitHeightTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AutoSizeFitHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoSizeFitHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setLines(1);
        setAlpha(getAlpha());
        setTextSize(80);
        textPaint = new TextPaint();
        // textPaint is used only to measure candidate sizes, so the search leaves the drawing
        // paint alone.
        textPaint.set(getPaint());
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (!autoSizeEnabled) {
            super.onDraw(canvas);
            return;
        }

        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        String s = getText().toString();
        // Offsetting by the bounds' left and top puts the text's bounding box at the canvas
        // origin, ignoring padding and gravity; textBounds must first be set by a fitting pass
        // with positive height.
        canvas.drawText(s, -textBounds.left, -textBounds.top, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing 0 when the height is unchanged makes fitTextToHeight return early, so width-only
        // changes skip the refit.
        fitTextToHeight(h == oldh ? 0 : h);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Before the first layout getHeight() is 0, so this has no effect until onSizeChanged has
        // run.
        fitTextToHeight(getHeight());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public final void fitTextToHeight(int h) {
        if (h <= 0) {
            return;
        }
        if (textBounds == null) {
            textBounds = new Rect();
        }
        // Example: a height of 100 with padding of 10 top and bottom gives fitSize 80, and the
        // loop stops at the first whole pixel size whose ascent magnitude reaches 80.
        int fitSize = h - getPaddingTop() - getPaddingBottom();
        float textSize = 1;
        textPaint.setTextSize(textSize);
        // Grow the size until the ascent fills the available height
        while (Math.abs(textPaint.ascent()) < fitSize) {
            textSize++;
            textPaint.setTextSize(textSize);
        }
        setTextSize(DensityUtils.pxToSp(textSize));
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
    }
}
