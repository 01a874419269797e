/*
 * Copies the list and refresh-layout views of a WaitGoodsFragment layout into its fields and
 * clears them again. Views are found by resource id with Utils.findRequiredViewAsType, which
 * throws IllegalStateException on a missing id or a wrong type. unbind nulls both fields and the
 * target.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import com.jalrirex.kxx.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butterknife Generated files can be used to generate bindings that can be used by the library to
 * auto-inject views.
 *
 */
public class WaitGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as released.
   */
  private WaitGoodsFragment target;

  public WaitGoodsFragment_ViewBinding(WaitGoodsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.all_refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refreshLayout, "field 'all_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitGoodsFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.all_refreshLayout = null;
  }
}
