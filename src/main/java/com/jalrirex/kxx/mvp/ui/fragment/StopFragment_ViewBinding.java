/*
 * Looks up the store page's views in the inflated layout and assigns them to StopFragment's
 * fields. Five of them (back, home search, service message, follow and recharge) are wired to the
 * fragment's onViewClicked through debouncing listeners. The constructor does all the binding at
 * once, and unbind undoes it: it first nulls every field the constructor set, then removes the
 * listeners from the five clickable views it kept for that purpose. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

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
import com.jalrirex.kxx.app.view.AdsorptionView;

public class StopFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and then used as the marker that the bindings are gone.
   */
  private StopFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose for their views.
   */
  private View viewBack;

  private View viewHomeSearch;

  private View viewServiceMessage;

  private View viewFocusOn;

  private View viewRecharge;

  public StopFragment_ViewBinding(final StopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error; castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat taps; all five clickable views pass the clicked
    // view to the same onViewClicked, so the id of that view is what separates them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step, with the same throw on a
    // missing id or wrong type.
    target.tvHomeSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_message, "field 'ivServiceMessage' and method 'onViewClicked'");
    target.ivServiceMessage = Utils.castView(view, R.id.iv_service_message, "field 'ivServiceMessage'", ImageView.class);
    viewServiceMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivStoreHeader = Utils.findRequiredViewAsType(source, R.id.iv_store_header, "field 'ivStoreHeader'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreTag1 = Utils.findRequiredViewAsType(source, R.id.tv_store_tag_1, "field 'tvStoreTag1'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_num, "field 'tvFocusOnNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_focus_on, "field 'ivFocusOn' and method 'onViewClicked'");
    target.ivFocusOn = Utils.castView(view, R.id.iv_focus_on, "field 'ivFocusOn'", ImageView.class);
    viewFocusOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeTablayout = Utils.findRequiredViewAsType(source, R.id.store_tablayout, "field 'storeTablayout'", SlidingTablayout.class);
    target.storeViewpager = Utils.findRequiredViewAsType(source, R.id.store_viewpager, "field 'storeViewpager'", ViewPager.class);
    target.tvBcxfq = Utils.findRequiredViewAsType(source, R.id.tv_bcxfq, "field 'tvBcxfq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
    target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlXfq = Utils.findRequiredViewAsType(source, R.id.rl_xfq, "field 'rlXfq'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdsorptionView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StopFragment target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeat call
    // reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its views when its view goes away while the
    // fragment object lives on.
    target.back = null;
    target.tvHomeSearch = null;
    target.homeSearch = null;
    target.ivServiceMessage = null;
    target.llSearch = null;
    target.ivStoreHeader = null;
    target.tvStoreName = null;
    target.tvStoreTag1 = null;
    target.tvStore = null;
    target.tvFocusOnNum = null;
    target.ivFocusOn = null;
    target.storeTablayout = null;
    target.storeViewpager = null;
    target.tvBcxfq = null;
    target.ivRecharge = null;
    target.rlXfq = null;
    target.rlContent = null;
    target.adView = null;
    target.rlRoot = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable; these references are non-null here because the constructor either sets
    // all five or throws.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewServiceMessage.setOnClickListener(null);
    viewServiceMessage = null;
    viewFocusOn.setOnClickListener(null);
    viewFocusOn = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
