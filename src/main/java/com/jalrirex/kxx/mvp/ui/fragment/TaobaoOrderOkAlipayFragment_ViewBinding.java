/*
 * Copies four views of a TaobaoOrderOkAlipayFragment layout into the fragment's fields and clears
 * them again. The constructor resolves each view by resource id with Utils.findRequiredViewAsType,
 * which throws IllegalStateException if the id is missing or the type differs. unbind nulls the
 * fields and the stored target.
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

/**
 * Butterknife Generated files can be used to generate bindings that can be used by the library to
 * auto-inject views.
 *
 */
public class TaobaoOrderOkAlipayFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TaobaoOrderOkAlipayFragment target;

  public TaobaoOrderOkAlipayFragment_ViewBinding(TaobaoOrderOkAlipayFragment target,
      View source) {
    this.target = target;

    target.OrderOkAlipayRecyclerView = Utils.findRequiredViewAsType(source, R.id.OrderOkAlipayRecyclerView, "field 'OrderOkAlipayRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaobaoOrderOkAlipayFragment target = this.target;
    // unbind works only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderOkAlipayRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
