/*
 * Binds the four views of PddOrderauditFragment from its inflated layout into that fragment's
 * fields, and clears them again. The constructor looks up each view by id, and unbind nulls the
 * same fields and may run only once.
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

public class PddOrderauditFragment_ViewBinding implements Unbinder {
  private PddOrderauditFragment target;

  public PddOrderauditFragment_ViewBinding(PddOrderauditFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.OrderDerauRecyclerView = Utils.findRequiredViewAsType(source, R.id.Order_deraudit_RecyclerView, "field 'OrderDerauRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PddOrderauditFragment target = this.target;
    // Clearing target before the fields means a second unbind finds it null and throws, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderDerauRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
