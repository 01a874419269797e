/*
 * Binds UserVipActivity's WebView and back icon by id, and forwards back-icon clicks to
 * onViewClicked with no argument. unbind clears the fields and the listener, and throws if it is
 * called again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class UserVipActivity_ViewBinding implements Unbinder {
  private UserVipActivity target;

  /**
   * The back icon is the only view that takes clicks, so it is the only listener unbind has to
   * remove.
   */
  private View userVipBackView;

  public UserVipActivity_ViewBinding(final UserVipActivity target, View source) {
    this.target = target;

    View view;
    // Throws if user_vip_web is missing or is not this WebView class, and names the field in the
    // message.
    target.userVipWeb = Utils.findRequiredViewAsType(source, R.id.user_vip_web, "field 'userVipWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.user_vip_back, "field 'userVipBack' and method 'onViewClicked'");
    target.userVipBack = Utils.castView(view, R.id.user_vip_back, "field 'userVipBack'", ImageView.class);
    userVipBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userVipWeb = null;
    target.userVipBack = null;

    userVipBackView.setOnClickListener(null);
    userVipBackView = null;
  }
}
