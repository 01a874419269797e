/*
 * Copies four views of a TaobaoOrderFragment layout into the fragment's fields and later clears
 * them. The constructor resolves each view by resource id through Utils.findRequiredViewAsType,
 * which throws IllegalStateException when the id is absent or the view has another type; unbind
 * nulls the fields and the stored target.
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
public class TaobaoOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here marks the bindings as already
   * cleared.
   */
  private TaobaoOrderFragment target;

  public TaobaoOrderFragment_ViewBinding(TaobaoOrderFragment target, View source) {
    this.target = target;

    target.OrderAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.OrderAllRecyclerView, "field 'OrderAllRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below can still be cleared after the stored reference is
    // dropped; a second unbind throws.
    TaobaoOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderAllRecyclerView = null;
    target.smartRefreshLayout = null;
    target.text = null;
    target.img = null;
  }
}
