// Replaces the MZBannerView copy the app vendored and that is missing from the tree: the banner's
// ViewPager.
package com.jalrirex.kxx.app.view.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
