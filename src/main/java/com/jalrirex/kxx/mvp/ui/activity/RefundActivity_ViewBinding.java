/*
 * Binds the refund screen's two lists, refresh layout and three image views to the activity's
 * fields, and routes back-arrow clicks to onViewClicked. unbind clears those fields and detaches
 * the listener, and may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View viewBarBack;

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has a different view type; ids t1, t2
    // and t3 fill the emptyImage1, emptyImage2 and recommendHeader fields.
    target.refund_rv = Utils.findRequiredViewAsType(source, R.id.refund_rv, "field 'refund_rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyImage1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 'emptyImage1'", ImageView.class);
    target.emptyImage2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 'emptyImage2'", ImageView.class);
    target.recommendHeader = Utils.findRequiredViewAsType(source, R.id.t3, "field 'recommendHeader'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // bar_back has no field here; it is found only to attach the debounced click that ends in
    // onViewClicked, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refund_rv = null;
    target.refreshLayout = null;
    target.emptyImage1 = null;
    target.emptyImage2 = null;
    target.recommendHeader = null;
    target.recyclerView = null;

    // The back arrow's listener references the activity, so it is removed along with the stored
    // view.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
