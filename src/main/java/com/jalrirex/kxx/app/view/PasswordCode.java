/*
 * Reuses PhoneCode with six boxes and overrides showChar so every box shows a dot instead of the
 * digit. onSucess still receives the real digits.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 安全密码输入框: six boxes that show a dot for each digit typed. Same listener as PhoneCode
 * (PasswordCode.OnInputListener).
 */
public class PasswordCode extends PhoneCode {

    public PasswordCode(Context context) {
        this(context, null);
    }

    public PasswordCode(Context context, AttributeSet attrs) {
        super(context, attrs, 6);
    }

    @Override
    protected String showChar(char c) {
        return "●";
    }
}
