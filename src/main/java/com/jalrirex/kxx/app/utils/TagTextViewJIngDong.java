/*
 * Fixes the badge colour of the parent TagTextView by overriding getTagColor. The three
 * constructors only pass their arguments on, so the view can be built in code or inflated from
 * layout XML.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * TagTextView with JD's red badges.
 */
public class TagTextViewJIngDong extends TagTextView {

    public TagTextViewJIngDong(Context context) {
        super(context);
    }

    public TagTextViewJIngDong(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextViewJIngDong(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTagColor() {
        // The colour string is parsed again on every call; Color.parseColor throws
        // IllegalArgumentException if the string is malformed.
        return Color.parseColor("#F10215");
    }
}
