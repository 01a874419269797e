/*
 * Binds ServiceActivity's back button, title and WebView fields, and routes back-button clicks to
 * onViewClicked(), which takes no arguments. unbind nulls the fields, removes the click listener
 * through the kept view reference, and throws if called twice.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Held so unbind can detach the listener after target.barBack has been cleared.
   */
  private View viewBarBack;

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.serviceWeb = Utils.findRequiredViewAsType(source, R.id.service_web, "field 'serviceWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.serviceWeb = null;

    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
