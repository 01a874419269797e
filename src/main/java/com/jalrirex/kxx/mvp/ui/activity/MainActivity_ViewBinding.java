/*
 * Wires MainActivity's layout into the activity. The constructor looks up each required view under
 * source by id, casts it to the field's type and stores it on the target. The five RadioButtons
 * also get a click listener that forwards to target.onViewClicked, and those views are kept here
 * so unbind can detach their listeners. unbind reverses the binding once, clearing the target's
 * view fields and the listeners; a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

/**
 * Butter Knife bindings for MainActivity.
 * 这个文件由Butter Knife自动生成
 *
 * 绑定视图和点击事件，无需手动findViewById
 * @see butterknife.BindView
 * @see butterknife.OnClick
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove this button's click listener; the other four View fields play
   * the same role for their buttons.
   */
  private View mainMenuView;

  private View mainClassificationView;

  private View mainShoppingView;

  private View mainPropertyView;

  private View mainMeView;

  /**
   * Each Utils lookup throws with the quoted field or method name if the id is absent under source
   * or the view has another type, so a layout change fails here at bind time instead of leaving a
   * field null.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainFragme = Utils.findRequiredViewAsType(source, R.id.main_fragme, "field 'mainFragme'", FrameLayout.class);
    // findRequiredView then castView is used here instead of findRequiredViewAsType because the
    // same View object is needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.main_menu, "field 'mainMenu' and method 'onViewClicked'");
    target.mainMenu = Utils.castView(view, R.id.main_menu, "field 'mainMenu'", RadioButton.class);
    mainMenuView = view;
    // All five buttons share one onViewClicked, which has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_classification, "field 'mainClassification' and method 'onViewClicked'");
    target.mainClassification = Utils.castView(view, R.id.main_classification, "field 'mainClassification'", RadioButton.class);
    mainClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_shopping, "field 'mainShopping' and method 'onViewClicked'");
    target.mainShopping = Utils.castView(view, R.id.main_shopping, "field 'mainShopping'", RadioButton.class);
    mainShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_property, "field 'mainProperty' and method 'onViewClicked'");
    target.mainProperty = Utils.castView(view, R.id.main_property, "field 'mainProperty'", RadioButton.class);
    mainPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_me, "field 'mainMe' and method 'onViewClicked'");
    target.mainMe = Utils.castView(view, R.id.main_me, "field 'mainMe'", RadioButton.class);
    mainMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainRdiogroup = Utils.findRequiredViewAsType(source, R.id.main_rdiogroup, "field 'mainRdiogroup'", RadioGroup.class);
    target.pdd_fc_layout = Utils.findRequiredViewAsType(source, R.id.pdd_fc_layout, "field 'pdd_fc_layout'", RelativeLayout.class);
    target.img_gf = Utils.findRequiredViewAsType(source, R.id.img_gf, "field 'img_gf'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the code below can still reach the
    // activity while this binding is already marked cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragme = null;
    target.mainMenu = null;
    target.mainClassification = null;
    target.mainShopping = null;
    target.mainProperty = null;
    target.mainMe = null;
    target.mainRdiogroup = null;
    target.pdd_fc_layout = null;
    target.img_gf = null;

    // Removing each listener drops the anonymous class that captured the final target, so the
    // button no longer reaches the activity through it.
    mainMenuView.setOnClickListener(null);
    mainMenuView = null;
    mainClassificationView.setOnClickListener(null);
    mainClassificationView = null;
    mainShoppingView.setOnClickListener(null);
    mainShoppingView = null;
    mainPropertyView.setOnClickListener(null);
    mainPropertyView = null;
    mainMeView.setOnClickListener(null);
    mainMeView = null;
  }
}
