/*
 * Butter Knife view binding that finds the recycler and the SmartRefreshLayout in the fragment's
 * root view and stores them in the fragment's fields; unbind later clears both fields again.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class SpecialAreasFragment_ViewBinding implements Unbinder {
  private SpecialAreasFragment target;

  public SpecialAreasFragment_ViewBinding(SpecialAreasFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialAreasFragment target = this.target;
    // The target is nulled on the first unbind, so a second call finds it null and throws; each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
