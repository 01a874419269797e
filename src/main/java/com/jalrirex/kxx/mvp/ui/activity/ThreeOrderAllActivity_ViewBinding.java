/*
 * ButterKnife-style binder for ThreeOrderAllActivity. It finds the tab containers, indicator
 * images and labels in the layout root, and routes taps on pdd, taobao, jingdong and back to
 * onViewClicked. The constructor assigns the fields and listeners. unbind nulls all nine fields
 * and removes the four listeners, and a second unbind throws because target is already cleared.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class ThreeOrderAllActivity_ViewBinding implements Unbinder {
  private ThreeOrderAllActivity target;

  /**
   * The four raw clickable views are kept only so unbind can remove their listeners.
   */
  private View pddView;

  private View taobaoView;

  private View jingdongView;

  private View backView;

  @UiThread
  public ThreeOrderAllActivity_ViewBinding(final ThreeOrderAllActivity target, View source) {
    this.target = target;

    View view;
    // Each tab container is both a field and a click source, so it is found once, cast for its
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.pdd, "field 'pdd' and method 'onViewClicked'");
    target.pdd = Utils.castView(view, R.id.pdd, "field 'pdd'", LinearLayout.class);
    pddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taobao, "field 'taobao' and method 'onViewClicked'");
    target.taobao = Utils.castView(view, R.id.taobao, "field 'taobao'", LinearLayout.class);
    taobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingdong, "field 'jingdong' and method 'onViewClicked'");
    target.jingdong = Utils.castView(view, R.id.jingdong, "field 'jingdong'", LinearLayout.class);
    jingdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Indicators and labels only need fields, so they are looked up and type-checked directly; a
    // missing or mistyped id throws.
    target.pingdudouo_s = Utils.findRequiredViewAsType(source, R.id.pingdudouo_s, "field 'pingdudouo_s'", ImageView.class);
    target.taobao_s = Utils.findRequiredViewAsType(source, R.id.taobao_s, "field 'taobao_s'", ImageView.class);
    target.jingdong_s = Utils.findRequiredViewAsType(source, R.id.jingdong_s, "field 'jingdong_s'", ImageView.class);
    target.sp_jc = Utils.findRequiredViewAsType(source, R.id.sp_jc, "field 'sp_jc'", TextView.class);
    target.dianpu_jc = Utils.findRequiredViewAsType(source, R.id.dianpu_jc, "field 'dianpu_jc'", TextView.class);
    target.shanfang_jc = Utils.findRequiredViewAsType(source, R.id.shanfang_jc, "field 'shanfang_jc'", TextView.class);
    // back has no field in the activity; only its view is kept so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeOrderAllActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdd = null;
    target.taobao = null;
    target.jingdong = null;
    target.pingdudouo_s = null;
    target.taobao_s = null;
    target.jingdong_s = null;
    target.sp_jc = null;
    target.dianpu_jc = null;
    target.shanfang_jc = null;

    // Detaching the listeners drops their references to the activity.
    pddView.setOnClickListener(null);
    pddView = null;
    taobaoView.setOnClickListener(null);
    taobaoView = null;
    jingdongView.setOnClickListener(null);
    jingdongView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
