/*
 * Finds the four views that TaobaoOrderAlipayFragment declares with BindView and assigns them to
 * its fields. On unbind it sets them back to null, so the fragment no longer holds the view tree.
 * Each lookup throws if its id is missing from the layout or the view found has another type.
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

public class TaobaoOrderAlipayFragment_ViewBinding implements Unbinder {
  private TaobaoOrderAlipayFragment target;

  public TaobaoOrderAlipayFragment_ViewBinding(TaobaoOrderAlipayFragment target, View source) {
    this.target = target;

    target.OrderAlipayRecyclerView = Utils.findRequiredViewAsType(source, R.id.OrderAlipayRecyclerView, "field 'OrderAlipayRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaobaoOrderAlipayFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderAlipayRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
