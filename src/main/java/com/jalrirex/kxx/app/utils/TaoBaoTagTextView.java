/*
 * Fixes the badge colour of the parent TagTextView by overriding getTagColor. The three
 * constructors only forward to the parent, so the view can be created in code or from layout XML.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * TagTextView with Taobao's orange badges.
 */
public class TaoBaoTagTextView extends TagTextView {

    public TaoBaoTagTextView(Context context) {
        super(context);
    }

    public TaoBaoTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaoBaoTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTagColor() {
        return Color.parseColor("#FF5000");
    }
}
