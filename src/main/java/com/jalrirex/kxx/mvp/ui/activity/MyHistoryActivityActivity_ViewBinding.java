package com.jalrirex.kxx.mvp.ui.activity;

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
    target.bar_back = Utils.<ImageView>findRequiredViewAsType(source, 2131296486, "field 'bar_back'", ImageView.class);
    target.img_remove = Utils.<ImageView>findRequiredViewAsType(source, 2131296932, "field 'img_remove'", ImageView.class);
    target.recyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, 2131296883, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.<SmartRefreshLayout>findRequiredViewAsType(source, 2131297581, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
  
  @Override
  public void unbind() {
    // Clears the fields so the activity's views are no longer referenced. A second unbind throws.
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
