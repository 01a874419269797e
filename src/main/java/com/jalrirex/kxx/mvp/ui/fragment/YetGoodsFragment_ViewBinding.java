/*
 * Binds YetGoodsFragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class YetGoodsFragment_ViewBinding implements Unbinder {
  private YetGoodsFragment target;

  public YetGoodsFragment_ViewBinding(YetGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // message names the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_yet, "field 'recycler'", RecyclerView.class);
    target.all_refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refresh, "field 'all_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YetGoodsFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.all_refreshLayout = null;
  }
}
