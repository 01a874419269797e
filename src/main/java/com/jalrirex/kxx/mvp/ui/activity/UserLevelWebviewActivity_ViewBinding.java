/*
 * Binds UserLevelWebviewActivity's back button, title and WebView from the inflated layout, and
 * sends back-button clicks to onViewClicked with the clicked view. unbind undoes both steps and
 * may run only once.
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

public class UserLevelWebviewActivity_ViewBinding implements Unbinder {
  private UserLevelWebviewActivity target;

  /**
   * Kept so that unbind detaches the listener from the same view instance it was attached to.
   */
  private View barBackView;

  public UserLevelWebviewActivity_ViewBinding(final UserLevelWebviewActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a View so it can be cast into barBack and also given the click listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.commonWebview = Utils.findRequiredViewAsType(source, R.id.common_webview, "field 'commonWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    UserLevelWebviewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.commonWebview = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
