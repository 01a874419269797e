/*
 * TabLayout subclass that adds a two-argument setScrollPosition for following a pager while it is
 * dragged.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Category tabs over a ViewPager whose indicator slides with the pages while they are dragged.
 */
public class SlidingTablayout extends TabLayout {

    public SlidingTablayout(Context context) {
        super(context);
    }

    public SlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the indicator positionOffset of the way from tab position to the next one (the pager's
     * onPageScrolled values) and highlights the nearer tab's title.
     */
    public void setScrollPosition(int position, float positionOffset) {
        // Calls TabLayout's three-argument form with updateSelectedText true, so the title
        // highlight follows the indicator; the selected tab itself does not change.
        setScrollPosition(position, positionOffset, true);
    }
}
