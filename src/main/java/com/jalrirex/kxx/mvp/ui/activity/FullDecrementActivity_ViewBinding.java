/*
 * Binds FullDecrementActivity's tab strip, pager, search views, two info texts and bottom bar into
 * its fields, and makes three of those views clickable. Each clickable view gets its own
 * debouncing listener, all forwarding to target.onViewClicked, which must tell them apart by the
 * clicked view. unbind nulls every field, then takes the listeners off the three kept views, and
 * throws if it is called twice.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;

/**
 * Wires FullDecrementActivity's views and its back, checkout and search clicks to the layout.
 */
public class FullDecrementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private FullDecrementActivity target;

  /**
   * References to the three clickable views, kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvGoView;

  private View homeSearchView;

  public FullDecrementActivity_ViewBinding(final FullDecrementActivity target, View source) {
    this.target = target;

    // Throws at bind time if R.id.iv_back is missing or is not an ImageView; the description names
    // the field and method for the error text.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view in the layout must be a SlidingTablayout, or the type check throws.
    target.menuTablayout = Utils.findRequiredViewAsType(source, R.id.menu_tablayout, "field 'menuTablayout'", SlidingTablayout.class);
    target.menuViewpager = Utils.findRequiredViewAsType(source, R.id.menu_viewpager, "field 'menuViewpager'", ViewPager.class);
    target.tvHomeSearch = Utils.findRequiredViewAsType(source, R.id.tvHomeSearch, "field 'tvHomeSearch'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // homeSearch is a LinearLayout container, separate from the TextView tvHomeSearch bound above,
    // and only the container takes clicks.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullDecrementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.menuTablayout = null;
    target.menuViewpager = null;
    target.tvHomeSearch = null;
    target.tvInfo = null;
    target.tvMoney = null;
    target.tvGo = null;
    target.rlBottom = null;
    target.llSearch = null;
    target.homeSearch = null;

    // Listeners are removed after the fields are nulled; this still works because the kept view
    // references point at the same views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
  }
}
