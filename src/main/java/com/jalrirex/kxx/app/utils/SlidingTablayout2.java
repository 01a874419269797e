/*
 * Subclass of SlidingTablayout with only its three constructors, so it keeps the parent's
 * behaviour under its own name for layouts.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The special-area screen's tabs; they behave as SlidingTablayout.
 */
public class SlidingTablayout2 extends SlidingTablayout {

    public SlidingTablayout2(Context context) {
        super(context);
    }

    public SlidingTablayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTablayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
