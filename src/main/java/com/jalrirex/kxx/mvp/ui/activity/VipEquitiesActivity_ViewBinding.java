/*
 * Attaches a debounced click listener on ivBack that calls VipEquitiesActivity.onClick, and
 * removes it in unbind; no view fields are bound.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class VipEquitiesActivity_ViewBinding implements Unbinder {
  private VipEquitiesActivity target;

  private View ivBackView;

  public VipEquitiesActivity_ViewBinding(final VipEquitiesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ivBack view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. There are no activity fields to clear, so target is nulled only as a
    // marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
