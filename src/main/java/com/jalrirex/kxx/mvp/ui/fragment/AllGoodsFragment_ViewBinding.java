/*
 * Binds seven views of AllGoodsFragment from the inflated view: a list, a bottom bar, a select-all
 * label and checkbox, a delete button, a refresh layout and a layout named null_l. unbind nulls
 * every field. Each lookup casts by id and fails at bind time if the view is absent or of another
 * type.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class AllGoodsFragment_ViewBinding implements Unbinder {
  private AllGoodsFragment target;

  public AllGoodsFragment_ViewBinding(AllGoodsFragment target, View source) {
    this.target = target;

    // The field is literally named RecyclerView, like its type, and is bound from the id of the
    // same name.
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    // Field and id names differ: selectAllText is bound from R.id.qx.
    target.selectAllText = Utils.findRequiredViewAsType(source, R.id.qx, "field 'selectAllText'", TextView.class);
    target.all_chekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'all_chekbox'", CheckBox.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.null_l = Utils.findRequiredViewAsType(source, R.id.null_l, "field 'null_l'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllGoodsFragment target = this.target;
    // A binding unbinds once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.bottom = null;
    target.selectAllText = null;
    target.all_chekbox = null;
    target.delete = null;
    target.mRefreshLayout = null;
    target.null_l = null;
  }
}
