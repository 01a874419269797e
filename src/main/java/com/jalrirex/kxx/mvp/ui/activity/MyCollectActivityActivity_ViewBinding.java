/*
 * Binds the collect screen's layout views into fields of MyCollectActivityActivity and sends
 * clicks on nine of them to its one onViewClicked(View) handler, which tells them apart by view
 * id. The constructor does every lookup at once against a source view, so each listed id must be
 * present with the expected view class or binding fails before the screen can be used. Each
 * clickable view is also held in a private field here, because unbind() needs those references to
 * detach the listeners after it has cleared the activity's fields.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class MyCollectActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind(); a null value is how unbind() detects a
   * second call.
   */
  private MyCollectActivityActivity target;

  /**
   * Each viewXxx field keeps the exact view a listener was attached to, so unbind() can remove
   * that listener even though the activity's own fields are cleared first.
   */
  private View viewClassFy;

  private View viewTvZong;

  private View viewTvXin;

  private View viewBarBack;

  private View viewSearch;

  private View viewTvCompile;

  private View viewTow;

  private View viewThree;

  private View viewSuoijin;

  public MyCollectActivityActivity_ViewBinding(final MyCollectActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the requested class; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.class_fy, "field 'class_fy' and method 'onViewClicked'");
    target.class_fy = Utils.castView(view, R.id.class_fy, "field 'class_fy'", LinearLayout.class);
    viewClassFy = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need a field but no click handling go through findRequiredViewAsType, which does
    // the lookup and the type check in one call.
    target.tv_class_fy = Utils.findRequiredViewAsType(source, R.id.tv_class_fy, "field 'tv_class_fy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zong, "field 'tv_zong' and method 'onViewClicked'");
    target.tv_zong = Utils.castView(view, R.id.tv_zong, "field 'tv_zong'", TextView.class);
    viewTvZong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xin, "field 'tv_xin' and method 'onViewClicked'");
    target.tv_xin = Utils.castView(view, R.id.tv_xin, "field 'tv_xin'", TextView.class);
    viewTvXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
    target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tv_compile' and method 'onViewClicked'");
    target.tv_compile = Utils.castView(view, R.id.tv_compile, "field 'tv_compile'", CheckBox.class);
    viewTvCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field names and layout ids differ: filterBar is found by R.id.all, tabBar by R.id.la and
    // filterDivider by R.id.vie, so the layout must keep these ids whatever the fields are called.
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.all, "field 'filterBar'", LinearLayout.class);
    target.sp_s = Utils.findRequiredViewAsType(source, R.id.sp_s, "field 'sp_s'", ImageView.class);
    target.dp_s = Utils.findRequiredViewAsType(source, R.id.dp_s, "field 'dp_s'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tow, "field 'tow' and method 'onViewClicked'");
    target.tow = Utils.castView(view, R.id.tow, "field 'tow'", LinearLayout.class);
    viewTow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", LinearLayout.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sf_s = Utils.findRequiredViewAsType(source, R.id.sf_s, "field 'sf_s'", ImageView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.la, "field 'tabBar'", LinearLayout.class);
    // filterDivider is bound as a plain View with no cast, so any view type in the layout is
    // accepted.
    target.filterDivider = Utils.findRequiredView(source, R.id.vie, "field 'filterDivider'");
    target.shanfang_jc = Utils.findRequiredViewAsType(source, R.id.shanfang_jc, "field 'shanfang_jc'", TextView.class);
    target.dianpu_jc = Utils.findRequiredViewAsType(source, R.id.dianpu_jc, "field 'dianpu_jc'", TextView.class);
    target.sp_jc = Utils.findRequiredViewAsType(source, R.id.sp_jc, "field 'sp_jc'", TextView.class);
    // suoijin gets only a click listener and no activity field, but its id is still required, so
    // removing it from the layout makes binding fail.
    view = Utils.findRequiredView(source, R.id.suoijin, "method 'onViewClicked'");
    viewSuoijin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivityActivity target = this.target;
    // A second unbind() throws instead of doing nothing; target is nulled right after the check so
    // the guard holds for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree; the activity must
    // not use these fields after unbind().
    target.class_fy = null;
    target.tv_class_fy = null;
    target.tv_zong = null;
    target.tv_xin = null;
    target.bar_back = null;
    target.search = null;
    target.tv_compile = null;
    target.filterBar = null;
    target.sp_s = null;
    target.dp_s = null;
    target.tow = null;
    target.three = null;
    target.sf_s = null;
    target.tabBar = null;
    target.filterDivider = null;
    target.shanfang_jc = null;
    target.dianpu_jc = null;
    target.sp_jc = null;

    // Listeners are removed through the saved views, not through the activity fields just nulled,
    // which is why the viewXxx copies exist.
    viewClassFy.setOnClickListener(null);
    viewClassFy = null;
    viewTvZong.setOnClickListener(null);
    viewTvZong = null;
    viewTvXin.setOnClickListener(null);
    viewTvXin = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTvCompile.setOnClickListener(null);
    viewTvCompile = null;
    viewTow.setOnClickListener(null);
    viewTow = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewSuoijin.setOnClickListener(null);
    viewSuoijin = null;
  }
}
