/*
 * Binds the activity's two view fields and routes clicks on the back and more buttons to
 * onViewClicked, keeping those button views so unbind can detach them. The constructor fills
 * everything in, and unbind reverses it once; a second unbind throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;

public class TaoBaoAllOrderActivity_ViewBinding implements Unbinder {
  private TaoBaoAllOrderActivity target;

  private View backbuttonView;

  private View moreView;

  public TaoBaoAllOrderActivity_ViewBinding(final TaoBaoAllOrderActivity target, View source) {
    this.target = target;

    View view;
    target.allTablayout = Utils.findRequiredViewAsType(source, R.id.all_tablayout, "field 'allTablayout'", TabLayout.class);
    target.allViewpager = Utils.findRequiredViewAsType(source, R.id.all_viewpager, "field 'allViewpager'", ViewPager.class);
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.backbutton, "method 'onViewClicked'");
    backbuttonView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TaoBaoAllOrderActivity target = this.target;
    // Nulling target marks the binding cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTablayout = null;
    target.allViewpager = null;

    // Removing the listeners releases the anonymous listeners, which hold the target activity.
    backbuttonView.setOnClickListener(null);
    backbuttonView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
