/*
 * Binds SearchhistoryActivity's seven annotated view fields from the inflated layout and clears
 * them again. The constructor looks up each id in source and casts it to the field's type,
 * throwing if a view is missing or of the wrong type. No listeners are attached here; the activity
 * wires its own clicks in initData. unbind nulls the fields and may be called only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;

public class SearchhistoryActivity_ViewBinding implements Unbinder {
  private SearchhistoryActivity target;

  public SearchhistoryActivity_ViewBinding(SearchhistoryActivity target, View source) {
    this.target = target;

    target.tv_cantuan = Utils.findRequiredViewAsType(source, R.id.tv_cantuan, "field 'tv_cantuan'", TextView.class);
    target.histotyRecycler = Utils.findRequiredViewAsType(source, R.id.histoty_recycler, "field 'histotyRecycler'", RecyclerView.class);
    target.ls_text = Utils.findRequiredViewAsType(source, R.id.ls_text, "field 'ls_text'", RelativeLayout.class);
    target.menuEdit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menuEdit'", ClearTextEditText.class);
    target.rmRecycler = Utils.findRequiredViewAsType(source, R.id.rm_recycler, "field 'rmRecycler'", RecyclerView.class);
    target.delete_ls = Utils.findRequiredViewAsType(source, R.id.delete_ls, "field 'delete_ls'", ImageView.class);
    target.ll_rm_s = Utils.findRequiredViewAsType(source, R.id.ll_rm_s, "field 'll_rm_s'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchhistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_cantuan = null;
    target.histotyRecycler = null;
    target.ls_text = null;
    target.menuEdit = null;
    target.rmRecycler = null;
    target.delete_ls = null;
    target.ll_rm_s = null;
  }
}
