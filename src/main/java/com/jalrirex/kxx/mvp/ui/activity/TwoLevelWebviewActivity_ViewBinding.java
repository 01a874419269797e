/*
 * Connects the layout's views to TwoLevelWebviewActivity's fields and routes clicks on the back
 * and share buttons to its onViewClicked. The constructor looks up every required view and keeps
 * the two clickable ones so unbind can later detach their listeners. unbind clears the fields and
 * listeners and may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class TwoLevelWebviewActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as released.
     */
    private TwoLevelWebviewActivity target;
    private View barBackView;
    private View shareView;

    public TwoLevelWebviewActivity_ViewBinding(TwoLevelWebviewActivity target, View view) {
        this.target = target;
        // findRequiredView throws with the quoted description when the id is absent from the
        // layout, so a mismatch shows up at bind time.
        View barBackView = Utils.findRequiredView(view, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(barBackView, R.id.bar_back, "field 'barBack'", ImageView.class);
        this.barBackView = barBackView;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap runs onViewClicked once.
        barBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(view, R.id.bar_title, "field 'barTitle'", TextView.class);
        View shareView = Utils.findRequiredView(view, R.id.bar_share, "field 'bar_share' and method 'onViewClicked'");
        target.bar_share = Utils.castView(shareView, R.id.bar_share, "field 'bar_share'", ImageView.class);
        this.shareView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bannerDetailWeb = Utils.findRequiredViewAsType(view, R.id.banner_detail_web, "field 'bannerDetailWeb'", WebView.class);
        target.llRoot = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TwoLevelWebviewActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.barBack = null;
        target.barTitle = null;
        target.bar_share = null;
        target.bannerDetailWeb = null;
        target.llRoot = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        barBackView.setOnClickListener(null);
        barBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
