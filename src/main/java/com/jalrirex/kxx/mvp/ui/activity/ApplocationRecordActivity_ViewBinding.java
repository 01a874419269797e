/*
 * Finds ApplocationRecordActivity's tab layout, pager, back image and title in the root view and
 * assigns them to its fields. No listeners are set here, because the activity attaches its own
 * back click in initData. unbind nulls the four fields and throws if called a second time.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;

public class ApplocationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the fields are already released.
   */
  private ApplocationRecordActivity target;

  public ApplocationRecordActivity_ViewBinding(ApplocationRecordActivity target, View source) {
    this.target = target;

    target.appTablayout = Utils.findRequiredViewAsType(source, R.id.app_tablayout, "field 'appTablayout'", TabLayout.class);
    target.appViewpager = Utils.findRequiredViewAsType(source, R.id.app_viewpager, "field 'appViewpager'", ViewPager.class);
    // The view with id barBack is stored in the field named bluebarBack.
    target.bluebarBack = Utils.findRequiredViewAsType(source, R.id.barBack, "field 'bluebarBack'", ImageView.class);
    target.bluebarTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'bluebarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplocationRecordActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTablayout = null;
    target.appViewpager = null;
    target.bluebarBack = null;
    target.bluebarTitle = null;
  }
}
