/*
 * Butter Knife binding for the fragment. The constructor looks up four views in the inflated
 * layout and assigns them to the fragment's package-private fields, and unbind clears those fields
 * again.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class PddOrderAlipayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private PddOrderAlipayFragment target;

  public PddOrderAlipayFragment_ViewBinding(PddOrderAlipayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only appears in that error message.
    target.OrderAlipayRecyclerView = Utils.findRequiredViewAsType(source, R.id.Order_Alipay_RecyclerView, "field 'OrderAlipayRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PddOrderAlipayFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding references to views of a layout that is
    // gone.
    target.OrderAlipayRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
