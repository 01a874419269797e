/*
 * Connects OrderDetailActivity to its inflated layout. The constructor looks up fourteen views by
 * resource id and stores them in the activity's fields. Clicks on five of those views are routed
 * to the activity's single onViewClicked handler. The five clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. The constructor needs the
 * layout to already exist under source, and unbind may run at most once; after it runs, the
 * activity's view fields are null.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here. unbind sets it to null, and that null value also
   * marks the bindings as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Raw references to the five clickable views, held only so unbind can clear their click
   * listeners.
   */
  private View orderDetailAddressRllView;

  private View orderDetailCancelBtnView;

  private View orderBackView;

  private View surePayView;

  private View sureShouBtnView;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error message.
    target.orderdetailRlvs = Utils.findRequiredViewAsType(source, R.id.orderdetail_rlvs, "field 'orderdetailRlvs'", RecyclerView.class);
    target.orderdtStatus = Utils.findRequiredViewAsType(source, R.id.orderdt_status, "field 'orderdtStatus'", TextView.class);
    target.accountIcon = Utils.findRequiredViewAsType(source, R.id.account_icon, "field 'accountIcon'", ImageView.class);
    target.orderDetailName = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'orderDetailName'", TextView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'orderDetailPhone'", TextView.class);
    // Clickable views are fetched untyped first so that one reference can be cast into the
    // activity field and also receive the listener. The description names the method because a
    // missing view also breaks the click binding.
    view = Utils.findRequiredView(source, R.id.order_detail_address_rll, "field 'orderDetailAddressRll' and method 'onViewClicked'");
    target.orderDetailAddressRll = Utils.castView(view, R.id.order_detail_address_rll, "field 'orderDetailAddressRll'", RelativeLayout.class);
    orderDetailAddressRllView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once. The handler tells the five sources apart
    // by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_cancel_btn, "field 'orderDetailCancelBtn' and method 'onViewClicked'");
    target.orderDetailCancelBtn = Utils.castView(view, R.id.order_detail_cancel_btn, "field 'orderDetailCancelBtn'", Button.class);
    orderDetailCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", ImageView.class);
    orderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderDetailTiem = Utils.findRequiredViewAsType(source, R.id.order_detail_tiem, "field 'orderDetailTiem'", TextView.class);
    target.sureShouRll = Utils.findRequiredViewAsType(source, R.id.sure_shou_rll, "field 'sureShouRll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'surePay' and method 'onViewClicked'");
    target.surePay = Utils.castView(view, R.id.sure_pay, "field 'surePay'", Button.class);
    surePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waitPayRll = Utils.findRequiredViewAsType(source, R.id.wait_pay_rll, "field 'waitPayRll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_shou_btn, "field 'sureShouBtn' and method 'onViewClicked'");
    target.sureShouBtn = Utils.castView(view, R.id.sure_shou_btn, "field 'sureShouBtn'", Button.class);
    sureShouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds target null here and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected. Activity code that runs after
    // this must not touch them.
    target.orderdetailRlvs = null;
    target.orderdtStatus = null;
    target.accountIcon = null;
    target.orderDetailName = null;
    target.orderDetailAddress = null;
    target.orderDetailPhone = null;
    target.orderDetailAddressRll = null;
    target.orderDetailCancelBtn = null;
    target.orderBack = null;
    target.orderDetailTiem = null;
    target.sureShouRll = null;
    target.surePay = null;
    target.waitPayRll = null;
    target.sureShouBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    orderDetailAddressRllView.setOnClickListener(null);
    orderDetailAddressRllView = null;
    orderDetailCancelBtnView.setOnClickListener(null);
    orderDetailCancelBtnView = null;
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    surePayView.setOnClickListener(null);
    surePayView = null;
    sureShouBtnView.setOnClickListener(null);
    sureShouBtnView = null;
  }
}
