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

public class PddOrderOkAlipayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private PddOrderOkAlipayFragment target;

  public PddOrderOkAlipayFragment_ViewBinding(PddOrderOkAlipayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only appears in that error message.
    target.OrderOkAlipayRecyclerView = Utils.findRequiredViewAsType(source, R.id.Order_OkAlipay_RecyclerView, "field 'OrderOkAlipayRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PddOrderOkAlipayFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding references to views of a layout that is
    // gone.
    target.OrderOkAlipayRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
