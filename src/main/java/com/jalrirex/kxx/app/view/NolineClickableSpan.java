/*
 * Overrides updateDrawState without calling super, so ClickableSpan's link colour is never applied
 * and the underline is switched off.
 */
package com.jalrirex.kxx.app.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 无下划线的可点击文字: keeps the text's own colour (a ForegroundColorSpan on the same range still
 * applies) and draws no underline. Subclasses supply onClick.
 */
public abstract class NolineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
