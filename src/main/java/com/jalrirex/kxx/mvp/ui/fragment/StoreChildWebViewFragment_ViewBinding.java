package com.jalrirex.kxx.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

/**
 * Needs a view with id web_view of the SDK WebView type. The lookup throws if it is absent or of
 * another type.
 */
public class StoreChildWebViewFragment_ViewBinding implements Unbinder {
  private StoreChildWebViewFragment target;

  public StoreChildWebViewFragment_ViewBinding(StoreChildWebViewFragment target, View source) {
    this.target = target;
    Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // the fragment declares no web_view field, so the lookup only checks the view is there
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
