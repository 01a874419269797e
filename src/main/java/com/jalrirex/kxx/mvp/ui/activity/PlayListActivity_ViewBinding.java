/*
 * Connects PlayListActivity's annotated fields to views under the source view and sends clicks on
 * the back and share buttons to its onViewClicked, which switches on the view id. A missing or
 * wrongly typed view throws at bind time. unbind clears the fields, detaches both listeners and
 * throws if it is called a second time.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class PlayListActivity_ViewBinding implements Unbinder {
  private PlayListActivity target;

  /**
   * Saved so unbind can detach the listener after target.barBack has been nulled.
   */
  private View barBackView;

  private View barshareView;

  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The debouncing listener ignores a repeat click that arrives while another click is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.blacklistRecycler = Utils.findRequiredViewAsType(source, R.id.blacklist_recycler, "field 'blacklistRecycler'", RecyclerView.class);
    // Must be a SmartRefreshLayout; the activity reads its state in showLoading and hideLoading.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.barshare, "field 'barshare' and method 'onViewClicked'");
    target.barshare = Utils.castView(view, R.id.barshare, "field 'barshare'", ImageView.class);
    barshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.blacklistRecycler = null;
    target.refreshLayout = null;
    target.barshare = null;
    target.llRoot = null;

    // Listeners are removed last, through the saved references, because the target's fields are
    // already null.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barshareView.setOnClickListener(null);
    barshareView = null;
  }
}
