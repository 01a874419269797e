/*
 * Binds AllOrderActivity's six view fields from the root view. It also wires barBack, my_fc_layout
 * and refund to the single onViewClicked handler, which branches on the view id. The refund view
 * gets a listener but no field, so only this class keeps a reference to it. unbind nulls the
 * fields, detaches all three listeners, and may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;

public class AllOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses this to detect a second call.
   */
  private AllOrderActivity target;

  private View barBackView;

  private View myFcLayoutView;

  /**
   * Kept only so unbind can remove its listener, because the activity has no field for this view.
   */
  private View refundView;

  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, and its message names
    // the field.
    view = Utils.findRequiredView(source, R.id.barBack, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.barBack, "field 'barBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need no click listener.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
    target.allTablayout = Utils.findRequiredViewAsType(source, R.id.all_tablayout, "field 'allTablayout'", TabLayout.class);
    target.allViewpager = Utils.findRequiredViewAsType(source, R.id.all_viewpager, "field 'allViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_fc_layout, "field 'my_fc_layout' and method 'onViewClicked'");
    target.my_fc_layout = Utils.castView(view, R.id.my_fc_layout, "field 'my_fc_layout'", LinearLayout.class);
    myFcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_gf = Utils.findRequiredViewAsType(source, R.id.img_gf, "field 'img_gf'", ImageView.class);
    // Only a listener is attached here, so the message mentions the method alone.
    view = Utils.findRequiredView(source, R.id.refund, "method 'onViewClicked'");
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    // A repeated unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.allTablayout = null;
    target.allViewpager = null;
    target.my_fc_layout = null;
    target.img_gf = null;

    // Removing the listeners drops the references that the views hold to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    myFcLayoutView.setOnClickListener(null);
    myFcLayoutView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
