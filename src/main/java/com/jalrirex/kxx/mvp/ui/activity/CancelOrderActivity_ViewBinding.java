/*
 * Wires CancelOrderActivity to its layout. The constructor looks up each required view, assigns it
 * to the activity's fields, and attaches debounced listeners that send bar_back,
 * cancel_order_back_btn and me_order_img taps to onViewClicked. Those three views are kept in
 * fields so that unbind can detach their listeners after it has cleared every view field on the
 * activity.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View barBackView;

  private View cancelOrderBackBtnView;

  private View meOrderImgView;

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is first fetched untyped, so the same reference can be cast into the
    // activity's field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked, so a double tap does not
    // finish twice or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.cancelOrderCode = Utils.findRequiredViewAsType(source, R.id.cancel_order_code, "field 'cancelOrderCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_back_btn, "field 'cancelOrderBackBtn' and method 'onViewClicked'");
    target.cancelOrderBackBtn = Utils.castView(view, R.id.cancel_order_back_btn, "field 'cancelOrderBackBtn'", TextView.class);
    cancelOrderBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_order_img, "field 'meOrderImg' and method 'onViewClicked'");
    target.meOrderImg = Utils.castView(view, R.id.me_order_img, "field 'meOrderImg'", TextView.class);
    meOrderImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh layout are bound without listeners here; the activity sets up
    // paging and item taps itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.cancelOrderCode = null;
    target.cancelOrderBackBtn = null;
    target.meOrderImg = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed so the retained views stop pointing at the released activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    cancelOrderBackBtnView.setOnClickListener(null);
    cancelOrderBackBtnView = null;
    meOrderImgView.setOnClickListener(null);
    meOrderImgView = null;
  }
}
