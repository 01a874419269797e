/*
 * Connects ExemptPostageActivity's bound fields to views found in the inflated layout, and routes
 * clicks on the back and share views to its onViewClicked. The constructor looks up every view and
 * installs the two click listeners. unbind clears the fields and the listeners, and it works only
 * once: it nulls target and throws if called again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class ExemptPostageActivity_ViewBinding implements Unbinder {
  private ExemptPostageActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public ExemptPostageActivity_ViewBinding(final ExemptPostageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails at
    // bind time; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not finish or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_share, "field 'bar_share' and method 'onViewClicked'");
    target.bar_share = Utils.castView(view, R.id.bar_share, "field 'bar_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedscroll = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bluebar_title, "field 'barTitle'", ImageView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExemptPostageActivity target = this.target;
    // A second unbind fails here instead of running into already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.goodRecycler = null;
    target.refreshLayout = null;
    target.ivImage = null;
    target.bar_share = null;
    target.nestedscroll = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.barTitle = null;
    target.appbar_layout = null;
    target.rlRoot = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
