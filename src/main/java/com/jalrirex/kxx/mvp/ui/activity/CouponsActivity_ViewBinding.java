/*
 * Connects CouponsActivity to its inflated layout. The constructor stores sixteen views into the
 * activity's fields and looks each one up by id. Three of those views, the back button, the
 * large-screen icon and the small live container, also get debounced listeners that forward clicks
 * to onViewClicked. unbind nulls every field and detaches those three listeners, and it can run
 * only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponsActivity_ViewBinding implements Unbinder {
    private CouponsActivity target;

    /**
     * Untyped references to the three clickable views, held so unbind can remove their listeners
     * after the typed fields are nulled.
     */
    private View ivBackView;
    private View ivLargescreenView;
    private View smallliveRelativeView;

    public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field name if the id is absent, so a layout
        // missing any bound view fails when the activity binds.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.couponsRecycler = Utils.findRequiredViewAsType(source, R.id.coupons_recycler, "field 'couponsRecycler'", RecyclerView.class);
        target.nestedscroll = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
        target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A view that is both a field and a click target is found once as a plain View. It is then
        // cast to its field type, and the same instance is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores repeat taps until it has re-enabled itself, so a fast
        // double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.barShare = Utils.findRequiredViewAsType(source, R.id.bar_share, "field 'barShare'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_largescreen, "field 'ivLargescreen' and method 'onViewClicked'");
        target.ivLargescreen = Utils.castView(view, R.id.iv_largescreen, "field 'ivLargescreen'", ImageView.class);
        ivLargescreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.smalllive_relative, "field 'smallliveRelative' and method 'onViewClicked'");
        target.smallliveRelative = Utils.castView(view, R.id.smalllive_relative, "field 'smallliveRelative'", RelativeLayout.class);
        smallliveRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'liveLayout'", FrameLayout.class);
        // overlay is bound as a plain View, so no cast or type check is applied.
        target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        CouponsActivity target = this.target;
        // The binding is single-use: target is nulled before the fields are cleared, so a second
        // unbind throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.appbarLayout = null;
        target.couponsRecycler = null;
        target.nestedscroll = null;
        target.coordinatorlayout = null;
        target.refreshLayout = null;
        target.ivBack = null;
        target.barTitle = null;
        target.tvTitle = null;
        target.barShare = null;
        target.rlTitle = null;
        target.ivLargescreen = null;
        target.smallliveRelative = null;
        target.liveLayout = null;
        target.overlay = null;
        target.ivPic = null;

        // Detaching listeners matters because each anonymous listener captures the activity;
        // otherwise the views would keep it reachable after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivLargescreenView.setOnClickListener(null);
        ivLargescreenView = null;
        smallliveRelativeView.setOnClickListener(null);
        smallliveRelativeView = null;
    }
}
