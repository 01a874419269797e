/*
 * Binds SpecialAreaActivity's annotated view fields from a source view hierarchy and routes clicks
 * on the back, search, service-message and recharge views to its onViewClicked. The constructor
 * looks up each id, checks its type and assigns the field, keeping the four clickable views in
 * fields of its own. unbind reverses this: it nulls every bound field and detaches the four
 * listeners, and it may run only once per binding.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout2;
import com.jalrirex.kxx.app.view.AdsorptionView;

public class SpecialAreaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private SpecialAreaActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewBack;

  private View viewRecharge;

  private View viewHomeSearch;

  private View viewServiceMessage;

  public SpecialAreaActivity_ViewBinding(final SpecialAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string in its message when the id is missing,
    // and castView fails when the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener delivers a burst of rapid taps as one click. doClick forwards the
    // clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and type-checked in a single call.
    target.tvHomeSearch = Utils.findRequiredViewAsType(source, R.id.tv_homeSearch, "field 'tvHomeSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeSearch, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.homeSearch, "field 'homeSearch'", LinearLayout.class);
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serviceMessage, "field 'ivServiceMessage' and method 'onViewClicked'");
    target.ivServiceMessage = Utils.castView(view, R.id.iv_serviceMessage, "field 'ivServiceMessage'", ImageView.class);
    viewServiceMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvBcxfq = Utils.findRequiredViewAsType(source, R.id.tv_bcxfq, "field 'tvBcxfq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
    target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.specialAresTablayout = Utils.findRequiredViewAsType(source, R.id.special_ares_tablayout, "field 'specialAresTablayout'", SlidingTablayout2.class);
    target.menuViewpager = Utils.findRequiredViewAsType(source, R.id.menu_viewpager, "field 'menuViewpager'", ViewPager.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.rlXfq = Utils.findRequiredViewAsType(source, R.id.rl_xfq, "field 'rlXfq'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdsorptionView.class);
  }

  @Override
  public void unbind() {
    SpecialAreaActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of working on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvHomeSearch = null;
    target.homeSearch = null;
    target.ivServiceMessage = null;
    target.llSearch = null;
    target.tvBcxfq = null;
    target.ivRecharge = null;
    target.image = null;
    target.specialAresTablayout = null;
    target.menuViewpager = null;
    target.collapsing = null;
    target.appbarLayout = null;
    target.coordinatorlayout = null;
    target.rlXfq = null;
    target.adView = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewServiceMessage.setOnClickListener(null);
    viewServiceMessage = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
