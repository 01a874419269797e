/*
 * Wires six views from the inflated layout into the fragment's fields by id. Each lookup fails if
 * the view is missing or of the wrong type. unbind releases them all.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class OrderWaitFaFragment_ViewBinding implements Unbinder {
  private OrderWaitFaFragment target;

  public OrderWaitFaFragment_ViewBinding(OrderWaitFaFragment target, View source) {
    this.target = target;

    target.orderWaitfaRlv = Utils.findRequiredViewAsType(source, R.id.order_waitfa_rlv, "field 'orderWaitfaRlv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyImage1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 'emptyImage1'", ImageView.class);
    target.emptyImage2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 'emptyImage2'", ImageView.class);
    target.recommendHeader = Utils.findRequiredViewAsType(source, R.id.t3, "field 'recommendHeader'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderWaitFaFragment target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderWaitfaRlv = null;
    target.smartRefreshLayout = null;
    target.emptyImage1 = null;
    target.emptyImage2 = null;
    target.recommendHeader = null;
    target.recyclerView = null;
  }
}
