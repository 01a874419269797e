/*
 * ButterKnife-style binder that finds ThiredSearchActivity's views in the inflated layout root and
 * assigns them to its fields. It also routes taps on delete_ls and title_back to the activity's
 * onClick. The constructor fills the fields and attaches the listeners. unbind reverses this by
 * nulling each field and removing both listeners, and it may run only once because a second call
 * finds target already cleared.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;

public class ThiredSearchActivity_ViewBinding implements Unbinder {
  private ThiredSearchActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; titleBackView serves the same
   * purpose.
   */
  private View deleteLsView;

  private View titleBackView;

  @UiThread
  public ThiredSearchActivity_ViewBinding(final ThiredSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.tb_recycler = Utils.findRequiredViewAsType(source, R.id.tb_recycler, "field 'tb_recycler'", RecyclerView.class);
    target.ll_taobao = Utils.findRequiredViewAsType(source, R.id.ll_taobao, "field 'll_taobao'", LinearLayout.class);
    target.menu_edit = Utils.findRequiredViewAsType(source, R.id.menu_edit, "field 'menu_edit'", ClearTextEditText.class);
    target.labelss = Utils.findRequiredViewAsType(source, R.id.labelss, "field 'labelss'", LabelsView.class);
    target.hotSearchTitle = Utils.findRequiredViewAsType(source, R.id.rm, "field 'hotSearchTitle'", TextView.class);
    target.histotyRecycler = Utils.findRequiredViewAsType(source, R.id.histotyRecycler, "field 'histotyRecycler'", RecyclerView.class);
    target.ls_text = Utils.findRequiredViewAsType(source, R.id.ls_text, "field 'ls_text'", LinearLayout.class);
    // delete_ls is both a field and a click source, so the raw view is found first, cast for the
    // field, and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.delete_ls, "field 'delete_ls' and method 'onClick'");
    target.delete_ls = Utils.castView(view, R.id.delete_ls, "field 'delete_ls'", ImageView.class);
    deleteLsView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rmLabelss = Utils.findRequiredViewAsType(source, R.id.rm_labelss, "field 'rmLabelss'", LinearLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // title_back has no field in the activity, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThiredSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_recycler = null;
    target.ll_taobao = null;
    target.menu_edit = null;
    target.labelss = null;
    target.hotSearchTitle = null;
    target.histotyRecycler = null;
    target.ls_text = null;
    target.delete_ls = null;
    target.rmLabelss = null;
    target.rl_search = null;

    // Removing the listeners drops their references to the activity.
    deleteLsView.setOnClickListener(null);
    deleteLsView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
