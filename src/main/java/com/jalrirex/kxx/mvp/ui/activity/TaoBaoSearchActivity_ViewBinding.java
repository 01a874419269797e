/*
 * Binds the search screen's view pager, tab strip, app bar and search text into a
 * TaoBaoSearchActivity. It also wires the back, rl_search and ra views to the activity's
 * onViewClicked. Those three clickable views are kept here so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;

public class TaoBaoSearchActivity_ViewBinding implements Unbinder {
    private TaoBaoSearchActivity target;

    /**
     * These views get listeners but have no field on the activity, so these are the only
     * references unbind can use to remove them.
     */
    private View backView;
    private View rlSearchView;
    private View searchClickView;

    /**
     * Each lookup throws if its id is absent from source or has the wrong type, so
     * activity_taobao_search must contain every id used here.
     */
    public TaoBaoSearchActivity_ViewBinding(final TaoBaoSearchActivity target, View source) {
        this.target = target;

        View view;
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTablayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ra, "method 'onViewClicked'");
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaoBaoSearchActivity target = this.target;
        // Only one unbind is allowed; target is cleared first, so a repeat call throws before
        // anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tablayout = null;
        target.appbarLayout = null;
        target.edit_text = null;

        // Detaching the listeners drops the anonymous classes that captured the activity, and the
        // activity's fields read null from here on.
        backView.setOnClickListener(null);
        backView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
