/*
 * Binds MyCouponsActivity's layout views into its fields and sends clicks on bar_back, iv_go,
 * iv_no_data, tv_im_know and rl_no_data to onViewClicked(View), the same ids listed in that
 * method's @OnClick annotation. Every lookup is required, so a missing id or a view of the wrong
 * class fails in the constructor. The clickable views are also kept here so unbind() can detach
 * their listeners after it has cleared the activity's fields.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null value to reject a second call.
   */
  private MyCouponsActivity target;

  private View viewBarBack;

  private View viewIvGo;

  private View viewRlNoData;

  private View viewTvImKnow;

  private View viewIvNoData;

  public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing and castView fails if the view is not an
    // ImageView; the description string is what that failure reports.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // barTitle, recycler, refreshLayout, llData and ivHand take no clicks, so each is looked up
    // and type-checked in a single call.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = Utils.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    viewIvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData' and method 'onViewClicked'");
    target.ivNoData = Utils.castView(view, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    viewIvNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_im_know, "field 'tvImKnow' and method 'onViewClicked'");
    target.tvImKnow = Utils.castView(view, R.id.tv_im_know, "field 'tvImKnow'", TextView.class);
    viewTvImKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData' and method 'onViewClicked'");
    target.rlNoData = Utils.castView(view, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    viewRlNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCouponsActivity target = this.target;
    // Throws if the bindings were already cleared; target is nulled straight after, so this check
    // holds for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.ivGo = null;
    target.llData = null;
    target.ivNoData = null;
    target.tvImKnow = null;
    target.rlNoData = null;
    target.ivHand = null;

    // Listeners come off through the saved view references, because the activity fields above are
    // already null.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewIvGo.setOnClickListener(null);
    viewIvGo = null;
    viewRlNoData.setOnClickListener(null);
    viewRlNoData = null;
    viewTvImKnow.setOnClickListener(null);
    viewTvImKnow = null;
    viewIvNoData.setOnClickListener(null);
    viewIvNoData = null;
  }
}
