/*
 * Connects HomeSearchActivity's annotated fields to views in the given root by id, throwing if a
 * required view is missing or has the wrong type. It also attaches debounced click listeners on
 * the cancel text and the delete icon, both calling onViewClicked. unbind reverses all of this
 * once: it nulls every field, removes both listeners, and refuses a second call.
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

import com.donkingliang.labels.LabelsView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity activity;

  /**
   * Kept so unbind can detach the click listener from the cancel view.
   */
  private View tvCantuanView;

  private View deleteLsView;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity activity, View view) {
    this.activity = activity;

    activity.ivSearch = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    activity.menuEdit = Utils.findRequiredViewAsType(view, R.id.menuEdit, "field 'menuEdit'", ClearTextEditText.class);
    // Looked up once and then cast, so the same view serves both as the field and as the click
    // target.
    View view2 = Utils.findRequiredView(view, R.id.tv_cantuan, "field 'tvCantuan' and method 'onViewClicked'");
    activity.tvCantuan = Utils.castView(view2, R.id.tv_cantuan, "field 'tvCantuan'", TextView.class);
    tvCantuanView = view2;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.labelss = Utils.findRequiredViewAsType(view, R.id.labelss, "field 'labelss'", LabelsView.class);
    activity.ll_search = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    activity.histotyRecycler = Utils.findRequiredViewAsType(view, R.id.histotyRecycler, "field 'histotyRecycler'", RecyclerView.class);
    activity.ls_text = Utils.findRequiredViewAsType(view, R.id.ls_text, "field 'ls_text'", RelativeLayout.class);
    activity.hotSearchTitle = Utils.findRequiredViewAsType(view, R.id.rm, "field 'hotSearchTitle'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.delete_ls, "field 'delete_ls' and method 'onViewClicked'");
    activity.delete_ls = Utils.castView(view3, R.id.delete_ls, "field 'delete_ls'", ImageView.class);
    deleteLsView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = activity;
    // A second unbind call fails here, because the first one cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivSearch = null;
    target.menuEdit = null;
    target.tvCantuan = null;
    target.labelss = null;
    target.ll_search = null;
    target.histotyRecycler = null;
    target.ls_text = null;
    target.hotSearchTitle = null;
    target.delete_ls = null;

    // Removing the listeners drops their references to the activity held through the bound views.
    tvCantuanView.setOnClickListener(null);
    tvCantuanView = null;
    deleteLsView.setOnClickListener(null);
    deleteLsView = null;
  }
}
