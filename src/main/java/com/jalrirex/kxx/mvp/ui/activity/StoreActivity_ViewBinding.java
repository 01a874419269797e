/*
 * Binds the view fields of StoreActivity and routes clicks on five ids, two of which have no
 * field, to onViewClicked. Every listener is a DebouncingOnClickListener, which drops clicks that
 * arrive too close together. Each clickable view is kept so that unbind can remove its listener.
 * unbind also clears the fields and throws if it is called twice.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * These are kept only so unbind can detach listeners; menuTabView and extraTabView hold the two
   * views that have no field in the activity.
   */
  private View mainMenuView;
  private View classificationView;
  private View shoppingView;
  private View menuTabView;
  private View extraTabView;

  /**
   * target is final so the anonymous listeners can call back into it.
   */
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    target.mainFragme = Utils.findRequiredViewAsType(source, R.id.mainFragme, "field 'mainFragme'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mainMenu, "field 'mainMenu' and method 'onViewClicked'");
    // castView checks that the found view is a RadioButton and fails with the field name if it is
    // not.
    target.mainMenu = Utils.castView(view, R.id.mainMenu, "field 'mainMenu'", RadioButton.class);
    mainMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainClassification, "field 'mainClassification' and method 'onViewClicked'");
    target.mainClassification = Utils.castView(view, R.id.mainClassification, "field 'mainClassification'", RadioButton.class);
    classificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainShopping, "field 'mainShopping' and method 'onViewClicked'");
    target.mainShopping = Utils.castView(view, R.id.mainShopping, "field 'mainShopping'", TextView.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound for this id; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.main_property, "method 'onViewClicked'");
    menuTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_me, "method 'onViewClicked'");
    extraTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragme = null;
    target.mainMenu = null;
    target.mainClassification = null;
    target.mainShopping = null;

    // The listeners hold target, so removing them stops clicks from reaching the activity after
    // unbind.
    mainMenuView.setOnClickListener(null);
    mainMenuView = null;
    classificationView.setOnClickListener(null);
    classificationView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    menuTabView.setOnClickListener(null);
    menuTabView = null;
    extraTabView.setOnClickListener(null);
    extraTabView = null;
  }
}
