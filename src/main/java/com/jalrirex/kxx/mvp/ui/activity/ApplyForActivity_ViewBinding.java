/*
 * Wires ApplyForActivity's views. The constructor finds each view by id in source, casts it to its
 * field's type and assigns it to the target. For the six clickable views it also keeps the view
 * itself and attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind
 * reverses this exactly once, nulling every field and detaching each listener; a second call
 * throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class ApplyForActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the already-unbound flag.
   */
  private ApplyForActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still reach these views to remove their
   * listeners after those fields are nulled.
   */
  private View viewTitleBack;

  private View viewTitleRightText;

  private View viewApplyAdds;

  private View viewApplyMins;

  private View viewApplyChooseAddress;

  private View viewApplyChooseCommit;

  public ApplyForActivity_ViewBinding(final ApplyForActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView and reports the field name.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener drops rapid repeat clicks that arrive before it re-enables itself,
    // so such bursts run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_rightText, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_rightText, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_adds, "field 'applyAdds' and method 'onViewClicked'");
    target.applyAdds = Utils.castView(view, R.id.apply_adds, "field 'applyAdds'", ImageView.class);
    viewApplyAdds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyMsg = Utils.findRequiredViewAsType(source, R.id.apply_msg, "field 'applyMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_mins, "field 'applyMins' and method 'onViewClicked'");
    target.applyMins = Utils.castView(view, R.id.apply_mins, "field 'applyMins'", ImageView.class);
    viewApplyMins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two divider lines are plain View fields, so they need no cast.
    target.applyFullline = Utils.findRequiredView(source, R.id.apply_fullline, "field 'applyFullline'");
    target.applyHk = Utils.findRequiredViewAsType(source, R.id.apply_hk, "field 'applyHk'", TextView.class);
    target.applyFulllineTwo = Utils.findRequiredView(source, R.id.apply_fulllineTwo, "field 'applyFulllineTwo'");
    target.applySize = Utils.findRequiredViewAsType(source, R.id.apply_size, "field 'applySize'", TextView.class);
    target.applySafepass = Utils.findRequiredViewAsType(source, R.id.apply_safepass, "field 'applySafepass'", TextView.class);
    target.applySetPass = Utils.findRequiredViewAsType(source, R.id.apply_set_pass, "field 'applySetPass'", EditText.class);
    target.loginPhoneLooksd = Utils.findRequiredViewAsType(source, R.id.login_phone_looksd, "field 'loginPhoneLooksd'", CheckBox.class);
    target.applyAdderssTitle = Utils.findRequiredViewAsType(source, R.id.apply_adderss_title, "field 'applyAdderssTitle'", TextView.class);
    target.applyLocationIc = Utils.findRequiredViewAsType(source, R.id.apply_location_ic, "field 'applyLocationIc'", ImageView.class);
    target.applyChooseTitle = Utils.findRequiredViewAsType(source, R.id.apply_choose_title, "field 'applyChooseTitle'", TextView.class);
    target.llAddressNo = Utils.findRequiredViewAsType(source, R.id.ll_address_no, "field 'llAddressNo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_choose_address, "field 'applyChooseAddress' and method 'onViewClicked'");
    target.applyChooseAddress = Utils.castView(view, R.id.apply_choose_address, "field 'applyChooseAddress'", RelativeLayout.class);
    viewApplyChooseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_choose_commit, "field 'applyChooseCommit' and method 'onViewClicked'");
    target.applyChooseCommit = Utils.castView(view, R.id.apply_choose_commit, "field 'applyChooseCommit'", Button.class);
    viewApplyChooseCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to its views.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.applyAdds = null;
    target.applyMsg = null;
    target.applyMins = null;
    target.applyFullline = null;
    target.applyHk = null;
    target.applyFulllineTwo = null;
    target.applySize = null;
    target.applySafepass = null;
    target.applySetPass = null;
    target.loginPhoneLooksd = null;
    target.applyAdderssTitle = null;
    target.applyLocationIc = null;
    target.applyChooseTitle = null;
    target.llAddressNo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddressInfo = null;
    target.applyChooseAddress = null;
    target.applyChooseCommit = null;

    // Each listener captures target, so removing it stops the views from pointing back to the
    // activity after unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
    viewApplyAdds.setOnClickListener(null);
    viewApplyAdds = null;
    viewApplyMins.setOnClickListener(null);
    viewApplyMins = null;
    viewApplyChooseAddress.setOnClickListener(null);
    viewApplyChooseAddress = null;
    viewApplyChooseCommit.setOnClickListener(null);
    viewApplyChooseCommit = null;
  }
}
