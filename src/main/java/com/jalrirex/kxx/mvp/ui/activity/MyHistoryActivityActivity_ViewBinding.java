/*
 * Looks up the activity's four bound views in the given root view and assigns them to its fields;
 * each lookup fails if the view is missing or has another type, and unbind clears the fields
 * again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHistoryActivityActivity_ViewBinding implements Unbinder {
  private MyHistoryActivityActivity target;
  
  public MyHistoryActivityActivity_ViewBinding(MyHistoryActivityActivity target, View source) {
    this.target = target;
    target.bar_back = Utils.<ImageView>findRequiredViewAsType(source, R.id.bar_back, "field 'bar_back'", ImageView.class);
    target.img_remove = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_remove, "field 'img_remove'", ImageView.class);
    // The list field is looked up through the history_rlv id.
    target.recyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.history_rlv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.<SmartRefreshLayout>findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
  
  /**
   * Clears all four fields and drops the target; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyHistoryActivityActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.bar_back = null;
      target.img_remove = null;
      target.recyclerView = null;
      target.refreshLayout = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
