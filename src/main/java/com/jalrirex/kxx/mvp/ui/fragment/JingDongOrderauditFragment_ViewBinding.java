/*
 * Butter Knife binding for the status-0 order fragment: the constructor finds each required view
 * by id and assigns it to the fragment's matching field, and unbind nulls those fields once the
 * view is gone.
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

public class JingDongOrderauditFragment_ViewBinding implements Unbinder {
  private JingDongOrderauditFragment target;

  public JingDongOrderauditFragment_ViewBinding(JingDongOrderauditFragment target, View source) {
    this.target = target;

    // Fails with an exception naming 'OrderDerauRecyclerView' if the id is missing from the
    // inflated layout or is not a RecyclerView.
    target.OrderDerauRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_deraul_RecyclerView, "field 'OrderDerauRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    JingDongOrderauditFragment target = this.target;
    // Unbinding twice throws; clearing target first also releases the binding's own hold on the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderDerauRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
