/*
 * Binds OrderAllFragment's two RecyclerViews, its SmartRefreshLayout and three ImageViews from its
 * layout by id, and clears them on unbind.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class OrderAllFragment_ViewBinding implements Unbinder {
  private OrderAllFragment target;

  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    target.waitOrderRecycler = Utils.findRequiredViewAsType(source, R.id.wait_order_recycler, "field 'waitOrderRecycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The names t1, t2 and t3 in quotes appear only in the error thrown when the view is missing;
    // the fields set are emptyIcon1 to emptyIcon3.
    target.emptyIcon1 = Utils.findRequiredViewAsType(source, R.id.t_1, "field 't1'", ImageView.class);
    target.emptyIcon2 = Utils.findRequiredViewAsType(source, R.id.t_2, "field 't2'", ImageView.class);
    target.emptyIcon3 = Utils.findRequiredViewAsType(source, R.id.t_3, "field 't3'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAllFragment target = this.target;
    // A repeat unbind throws; nulling target first means the binding keeps no reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitOrderRecycler = null;
    target.smartRefreshLayout = null;
    target.emptyIcon1 = null;
    target.emptyIcon2 = null;
    target.emptyIcon3 = null;
    target.recyclerView = null;
  }
}
