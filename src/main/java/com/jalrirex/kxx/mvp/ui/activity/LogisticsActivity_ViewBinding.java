/*
 * Wires the logistics screen's views into the fields of a LogisticsActivity and undoes that wiring
 * on demand. The constructor looks up each required view by id in the source view, casts it and
 * stores it in the target's field. The copy and back image views also get a debounced click
 * listener that forwards to the target's onViewClicked. Those two views are kept here so unbind
 * can detach their listeners after clearing every target field.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared.
   */
  private LogisticsActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewLogisCopy;

  private View viewInviteBack;

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or it is not a TextView; the quoted field name appears in that
    // error message.
    target.logisCodes = Utils.findRequiredViewAsType(source, R.id.logis_codes, "field 'logisCodes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logis_copy, "field 'logisCopy' and method 'onViewClicked'");
    target.logisCopy = Utils.castView(view, R.id.logis_copy, "field 'logisCopy'", ImageView.class);
    viewLogisCopy = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps reaches the target
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this handler, so onViewClicked must tell them apart by the
        // view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_back, "field 'inviteBack' and method 'onViewClicked'");
    target.inviteBack = Utils.castView(view, R.id.invite_back, "field 'inviteBack'", ImageView.class);
    viewInviteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logisRlv = Utils.findRequiredViewAsType(source, R.id.logis_rlv, "field 'logisRlv'", RecyclerView.class);
    target.merchantIc = Utils.findRequiredViewAsType(source, R.id.merchant_ic, "field 'merchantIc'", ImageView.class);
    target.logisExpress = Utils.findRequiredViewAsType(source, R.id.logis_express, "field 'logisExpress'", ImageView.class);
    target.logisExpressName = Utils.findRequiredViewAsType(source, R.id.logis_express_name, "field 'logisExpressName'", TextView.class);
    target.logisPhone = Utils.findRequiredViewAsType(source, R.id.logis_phone, "field 'logisPhone'", TextView.class);
    target.logisPhoneNext = Utils.findRequiredViewAsType(source, R.id.logis_phone_next, "field 'logisPhoneNext'", ImageView.class);
    target.logisCode = Utils.findRequiredViewAsType(source, R.id.logis_code, "field 'logisCode'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) {
      // A second unbind call ends here, because the first one nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.logisCodes = null;
    target.logisCopy = null;
    target.inviteBack = null;
    target.logisRlv = null;
    target.merchantIc = null;
    target.logisExpress = null;
    target.logisExpressName = null;
    target.logisPhone = null;
    target.logisPhoneNext = null;
    target.logisCode = null;
    target.tv_name = null;
    target.tvNumber = null;
    target.nodata = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by these
    // views.
    viewLogisCopy.setOnClickListener(null);
    viewLogisCopy = null;
    viewInviteBack.setOnClickListener(null);
    viewInviteBack = null;
  }
}
