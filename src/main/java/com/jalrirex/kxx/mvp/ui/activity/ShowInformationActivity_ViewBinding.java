/*
 * Looks up the list, back button, empty layout and refresh layout of ShowInformationActivity by id
 * in the given source view and stores them in its fields. A missing view or wrong type makes the
 * lookup fail. unbind clears the fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class ShowInformationActivity_ViewBinding implements Unbinder {
  private ShowInformationActivity target;

  public ShowInformationActivity_ViewBinding(ShowInformationActivity target, View source) {
    this.target = target;
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.bar_back = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'bar_back'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.wsj, "field 'emptyLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShowInformationActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerView = null;
    target.bar_back = null;
    target.emptyLayout = null;
    target.mRefreshLayout = null;
  }
}
