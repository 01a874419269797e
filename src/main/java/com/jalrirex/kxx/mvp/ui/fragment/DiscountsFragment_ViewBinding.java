/*
 * Fills six view fields of a DiscountsFragment from its layout and clears them again on unbind. No
 * click listeners are set, so unbinding only nulls fields and guards against a second call.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class DiscountsFragment_ViewBinding implements Unbinder {
  private DiscountsFragment target;

  public DiscountsFragment_ViewBinding(DiscountsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The layout
    // must therefore contain all six views. mRefreshLayout is found under the id refreshLayout,
    // not a name matching the field.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.all_chekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'all_chekbox'", CheckBox.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.null_l = Utils.findRequiredViewAsType(source, R.id.null_l, "field 'null_l'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiscountsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.all_chekbox = null;
    target.delete = null;
    target.bottom = null;
    target.mRefreshLayout = null;
    target.null_l = null;
  }
}
