/*
 * Binds the web view and back arrow ids to the explain activity's fields and clears them again on
 * unbind. It registers no listeners, because the activity wires its own back click.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

public class RechargeExplainActivity_ViewBinding implements Unbinder {
  private RechargeExplainActivity target;

  public RechargeExplainActivity_ViewBinding(RechargeExplainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.bar_back = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'bar_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeExplainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.bar_back = null;
  }
}
