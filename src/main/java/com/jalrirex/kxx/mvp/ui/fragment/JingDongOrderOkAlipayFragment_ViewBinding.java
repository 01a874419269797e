/*
 * Butter Knife binding for the status-filtered order fragment: the constructor resolves the list,
 * refresh layout, text and image by id into the fragment's fields, and unbind releases them so the
 * fragment stops pointing at the destroyed view tree.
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

public class JingDongOrderOkAlipayFragment_ViewBinding implements Unbinder {
  private JingDongOrderOkAlipayFragment target;

  public JingDongOrderOkAlipayFragment_ViewBinding(JingDongOrderOkAlipayFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or it is not a RecyclerView; the quoted
    // string names the field in the error.
    target.OrderOkAlipayRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_ok_alipay_RecyclerView, "field 'OrderOkAlipayRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    JingDongOrderOkAlipayFragment target = this.target;
    // Bindings can be cleared once; target is nulled first so a repeated call throws instead of
    // silently writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderOkAlipayRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
