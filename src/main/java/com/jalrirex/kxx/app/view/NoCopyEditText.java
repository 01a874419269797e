/*
 * Turns off long-press, swallows the cut, copy, paste and select-all menu actions, and reports
 * suggestions as disabled. Typing and every other menu id still go through AppCompatEditText.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 禁止复制粘贴的输入框: cut, copy, paste and select-all from the context menu do nothing, and no
 * text-selection handles or suggestions are offered.
 */
public class NoCopyEditText extends AppCompatEditText {

    public NoCopyEditText(Context context) {
        this(context, null);
    }

    public NoCopyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NoCopyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLongClickable(false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.cut:
            case android.R.id.copy:
            case android.R.id.paste:
            case android.R.id.pasteAsPlainText:
            case android.R.id.selectAll:
                // Returning true marks the action as handled, so nothing further happens for it.
                return true;
            default:
                return super.onTextContextMenuItem(id);
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}
