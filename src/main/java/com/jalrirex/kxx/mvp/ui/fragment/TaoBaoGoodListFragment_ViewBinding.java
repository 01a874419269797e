/*
 * Looks up the refresh layout and list view of TaoBaoGoodListFragment in its inflated layout and
 * assigns them, then clears them on unbind. Each lookup throws if its id is missing or the view
 * has another type.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import com.jalrirex.kxx.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaoBaoGoodListFragment_ViewBinding implements Unbinder {
  private TaoBaoGoodListFragment target;

  public TaoBaoGoodListFragment_ViewBinding(TaoBaoGoodListFragment target, View source) {
    this.target = target;

    target.tbRefreshLayout = Utils.findRequiredViewAsType(source, R.id.taobao_refreshLayout, "field 'tbRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaoBaoGoodListFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRefreshLayout = null;
    target.recycler = null;
  }
}
