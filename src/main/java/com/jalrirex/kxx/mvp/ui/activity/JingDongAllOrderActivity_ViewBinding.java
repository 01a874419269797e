/*
 * Binds JingDongAllOrderActivity's RadioGroup, its five RadioButtons and the ViewPager as fields.
 * It also attaches debouncing click listeners to bar_back and extra_click that forward to
 * onViewClicked. unbind nulls the fields and listeners once; a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class JingDongAllOrderActivity_ViewBinding implements Unbinder {
  private JingDongAllOrderActivity target;

  /**
   * bar_back and extra_click have no field in the activity, so these references are the only way
   * unbind can detach their listeners.
   */
  private View viewBarBack;

  private View viewExtraClick;

  public JingDongAllOrderActivity_ViewBinding(final JingDongAllOrderActivity target, View source) {
    this.target = target;

    View view;
    target.allTablayout = Utils.findRequiredViewAsType(source, R.id.allTablayout, "field 'allTablayout'", RadioGroup.class);
    target.rb_qb = Utils.findRequiredViewAsType(source, R.id.rb_qb, "field 'rb_qb'", RadioButton.class);
    target.rb_dsh = Utils.findRequiredViewAsType(source, R.id.rb_dsh, "field 'rb_dsh'", RadioButton.class);
    target.rb_djs = Utils.findRequiredViewAsType(source, R.id.rb_djs, "field 'rb_djs'", RadioButton.class);
    target.rb_yjs = Utils.findRequiredViewAsType(source, R.id.rb_yjs, "field 'rb_yjs'", RadioButton.class);
    target.rb_cancle = Utils.findRequiredViewAsType(source, R.id.rb_cancle, "field 'rb_cancle'", RadioButton.class);
    target.allViewpager = Utils.findRequiredViewAsType(source, R.id.allViewpager, "field 'allViewpager'", ViewPager.class);
    // Looked up only as a click source: the description names just the method, and the view is
    // neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extra_click, "method 'onViewClicked'");
    viewExtraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JingDongAllOrderActivity target = this.target;
    // Clearing this.target first makes any later unbind throw here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTablayout = null;
    target.rb_qb = null;
    target.rb_dsh = null;
    target.rb_djs = null;
    target.rb_yjs = null;
    target.rb_cancle = null;
    target.allViewpager = null;

    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewExtraClick.setOnClickListener(null);
    viewExtraClick = null;
  }
}
