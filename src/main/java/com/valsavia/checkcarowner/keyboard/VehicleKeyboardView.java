/*
 * Draws a vehicle-entry keyboard as a KeyboardView with a colored header strip above the keys, and
 * swaps between a number layout and a letter layout. The header holds a close image at its right
 * end. onMeasure adds the header height and computes the close-button rectangle, which onDraw and
 * onTouchEvent both read, so a measure pass must come before drawing or touch handling. onDraw
 * paints every key itself, shifted down by the header. onTouchEvent sends header presses to the
 * close listener and shifts other touches up by the same height, so the base class's key
 * hit-testing matches what is drawn.
 */
package com.valsavia.checkcarowner.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.teldatro.checkcarowner.BitmapUtils;
import com.teldatro.checkcarowner.ConfirmCallback;
import com.teldatro.checkcarowner.DensityUtils;
import com.teldatro.checkcarowner.R;

import java.util.Arrays;
import java.util.List;

public class VehicleKeyboardView extends KeyboardView {

    /**
     * Both layouts are built once in init, and the show methods compare them by identity.
     */
    public Keyboard numberKeyboard;
    public Keyboard letterKeyboard;

    public Paint paint;
    /**
     * Height in pixels of the strip above the keys: it is added to the measured height and to
     * every drawn key's y, and subtracted from touch y.
     */
    public int headerHeight;
    /**
     * Filled only when an Activity context creates the view; onDraw uses it to turn the 3 and 7
     * dip key insets into pixels.
     */
    public DisplayMetrics displayMetrics;
    public ConfirmCallback closeListener;
    /**
     * A headerHeight-sized square ending half a header from the right edge: width 1080 and header
     * 90 give left 945, right 1035, top 0, bottom 90.
     */
    public RectF closeButtonRect;

    public static VehicleKeyboardView newInstance(Context context) {
        return new VehicleKeyboardView(context);
    }

    public VehicleKeyboardView(Context context) {
        this(context, null);
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VehicleKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Starts on the number layout with key previews off; the header height comes from a 30 dp
     * value through DensityUtils.
     */
    public final void init(Context context) {

        numberKeyboard = new Keyboard(context, R.xml.keyboard_number);
        letterKeyboard = new Keyboard(context, R.xml.keyboard_auto_letter);

        //键盘默认直接设置为number
        setKeyboard(numberKeyboard);
        setPreviewEnabled(false);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager wm = activity.getWindowManager();
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        headerHeight = DensityUtils.dp2px(30f);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) paint = new Paint();

        Keyboard keyboard = getKeyboard();
        if (keyboard == null) return;

        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        Rect headerRect = new Rect(0, 0, getWidth(), headerHeight);
        canvas.drawRect(headerRect, paint);
        Bitmap bitmapClose = BitmapUtils.loadBitmap(getContext(), R.drawable.icon_vehicle_keyboard_next);

        if (bitmapClose != null) {
            // The whole bitmap is stretched into closeButtonRect, whatever its own pixel size.
            Rect sourceRect = new Rect(0, 0, bitmapClose.getWidth(), bitmapClose.getHeight());
            canvas.drawBitmap(bitmapClose, sourceRect, closeButtonRect, paint);
        }


        paint.setColor(ContextCompat.getColor(getContext(), R.color.page_background));
        Rect keyboardRect = new Rect(0, headerHeight, getWidth(), getHeight());
        canvas.drawRect(keyboardRect, paint);

        //获取各个按键的属性
        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys == null || keys.size() <= 0) return;

        paint.setTextAlign(Paint.Align.CENTER);

        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

        paint.setTypeface(typeface);

        paint.setAntiAlias(true);

        for (Keyboard.Key key : keys) {

            // At density 3 these are 9 px for the horizontal inset and 21 px for the vertical one.
            int insetRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
            int insetBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, displayMetrics);

            Drawable drawable;
            // The background depends on the key's first code only: delete, cancel and the two
            // numeric codes get the special drawable, and all other keys get the normal one.
            if (Arrays.asList(Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_CANCEL, 64578, 646394).contains(key.codes[0])) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_keyboard_special);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_keyboard_normal);
            }

            // For a key at (0,0) sized 100x150, with insets 9 and 21 and a header of 90, this
            // gives left 9, top 111, right 91 and bottom 219.
            Rect adjustRect = new Rect(key.x + insetRight, key.y + insetBottom + headerHeight, key.x + key.width - insetRight, key.y + key.height - insetBottom + headerHeight);
            drawable.setBounds(adjustRect);
            drawable.draw(canvas);
            if (key.label != null) {
                if (Arrays.asList(64578, 646394).contains(key.codes[0])) {
                    // Text size is the inset height minus four vertical insets, so the example
                    // above gives 108 - 84 = 24 px.
                    paint.setTextSize(adjustRect.height() - insetBottom * 4);
                } else {
                    paint.setTextSize(adjustRect.height() - insetBottom * 4);
                }
                // Labels whose first code is 73 or 79 are drawn light gray instead of black.
                if (key.codes[0] == 73 || key.codes[0] == 79) {
                    paint.setColor(0xFFCCCCCC);
                } else {
                    paint.setColor(0xFF000000);
                }

                Rect textRect = new Rect(key.x, key.y + headerHeight, key.x + key.width, key.y + key.height + headerHeight);
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

                // Centers the font's top-to-bottom extent in the full key cell: cell 90..240 with
                // font top -28 and bottom 7 gives (330 - 7 + 28) / 2 = 175.
                int baseline = (textRect.bottom + textRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(key.label.toString(), textRect.centerX(), baseline, paint);

            }

            if (key.icon != null) {

                // Both insets derive from the vertical key inset, left used on each side and right
                // above and below; an inset of 21 gives 42 and 29, since intValue drops the
                // fraction.
                int left = Float.valueOf(insetBottom * 2f).intValue();
                int right = Float.valueOf(insetBottom * 1.4f).intValue();
                Rect iconRect = new Rect(adjustRect.left + left, adjustRect.top + right, adjustRect.right - left, adjustRect.bottom - right);
                key.icon.setBounds(iconRect);
                key.icon.draw(canvas);
            }
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures only the keys, so the header height is added on top to make room
        // for the strip.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + headerHeight);
        closeButtonRect = new RectF(getMeasuredWidth() - headerHeight * 1.5f, 0, getMeasuredWidth() - headerHeight * 0.5f, headerHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // This hit test runs in view coordinates, before the offset below is applied.
                if (closeButtonRect.contains(event.getX(), event.getY())) {
                    // Only the press closes; moves within the close area are consumed.
                    if (closeListener != null && event.getAction() == MotionEvent.ACTION_DOWN) closeListener.onNext();
                    return true;
                }
                break;
        }
        // Keys are drawn below the header, so touches move up by its height to match.
        event.offsetLocation(0, -headerHeight);
        return super.onTouchEvent(event);

    }

    public void setOnCloseListener(ConfirmCallback closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Skips setKeyboard when the layout is already shown; showLetterKeyboard does the same for
     * letters.
     */
    public void showNumberKeyboard() {
        if (getKeyboard() == numberKeyboard) return;
        setKeyboard(numberKeyboard);
    }

    public void showLetterKeyboard() {
        if (getKeyboard() == letterKeyboard) return;
        setKeyboard(letterKeyboard);
    }
}
