/*
 * Gives TextWatcher empty callbacks, so an anonymous subclass overrides only the one it needs,
 * such as afterTextChanged.
 */
package com.dorrivex.winfunhui.utils;

import android.text.Editable;
import android.text.TextWatcher;

/** 只需重写用到的方法 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
