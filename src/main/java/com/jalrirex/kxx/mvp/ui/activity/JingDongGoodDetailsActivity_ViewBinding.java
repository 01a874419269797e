/*
 * ButterKnife binding for the detail activity: the constructor finds each required view in the
 * source layout, writes it into the activity's fields, and sends clicks on seven views to
 * target.onClick. unbind reverses this by clearing the fields and listeners. The two steps must be
 * called in that order, and unbind only once.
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

import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;

public class JingDongGoodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null in unbind, and this is how a second unbind is
     * detected.
     */
    private JingDongGoodDetailsActivity target;

    /**
     * Click-only view references are kept here so that unbind can detach their listeners,
     * including those with no field on the activity.
     */
    private View viewCoupon;

    private View viewDetailShare;

    private View viewShare;
    private View viewBuy;
    private View viewCollection;
    private View viewBack;
    /**
     * Holds the rl_store view, which sends its clicks to target.onClick like the others.
     */
    private View viewSkip;


    /**
     * findRequiredView throws when an id is missing from the layout, so a layout change that drops
     * any of these ids fails at bind time and not later on a null field.
     */
    public JingDongGoodDetailsActivity_ViewBinding(final JingDongGoodDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.webDetail = Utils.findRequiredViewAsType(source, R.id.webDetail, "field 'webDetail'", WebView.class);

        target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
        target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
        target.ts_tv_good_rewarding = Utils.findRequiredViewAsType(source, R.id.ts_tv_good_rewarding, "field 'ts_tv_good_rewarding'", TextView.class);
        target.ts_tv_gift = Utils.findRequiredViewAsType(source, R.id.ts_tv_gift, "field 'ts_tv_gift'", TextView.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
        // The description names both the field and the method, so a missing or wrongly typed view
        // gives an error that points at both.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onClick'");
        target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        viewCoupon = view;
        // Every clickable view gets a DebouncingOnClickListener, which drops repeated taps that
        // arrive close together before they reach the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rl_skip = Utils.findRequiredViewAsType(source, R.id.rl_skip, "field 'rl_skip'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.detail_share, "field 'detail_share' and method 'onClick'");
        target.detail_share = Utils.castView(view, R.id.detail_share, "field 'detail_share'", ImageView.class);
        viewDetailShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ll_share_1 = Utils.findRequiredViewAsType(source, R.id.ll_share_1, "field 'll_share_1'", TextView.class);
        target.ll_share_2 = Utils.findRequiredViewAsType(source, R.id.ll_share_2, "field 'll_share_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClick'");
        target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_buy_1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_1, "field 'tv_buy_1'", TextView.class);
        target.tv_buy_2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_2, "field 'tv_buy_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
        target.collection = Utils.castView(view, R.id.collection, "field 'collection'", RelativeLayout.class);
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        // detail_back and rl_store only get click handling; the activity has no field for either.
        view = Utils.findRequiredView(source, R.id.detail_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_store, "method 'onClick'");
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        JingDongGoodDetailsActivity target = this.target;
        // A second call finds target null and throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the activity is not held through this object
        // once unbinding starts.
        this.target = null;

        target.banner = null;
        target.webDetail = null;
        target.tvGoodMoney = null;
        target.tvGoodsDes = null;
        target.ts_tv_good_rewarding = null;
        target.ts_tv_gift = null;
        target.tv_coupon = null;
        target.tv_coupon_time = null;
        target.ll_coupon = null;
        target.rl_skip = null;
        target.detail_share = null;
        target.ll_share = null;
        target.ll_share_1 = null;
        target.ll_share_2 = null;
        target.ll_buy = null;
        target.tv_buy_1 = null;
        target.tv_buy_2 = null;
        target.collection = null;
        target.ivCollection = null;

        // Listeners are removed before the references are dropped, so no click can reach the
        // activity after unbind.
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewDetailShare.setOnClickListener(null);
        viewDetailShare = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
