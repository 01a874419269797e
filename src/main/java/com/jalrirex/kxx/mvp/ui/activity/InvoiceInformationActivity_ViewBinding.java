/*
 * Binds InvoiceInformationActivity's four view fields from a root view, and attaches click
 * listeners to bar_back and tvChat that call the activity's onViewClicked. unbind clears the
 * fields and listeners once, and throws if called again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class InvoiceInformationActivity_ViewBinding implements Unbinder {
  private InvoiceInformationActivity target;

  /**
   * Kept so that unbind can still remove the listeners after it has nulled the activity's fields.
   */
  private View viewBarBack;

  private View viewTvChat;

  public InvoiceInformationActivity_ViewBinding(final InvoiceInformationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different type, makes binding throw with this description in
    // the message, so the inflated layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvChat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tvChat, "field 'tvChat'", TextView.class);
    viewTvChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceInformationActivity target = this.target;
    // this.target is cleared before the fields, so any later call finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.remove = null;
    target.tvChat = null;

    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewTvChat.setOnClickListener(null);
    viewTvChat = null;
  }
}
