/*
 * Binds the three views WriteOffRecordActivity uses (back icon, record list and refresh layout)
 * from the inflated source view into the activity's fields, then nulls them on unbind. Each lookup
 * finds the view by id and casts it to the field's type. A missing or mistyped view fails here, at
 * bind time, so the activity can use the fields without null checks until unbind.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class WriteOffRecordActivity_ViewBinding implements Unbinder {
  private WriteOffRecordActivity target;

  public WriteOffRecordActivity_ViewBinding(WriteOffRecordActivity target, View source) {
    this.target = target;

    target.accountBack = Utils.findRequiredViewAsType(source, R.id.account_back, "field 'accountBack'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.allRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_refreshLayout, "field 'allRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WriteOffRecordActivity target = this.target;
    // One binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountBack = null;
    target.recycler = null;
    target.allRefreshLayout = null;
  }
}
