/*
 * Connects the activity's view fields to the inflated layout and routes its clicks. The
 * constructor looks up each id in source and casts it to the field's type, failing when a required
 * view is missing. Seven views get a DebouncingOnClickListener that forwards to target.onClick,
 * and those views are kept in fields. unbind reverses this once: it nulls the activity's view
 * fields, removes the seven listeners and drops the references.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;

public class PddGoodDetailsActivityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private PddGoodDetailsActivityActivity target;

  /**
   * This and the following View fields are held only so unbind can remove their click listeners.
   */
  private View detailShareView;

  private View llShareView;

  private View llCouponView;

  private View llBuyView;

  private View collectionView;

  private View ivBackView;

  private View rlSkipBuyView;

  public PddGoodDetailsActivityActivity_ViewBinding(final PddGoodDetailsActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view; the string names the field in the
    // error raised when the view is missing or has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreHeader = Utils.findRequiredViewAsType(source, R.id.iv_store_header, "field 'ivStoreHeader'", SimpleDraweeView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.ts_tv_good_rewarding = Utils.findRequiredViewAsType(source, R.id.ts_tv_good_rewarding, "field 'ts_tv_good_rewarding'", TextView.class);
    target.ts_tv_gift = Utils.findRequiredViewAsType(source, R.id.ts_tv_gift, "field 'ts_tv_gift'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onClick'");
    target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    llCouponView = view;
    // Forwards the click to the activity's onClick while ignoring clicks that come too soon after
    // the previous one; the buy branch adds its own isFastDoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_share, "field 'detail_share' and method 'onClick'");
    target.detail_share = Utils.castView(view, R.id.detail_share, "field 'detail_share'", ImageView.class);
    detailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvQhj = Utils.findRequiredViewAsType(source, R.id.tv_qhj, "field 'tvQhj'", TextView.class);
    target.rl_skip = Utils.findRequiredViewAsType(source, R.id.rl_skip, "field 'rl_skip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_share_1 = Utils.findRequiredViewAsType(source, R.id.ll_share_1, "field 'll_share_1'", TextView.class);
    target.ll_share_2 = Utils.findRequiredViewAsType(source, R.id.ll_share_2, "field 'll_share_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClick'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_buy_1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_1, "field 'tv_buy_1'", TextView.class);
    target.tv_buy_2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_2, "field 'tv_buy_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", RelativeLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    // iv_back and rl_skip_buy have no field on the activity; they are looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_skip_buy, "method 'onClick'");
    rlSkipBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PddGoodDetailsActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views.
    target.banner = null;
    target.webDetail = null;
    target.tvStoreName = null;
    target.ivStoreHeader = null;
    target.tvGoodMoney = null;
    target.tvGoodsDes = null;
    target.ts_tv_good_rewarding = null;
    target.ts_tv_gift = null;
    target.tv_coupon = null;
    target.tv_coupon_time = null;
    target.ll_coupon = null;
    target.detail_share = null;
    target.tvQhj = null;
    target.rl_skip = null;
    target.ll_share = null;
    target.ll_share_1 = null;
    target.ll_share_2 = null;
    target.ll_buy = null;
    target.tv_buy_1 = null;
    target.tv_buy_2 = null;
    target.collection = null;
    target.ivCollection = null;

    // Each listener is removed before its reference is dropped, so a later tap on a view that is
    // still attached no longer reaches the activity.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    detailShareView.setOnClickListener(null);
    detailShareView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSkipBuyView.setOnClickListener(null);
    rlSkipBuyView = null;
  }
}
