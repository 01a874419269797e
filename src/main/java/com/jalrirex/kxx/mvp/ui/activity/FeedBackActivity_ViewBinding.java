/*
 * Connects FeedBackActivity's bound fields to views in the inflated layout, and sends clicks on
 * the back view and the submit view to its onViewClicked. unbind nulls the fields, removes both
 * listeners, and throws if called a second time.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View backView;

  private View commitView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.bluebar_back, "field 'bluebarBack' and method 'onViewClicked'");
    target.bluebarBack = Utils.castView(view, R.id.bluebar_back, "field 'bluebarBack'", ImageView.class);
    backView = view;
    // Debouncing drops a click that arrives right after another, on top of the activity's own
    // fast-click check on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bluebarTitle = Utils.findRequiredViewAsType(source, R.id.bluebar_title, "field 'bluebarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feed_commit, "field 'feedCommit' and method 'onViewClicked'");
    target.feedCommit = Utils.castView(view, R.id.feed_commit, "field 'feedCommit'", TextView.class);
    // Stored so unbind can detach the listener after the field is cleared.
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbaTitle = Utils.findRequiredViewAsType(source, R.id.feedba_title, "field 'feedbaTitle'", EditText.class);
    target.feedbaMsg = Utils.findRequiredViewAsType(source, R.id.feedba_msg, "field 'feedbaMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bluebarBack = null;
    target.bluebarTitle = null;
    target.feedCommit = null;
    target.feedbaTitle = null;
    target.feedbaMsg = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
