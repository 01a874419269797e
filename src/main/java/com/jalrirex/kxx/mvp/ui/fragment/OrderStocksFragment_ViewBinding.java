/*
 * Wires the fragment's annotated view fields to views in an inflated layout: the constructor looks
 * up each id under the source view, requiring that it exists and has the field's type, and unbind
 * later nulls the same fields.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class OrderStocksFragment_ViewBinding implements Unbinder {
  private OrderStocksFragment target;

  public OrderStocksFragment_ViewBinding(OrderStocksFragment target, View source) {
    this.target = target;

    target.orderStocksRlv = Utils.findRequiredViewAsType(source, R.id.order_stocks_rlv, "field 'orderStocksRlv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyImage1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 'emptyImage1'", ImageView.class);
    target.emptyImage2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 'emptyImage2'", ImageView.class);
    target.recommendHeader = Utils.findRequiredViewAsType(source, R.id.t3, "field 'recommendHeader'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderStocksFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStocksRlv = null;
    target.smartRefreshLayout = null;
    target.emptyImage1 = null;
    target.emptyImage2 = null;
    target.recommendHeader = null;
    target.recyclerView = null;
  }
}
