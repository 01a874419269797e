/*
 * Binds the six views of the order fragment's layout to its fields by id, and clears them on
 * unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws if a view is absent
 * or of another type, so the layout must hold all six ids. unbind nulls the stored target before
 * clearing the fields, so it can run only once.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class OrderWaitShouFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, and a second unbind throws
   * IllegalStateException.
   */
  private OrderWaitShouFragment target;

  public OrderWaitShouFragment_ViewBinding(OrderWaitShouFragment target, View source) {
    this.target = target;

    target.orderWaitshouRlv = Utils.findRequiredViewAsType(source, R.id.order_waitshou_rlv, "field 'orderWaitshouRlv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyImage1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 'emptyImage1'", ImageView.class);
    target.emptyImage2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 'emptyImage2'", ImageView.class);
    target.recommendHeader = Utils.findRequiredViewAsType(source, R.id.t3, "field 'recommendHeader'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderWaitShouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderWaitshouRlv = null;
    target.smartRefreshLayout = null;
    target.emptyImage1 = null;
    target.emptyImage2 = null;
    target.recommendHeader = null;
    target.recyclerView = null;
  }
}
