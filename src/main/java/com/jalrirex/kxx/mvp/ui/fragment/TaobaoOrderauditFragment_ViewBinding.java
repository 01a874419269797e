/*
 * Copies four views of a TaobaoOrderauditFragment layout into the fragment's fields and clears
 * them later. Each view is found by resource id through Utils.findRequiredViewAsType, which throws
 * IllegalStateException when the id is missing or the view type does not match. unbind nulls every
 * field and the target.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butterknife Generated files can be used to generate bindings that can be used by the library to
 * auto-inject views.
 *
 */
public class TaobaoOrderauditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private TaobaoOrderauditFragment target;

  public TaobaoOrderauditFragment_ViewBinding(TaobaoOrderauditFragment target, View source) {
    this.target = target;

    target.OrderDerauRecyclerView = Utils.findRequiredViewAsType(source, R.id.OrderDerauRecyclerView, "field 'OrderDerauRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaobaoOrderauditFragment target = this.target;
    // Guards against a second unbind, which throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderDerauRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
