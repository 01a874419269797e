/*
 * Binds StoreChildFragment's list and refresh layout from the inflated view, throwing if either id
 * is missing or of the wrong type. unbind nulls both fields, and a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class StoreChildFragment_ViewBinding implements Unbinder {
  private StoreChildFragment target;

  public StoreChildFragment_ViewBinding(StoreChildFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreChildFragment target = this.target;
    // target doubles as the marker that the bindings were cleared, so this check rejects a repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
