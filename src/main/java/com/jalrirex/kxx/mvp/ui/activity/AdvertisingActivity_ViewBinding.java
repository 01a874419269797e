/*
 * Looks up the start_intent button and the advertising_img image inside the given root view,
 * stores them into AdvertisingActivity's fields, and routes clicks on both to the activity's
 * single onViewClicked handler. Both clickable views are also kept here so that unbind can detach
 * their listeners. The constructor must run before unbind, and unbind can run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null here marks the bindings as already cleared.
   */
  private AdvertisingActivity target;

  private View startIntentView;

  private View advertisingImgView;

  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.start_intent, "field 'startIntent' and method 'onViewClicked'");
    target.startIntent = Utils.castView(view, R.id.start_intent, "field 'startIntent'", Button.class);
    startIntentView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertising_img, "field 'advertisingImg' and method 'onViewClicked'");
    target.advertisingImg = Utils.castView(view, R.id.advertising_img, "field 'advertisingImg'", ImageView.class);
    advertisingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startIntent = null;
    target.advertisingImg = null;

    // Detaching the anonymous listeners drops their reference to the activity.
    startIntentView.setOnClickListener(null);
    startIntentView = null;
    advertisingImgView.setOnClickListener(null);
    advertisingImgView = null;
  }
}
