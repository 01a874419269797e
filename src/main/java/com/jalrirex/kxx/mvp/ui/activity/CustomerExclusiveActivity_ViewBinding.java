/*
 * Connects CustomerExclusiveActivity's annotated fields to views found by id under the given root
 * view, and routes back-button clicks to its onViewClicked method through a debouncing listener.
 * The constructor fills the fields; unbind nulls them, removes the click listener and may run only
 * once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class CustomerExclusiveActivity_ViewBinding implements Unbinder {
  private CustomerExclusiveActivity target;

  private View barBackView;

  @UiThread
  public CustomerExclusiveActivity_ViewBinding(final CustomerExclusiveActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is also kept in barBackView so unbind can detach its listener after the
    // activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.rlvInfo = Utils.findRequiredViewAsType(source, R.id.rlv_info, "field 'rlvInfo'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerExclusiveActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.remove = null;
    target.rlvInfo = null;
    target.smartRefresh = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
