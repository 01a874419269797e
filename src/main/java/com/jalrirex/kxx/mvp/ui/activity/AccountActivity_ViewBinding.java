/*
 * Connects an AccountActivity to the views of its inflated layout. The constructor looks up each
 * view by id, casts it to the declared field type and stores it on the activity. Five of those
 * views also get click listeners, and all five forward to the same onViewClicked method. The extra
 * View fields hold the clickable views separately from the activity's fields, so unbind can still
 * detach their listeners after it has nulled the activity's references. The constructor must run
 * before the activity reads any bound field, and unbind must come last.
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

/**
 * Binds the views of AccountActivity's layout to its fields and sends clicks on back, the address
 * rows, the platform coupon row and the buy button to its onViewClicked. unbind may run only once.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null marks the binding as already
   * released.
   */
  private AccountActivity target;
  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View viewBarBack;
  private View viewChooseAddressRll;
  private View viewAccountBuy;
  private View viewAccountAddressRll;
  private View viewRlPintai;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the field and method if the
    // layout lacks this id. A renamed or removed view therefore fails here, not later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    // castView checks the type and fails with the quoted field name if bar_back is not an
    // ImageView.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    viewBarBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onViewClicked must tell them apart by the
        // view it receives.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need no listener.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.accountIcon = Utils.findRequiredViewAsType(source, R.id.account_icon, "field 'accountIcon'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.accountPhoneNumber = Utils.findRequiredViewAsType(source, R.id.account_phoneNumber, "field 'accountPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_rll, "field 'chooseAddressRll' and method 'onViewClicked'");
    target.chooseAddressRll = Utils.castView(view, R.id.choose_address_rll, "field 'chooseAddressRll'", RelativeLayout.class);
    viewChooseAddressRll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Storing the buy button in viewAccountBuy is what lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.account_buy, "field 'accountBuy' and method 'onViewClicked'");
    target.accountBuy = Utils.castView(view, R.id.account_buy, "field 'accountBuy'", Button.class);
    viewAccountBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountPrice = Utils.findRequiredViewAsType(source, R.id.account_price, "field 'accountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_address_rll, "field 'accountAddressRll' and method 'onViewClicked'");
    target.accountAddressRll = Utils.castView(view, R.id.account_address_rll, "field 'accountAddressRll'", RelativeLayout.class);
    viewAccountAddressRll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountIconChoose = Utils.findRequiredViewAsType(source, R.id.account_icon_choose, "field 'accountIconChoose'", ImageView.class);
    target.accountAddressTitle = Utils.findRequiredViewAsType(source, R.id.account_address_title, "field 'accountAddressTitle'", TextView.class);
    target.accountRlv = Utils.findRequiredViewAsType(source, R.id.account_rlv, "field 'accountRlv'", RecyclerView.class);
    target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
    target.rl_manjian = Utils.findRequiredViewAsType(source, R.id.rl_manjian, "field 'rl_manjian'", RelativeLayout.class);
    target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
    target.zq_manjian = Utils.findRequiredViewAsType(source, R.id.zq_manjian, "field 'zq_manjian'", RelativeLayout.class);
    target.zq_tv_manjian = Utils.findRequiredViewAsType(source, R.id.zq_tv_manjian, "field 'zq_tv_manjian'", TextView.class);
    target.yunfei_dd = Utils.findRequiredViewAsType(source, R.id.yunfei_dd, "field 'yunfei_dd'", RelativeLayout.class);
    // rl_pintai is the only clickable row among the later ones; rl_manjian, zq_manjian, yunfei_dd
    // and hy_manjian are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_pintai, "field 'rl_pintai' and method 'onViewClicked'");
    target.rl_pintai = Utils.castView(view, R.id.rl_pintai, "field 'rl_pintai'", RelativeLayout.class);
    viewRlPintai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_pintai = Utils.findRequiredViewAsType(source, R.id.tv_pintai, "field 'tv_pintai'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.hy_manjian = Utils.findRequiredViewAsType(source, R.id.hy_manjian, "field 'hy_manjian'", RelativeLayout.class);
    target.hy_tv_manjian = Utils.findRequiredViewAsType(source, R.id.hy_tv_manjian, "field 'hy_tv_manjian'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method null the field and still clear the
    // activity's views.
    AccountActivity target = this.target;
    // A second call throws here, before it reaches the listener fields that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the activity no longer holds its views, and any code that
    // reads them afterwards gets null.
    target.barBack = null;
    target.barTitle = null;
    target.accountIcon = null;
    target.accountName = null;
    target.accountPhoneNumber = null;
    target.chooseAddressRll = null;
    target.accountBuy = null;
    target.accountPrice = null;
    target.accountAddressRll = null;
    target.accountIconChoose = null;
    target.accountAddressTitle = null;
    target.accountRlv = null;
    target.tv_yunfei = null;
    target.rl_manjian = null;
    target.tv_manjian = null;
    target.zq_manjian = null;
    target.zq_tv_manjian = null;
    target.yunfei_dd = null;
    target.rl_pintai = null;
    target.tv_pintai = null;
    target.tv_money = null;
    target.hy_manjian = null;
    target.hy_tv_manjian = null;

    // Each listener captures the activity, so removing the listeners stops the views from keeping
    // it reachable through their click handlers.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewChooseAddressRll.setOnClickListener(null);
    viewChooseAddressRll = null;
    viewAccountBuy.setOnClickListener(null);
    viewAccountBuy = null;
    viewAccountAddressRll.setOnClickListener(null);
    viewAccountAddressRll = null;
    viewRlPintai.setOnClickListener(null);
    viewRlPintai = null;
  }
}
