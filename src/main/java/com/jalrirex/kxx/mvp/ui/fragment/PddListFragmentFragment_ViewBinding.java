/*
 * Binds the refresh layout and goods list of the goods-list fragment to its fields by id, and
 * nulls them on unbind. Both lookups use findRequiredViewAsType, so a missing or mistyped view
 * fails at bind time. The target is cleared before the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class PddListFragmentFragment_ViewBinding implements Unbinder {
  private PddListFragmentFragment target;

  public PddListFragmentFragment_ViewBinding(PddListFragmentFragment target, View source) {
    this.target = target;

    target.pddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pddRefreshLayout, "field 'pddRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PddListFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pddRefreshLayout = null;
    target.recycler = null;
  }
}
