/*
 * Binds the goods-detail screen's views into a TaoBaoGoodDetailsActivity and wires its clickable
 * views, then undoes all of it in unbind. The constructor looks up each view by id under the given
 * source view and assigns it to the matching activity field. The coupon, store, share, buy,
 * collection and back views each get a listener that forwards to the activity's single
 * onClick(View). Their View references are kept here so that unbind, which may be called once, can
 * detach those listeners after clearing the activity's fields.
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

public class TaoBaoGoodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private TaoBaoGoodDetailsActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can remove that listener
     * later; for every view except detail_back the same object is also stored in a field on the
     * activity.
     */
    private View collectionView;
    private View clickOnlyView;
    private View llCouponView;
    private View rlStoreView;
    private View llShareView;
    private View llBuyView;

    /**
     * Every lookup throws an IllegalStateException if the id is missing under source or has the
     * wrong type, naming the field from the description string, so the layout must contain all of
     * these ids.
     */
    public TaoBaoGoodDetailsActivity_ViewBinding(final TaoBaoGoodDetailsActivity target, View source) {
        this.target = target;

        View view;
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
        // The untyped view is fetched once, cast into the activity's field, and kept as a plain
        // View so the same object is both bound and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onClick'");
        target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        llCouponView = view;
        // The debouncing listener drops repeat clicks that arrive too quickly; all six clickable
        // views call the same onClick, so the activity has to tell them apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvQhj = Utils.findRequiredViewAsType(source, R.id.tv_qhj, "field 'tvQhj'", TextView.class);
        target.rl_skip = Utils.findRequiredViewAsType(source, R.id.rl_skip, "field 'rl_skip'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onClick'");
        target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
        rlStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
        // detail_back gets a listener but no field on the activity, so clickOnlyView is the only
        // reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.detail_back, "method 'onClick'");
        clickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaoBaoGoodDetailsActivity target = this.target;
        // A second unbind fails fast here, because this.target is cleared on the next line before
        // any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code that runs after unbind and
        // reads them must check for null.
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
        target.tvQhj = null;
        target.rl_skip = null;
        target.rlStore = null;
        target.ll_share = null;
        target.ll_share_1 = null;
        target.ll_share_2 = null;
        target.ll_buy = null;
        target.tv_buy_1 = null;
        target.tv_buy_2 = null;
        target.collection = null;
        target.ivCollection = null;

        // Removing each listener lets the view stop referencing the anonymous class that captured
        // the activity.
        llCouponView.setOnClickListener(null);
        llCouponView = null;
        rlStoreView.setOnClickListener(null);
        rlStoreView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        llBuyView.setOnClickListener(null);
        llBuyView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        clickOnlyView.setOnClickListener(null);
        clickOnlyView = null;
    }
}
