/*
 * Connects InfoListActivity's annotated fields to views in the given root by id, throwing if a
 * view is missing or has the wrong type. It wires a debounced click on the back button to
 * onViewClicked. unbind nulls every field, detaches that listener, and throws if it is called a
 * second time.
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
import com.jalrirex.kxx.app.view.AdsorptionView;

public class InfoListActivity_ViewBinding implements Unbinder {
  private InfoListActivity activity;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View barBackView;

  public InfoListActivity_ViewBinding(InfoListActivity activity, View view) {
    this.activity = activity;

    // The back button is looked up once and reused both as the field and as the click target.
    View view2 = Utils.findRequiredView(view, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    activity.barBack = Utils.castView(view2, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.barTitle = Utils.findRequiredViewAsType(view, R.id.bar_title, "field 'barTitle'", TextView.class);
    activity.remove = Utils.findRequiredViewAsType(view, R.id.remove, "field 'remove'", ImageView.class);
    activity.rlvInfo = Utils.findRequiredViewAsType(view, R.id.rlv_info, "field 'rlvInfo'", RecyclerView.class);
    activity.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    activity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdsorptionView.class);
  }

  @Override
  public void unbind() {
    InfoListActivity target = activity;
    // The cleared activity reference marks bindings already released, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.barBack = null;
    target.barTitle = null;
    target.remove = null;
    target.rlvInfo = null;
    target.smartRefresh = null;
    target.adView = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
