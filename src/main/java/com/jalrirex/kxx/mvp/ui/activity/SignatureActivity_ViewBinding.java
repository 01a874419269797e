/*
 * Looks up the WebView and back button of SignatureActivity by id in the given source view and
 * stores them in its fields, failing on a missing or mistyped view. unbind nulls both fields and
 * may run only once; a second call throws IllegalStateException.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.bar_back = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'bar_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.bar_back = null;
  }
}
