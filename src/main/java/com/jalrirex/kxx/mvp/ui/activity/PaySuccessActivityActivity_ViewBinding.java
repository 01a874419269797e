/*
 * Connects PaySuccessActivityActivity to its layout. The constructor looks up twelve views by id
 * into the activity's fields and sends clicks on barBack, backHome and meOrder to the activity's
 * onViewClicked. References to those three views stay in this object so unbind can remove their
 * listeners. After unbind the activity's view fields are null, and unbind may run only once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class PaySuccessActivityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  private PaySuccessActivityActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View barBackView;

  private View backHomeView;

  private View meOrderView;

  public PaySuccessActivityActivity_ViewBinding(final PaySuccessActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched untyped so the same view can be cast into the field and also given the listener. A
    // missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.barBack, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.barBack, "field 'barBack'", ImageView.class);
    barBackView = view;
    // Debounced, so a rapid second tap is ignored and onViewClicked runs once. The activity
    // branches on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
    target.paySuccessOrder = Utils.findRequiredViewAsType(source, R.id.paySuccess_order, "field 'paySuccessOrder'", TextView.class);
    target.successPayPrice = Utils.findRequiredViewAsType(source, R.id.success_payPrice, "field 'successPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backHome, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.backHome, "field 'backHome'", Button.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meOrder, "field 'meOrder' and method 'onViewClicked'");
    target.meOrder = Utils.castView(view, R.id.meOrder, "field 'meOrder'", Button.class);
    meOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.zpgp = Utils.findRequiredViewAsType(source, R.id.zpgp, "field 'zpgp'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The activity reads this layout's state in showLoading and hideLoading, so it must be bound
    // before any loading callback arrives.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivityActivity target = this.target;
    // Throws on a second unbind instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.paySuccessOrder = null;
    target.successPayPrice = null;
    target.backHome = null;
    target.meOrder = null;
    target.tvOrderid = null;
    target.tvMoney = null;
    target.tvGift = null;
    target.zpgp = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity, so the activity can be
    // collected.
    barBackView.setOnClickListener(null);
    barBackView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    meOrderView.setOnClickListener(null);
    meOrderView = null;
  }
}
