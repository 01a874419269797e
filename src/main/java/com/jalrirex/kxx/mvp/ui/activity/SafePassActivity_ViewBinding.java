/*
 * Wires a SafePassActivity's fields to the views in an inflated layout and routes clicks on three
 * of them back into the activity, then undoes both on request. The constructor looks up each view
 * by id in the source view, casts it to the field's widget type and stores it on the activity. The
 * send-code button, the confirm button and the back image also get click listeners. unbind may run
 * only once after construction; it nulls the activity's fields and detaches the listeners.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class SafePassActivity_ViewBinding implements Unbinder {
  private SafePassActivity target;

  /**
   * Held here so unbind can still reach the clicked views after it has nulled the activity's own
   * fields.
   */
  private View viewSafeGetcodeTv;

  private View viewSafeSure;

  private View viewBarBack;

  /**
   * Every id looked up below must exist in source with a matching widget type; the required
   * lookups throw otherwise.
   */
  public SafePassActivity_ViewBinding(final SafePassActivity target, View source) {
    this.target = target;

    View view;
    target.safeInputpass = Utils.findRequiredViewAsType(source, R.id.safe_inputpass, "field 'safeInputpass'", EditText.class);
    target.safeAgainInputpass = Utils.findRequiredViewAsType(source, R.id.safe_again_inputpass, "field 'safeAgainInputpass'", EditText.class);
    target.safeInputcode = Utils.findRequiredViewAsType(source, R.id.safe_inputcode, "field 'safeInputcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.safe_getcode_tv, "field 'safeGetcodeTv' and method 'onViewClicked'");
    target.safeGetcodeTv = Utils.castView(view, R.id.safe_getcode_tv, "field 'safeGetcodeTv'", Button.class);
    viewSafeGetcodeTv = view;
    // All three listeners call the same onViewClicked, so that method must tell the views apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_sure, "field 'safeSure' and method 'onViewClicked'");
    target.safeSure = Utils.castView(view, R.id.safe_sure, "field 'safeSure'", Button.class);
    viewSafeSure = view;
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
  }

  @Override
  public void unbind() {
    SafePassActivity target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeInputpass = null;
    target.safeAgainInputpass = null;
    target.safeInputcode = null;
    target.safeGetcodeTv = null;
    target.safeSure = null;
    target.barBack = null;
    target.barTitle = null;

    // The saved views are used because the matching activity fields were just set to null.
    viewSafeGetcodeTv.setOnClickListener(null);
    viewSafeGetcodeTv = null;
    viewSafeSure.setOnClickListener(null);
    viewSafeSure = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
