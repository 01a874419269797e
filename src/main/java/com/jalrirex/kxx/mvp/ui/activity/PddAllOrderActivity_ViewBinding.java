/*
 * ButterKnife binding for PddAllOrderActivity. The constructor assigns the tab layout and pager
 * fields and sends clicks on the back button and the detail text to onViewClicked, keeping those
 * two views only for unbind. unbind may run once; it nulls the fields and detaches both listeners,
 * and a second call throws IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;

public class PddAllOrderActivity_ViewBinding implements Unbinder {
    private PddAllOrderActivity target;

    private View viewBackButton;

    private View viewDetail;

    public PddAllOrderActivity_ViewBinding(final PddAllOrderActivity target, View source) {
        this.target = target;

        View view;
        target.allTablayout = Utils.findRequiredViewAsType(source, R.id.all_tablayout, "field 'allTablayout'", TabLayout.class);
        target.allViewpager = Utils.findRequiredViewAsType(source, R.id.all_viewpager, "field 'allViewpager'", ViewPager.class);
        // back_button and tv_detail have no activity fields and are looked up only to attach
        // listeners; findRequiredView throws if either id is missing.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
        viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PddAllOrderActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allTablayout = null;
        target.allViewpager = null;

        // Removing the listeners drops their references to the activity.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
    }
}
