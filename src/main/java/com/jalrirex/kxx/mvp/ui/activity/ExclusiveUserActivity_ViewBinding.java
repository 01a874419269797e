/*
 * Binds ExclusiveUserActivity's views in the ButterKnife way. The constructor finds each required
 * view by ID in the source view, casts it to the field's type and stores it in the activity; the
 * back, next and previous views also get a click listener that forwards to onViewClicked. unbind
 * undoes this once: it clears every field, removes the three listeners and refuses a second call.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;

public class ExclusiveUserActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which marks the bindings as cleared.
     */
    private ExclusiveUserActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View viewIvBack;
    private View viewPreviousPage;
    private View viewNextPage;

    public ExclusiveUserActivity_ViewBinding(final ExclusiveUserActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the layout lacks the ID or the
        // view is of another type.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_recycler, "field 'userRecycler'", RecyclerView.class);
        target.nestedscroll = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Reused for the three clickable views, which are found first and then cast, so the same
        // reference can take the listener and be remembered.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // ButterKnife's debouncing listener ignores repeat clicks in quick succession, then passes
        // the click to onViewClicked, which switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        view = Utils.findRequiredView(source, R.id.next_page, "field 'nextPage' and method 'onViewClicked'");
        target.nextPage = Utils.castView(view, R.id.next_page, "field 'nextPage'", ImageView.class);
        viewNextPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.previous_page, "field 'previousPage' and method 'onViewClicked'");
        target.previousPage = Utils.castView(view, R.id.previous_page, "field 'previousPage'", ImageView.class);
        viewPreviousPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.relativeBanner = Utils.findRequiredViewAsType(source, R.id.relative_banner, "field 'relativeBanner'", RelativeLayout.class);
        target.exclusiveBanner = Utils.findRequiredViewAsType(source, R.id.exclusive_banner, "field 'exclusiveBanner'", Banner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExclusiveUserActivity target = this.target;
        // A second unbind fails at once and does not touch the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.ivImage = null;
        target.appbarLayout = null;
        target.userRecycler = null;
        target.nestedscroll = null;
        target.refreshLayout = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.banner = null;
        target.nextPage = null;
        target.previousPage = null;
        target.relativeBanner = null;
        target.exclusiveBanner = null;
        target.tvTitle = null;
        target.barTitle = null;

        // Removing the listeners drops the references the views hold back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewNextPage.setOnClickListener(null);
        viewNextPage = null;
        viewPreviousPage.setOnClickListener(null);
        viewPreviousPage = null;
    }
}
