/*
 * Binds the recharge screen's views to fields of the activity and routes clicks on seven of them
 * to its single onViewClicked handler. The constructor looks up each view by id in the given root,
 * casts it to the field's type and assigns it; views that take clicks are also kept in this
 * object's own fields. unbind reverses that work: it clears the activity's fields and detaches
 * every listener. It can run only once per binding.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private RechargeActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners without another id lookup.
   */
  private View viewBarBack;

  private View viewTitle;

  private View viewIvMinus;

  private View viewCustomAdds;

  private View viewSs;

  private View viewCheck;

  private View viewClick;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing from source
   * or the view has the wrong type, so the layout must contain every id used here.
   */
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    viewBarBack = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being handled, so one rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'iv_minus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    viewIvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customNumber = Utils.findRequiredViewAsType(source, R.id.custom_number, "field 'custom_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_adds, "field 'custom_adds' and method 'onViewClicked'");
    target.customAdds = Utils.castView(view, R.id.custom_adds, "field 'custom_adds'", LinearLayout.class);
    viewCustomAdds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss, "field 'ss' and method 'onViewClicked'");
    // The view with id ss fills the buyButton field; error messages still name it 'ss'.
    target.buyButton = Utils.castView(view, R.id.ss, "field 'ss'", LinearLayout.class);
    viewSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.yuouhuijia = Utils.findRequiredViewAsType(source, R.id.yuouhuijia, "field 'yuouhuijia'", TextView.class);
    // Views with ids fj, yqhy, czxf, yq and fl fill fields with different names; the message
    // strings give the id names.
    target.extraInfoBlock = Utils.findRequiredViewAsType(source, R.id.fj, "field 'fj'", LinearLayout.class);
    target.inviteText = Utils.findRequiredViewAsType(source, R.id.yqhy, "field 'yqhy'", TextView.class);
    target.rechargeText = Utils.findRequiredViewAsType(source, R.id.czxf, "field 'czxf'", TextView.class);
    target.inviteRow = Utils.findRequiredViewAsType(source, R.id.yq, "field 'yq'", LinearLayout.class);
    target.rechargeRow = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", LinearLayout.class);
    // The explain view gets only a click route and no activity field, so it is stored just in
    // viewClick.
    view = Utils.findRequiredView(source, R.id.explain, "method 'onViewClicked'");
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a second
    // call throws instead of clearing twice.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.title = null;
    target.review = null;
    target.ivMinus = null;
    target.customNumber = null;
    target.customAdds = null;
    target.buyButton = null;
    target.check = null;
    target.yuanjia = null;
    target.yuouhuijia = null;
    target.extraInfoBlock = null;
    target.inviteText = null;
    target.rechargeText = null;
    target.inviteRow = null;
    target.rechargeRow = null;

    // Removing listeners drops the anonymous classes' references to the activity held by views
    // that may outlive it.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;
    viewCustomAdds.setOnClickListener(null);
    viewCustomAdds = null;
    viewSs.setOnClickListener(null);
    viewSs = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
