/*
 * Turns plate-keyboard key codes into edits of one EditText at its cursor. A delete removes the
 * character before the cursor, a cancel calls the subclass's onClose, and every other code is
 * inserted as one character. Only onKey is wired to handleKey; the other listener callbacks do
 * nothing.
 */
package com.teldatro.checkcarowner;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

/**
 * 车牌键盘的按键处理：删除键删去光标前一字，取消键关闭键盘，其余键把按键码对应的字插入光标处。
 */
public abstract class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {

    private final EditText editText;

    public KeyboardActionHandler(EditText editText) {
        this.editText = editText;
    }

    /**
     * 返回 true 表示已处理。
     */
    public boolean handleKey(int primaryCode, int[] keyCodes) {
        Editable text = editText.getText();
        // getSelectionStart is -1 when the text has no cursor; the delete check skips that case
        // and the insert falls back to position 0.
        int start = editText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            onClose();
        } else {
            // The code is cast to one char, so code 65 inserts A.
            text.insert(Math.max(start, 0), String.valueOf((char) primaryCode));
        }
        return true;
    }

    public abstract void onClose();

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        handleKey(primaryCode, keyCodes);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
