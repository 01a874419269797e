/*
 * Wires ShoppingFragment's view fields to its layout and sends clicks on five of those views to
 * the fragment's onViewClicked. Each clickable view is found once, cast to its field type, kept in
 * a private field of this binding and given its own DebouncingOnClickListener, so onViewClicked
 * receives the clicked view and must tell them apart by id. The remaining views are only looked up
 * and cast. unbind nulls every fragment field, then detaches the five listeners and drops the held
 * views; calling it a second time throws.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  /**
   * Held here so unbind can still detach the listener after the fragment's own field has been
   * nulled; the four fields below serve the same purpose.
   */
  private View carTitleView;

  private View shoppingCheckallView;

  private View ivShoppingCheckallView;

  private View tvManagerView;

  private View tvAllDeleteView;

  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: first the raw lookup, then the cast into the fragment field.
    View view;
    target.shoppAccount = Utils.findRequiredViewAsType(source, R.id.shopp_account, "field 'shoppAccount'", Button.class);
    target.shoppingPrice = Utils.findRequiredViewAsType(source, R.id.shopping_price, "field 'shoppingPrice'", TextView.class);
    target.networkLin = Utils.findRequiredViewAsType(source, R.id.network_lin, "field 'networkLin'", LinearLayout.class);
    // The error text names both the field and the click method, since this id serves both.
    view = Utils.findRequiredView(source, R.id.car_title, "field 'carTitle' and method 'onViewClicked'");
    target.carTitle = Utils.castView(view, R.id.car_title, "field 'carTitle'", TextView.class);
    carTitleView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views route to this single method.
        target.onViewClicked(v);
      }
    });
    target.notNetworkIc = Utils.findRequiredViewAsType(source, R.id.not_network_ic, "field 'notNetworkIc'", ImageView.class);
    target.sxNetwork = Utils.findRequiredViewAsType(source, R.id.sx_network, "field 'sxNetwork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_checkall, "field 'shoppingCheckall' and method 'onViewClicked'");
    target.shoppingCheckall = Utils.castView(view, R.id.shopping_checkall, "field 'shoppingCheckall'", TextView.class);
    shoppingCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping_checkall, "field 'ivShoppingCheckall' and method 'onViewClicked'");
    target.ivShoppingCheckall = Utils.castView(view, R.id.iv_shopping_checkall, "field 'ivShoppingCheckall'", ImageView.class);
    ivShoppingCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shoppingCarFunlline = Utils.findRequiredViewAsType(source, R.id.shopping_car_funlline, "field 'shoppingCarFunlline'", RelativeLayout.class);
    target.tmRecycler = Utils.findRequiredViewAsType(source, R.id.tm_recycler, "field 'tmRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCuxiao = Utils.findRequiredViewAsType(source, R.id.tv_cuxiao, "field 'tvCuxiao'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "field 'tvAllDelete' and method 'onViewClicked'");
    target.tvAllDelete = Utils.castView(view, R.id.tv_all_delete, "field 'tvAllDelete'", TextView.class);
    tvAllDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCommit = Utils.findRequiredViewAsType(source, R.id.rl_commit, "field 'rlCommit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // Guards against a second unbind; the binding holds no target afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppAccount = null;
    target.shoppingPrice = null;
    target.networkLin = null;
    target.carTitle = null;
    target.notNetworkIc = null;
    target.sxNetwork = null;
    target.shoppingCheckall = null;
    target.ivShoppingCheckall = null;
    target.shoppingCarFunlline = null;
    target.tmRecycler = null;
    target.refreshLayout = null;
    target.tvCuxiao = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvManager = null;
    target.tvAllDelete = null;
    target.rlCommit = null;

    // Removing each listener drops its reference to the fragment held by the anonymous click
    // class.
    carTitleView.setOnClickListener(null);
    carTitleView = null;
    shoppingCheckallView.setOnClickListener(null);
    shoppingCheckallView = null;
    ivShoppingCheckallView.setOnClickListener(null);
    ivShoppingCheckallView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvAllDeleteView.setOnClickListener(null);
    tvAllDeleteView = null;
  }
}
