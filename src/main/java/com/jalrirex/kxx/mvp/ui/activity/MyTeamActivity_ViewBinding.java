/*
 * Binds MyTeamActivity's six view fields under a source view and sends clicks on back,
 * accountDetail, tg_layout and yq_layout to onViewClicked. The four clickable views are kept only
 * so that unbind can detach their listeners. unbind nulls the fields and listeners and may be
 * called once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View backView;

  private View accountDetailView;

  private View promotionTabView;

  private View inviteTabView;

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes these calls fail with an error that names the
    // field in the given description.
    target.allTablayout = Utils.findRequiredViewAsType(source, R.id.allTablayout, "field 'allTablayout'", RadioGroup.class);
    target.rb_yq = Utils.findRequiredViewAsType(source, R.id.rb_yq, "field 'rb_yq'", RadioButton.class);
    target.rb_tg = Utils.findRequiredViewAsType(source, R.id.rb_tg, "field 'rb_tg'", RadioButton.class);
    target.allViewpager = Utils.findRequiredViewAsType(source, R.id.allViewpager, "field 'allViewpager'", ViewPager.class);
    target.yq_num = Utils.findRequiredViewAsType(source, R.id.yq_num, "field 'yq_num'", TextView.class);
    target.tg_num = Utils.findRequiredViewAsType(source, R.id.tg_num, "field 'tg_num'", TextView.class);
    // The click targets have no field in the activity, so each is kept here only to detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Every click target uses the debouncing listener, so a rapid second tap does not reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountDetail, "method 'onViewClicked'");
    accountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_layout, "method 'onViewClicked'");
    promotionTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yq_layout, "method 'onViewClicked'");
    inviteTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second call finds target null and throws, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTablayout = null;
    target.rb_yq = null;
    target.rb_tg = null;
    target.allViewpager = null;
    target.yq_num = null;
    target.tg_num = null;

    // Each listener is detached before its view reference is dropped, so no view keeps calling
    // into the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    accountDetailView.setOnClickListener(null);
    accountDetailView = null;
    promotionTabView.setOnClickListener(null);
    promotionTabView = null;
    inviteTabView.setOnClickListener(null);
    inviteTabView = null;
  }
}
