/*
 * Binds AccountDetailActivity's views by id and routes clicks on four of them to onViewClicked,
 * using Butter Knife's helper classes. The constructor looks up each required view, casts it into
 * the activity field and keeps each clickable view in its own field so unbind can detach its
 * listener. unbind clears the target reference first, then nulls every bound field and listener.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  private View view2131296486;

  private View view2131296328;

  private View view2131296326;

  private View view2131297071;

  /**
   * Each lookup fails with an exception carrying its description string if the id is missing or
   * the view has another type, so the layout must contain all eight ids.
   */
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_back, "field 'accountBack' and method 'onViewClicked'");
    target.accountBack = Utils.castView(view, R.id.account_back, "field 'accountBack'", ImageView.class);
    view2131296486 = view;
    // The debouncing listener ignores a click that follows another too closely, then hands the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_rll_twos, "field 'accountRllTwos' and method 'onViewClicked'");
    target.accountRllTwos = Utils.castView(view, R.id.account_rll_twos, "field 'accountRllTwos'", RelativeLayout.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_rll_ones, "field 'accountRllOnes' and method 'onViewClicked'");
    target.accountRllOnes = Utils.castView(view, R.id.account_rll_ones, "field 'accountRllOnes'", RelativeLayout.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound only as fields, with no click handling.
    target.accountDtShou = Utils.findRequiredViewAsType(source, R.id.account_dt_shou, "field 'accountDtShou'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.allRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refresh_layout, "field 'allRefreshLayout'", SmartRefreshLayout.class);
    target.accountDtYue = Utils.findRequiredViewAsType(source, R.id.account_dt_yue, "field 'accountDtYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reight, "field 'ivReight' and method 'onViewClicked'");
    target.ivReight = Utils.castView(view, R.id.iv_reight, "field 'ivReight'", ImageView.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountBack = null;
    target.accountRllTwos = null;
    target.accountRllOnes = null;
    target.accountDtShou = null;
    target.recycler = null;
    target.allRefreshLayout = null;
    target.accountDtYue = null;
    target.ivReight = null;

    // Removing the listeners drops the click handlers that still reference the activity through
    // the captured target.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
  }
}
