/*
 * Connects BannerDetailActivity's view fields to its layout and sends taps on the back icon and
 * the share button to its onViewClicked. Each lookup throws if the id is missing or the view has
 * the wrong type. The share button has no field in the activity, so it is held only in shareView,
 * which lets its listener be removed later. unbind clears all fields and both listeners and may
 * run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;

public class BannerDetailActivity_ViewBinding implements Unbinder {
  private BannerDetailActivity target;

  private View barBackView;

  private View shareView;

  public BannerDetailActivity_ViewBinding(final BannerDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar__while_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar__while_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.bannerDetailWeb = Utils.findRequiredViewAsType(source, R.id.banner_detail_web, "field 'bannerDetailWeb'", WebView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Looked up by id only to attach the click listener; no field of the activity receives this
    // view.
    view = Utils.findRequiredView(source, R.id.detail_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BannerDetailActivity target = this.target;
    // Calling unbind again throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.bannerDetailWeb = null;
    target.llRoot = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
