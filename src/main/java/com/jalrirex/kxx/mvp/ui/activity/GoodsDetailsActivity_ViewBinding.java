/*
 * Looks up each widget of the goods details screen inside a given root view, stores it in the
 * matching field of the activity, and sends every clickable widget's taps to the activity's single
 * onViewClicked handler. The constructor does all the work at once, in a fixed order, and throws
 * an IllegalStateException as soon as an id is missing or the view found has the wrong class. For
 * each clickable widget it also keeps its own reference, so unbind can null the activity's fields
 * and then still detach every listener it attached. The binder is single-use: unbind clears the
 * target, and a second call throws.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object decides when the activity's view
 * references are released; nothing in this class calls unbind by itself.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and a null value here
   * is what marks the binding as already cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * Each view* field keeps a widget that got a click listener, separate from the activity's own
   * field. unbind nulls the activity fields first, and it still needs these 25 references to
   * remove the listeners afterwards.
   */
  private View viewBtBuy;

  private View viewBtAddShopcard;

  private View viewTvShopCard;

  private View viewRlXfdkq;

  private View viewRlKyyhq;

  private View viewRlSelect;

  private View viewRlLocation;

  private View viewRlTheRules;

  private View viewIvBottom;

  private View viewDetailBack;

  private View viewDetailShare;

  private View viewDetailMore;

  private View viewIvGoodsScrolltop;

  private View viewIvLargescreen;

  private View viewSmallliveRelative;

  private View viewNoNetwork;

  private View viewTvGoodsService;

  private View viewRlStore;

  private View viewRlTopSp;

  private View viewRlTopPj;

  private View viewRlTopXq;

  private View viewRlTopTj;

  private View viewTvPjLookAll;

  private View viewRlYg;

  private View viewZbZ;

  /**
   * Every lookup searches source by id, and Utils checks both that the view exists and that it has
   * the expected class. If one lookup fails, the constructor throws partway through. Fields bound
   * before the failure stay set and their listeners stay attached, but no binder is returned that
   * could unbind them.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable widget. The widget is first found as a plain View,
    // then cast into the activity field, then saved into its view* field before the listener is
    // set.
    View view;
    // A required lookup throws IllegalStateException instead of returning null when
    // R.id.tv_bottom_buy_money is not in source. While the binding lasts, the activity can use
    // this field without a null check.
    target.tvBottomBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_bottom_buy_money, "field 'tvBottomBuyMoney'", TextView.class);
    target.llBottomBuy = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buy, "field 'llBottomBuy'", LinearLayout.class);
    target.tvBottomBuyText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_buy_text, "field 'tvBottomBuyText'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing bt_buy
    // also reports that the click binding failed. The cast to LinearLayout happens only after the
    // view has been found.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onViewClicked'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", LinearLayout.class);
    viewBtBuy = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its shared enable
    // flag is reset, so a fast double tap reaches onViewClicked only once. doClick passes the
    // pressed view along, so the single handler can tell which widget was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price text and its container for the add-to-cart side are bound the same way as the buy
    // side just above. Only the bt_add_shopcard button gets a listener.
    target.tvBottomShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_bottom_shop_money, "field 'tvBottomShopMoney'", TextView.class);
    target.llBottomShop = Utils.findRequiredViewAsType(source, R.id.ll_bottom_shop, "field 'llBottomShop'", LinearLayout.class);
    // Same pattern as bt_buy. All 25 clickable widgets share the one onViewClicked entry point, so
    // the handler has to tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.bt_add_shopcard, "field 'btAddShopcard' and method 'onViewClicked'");
    target.btAddShopcard = Utils.castView(view, R.id.bt_add_shopcard, "field 'btAddShopcard'", LinearLayout.class);
    viewBtAddShopcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_card, "field 'tvShopCard' and method 'onViewClicked'");
    // castView throws IllegalStateException unless the view at tv_shop_card is an ImageView or a
    // subclass of it, whatever its tv prefix suggests.
    target.tvShopCard = Utils.castView(view, R.id.tv_shop_card, "field 'tvShopCard'", ImageView.class);
    viewTvShopCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRemindNum and rlBottom end the bottom-bar group. rlBottom must be a RelativeLayout in the
    // layout, or the type check fails on this line.
    target.tvRemindNum = Utils.findRequiredViewAsType(source, R.id.tv_remind_num, "field 'tvRemindNum'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // MZBannerView comes from the app's own view package, so the layout must inflate that class or
    // a subclass at R.id.banner for the type check to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.rlMoneyChild = Utils.findRequiredViewAsType(source, R.id.rl_money_child, "field 'rlMoneyChild'", RelativeLayout.class);
    target.mjTvGoodMoney = Utils.findRequiredViewAsType(source, R.id.mj_tv_good_money, "field 'mjTvGoodMoney'", TextView.class);
    target.mjYj = Utils.findRequiredViewAsType(source, R.id.mj_yj, "field 'mjYj'", TextView.class);
    // The ids are named mj_time_hours, mj_time_minutes and mj_time_seconds, but the fields drop
    // the time_ part. The string passed to Utils names the field, not the id, so an error reports
    // mjHours and not the id.
    target.mjHours = Utils.findRequiredViewAsType(source, R.id.mj_time_hours, "field 'mjHours'", TextView.class);
    target.mjMinutes = Utils.findRequiredViewAsType(source, R.id.mj_time_minutes, "field 'mjMinutes'", TextView.class);
    target.mjSeconds = Utils.findRequiredViewAsType(source, R.id.mj_time_seconds, "field 'mjSeconds'", TextView.class);
    target.rlMj = Utils.findRequiredViewAsType(source, R.id.rl_mj, "field 'rlMj'", RelativeLayout.class);
    target.tsTvGoodMoney = Utils.findRequiredViewAsType(source, R.id.ts_tv_good_money, "field 'tsTvGoodMoney'", TextView.class);
    target.ivTsType = Utils.findRequiredViewAsType(source, R.id.iv_ts_type, "field 'ivTsType'", ImageView.class);
    target.tsTvMoney = Utils.findRequiredViewAsType(source, R.id.ts_tv_money, "field 'tsTvMoney'", TextView.class);
    target.tsTvMsTime = Utils.findRequiredViewAsType(source, R.id.ts_tv_ms_time, "field 'tsTvMsTime'", TextView.class);
    target.llTsTitle = Utils.findRequiredViewAsType(source, R.id.ll_ts_title, "field 'llTsTitle'", LinearLayout.class);
    target.tsRlTiltle = Utils.findRequiredViewAsType(source, R.id.ts_rl_tiltle, "field 'tsRlTiltle'", RelativeLayout.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tsTvGift = Utils.findRequiredViewAsType(source, R.id.ts_tv_gift, "field 'tsTvGift'", TextView.class);
    target.tsTvGoodRewarding = Utils.findRequiredViewAsType(source, R.id.ts_tv_good_rewarding, "field 'tsTvGoodRewarding'", TextView.class);
    target.ivCouponRight = Utils.findRequiredViewAsType(source, R.id.iv_coupon_right, "field 'ivCouponRight'", ImageView.class);
    target.tvDikou = Utils.findRequiredViewAsType(source, R.id.tv_dikou, "field 'tvDikou'", TextView.class);
    // rl_xfdkq is the first clickable row in the coupon area. Its label tvDikou and arrow
    // ivCouponRight are bound just above but get no listener, so taps on them are handled only if
    // they reach the row.
    view = Utils.findRequiredView(source, R.id.rl_xfdkq, "field 'rlXfdkq' and method 'onViewClicked'");
    target.rlXfdkq = Utils.castView(view, R.id.rl_xfdkq, "field 'rlXfdkq'", RelativeLayout.class);
    viewRlXfdkq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCouponRight2 = Utils.findRequiredViewAsType(source, R.id.iv_coupon_right2, "field 'ivCouponRight2'", ImageView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    // rl_kyyhq follows the same pattern as rl_xfdkq, with ivCouponRight2, tvCouponMoney and
    // llCoupon bound around it and left without listeners.
    view = Utils.findRequiredView(source, R.id.rl_kyyhq, "field 'rlKyyhq' and method 'onViewClicked'");
    target.rlKyyhq = Utils.castView(view, R.id.rl_kyyhq, "field 'rlKyyhq'", RelativeLayout.class);
    viewRlKyyhq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field keeps the spelling yhRecylcer in both the id and the field. Renaming only one side
    // breaks either this lookup or the activity's field reference.
    target.yhRecylcer = Utils.findRequiredViewAsType(source, R.id.yh_recylcer, "field 'yhRecylcer'", RecyclerView.class);
    target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
    target.llXg = Utils.findRequiredViewAsType(source, R.id.ll_xg, "field 'llXg'", LinearLayout.class);
    target.tagRecycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tagRecycler'", RecyclerView.class);
    target.rlBaozhang = Utils.findRequiredViewAsType(source, R.id.rl_baozhang, "field 'rlBaozhang'", RelativeLayout.class);
    // The generic layout id tv1 is bound to a field named currencySign. Search by the field name,
    // not the id, when tracing where it is used.
    target.currencySign = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'currencySign'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    viewRlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // In the same way, the generic id tv2 is bound to exclusiveCouponLabel.
    target.exclusiveCouponLabel = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'exclusiveCouponLabel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The participant count and ptRecycler are only stored here. rl_the_rules, bound next, is the
    // clickable part of this group.
    target.tvPartakeCount = Utils.findRequiredViewAsType(source, R.id.tv_partake_count, "field 'tvPartakeCount'", TextView.class);
    target.ptRecycler = Utils.findRequiredViewAsType(source, R.id.pt_recycler, "field 'ptRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_the_rules, "field 'rlTheRules' and method 'onViewClicked'");
    target.rlTheRules = Utils.castView(view, R.id.rl_the_rules, "field 'rlTheRules'", RelativeLayout.class);
    viewRlTheRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPartake = Utils.findRequiredViewAsType(source, R.id.ll_partake, "field 'llPartake'", LinearLayout.class);
    // iv_bottom is an ImageView that gets its own debounced listener. Its enclosing llPartake is
    // bound just before it and stays unclickable.
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom' and method 'onViewClicked'");
    target.ivBottom = Utils.castView(view, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    viewIvBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivTuijian and tjRecycler are stored only. This binder sets no adapter on tjRecycler or any
    // other RecyclerView.
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.iv_tuijian, "field 'ivTuijian'", ImageView.class);
    target.tjRecycler = Utils.findRequiredViewAsType(source, R.id.tj_recycler, "field 'tjRecycler'", RecyclerView.class);
    // The scroll container and the SmartRefreshLayout wrapper are bound without any listener. Any
    // scroll or refresh callback has to be attached by the activity itself.
    target.nestedScrolls = Utils.findRequiredViewAsType(source, R.id.nested_scrolls, "field 'nestedScrolls'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The three title-bar icons (back, share and more) each get a separate debounced listener, and
    // all three forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_back, "field 'detailBack' and method 'onViewClicked'");
    target.detailBack = Utils.castView(view, R.id.detail_back, "field 'detailBack'", ImageView.class);
    viewDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle sits between the back and share icons in binding order and is not clickable.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onViewClicked'");
    target.detailShare = Utils.castView(view, R.id.detail_share, "field 'detailShare'", ImageView.class);
    viewDetailShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_more, "field 'detailMore' and method 'onViewClicked'");
    target.detailMore = Utils.castView(view, R.id.detail_more, "field 'detailMore'", ImageView.class);
    viewDetailMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlTitle and base are containers stored for the activity. Both must be RelativeLayouts in the
    // layout.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.base, "field 'base'", RelativeLayout.class);
    // Fields with underscores, such as tv_7_day and tv_48_hous, match their ids exactly. The
    // description string repeats the field name, so keep it in step when renaming.
    target.tv_7_day = Utils.findRequiredViewAsType(source, R.id.tv_7_day, "field 'tv_7_day'", TextView.class);
    target.tv_48_hous = Utils.findRequiredViewAsType(source, R.id.tv_48_hous, "field 'tv_48_hous'", TextView.class);
    // The activity field is mIvGoodsScrolltop while the id is iv_goods_scrolltop. The binder's own
    // field, viewIvGoodsScrolltop, follows the id and not the activity field.
    view = Utils.findRequiredView(source, R.id.iv_goods_scrolltop, "field 'mIvGoodsScrolltop' and method 'onViewClicked'");
    target.mIvGoodsScrolltop = Utils.castView(view, R.id.iv_goods_scrolltop, "field 'mIvGoodsScrolltop'", ImageView.class);
    viewIvGoodsScrolltop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvYuqTitle uses an m prefix, as mIvGoodsScrolltop does, while most neighbouring fields do
    // not. Search for both styles when looking for fields in the activity.
    target.mTvYuqTitle = Utils.findRequiredViewAsType(source, R.id.tv_yuq_title, "field 'mTvYuqTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_largescreen, "field 'ivLargescreen' and method 'onViewClicked'");
    target.ivLargescreen = Utils.castView(view, R.id.iv_largescreen, "field 'ivLargescreen'", ImageView.class);
    viewIvLargescreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // liveLayout is a FrameLayout that is stored only. The clickable smalllive_relative is bound
    // next, with iv_pic after it and no listener.
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'liveLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.smalllive_relative, "field 'smallliveRelative' and method 'onViewClicked'");
    target.smallliveRelative = Utils.castView(view, R.id.smalllive_relative, "field 'smallliveRelative'", RelativeLayout.class);
    viewSmallliveRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // no_network is clickable, so taps on it reach onViewClicked like any other control. Its field
    // is typed RelativeLayout.
    view = Utils.findRequiredView(source, R.id.no_network, "field 'noNetwork' and method 'onViewClicked'");
    target.noNetwork = Utils.castView(view, R.id.no_network, "field 'noNetwork'", RelativeLayout.class);
    viewNoNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_goods_service is a clickable TextView, one of three TextViews here that get listeners,
    // together with tv_pj_look_all.
    view = Utils.findRequiredView(source, R.id.tv_goods_service, "field 'tvGoodsService' and method 'onViewClicked'");
    target.tvGoodsService = Utils.castView(view, R.id.tv_goods_service, "field 'tvGoodsService'", TextView.class);
    viewTvGoodsService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.factoryRecycler = Utils.findRequiredViewAsType(source, R.id.factory_recycler, "field 'factoryRecycler'", RecyclerView.class);
    // llFactory is checked as a RelativeLayout, not a LinearLayout, despite its ll prefix.
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", RelativeLayout.class);
    target.llCompare = Utils.findRequiredViewAsType(source, R.id.ll_compare, "field 'llCompare'", LinearLayout.class);
    target.tvBjSave = Utils.findRequiredViewAsType(source, R.id.tv_bj_save, "field 'tvBjSave'", TextView.class);
    target.bjRecycler = Utils.findRequiredViewAsType(source, R.id.bj_recycler, "field 'bjRecycler'", RecyclerView.class);
    target.ivFeature = Utils.findRequiredViewAsType(source, R.id.iv_feature, "field 'ivFeature'", ImageView.class);
    target.rlCompare = Utils.findRequiredViewAsType(source, R.id.rl_compare, "field 'rlCompare'", RelativeLayout.class);
    // JCVideoPlayerStandard comes from the jcvideoplayer library. Binding only stores the
    // reference and does not set up or start playback.
    target.detailsVideoView = Utils.findRequiredViewAsType(source, R.id.details_videoView, "field 'detailsVideoView'", JCVideoPlayerStandard.class);
    // The collect checkbox gets no click or checked-change listener here, so its state changes
    // must be wired in the activity.
    target.xq_collect_checkBox = Utils.findRequiredViewAsType(source, R.id.xq_collect_checkBox, "field 'xq_collect_checkBox'", CheckBox.class);
    target.ivStoreHeader = Utils.findRequiredViewAsType(source, R.id.iv_store_header, "field 'ivStoreHeader'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreTag1 = Utils.findRequiredViewAsType(source, R.id.tv_store_tag1, "field 'tvStoreTag1'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_num, "field 'tvFocusOnNum'", TextView.class);
    // rl_store is the only clickable view in the store block. The header image, name, tags and
    // follower count above it are stored only.
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    viewRlStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZpJl = Utils.findRequiredViewAsType(source, R.id.ll_zp_jl, "field 'llZpJl'", LinearLayout.class);
    target.tvNewLogo = Utils.findRequiredViewAsType(source, R.id.tv_new_logo, "field 'tvNewLogo'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    // The field Line, with a capital L, is a LinearLayout bound to R.id.Line.
    target.Line = Utils.findRequiredViewAsType(source, R.id.Line, "field 'Line'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTopSp = Utils.findRequiredViewAsType(source, R.id.tv_top_sp, "field 'tvTopSp'", TextView.class);
    // view_top_sp is fetched with findRequiredView and no cast, so any View type passes. It is
    // bound between tv_top_sp and the clickable rl_top_sp, and the same trio repeats for pj, xq
    // and tj.
    target.viewTopSp = Utils.findRequiredView(source, R.id.view_top_sp, "field 'viewTopSp'");
    // In each of the four trios only the rl_top_* container gets a listener. The text and plain
    // view are only stored.
    view = Utils.findRequiredView(source, R.id.rl_top_sp, "field 'rlTopSp' and method 'onViewClicked'");
    target.rlTopSp = Utils.castView(view, R.id.rl_top_sp, "field 'rlTopSp'", RelativeLayout.class);
    viewRlTopSp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopPj = Utils.findRequiredViewAsType(source, R.id.tv_top_pj, "field 'tvTopPj'", TextView.class);
    target.viewTopPj = Utils.findRequiredView(source, R.id.view_top_pj, "field 'viewTopPj'");
    view = Utils.findRequiredView(source, R.id.rl_top_pj, "field 'rlTopPj' and method 'onViewClicked'");
    target.rlTopPj = Utils.castView(view, R.id.rl_top_pj, "field 'rlTopPj'", RelativeLayout.class);
    viewRlTopPj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopXq = Utils.findRequiredViewAsType(source, R.id.tv_top_xq, "field 'tvTopXq'", TextView.class);
    target.viewTopXq = Utils.findRequiredView(source, R.id.view_top_xq, "field 'viewTopXq'");
    view = Utils.findRequiredView(source, R.id.rl_top_xq, "field 'rlTopXq' and method 'onViewClicked'");
    target.rlTopXq = Utils.castView(view, R.id.rl_top_xq, "field 'rlTopXq'", RelativeLayout.class);
    viewRlTopXq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTj = Utils.findRequiredViewAsType(source, R.id.tv_top_tj, "field 'tvTopTj'", TextView.class);
    target.viewTopTj = Utils.findRequiredView(source, R.id.view_top_tj, "field 'viewTopTj'");
    view = Utils.findRequiredView(source, R.id.rl_top_tj, "field 'rlTopTj' and method 'onViewClicked'");
    target.rlTopTj = Utils.castView(view, R.id.rl_top_tj, "field 'rlTopTj'", RelativeLayout.class);
    viewRlTopTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPjNumber is stored only. The next view, tv_pj_look_all, is the clickable one in the review
    // header.
    target.tvPjNumber = Utils.findRequiredViewAsType(source, R.id.tv_pj_number, "field 'tvPjNumber'", TextView.class);
    // tv_pj_look_all is a clickable TextView. castView fails if the layout puts anything that is
    // not a TextView at this id.
    view = Utils.findRequiredView(source, R.id.tv_pj_look_all, "field 'tvPjLookAll' and method 'onViewClicked'");
    target.tvPjLookAll = Utils.castView(view, R.id.tv_pj_look_all, "field 'tvPjLookAll'", TextView.class);
    viewTvPjLookAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pjRecycler and llPj are stored with no adapter or listener, like the other RecyclerViews in
    // this binder.
    target.pjRecycler = Utils.findRequiredViewAsType(source, R.id.pj_recycler, "field 'pjRecycler'", RecyclerView.class);
    target.llPj = Utils.findRequiredViewAsType(source, R.id.ll_pj, "field 'llPj'", LinearLayout.class);
    target.tvTwxq = Utils.findRequiredViewAsType(source, R.id.tv_twxq, "field 'tvTwxq'", TextView.class);
    target.tvIsShelves = Utils.findRequiredViewAsType(source, R.id.tv_is_shelves, "field 'tvIsShelves'", TextView.class);
    target.tvJrgwc = Utils.findRequiredViewAsType(source, R.id.tv_jrgwc, "field 'tvJrgwc'", TextView.class);
    target.zh_layout = Utils.findRequiredViewAsType(source, R.id.zh_layout, "field 'zh_layout'", LinearLayout.class);
    target.zh_pic = Utils.findRequiredViewAsType(source, R.id.zh_pic, "field 'zh_pic'", TextView.class);
    target.tv_kyq_xj = Utils.findRequiredViewAsType(source, R.id.tv_kyq_xj, "field 'tv_kyq_xj'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    // img_RecyclerView is the last of eight RecyclerViews bound here. This binder sets no adapter
    // or layout manager on any of them.
    target.img_RecyclerView = Utils.findRequiredViewAsType(source, R.id.img_RecyclerView, "field 'img_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_yg, "field 'rlYg' and method 'onViewClicked'");
    target.rlYg = Utils.castView(view, R.id.rl_yg, "field 'rlYg'", RelativeLayout.class);
    viewRlYg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next four views, tvYvgu, rlYouhui, tvYouhui1 and animator_linearLayout, are stored
    // without listeners. Any behaviour they have comes from the activity.
    target.tvYvgu = Utils.findRequiredViewAsType(source, R.id.tv_yvgu, "field 'tvYvgu'", TextView.class);
    target.rlYouhui = Utils.findRequiredViewAsType(source, R.id.rl_youhui, "field 'rlYouhui'", RelativeLayout.class);
    target.tvYouhui1 = Utils.findRequiredViewAsType(source, R.id.tv_youhui1, "field 'tvYouhui1'", TextView.class);
    target.animator_linearLayout = Utils.findRequiredViewAsType(source, R.id.animator_linearLayout, "field 'animator_linearLayout'", LinearLayout.class);
    // zb_z is the last clickable view. Its binder field is viewZbZ, and unbind also detaches it
    // last.
    view = Utils.findRequiredView(source, R.id.zb_z, "field 'zb_z' and method 'onViewClicked'");
    target.zb_z = Utils.castView(view, R.id.zb_z, "field 'zb_z'", RelativeLayout.class);
    viewZbZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: clear this.target, then null every activity field,
   * then detach each listener through the view* fields. Call it once per binder; this instance
   * cannot be bound again.
   */
  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method keep
    // working on the activity after this.target is null.
    GoodsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly succeeding. This
    // makes a double release in the caller's lifecycle code visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this is cleared first, a retry after any later step has thrown is also reported as
    // already cleared.
    this.target = null;

    // Every activity field set in the constructor is nulled here, including the non-clickable
    // ones. Code that reads these fields after unbind gets null, not a view left over from the old
    // layout.
    target.tvBottomBuyMoney = null;
    target.llBottomBuy = null;
    target.tvBottomBuyText = null;
    target.btBuy = null;
    target.tvBottomShopMoney = null;
    target.llBottomShop = null;
    target.btAddShopcard = null;
    target.tvShopCard = null;
    target.tvRemindNum = null;
    target.rlBottom = null;
    target.banner = null;
    target.tvGoodMoney = null;
    target.llMoney = null;
    target.rlMoneyChild = null;
    target.mjTvGoodMoney = null;
    target.mjYj = null;
    target.mjHours = null;
    target.mjMinutes = null;
    target.mjSeconds = null;
    target.rlMj = null;
    target.tsTvGoodMoney = null;
    target.ivTsType = null;
    target.tsTvMoney = null;
    target.tsTvMsTime = null;
    target.llTsTitle = null;
    target.tsRlTiltle = null;
    target.rlMoney = null;
    target.tvGoodsDes = null;
    target.tsTvGift = null;
    target.tsTvGoodRewarding = null;
    target.ivCouponRight = null;
    target.tvDikou = null;
    target.rlXfdkq = null;
    target.ivCouponRight2 = null;
    target.tvCouponMoney = null;
    target.llCoupon = null;
    target.rlKyyhq = null;
    target.yhRecylcer = null;
    target.tvXg = null;
    target.llXg = null;
    target.tagRecycler = null;
    target.rlBaozhang = null;
    target.currencySign = null;
    target.ivRight = null;
    target.tvSelectType = null;
    target.rlSelect = null;
    target.exclusiveCouponLabel = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.tvPartakeCount = null;
    target.ptRecycler = null;
    target.rlTheRules = null;
    target.llPartake = null;
    target.ivBottom = null;
    target.ivTuijian = null;
    target.tjRecycler = null;
    target.nestedScrolls = null;
    target.refreshLayout = null;
    target.detailBack = null;
    target.tvTitle = null;
    target.detailShare = null;
    target.detailMore = null;
    target.rlTitle = null;
    target.base = null;
    target.tv_7_day = null;
    target.tv_48_hous = null;
    target.mIvGoodsScrolltop = null;
    target.mTvYuqTitle = null;
    target.ivLargescreen = null;
    target.liveLayout = null;
    target.smallliveRelative = null;
    target.ivPic = null;
    target.noNetwork = null;
    target.tvGoodsService = null;
    target.factoryRecycler = null;
    target.llFactory = null;
    target.llCompare = null;
    target.tvBjSave = null;
    target.bjRecycler = null;
    target.ivFeature = null;
    target.rlCompare = null;
    target.detailsVideoView = null;
    target.xq_collect_checkBox = null;
    target.ivStoreHeader = null;
    target.tvStoreName = null;
    target.tvStoreTag1 = null;
    target.tvStore = null;
    target.tvFocusOnNum = null;
    target.rlStore = null;
    target.llZpJl = null;
    target.tvNewLogo = null;
    target.tvTag3 = null;
    target.Line = null;
    target.rlTop = null;
    target.tvTopSp = null;
    target.viewTopSp = null;
    target.rlTopSp = null;
    target.tvTopPj = null;
    target.viewTopPj = null;
    target.rlTopPj = null;
    target.tvTopXq = null;
    target.viewTopXq = null;
    target.rlTopXq = null;
    target.tvTopTj = null;
    target.viewTopTj = null;
    target.rlTopTj = null;
    target.tvPjNumber = null;
    target.tvPjLookAll = null;
    target.pjRecycler = null;
    target.llPj = null;
    target.tvTwxq = null;
    target.tvIsShelves = null;
    target.tvJrgwc = null;
    target.zh_layout = null;
    target.zh_pic = null;
    target.tv_kyq_xj = null;
    target.tv_original_price = null;
    target.img_RecyclerView = null;
    target.rlYg = null;
    target.tvYvgu = null;
    target.rlYouhui = null;
    target.tvYouhui1 = null;
    target.animator_linearLayout = null;
    target.zb_z = null;

    // Setting each listener to null removes the anonymous listener that captured target, so these
    // widgets no longer call onViewClicked once the binding is released.
    viewBtBuy.setOnClickListener(null);
    viewBtBuy = null;
    viewBtAddShopcard.setOnClickListener(null);
    viewBtAddShopcard = null;
    viewTvShopCard.setOnClickListener(null);
    viewTvShopCard = null;
    viewRlXfdkq.setOnClickListener(null);
    viewRlXfdkq = null;
    viewRlKyyhq.setOnClickListener(null);
    viewRlKyyhq = null;
    viewRlSelect.setOnClickListener(null);
    viewRlSelect = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewRlTheRules.setOnClickListener(null);
    viewRlTheRules = null;
    viewIvBottom.setOnClickListener(null);
    viewIvBottom = null;
    viewDetailBack.setOnClickListener(null);
    viewDetailBack = null;
    viewDetailShare.setOnClickListener(null);
    viewDetailShare = null;
    viewDetailMore.setOnClickListener(null);
    viewDetailMore = null;
    viewIvGoodsScrolltop.setOnClickListener(null);
    viewIvGoodsScrolltop = null;
    viewIvLargescreen.setOnClickListener(null);
    viewIvLargescreen = null;
    viewSmallliveRelative.setOnClickListener(null);
    viewSmallliveRelative = null;
    viewNoNetwork.setOnClickListener(null);
    viewNoNetwork = null;
    viewTvGoodsService.setOnClickListener(null);
    viewTvGoodsService = null;
    viewRlStore.setOnClickListener(null);
    viewRlStore = null;
    viewRlTopSp.setOnClickListener(null);
    viewRlTopSp = null;
    viewRlTopPj.setOnClickListener(null);
    viewRlTopPj = null;
    viewRlTopXq.setOnClickListener(null);
    viewRlTopXq = null;
    viewRlTopTj.setOnClickListener(null);
    viewRlTopTj = null;
    viewTvPjLookAll.setOnClickListener(null);
    viewTvPjLookAll = null;
    viewRlYg.setOnClickListener(null);
    viewRlYg = null;
    // viewZbZ is the last listener removed. A new clickable binding needs its own view* field, a
    // setOnClickListener(null) call and a null assignment here, or its listener and reference
    // outlive unbind.
    viewZbZ.setOnClickListener(null);
    viewZbZ = null;
  }
}
