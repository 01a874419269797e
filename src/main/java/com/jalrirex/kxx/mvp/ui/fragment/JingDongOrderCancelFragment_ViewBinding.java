/*
 * Assigns the cancelled-order fragment's recycler, refresh layout, prompt text and image from the
 * inflated view by id. unbind sets those four fields and the stored fragment reference to null. A
 * second unbind fails with IllegalStateException instead of clearing again.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class JingDongOrderCancelFragment_ViewBinding implements Unbinder {
  private JingDongOrderCancelFragment target;

  public JingDongOrderCancelFragment_ViewBinding(JingDongOrderCancelFragment target, View source) {
    this.target = target;

    // Any of these lookups throws if its id is not in the view or the found view cannot be cast to
    // the named class.
    target.OrderCancelRecyclerView = Utils.findRequiredViewAsType(source, R.id.OrderCancel_recyclerView, "field 'OrderCancelRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    JingDongOrderCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the null check above catch a repeated unbind.
    this.target = null;

    target.OrderCancelRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
