/*
 * Connects SfCollectFragment's view fields to the views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and stores the result; unbind empties
 * those fields.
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

import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SfCollectFragment_ViewBinding implements Unbinder {
  private SfCollectFragment target;

  /**
   * Each lookup gets a required view cast to the field's type; the text names the field so that a
   * failed lookup can say which one.
   */
  public SfCollectFragment_ViewBinding(SfCollectFragment target, View source) {
    this.target = target;

    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'RecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.selectAllText = Utils.findRequiredViewAsType(source, R.id.qx, "field 'selectAllText'", TextView.class);
    target.all_chekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'all_chekbox'", CheckBox.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.null_l = Utils.findRequiredViewAsType(source, R.id.null_l, "field 'null_l'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SfCollectFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views once unbound.
    target.RecyclerView = null;
    target.bottom = null;
    target.selectAllText = null;
    target.all_chekbox = null;
    target.delete = null;
    target.null_l = null;
    target.mRefreshLayout = null;
  }
}
