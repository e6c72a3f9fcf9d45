/*
 * Replaces the system input method on an EditText with a VehicleKeyboardView shown in a bottom
 * PopupWindow. bindKeyboard wires the field's touch, focus, key and text listeners: gaining focus
 * hides the system keyboard and shows the popup, while losing focus or pressing back dismisses it.
 * The popup is created once per field and kept in the field's tag under R.id.keyboard_show, which
 * showPopup and dismissPopup share. Key presses pass a filter that switches layouts, caps length
 * and drops some letters before the handler edits the text.
 */
package com.teldatro.checkcarowner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.valsavia.checkcarowner.keyboard.VehicleEditText;
import com.valsavia.checkcarowner.keyboard.VehicleKeyboardView;

public class VehicleKeyboardHelper {

    /**
     * Only a live Activity counts: a null context, a finishing Activity or any other Context (a
     * ContextWrapper around an Activity included) gives false.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else {
            return false;
        }
    }

    /**
     * Binds with the default key handler and no observer, and switches to the number layout
     * whenever the text becomes empty; the popup itself only opens once the field gains focus.
     */
    public static void showKeyboard(final EditText editText, final VehicleKeyboardView keyboardView) {
        bindKeyboard(editText, keyboardView, null, true, null);
    }

    public static void hideSystemKeyboard(EditText editText) {
        //隐藏系统键盘
        IBinder token = editText.getWindowToken();
        // The token is null while the field is not attached to a window, and then there is nothing
        // to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void attachKeyboard(final EditText editText, final ResultObserver<Boolean> observer) {
        // A fresh keyboard view is made on each call; its close action dismisses the popup, which
        // may also clear the field's focus.
        final VehicleKeyboardView keyboardView = VehicleKeyboardView.newInstance(editText.getContext());
        keyboardView.setOnCloseListener(() -> dismissPopup(editText));

        //显示字母键盘
        keyboardView.showLetterKeyboard();

        // showNumberWhenEmpty is false here, so clearing the text keeps the letter layout.
        bindKeyboard(editText, keyboardView, null, false, observer);
    }

    public static void dismissKeyboard(EditText editText) {
        hideSystemKeyboard(editText);
    }

    public static void showPopup(final EditText editText, final VehicleKeyboardView keyboardView) {
        // The popup is cached per field: the first call wraps the given keyboardView and later
        // calls reuse it, even when a different view is passed.
        PopupWindow popupWindow = (PopupWindow) editText.getTag(R.id.keyboard_show);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(keyboardView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.keyboard_animal_style);
            editText.setTag(R.id.keyboard_show, popupWindow);
        }

        // Returning here keeps a second show from stacking on a popup that is already open.
        if (popupWindow.isShowing()) {
            return;
        }

        popupWindow.setOutsideTouchable(false);
        final PopupWindow finalPopupWindow = popupWindow;
        // Back on the keyboard view closes only while this popup is showing; any other key is left
        // to the view.
        keyboardView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        finalPopupWindow != null && finalPopupWindow.isShowing()) {
                    closeKeyboard(editText);
                    return true;
                }
                return false;
            }
        });

        Window window = getActivityWindow(editText);
        if (window == null) {
            //没有可用的窗口，不显示
            return;
        }

        final View decorView = window.getDecorView();
        if (decorView == null) {
            //没有可用的窗口，不显示
            return;
        }

        if (!isActivityAlive(editText.getContext())) {
            return;
        }

        // Showing is posted to the decor view's message queue, so it happens after the current
        // touch or focus callback returns; the checks above are not repeated when it runs.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                //软键盘模式设为调整大小
                finalPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                //显示在底部
                finalPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                finalPopupWindow.update();
            }
        });
    }

    /**
     * Returns null for any non-Activity context, which makes showPopup return without showing.
     */
    public static Window getActivityWindow(EditText editText) {
        Context context = editText.getContext();
        if (context instanceof Activity) {
            return ((Activity) context).getWindow();
        } else {
            return null;
        }
    }

    public static void closeKeyboard(EditText editText) {
        dismissPopup(editText);
    }

    public static void openKeyboard(final EditText editText, final VehicleKeyboardView keyboardView) {
        showPopup(editText, keyboardView);
    }

    public static void attachKeyboardOnly(final EditText editText, final ResultObserver<Boolean> observer) {
        final VehicleKeyboardView keyboardView = VehicleKeyboardView.newInstance(editText.getContext());
        // Same as attachKeyboard except the view starts on the number layout.
        keyboardView.setOnCloseListener(() -> dismissPopup(editText));

        //显示数字键盘
        keyboardView.showNumberKeyboard();

        bindKeyboard(editText, keyboardView, null, false, observer);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bindKeyboard(final EditText editText, final VehicleKeyboardView keyboardView,
                                     @Nullable KeyboardView.OnKeyboardActionListener originOnKeyBoardListener, final boolean showNumberWhenEmpty,
                                     final ResultObserver<Boolean> observer) {
        //防错处理，传入的对象为null，则不处理.
        if (editText == null) {
            return;
        }
        if (keyboardView == null) {
            return;
        }

        //组装一个默认的键盘事件KeyBoardListener
        KeyboardView.OnKeyboardActionListener listener = originOnKeyBoardListener == null ? new KeyboardActionHandler(editText) {
            @Override
            public boolean handleKey(int primaryCode, int[] keyCodes) {
                // Checks run in order: the two layout codes first, so switching still works at the
                // cap; then the 8-character cap, which swallows every key except delete; then 'I'
                // and 'O', which are never typed. Example: with 8 characters, pressing 'A' is
                // consumed and the text stays the same, while delete reaches the handler.
                String exist = editText.getText().toString();
                //切换到字母键盘
                if (64578 == primaryCode) {
                    keyboardView.showLetterKeyboard();
                    return true;
                }
                //切换到数字键盘
                else if (646394 == primaryCode) {
                    keyboardView.showNumberKeyboard();
                    return true;
                }
                //最大输入8位,删除键不做处理
                else if (Keyboard.KEYCODE_DELETE != primaryCode && exist.length() >= 8) {
                    //return true表示已处理该事件
                    return true;
                }
                //过滤字母"I"和"O"
                else if ('I' == primaryCode || 'O' == primaryCode) {
                    return true;
                }
                // Only keys that passed every filter reach the observer: true for an insertion,
                // false for delete, sent before the parent handler edits the text.
                if (observer != null) {
                    //删除键传false
                    observer.onNext(Keyboard.KEYCODE_DELETE != primaryCode);
                }
                //让父类处理即可
                return super.handleKey(primaryCode, keyCodes);
            }

            @Override
            public void onClose() {
                closeKeyboard(editText);
            }
        } : originOnKeyBoardListener;

        //键盘点击事件设置
        keyboardView.setOnKeyboardActionListener(listener);

        //点击事件监听
        editText.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //设置不调用系统键盘
                editText.setInputType(InputType.TYPE_NULL);
                // TYPE_NULL is set on every touch so the system keyboard stays off, yet the event
                // still goes to the field so focus and cursor placement work.
                editText.onTouchEvent(event);
                // A VehicleEditText's own touch listener decides whether the touch is consumed;
                // without one it always is.
                if (editText instanceof VehicleEditText) {
                    View.OnTouchListener touchListener = ((VehicleEditText) editText).onTouchListener;
                    if (touchListener != null) {
                        return touchListener.onTouch(v, event);
                    }
                }
                return true;
            }
        });

        //获取焦点事件监听
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // The system keyboard is hidden first, then the popup is shown; losing focus
                // dismisses it.
                if (hasFocus) {
                    dismissKeyboard(editText);
                    openKeyboard(editText, keyboardView);
                } else {
                    closeKeyboard(editText);
                }

                // A VehicleEditText's own focus listener is called after the popup is shown or
                // dismissed.
                if (editText instanceof VehicleEditText) {
                    View.OnFocusChangeListener focusChangeListener = ((VehicleEditText) editText).onFocusChangeListener;
                    if (focusChangeListener != null) {
                        focusChangeListener.onFocusChange(v, hasFocus);
                    }
                }
            }
        });

        //输入框监听回退事件
        editText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is always consumed and closes the popup, so a VehicleEditText key listener
                // never receives it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeKeyboard(editText);
                    return true;
                }

                if (editText instanceof VehicleEditText) {
                    View.OnKeyListener keyListener = ((VehicleEditText) editText).onKeyListener;
                    if (keyListener != null) {
                        return keyListener.onKey(v, keyCode, event);
                    }
                }
                return false;
            }
        });

        //监听文本变化
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only for binds with showNumberWhenEmpty does an emptied field flip back to the
                // number layout. Unlike the setters above, this watcher is added, so binding the
                // same field twice leaves two watchers.
                if (s.length() == 0 && showNumberWhenEmpty) {
                    keyboardView.showNumberKeyboard();
                }
            }
        });
    }

    public static void dismissPopup(EditText editText) {
        if (editText == null) {
            return;
        }

        // For a finished or non-Activity context the field keeps focus; the popup is still
        // dismissed below.
        if (isActivityAlive(editText.getContext())) {
            // clearFocus fires the focus listener when the field had focus, which re-enters this
            // method and dismisses the popup; the isShowing check below then skips a second
            // dismiss.
            editText.clearFocus();
        }
        Object popUpWindowO = editText.getTag(R.id.keyboard_show);
        if (popUpWindowO == null) {
            return;
        }

        if (popUpWindowO instanceof PopupWindow) {
            PopupWindow popupWindow = (PopupWindow) popUpWindowO;
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}
