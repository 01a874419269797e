/*
 * Connects ShopFragmentFragment's six bound view fields to views in its inflated layout and clears
 * them again on unbind. The constructor looks each view up by id, and findRequiredViewAsType fails
 * with the quoted field name if a view is missing or has another type. unbind may run only once
 * per binding.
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

public class ShopFragmentFragment_ViewBinding implements Unbinder {
  private ShopFragmentFragment target;

  public ShopFragmentFragment_ViewBinding(ShopFragmentFragment target, View source) {
    this.target = target;

    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.all_chekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'all_chekbox'", CheckBox.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.null_l = Utils.findRequiredViewAsType(source, R.id.null_l, "field 'null_l'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragmentFragment target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.all_chekbox = null;
    target.mRefreshLayout = null;
    target.delete = null;
    target.bottom = null;
    target.null_l = null;
  }
}
