/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id under source
 * and stores it in the matching field of the target. For seven of those views it also attaches a
 * click listener that forwards to onViewClicked. Those seven views are kept in this object's own
 * fields because unbind needs them to detach the listeners after the target's fields are cleared.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private SettingActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener.
   */
  private View bluebarBackView;

  private View settingAboutRllView;

  private View settingNoticeRllView;

  private View quitClearView;

  private View tvAgreementView;

  private View tvSengmingView;

  private View tvZxView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description string, when the id is absent from source. A layout that drops a bound id
    // therefore fails at bind time rather than later with a NullPointerException. castView fails
    // the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bluebarBack' and method 'onViewClicked'");
    target.bluebarBack = Utils.castView(view, R.id.bar_back, "field 'bluebarBack'", ImageView.class);
    bluebarBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap on back or logout runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and type check
    // in one call. They are not kept in a local field, since there is no listener to remove.
    target.bluebarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'bluebarTitle'", TextView.class);
    target.settingVersiontv = Utils.findRequiredViewAsType(source, R.id.setting_version_tv, "field 'settingVersiontv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_about_rll, "field 'settingAboutRll' and method 'onViewClicked'");
    target.settingAboutRll = Utils.castView(view, R.id.setting_about_rll, "field 'settingAboutRll'", RelativeLayout.class);
    settingAboutRllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_notice_rll, "field 'setitng_notice_rll' and method 'onViewClicked'");
    target.setitng_notice_rll = Utils.castView(view, R.id.setting_notice_rll, "field 'setitng_notice_rll'", RelativeLayout.class);
    settingNoticeRllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingClearMsg = Utils.findRequiredViewAsType(source, R.id.setting_clear_msg, "field 'settingClearMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit_clear, "field 'quitClear' and method 'onViewClicked'");
    target.quitClear = Utils.castView(view, R.id.quit_clear, "field 'quitClear'", TextView.class);
    quitClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sengming, "field 'tvSengming' and method 'onViewClicked'");
    target.tvSengming = Utils.castView(view, R.id.tv_sengming, "field 'tvSengming'", TextView.class);
    tvSengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingTitle = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'settingTitle'", TextView.class);
    target.settingclearNextIc = Utils.findRequiredViewAsType(source, R.id.settingclear_next_ic, "field 'settingclearNextIc'", ImageView.class);
    target.settingVersion = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'settingVersion'", TextView.class);
    target.settingAboutTitle = Utils.findRequiredViewAsType(source, R.id.setting_about_title, "field 'settingAboutTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'onViewClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch row and the switch get no listener here; the switch's change listener is set in
    // SettingActivity.initData.
    target.pushSwitchRow = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'pushSwitchRow'", LinearLayout.class);
    target.addMySwitch = Utils.findRequiredViewAsType(source, R.id.add_MySwitch, "field 'addMySwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    target.bluebarBack = null;
    target.bluebarTitle = null;
    target.settingVersiontv = null;
    target.settingAboutRll = null;
    target.setitng_notice_rll = null;
    target.settingClearMsg = null;
    target.quitClear = null;
    target.tvAgreement = null;
    target.tvSengming = null;
    target.settingTitle = null;
    target.settingclearNextIc = null;
    target.settingVersion = null;
    target.settingAboutTitle = null;
    target.tvZx = null;
    target.pushSwitchRow = null;
    target.addMySwitch = null;

    // Listeners are removed so the views stop calling into the unbound activity, and then the
    // references are dropped.
    bluebarBackView.setOnClickListener(null);
    bluebarBackView = null;
    settingAboutRllView.setOnClickListener(null);
    settingAboutRllView = null;
    settingNoticeRllView.setOnClickListener(null);
    settingNoticeRllView = null;
    quitClearView.setOnClickListener(null);
    quitClearView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvSengmingView.setOnClickListener(null);
    tvSengmingView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
  }
}
