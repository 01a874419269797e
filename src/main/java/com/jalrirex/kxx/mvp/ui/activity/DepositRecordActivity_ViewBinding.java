/*
 * Binds the title bar's back button and title text into a DepositRecordActivity and sends
 * back-button clicks to its onViewClicked. unbind nulls both fields and removes the listener. It
 * throws if called again after the first time.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class DepositRecordActivity_ViewBinding implements Unbinder {
  private DepositRecordActivity target;

  private View barBackView;

  public DepositRecordActivity_ViewBinding(final DepositRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // The listener captures the activity, so unbind has to detach it through the barBackView
    // reference kept here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
