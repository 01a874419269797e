/*
 * Connects DealSucceedAcyivityActivity to its layout. The constructor looks up each view by id
 * inside source and stores it in the matching activity field. For the c_dd, sy, bar_back_1 and
 * back views, it also attaches a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind reverses this once: it clears every field and listener and drops the target, and a second
 * call throws.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealSucceedAcyivityActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private DealSucceedAcyivityActivity target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  private View commentView;
  private View homeView;
  private View barBackView;
  private View leftBackView;

  public DealSucceedAcyivityActivity_ViewBinding(DealSucceedAcyivityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has a different type.
    target.tmRecycler = Utils.findRequiredViewAsType(source, R.id.tm_recycler, "field 'tmRecycler'", RecyclerView.class);
    target.jpImage = Utils.findRequiredViewAsType(source, R.id.jp, "field 'jp'", ImageView.class);
    View view;
    // Clickable views are first found without a type, so the same View can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.c_dd, "field 'c_dd' and method 'onViewClicked'");
    target.commentButton = Utils.castView(view, R.id.c_dd, "field 'c_dd'", TextView.class);
    commentView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy, "field 'sy' and method 'onViewClicked'");
    target.homeButton = Utils.castView(view, R.id.sy, "field 'sy'", TextView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.lint = Utils.findRequiredViewAsType(source, R.id.lint, "field 'lint'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", ImageView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.expandedHeader = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_back_1, "field 'bar_back_1' and method 'onViewClicked'");
    target.bar_back_1 = Utils.castView(view, R.id.bar_back_1, "field 'bar_back_1'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.expandedTitle = Utils.findRequiredViewAsType(source, R.id.zf, "field 'zf'", TextView.class);
    target.collapsedTitle = Utils.findRequiredViewAsType(source, R.id.zf_1, "field 'zf_1'", TextView.class);
    // back has no field of its own; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    DealSucceedAcyivityActivity target = this.target;
    // Throws when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tmRecycler = null;
    target.jpImage = null;
    target.commentButton = null;
    target.homeButton = null;
    target.lint = null;
    target.rlTitle = null;
    target.refreshLayout = null;
    target.topIcon = null;
    target.appbar_layout = null;
    target.expandedHeader = null;
    target.bar_back_1 = null;
    target.expandedTitle = null;
    target.collapsedTitle = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    commentView.setOnClickListener(null);
    commentView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
