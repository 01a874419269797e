/*
 * Binds AllFragment's RecyclerView and SmartRefreshLayout from the inflated view by id and clears
 * both on unbind. A missing or mistyped view fails at bind time.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.all_refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refreshLayout, "field 'all_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    // Throws on a repeated unbind because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.all_refreshLayout = null;
  }
}
