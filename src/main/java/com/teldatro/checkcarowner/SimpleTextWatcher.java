/*
 * Leaves the before and during callbacks empty and passes only afterTextChanged on to
 * onTextChangeFinish.
 */
package com.teldatro.checkcarowner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心改动完成后的文字的 TextWatcher。
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Editing s inside onTextChangeFinish fires the watchers again, so such an edit needs a
        // stop condition.
        onTextChangeFinish(s);
    }

    public abstract void onTextChangeFinish(Editable s);
}
