/*
 * Stores the recommendation list and its refresh layout into CommentSucceedActivity's fields. It
 * also attaches one debouncing listener, forwarding to target.onViewClicked, to three views that
 * have no field of their own. unbind nulls the two fields and removes the three listeners.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the recommendation list and its refresh layout of CommentSucceedActivity, and sends clicks
 * on home, the order list and back to its onViewClicked. unbind may run only once.
 */
public class CommentSucceedActivity_ViewBinding implements Unbinder {
  private CommentSucceedActivity target;

  /**
   * The click-only views are kept here because the activity holds no field for them, and unbind
   * needs them to remove the listener.
   */
  private View viewAi;

  private View viewRe;

  private View viewIvBack;

  public CommentSucceedActivity_ViewBinding(final CommentSucceedActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // Each lookup throws if the id is missing from the layout, so all three ids must exist even
    // though only a listener is attached to them.
    view = Utils.findRequiredView(source, R.id.ai, "method 'onViewClicked'");
    viewAi = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.re, "method 'onViewClicked'");
    viewRe = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    CommentSucceedActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    viewAi.setOnClickListener(null);
    viewAi = null;
    viewRe.setOnClickListener(null);
    viewRe = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
