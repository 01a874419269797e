// Replaces the second MZBannerView copy the app vendored and that is missing from the tree: the
// same banner (its MZPagerAdapter keeps each page's view and picture url for the share screen).
package com.jalrirex.kxx.app.view.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

public class MZBannerView2<T> extends MZBannerView<T> {

    public MZBannerView2(Context context) {
        super(context);
    }

    public MZBannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
