/*
 * Binds EvaluationListActivity's toolbar, list and refresh layout views, and routes clicks on the
 * back and detail_share views to onViewClicked. unbind clears those fields and listeners once and
 * throws if it is called again.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class EvaluationListActivity_ViewBinding implements Unbinder {
  private EvaluationListActivity target;

  /**
   * The two clicked views, kept only so unbind can remove their listeners.
   */
  private View view2131296491;

  private View view2131296663;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain all five ids.
   */
  public EvaluationListActivity_ViewBinding(final EvaluationListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_while_back, "field 'barWhileBack' and method 'onViewClicked'");
    target.barWhileBack = Utils.castView(view, R.id.bar_while_back, "field 'barWhileBack'", ImageView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, list and refresh views get no listener and are bound in one typed step.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onViewClicked'");
    target.detailShare = Utils.castView(view, R.id.detail_share, "field 'detailShare'", ImageView.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barWhileBack = null;
    target.barTitle = null;
    target.detailShare = null;
    target.recycler = null;
    target.refreshLayout = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
  }
}
