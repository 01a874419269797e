/*
 * Binds MyCustomerServiceActivity's views and sends clicks on rlv_tel, rlv_service and bar_back to
 * its onViewClicked(View). Each lookup is required, so a missing id or a wrong view class fails
 * during construction. The three clickable views are kept here so unbind() can remove their
 * listeners.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class MyCustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private MyCustomerServiceActivity target;

  private View viewRlvTel;

  private View viewRlvService;

  private View viewBarBack;

  public MyCustomerServiceActivity_ViewBinding(final MyCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The rlv_tel and rlv_service rows are bound both to a field and to a click listener; barTitle
    // and recycler below only need fields.
    view = Utils.findRequiredView(source, R.id.rlv_tel, "field 'rlvTel' and method 'onViewClicked'");
    target.rlvTel = Utils.castView(view, R.id.rlv_tel, "field 'rlvTel'", RelativeLayout.class);
    viewRlvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_service, "field 'rlvService' and method 'onViewClicked'");
    target.rlvService = Utils.castView(view, R.id.rlv_service, "field 'rlvService'", RelativeLayout.class);
    viewRlvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCustomerServiceActivity target = this.target;
    // A repeated unbind() throws IllegalStateException; target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTel = null;
    target.rlvService = null;
    target.barBack = null;
    target.barTitle = null;
    target.recycler = null;

    // Listeners are removed through the saved references, since the activity's fields were nulled
    // just above.
    viewRlvTel.setOnClickListener(null);
    viewRlvTel = null;
    viewRlvService.setOnClickListener(null);
    viewRlvService = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
