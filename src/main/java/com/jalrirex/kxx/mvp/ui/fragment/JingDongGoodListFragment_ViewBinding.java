/*
 * Attaches the refresh layout and the recycler of the product list fragment by their ids. unbind
 * nulls both fields and forgets the fragment, and a second call to unbind throws
 * IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class JingDongGoodListFragment_ViewBinding implements Unbinder {
  private JingDongGoodListFragment target;

  public JingDongGoodListFragment_ViewBinding(JingDongGoodListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated view or the view has another
    // class.
    target.jdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.jd_refreshLayout, "field 'jdRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JingDongGoodListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jdRefreshLayout = null;
    target.recycler = null;
  }
}
