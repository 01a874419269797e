/*
 * Connects MyLiveListActivity's four annotated fields to views found under a source view and
 * routes bar_back clicks to onViewClicked. unbind undoes both, and it can run only once per
 * binding.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class MyLiveListActivity_ViewBinding implements Unbinder {
  private MyLiveListActivity target;

  private View barBackView;

  public MyLiveListActivity_ViewBinding(final MyLiveListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the error message names if the view is missing; the same view
    // becomes both the barBack field and the click target.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.blacklistRecycler = Utils.findRequiredViewAsType(source, R.id.blacklistRecycler, "field 'blacklistRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLiveListActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.blacklistRecycler = null;
    target.refreshLayout = null;

    // The listener is cleared before the stored view so the view no longer holds a reference back
    // to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
