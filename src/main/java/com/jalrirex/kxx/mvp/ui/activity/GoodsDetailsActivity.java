/*
 * Shows one product's detail page and runs the purchase flow for it. On each resume the presenter
 * loads a GoodsDetailBean and returns it through showGoodsDetail, which fills the price blocks,
 * coupons, default SKU, countdowns, banner, evaluations, recommendations and shelf state. Later
 * presenter callbacks (showChooseOptions, showXyYqm, onBuyGoodsSuccess, showSuccessMessage,
 * showRecommendedGoods) update that same shared state. The SKU popup, share popup and invite
 * dialog are built on demand and read fields such as detailBean, skuId, skuCount, skuPrice,
 * selectedAttrs and buyNumber, so a detail must have loaded before any of them opens. One handler
 * and runnable pair drives whichever countdown is active, and a scroll listener fades in the title
 * bar and highlights the tab of the section in view.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import app.share.AppUtils;
import app.share.BitmapUtils;
import app.share.DoubleClickUtils;
import app.share.ImageFileUtils;
import app.share.LoadingDialogUtils;
import app.share.QrCodeUtils;
import app.share.RoundedCornersTransformation;
import app.share.TextViewUtils;
import app.share.TimeFormatter;
import app.share.ToastUtils;
import app.share.SpUtils;
import app.share.ViewBitmapUtils;
import net.NetworkUtils;
import statusbar.StatusBarUtils;
import com.jess.arms.utils.ArmsUtils;
import api.ApiConstants;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import app.di.DaggerGoodsDetailsComponent;
import app.contract.ProductDetailView;
import app.adapter.CouponDecrementAdapter;
import app.adapter.DetailsPicsAdapter;
import app.adapter.EvaluationAdapter;
import app.adapter.GoodsSpecAdapter;
import app.adapter.PartakeTeamAdapter;
import app.adapter.RecommendGoodsAdapter;
import app.adapter.StringAdapter;
import live.LiveUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrirex.kxx.app.view.RecycleViewDivider;
import com.jalrirex.kxx.app.view.banner.BannerViewHolder;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CameraDevicesBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.GoodsDetailsPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Serves as the MVP view that GoodsDetailsPresenter reports to. It is also the click listener for
 * the views inside the SKU popup, through onClick, and becomes the load-more listener of the
 * refresh layout once recommendations exist. ButterKnife-bound views are handled separately in
 * onViewClicked.
 */
public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements ProductDetailView, View.OnClickListener, OnLoadMoreListener {

    // 规格弹框中的控件
    private TextView tvPopGift;
    /**
     * Quantity text inside the SKU popup. Its text, not the buyNumber field, is what gets parsed
     * and sent when adding to cart, confirming or opening the order page.
     */
    private TextView tvBuyNumber;
    private ImageView ivPopClose;
    private ImageView ivMinus;
    private SimpleDraweeView ivSkuPic;
    private RelativeLayout rlPopupBuy;
    private View maskView;
    /**
     * A new popup is created on every showSkuPopup call, and this field keeps the latest one for
     * onClick, showSuccessMessage and onBuyGoodsSuccess to dismiss. It is null only before the
     * first open, and showSkuPopup uses that to seed singlePrice once for group-buy items.
     */
    private PopupWindow skuPopup;
    /**
     * Both countdown methods share this handler, together with countdownRunnable and
     * remainingTime, so only one countdown ticks at a time. Each new countdown removes the old
     * runnable first. Setting the handler to null in exitPage stops further reposts, because the
     * runnable checks it before posting again.
     */
    private Handler countdownHandler;
    @BindView(R.id.Line)
    LinearLayout Line;
    /**
     * Starts as endTime minus the server's current time from the detail response, and drops by one
     * on each one-second tick of the active countdown.
     */
    private long remainingTime;
    private PartakeTeamAdapter partakeTeamAdapter;
    /**
     * Group id passed to the order page as headTheId. Tapping a team in the partake list sets it,
     * and it is cleared to empty when the buy flow opens the popup after the invite check.
     */
    private String teamId;
    /**
     * Scroll distance in pixels over which the title bar fades in, 128dp converted in initData. It
     * must be set before initScrollTitle installs the listener that divides by it. The tab scroll
     * targets also subtract it.
     */
    private double titleHeight;
    private RecommendGoodsAdapter recommendAdapter;
    private String couponHistoryId;
    private String couponId;
    private String platformId;
    private BannerViewHolder bannerViewHolder;
    /**
     * Live-room record. It is read as the Parcelable extra small_Live in initData, or parsed by
     * Gson from the liveBroadcast JSON string in initScrollTitle and showGoodsDetail.
     */
    private MyLiveListBean.RecordsBean liveRecord;
    private boolean isLiveStart;
    @BindView(R.id.animator_linearLayout)
    LinearLayout animator_linearLayout;
    /**
     * Collected flag copied from the last loaded detail. It sets the collect checkbox on every
     * showGoodsDetail pass.
     */
    boolean isCollected;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.base)
    RelativeLayout base;
    @BindView(R.id.bj_recycler)
    RecyclerView bjRecycler;
    @BindView(R.id.bt_add_shopcard)
    LinearLayout btAddShopcard;
    @BindView(R.id.bt_buy)
    LinearLayout btBuy;
    /**
     * Reward amount string from the coupon info. It is parsed as a double, and only a value above
     * zero shows the rlXfdkq row and the discount section.
     */
    private String dkMoney;
    /**
     * Exclusive coupon amount string. Like dkMoney, only a positive parsed value reveals its row,
     * here rlYg.
     */
    private String ygMoney;
    @BindView(R.id.detail_back)
    ImageView detailBack;
    @BindView(R.id.detail_more)
    ImageView detailMore;
    @BindView(R.id.detail_share)
    ImageView detailShare;
    @BindView(R.id.details_videoView)
    JCVideoPlayerStandard detailsVideoView;
    /**
     * Coupon amount string. A positive value shows rlKyyhq with the amount followed by the yuan
     * suffix.
     */
    private String yhMoney;
    private String goodsId;
    /**
     * Detail images handed to DetailsPicsAdapter by initDetailPics.
     */
    private List<GoodsDetailBean.ProductBean.DetailsPicsBean> detailPics;
    @BindView(R.id.factory_recycler)
    RecyclerView factoryRecycler;
    /**
     * Last detail returned by the presenter. Most methods dereference it without a null check, so
     * they depend on showGoodsDetail having run at least once.
     */
    private GoodsDetailBean detailBean;
    /**
     * SKU id kept as a string. It is first set from the default SKU, then replaced by each
     * showChooseOptions reply. onBuyGoodsSuccess parses it to an int, so it must hold digits by
     * then.
     */
    private String skuId;
    private String liveBroadcast;
    /**
     * Selected attribute values joined with commas in group order, for example "Red,L". It is
     * handed to GoodsSpecAdapter and sent as attrValues whenever the matching SKU is requested.
     */
    private String selectedAttrs;
    /**
     * Result of the invite-code check in showXyYqm. False makes the user enter a code before the
     * buy popup opens.
     */
    private boolean inviteStatus;
    @BindView(R.id.img_RecyclerView)
    RecyclerView img_RecyclerView;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.iv_coupon_right)
    ImageView ivCouponRight;
    @BindView(R.id.iv_coupon_right2)
    ImageView ivCouponRight2;
    @BindView(R.id.iv_feature)
    ImageView ivFeature;
    @BindView(R.id.iv_largescreen)
    ImageView ivLargescreen;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_store_header)
    ImageView ivStoreHeader;
    @BindView(R.id.iv_ts_type)
    ImageView ivTsType;
    @BindView(R.id.iv_tuijian)
    ImageView ivTuijian;
    /**
     * Price shown in the popup and on the share card. For product types 1 and 2 it starts as the
     * default SKU's promotion price, otherwise as the regular SKU price.
     */
    private String skuPrice;
    private AlertDialog inviteDialog;
    /**
     * Stock kept as a string and parsed with Integer.parseInt before every stock check and
     * quantity clamp.
     */
    private String skuCount;
    /**
     * Image of the current SKU, shown through the popup's SimpleDraweeView.
     */
    private String skuPic;
    @BindView(R.id.live_layout)
    FrameLayout liveLayout;
    @BindView(R.id.ll_bottom_buy)
    LinearLayout llBottomBuy;
    @BindView(R.id.ll_bottom_shop)
    LinearLayout llBottomShop;
    @BindView(R.id.ll_compare)
    LinearLayout llCompare;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_factory)
    RelativeLayout llFactory;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_partake)
    LinearLayout llPartake;
    @BindView(R.id.ll_pj)
    LinearLayout llPj;
    @BindView(R.id.ll_ts_title)
    LinearLayout llTsTitle;
    @BindView(R.id.ll_xg)
    LinearLayout llXg;
    @BindView(R.id.ll_zp_jl)
    LinearLayout llZpJl;
    /**
     * Gift text of the product or the selected SKU, shown on the page and in the popup.
     */
    private String giftMsg;
    private Runnable countdownRunnable;
    @BindView(R.id.iv_goods_scrolltop)
    ImageView mIvGoodsScrolltop;
    @BindView(R.id.tv_yuq_title)
    TextView mTvYuqTitle;
    @BindView(R.id.mj_hours)
    TextView mjHours;
    @BindView(R.id.mj_minutes)
    TextView mjMinutes;
    @BindView(R.id.mj_seconds)
    TextView mjSeconds;
    @BindView(R.id.mj_tv_good_money)
    TextView mjTvGoodMoney;
    @BindView(R.id.mj_yj)
    TextView mjYj;
    /**
     * Reward text of the product or the selected SKU. Together with giftMsg it decides whether the
     * llZpJl row is visible.
     */
    private String rewardsMsg;
    @BindView(R.id.nested_scrolls)
    NestedScrollView nestedScrolls;
    @BindView(R.id.no_network)
    RelativeLayout noNetwork;
    /**
     * Regular single-buy price for group-buy items. The popup shows it instead of skuPrice when
     * the product type is 2 and the popup mode is 1.
     */
    private String singlePrice;
    @BindView(R.id.pj_recycler)
    RecyclerView pjRecycler;
    @BindView(R.id.pt_recycler)
    RecyclerView ptRecycler;
    /**
     * Id of the chosen delivery address. A non-empty value lets updateLocation fill the address
     * label, and the value is sent with buy requests and to the order page.
     */
    private String addrUuid;
    private String province;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_baozhang)
    RelativeLayout rlBaozhang;
    @BindView(com.jalrirex.kxx.R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_compare)
    RelativeLayout rlCompare;
    @BindView(R.id.rl_kyyhq)
    RelativeLayout rlKyyhq;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_mj)
    RelativeLayout rlMj;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_money_child)
    RelativeLayout rlMoneyChild;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.rl_the_rules)
    RelativeLayout rlTheRules;
    @BindView(com.jalrirex.kxx.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_top_pj)
    RelativeLayout rlTopPj;
    @BindView(R.id.rl_top_sp)
    RelativeLayout rlTopSp;
    @BindView(R.id.rl_top_tj)
    RelativeLayout rlTopTj;
    @BindView(R.id.rl_top_xq)
    RelativeLayout rlTopXq;
    @BindView(R.id.rl_xfdkq)
    RelativeLayout rlXfdkq;
    @BindView(R.id.rl_yg)
    RelativeLayout rlYg;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;
    private String city;
    @BindView(R.id.smalllive_relative)
    RelativeLayout smallliveRelative;
    private String region;
    @BindView(R.id.tag_recycler)
    RecyclerView tagRecycler;
    @BindView(R.id.tj_recycler)
    RecyclerView tjRecycler;
    @BindView(R.id.ts_rl_tiltle)
    RelativeLayout tsRlTiltle;
    @BindView(R.id.ts_tv_gift)
    TextView tsTvGift;
    @BindView(R.id.ts_tv_good_money)
    TextView tsTvGoodMoney;
    @BindView(R.id.ts_tv_good_rewarding)
    TextView tsTvGoodRewarding;
    @BindView(R.id.ts_tv_money)
    TextView tsTvMoney;
    @BindView(R.id.ts_tv_ms_time)
    TextView tsTvMsTime;
    @BindView(R.id.tv1)
    TextView currencySign;
    @BindView(R.id.tv2)
    TextView exclusiveCouponLabel;
    @BindView(R.id.tv_bj_save)
    TextView tvBjSave;
    @BindView(R.id.tv_bottom_buy_money)
    TextView tvBottomBuyMoney;
    @BindView(R.id.tv_bottom_buy_text)
    TextView tvBottomBuyText;
    @BindView(R.id.tv_bottom_shop_money)
    TextView tvBottomShopMoney;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_dikou)
    TextView tvDikou;
    @BindView(R.id.tv_focus_on_num)
    TextView tvFocusOnNum;
    @BindView(R.id.tv_good_money)
    TextView tvGoodMoney;
    @BindView(R.id.tv_goods_des)
    TextView tvGoodsDes;
    @BindView(R.id.tv_goods_service)
    TextView tvGoodsService;
    @BindView(R.id.tv_is_shelves)
    TextView tvIsShelves;
    @BindView(R.id.tv_jrgwc)
    TextView tvJrgwc;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_new_logo)
    TextView tvNewLogo;
    @BindView(R.id.tv_partake_count)
    TextView tvPartakeCount;
    @BindView(R.id.tv_pj_look_all)
    TextView tvPjLookAll;
    @BindView(R.id.tv_pj_number)
    TextView tvPjNumber;
    @BindView(R.id.tv_remind_num)
    TextView tvRemindNum;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_shop_card)
    ImageView tvShopCard;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_tag1)
    TextView tvStoreTag1;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_pj)
    TextView tvTopPj;
    @BindView(R.id.tv_top_sp)
    TextView tvTopSp;
    @BindView(R.id.tv_top_tj)
    TextView tvTopTj;
    @BindView(R.id.tv_top_xq)
    TextView tvTopXq;
    @BindView(R.id.tv_twxq)
    TextView tvTwxq;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.tv_youhui1)
    TextView tvYouhui1;
    @BindView(R.id.tv_yvgu)
    TextView tvYvgu;
    @BindView(R.id.tv_48_hous)
    TextView tv_48_hous;
    @BindView(R.id.tv_7_day)
    TextView tv_7_day;
    @BindView(R.id.tv_kyq_xj)
    TextView tv_kyq_xj;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    private String detailAddress;
    @BindView(R.id.view_top_pj)
    View viewTopPj;
    @BindView(R.id.view_top_sp)
    View viewTopSp;
    @BindView(R.id.view_top_tj)
    View viewTopTj;
    @BindView(R.id.view_top_xq)
    View viewTopXq;
    private TextView tvPopPrice;
    @BindView(R.id.xq_collect_checkBox)
    CheckBox xq_collect_checkBox;
    private TextView tvPopRewards;
    @BindView(R.id.yh_recylcer)
    RecyclerView yhRecylcer;
    private TextView tvPopStock;
    @BindView(R.id.zb_z)
    RelativeLayout zb_z;
    @BindView(R.id.zh_layout)
    LinearLayout zh_layout;
    @BindView(R.id.zh_pic)
    TextView zh_pic;
    /**
     * Quantity selected in the SKU popup, starting at 1. The plus and minus handlers change it,
     * and updateSkuInfo writes it into tvBuyNumber.
     */
    private int buyNumber = 1;
    /**
     * Only toggles the service arrow between its open and closed images.
     */
    private boolean isExpanded = false;
    /**
     * Next recommendation page to request. It starts at 2 because the first page comes inside the
     * detail response, and showRecommendedGoods increments it after each append.
     */
    private int pageNum = 2;
    protected Context context = null;
    protected Handler handler = null;
    private Animation alphaAnimation = null;
    // 从直播进入时为 0
    private int enterType = 1;
    /**
     * Time of the last accepted add or confirm tap in the popup. Taps within 1000 ms of it are
     * dropped.
     */
    private long lastClickTime = 0L;

    // 拼团删除监听
    public ItemRemoveListener remove_listener = new ItemRemoveListener() {
        @Override
        public void remove(int position) {
            Map<String, Object> detail = new HashMap<>();
            detail.put("id", goodsId);
            mPresenter.loadGoodsDetail(detail);
        }
    };

    /**
     * Starts the title bar, title text and all four tab labels and underlines fully transparent. A
     * scroll listener then fades them in over the first titleHeight pixels. Past that distance it
     * highlights the tab of the section that has been reached. Finally it sets the live badge
     * visibility from the entry type.
     */
    private void initScrollTitle() {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        // mutate() gives this view its own drawable state, so changing the alpha does not spread
        // to other views that share the same background resource.
        rlTitle.getBackground().mutate().setAlpha(0);
        tvTopSp.setTextColor(Color.argb(0, 0xef, 92, 53));
        viewTopSp.getBackground().mutate().setAlpha(0);

        tvTopPj.setTextColor(Color.argb(0, 0, 0, 0));
        viewTopPj.getBackground().mutate().setAlpha(0);

        tvTopXq.setTextColor(Color.argb(0, 0, 0, 0));
        viewTopXq.getBackground().mutate().setAlpha(0);

        tvTopTj.setTextColor(Color.argb(0, 0, 0, 0));
        viewTopTj.getBackground().mutate().setAlpha(0);

        tvTopSp.setTextColor(Color.argb(0, 0xef, 92, 53));


        nestedScrolls.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int dy = Math.abs(scrollY);
                // Alpha grows in a straight line with scroll distance. With titleHeight 384 px
                // (128dp at density 3) and dy 192, change is about 0.664 and alpha is 127. Alpha
                // is only applied in the branch where dy is at most titleHeight, so it stays
                // within 0 to 255.
                double change = 255 / titleHeight;

                int alpha = (int) (change * dy);
                // Once the bar is fully opaque, the dark back and cart icons stay in place, and
                // only the section highlighting changes.
                if (dy > titleHeight) {
                    detailBack.setBackgroundResource(R.mipmap.ic_good_back_3);

                    tvShopCard.setBackgroundResource(R.mipmap.ic_good_details_cat3);

                    StatusBarUtils.setStatusBarDarkMode(GoodsDetailsActivity.this, true);
                    tvTitle.setTextColor(Color.argb(255, 45, 45, 45));
                    rlTitle.getBackground().mutate().setAlpha(255);

                    // Each threshold is the section view's top minus the title height, less 10 px.
                    // A tab therefore lights up just before its section slides under the bar.
                    int detailsTop = (int) (tvTwxq.getTop() - titleHeight) - 10;
                    int recommendTop = (int) (ivTuijian.getTop() - titleHeight) - 10;

                    int evaluationTop = (int) (llPj.getTop() - titleHeight) - 10;


                    // The first threshold reached wins. The checks go from the recommendation
                    // threshold to details to evaluation, and if none is reached the product tab
                    // is highlighted.
                    if (dy >= recommendTop) {
                        tvTopSp.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopSp.getBackground().mutate().setAlpha(0);

                        tvTopPj.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopPj.getBackground().mutate().setAlpha(0);

                        tvTopTj.setTextColor(Color.argb(255, 0xef, 92, 53));
                        viewTopTj.getBackground().mutate().setAlpha(255);

                        tvTopXq.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopXq.getBackground().mutate().setAlpha(0);
                    } else if (dy >= detailsTop) {
                        tvTopXq.setTextColor(Color.argb(255, 0xef, 92, 53));
                        viewTopXq.getBackground().mutate().setAlpha(255);

                        tvTopPj.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopPj.getBackground().mutate().setAlpha(0);

                        tvTopSp.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopSp.getBackground().mutate().setAlpha(0);

                        tvTopTj.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopTj.getBackground().mutate().setAlpha(0);
                    } else if (dy >= evaluationTop) {
                        tvTopSp.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopSp.getBackground().mutate().setAlpha(0);

                        tvTopPj.setTextColor(Color.argb(255, 0xef, 92, 53));
                        viewTopPj.getBackground().mutate().setAlpha(255);

                        tvTopXq.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopXq.getBackground().mutate().setAlpha(0);

                        tvTopTj.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopTj.getBackground().mutate().setAlpha(0);
                    } else {
                        tvTopSp.setTextColor(Color.argb(255, 0xef, 92, 53));
                        viewTopSp.getBackground().mutate().setAlpha(255);

                        tvTopPj.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopPj.getBackground().mutate().setAlpha(0);

                        tvTopXq.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopXq.getBackground().mutate().setAlpha(0);

                        tvTopTj.setTextColor(Color.argb(255, 0, 0, 0));
                        viewTopTj.getBackground().mutate().setAlpha(0);
                    }

                } else {
                    // At the midpoint, 122 (about 184 px of scroll in the 384 px example), the
                    // light icons over the banner are swapped for the dark ones and the status bar
                    // switches to dark mode. Below it the light icons stay.
                    if (alpha > 122) {
                        detailBack.setBackgroundResource(R.mipmap.ic_good_back_3);

                        tvShopCard.setBackgroundResource(R.mipmap.ic_good_details_cat3);
                        detailBack.setAlpha(alpha);
                        tvShopCard.setAlpha(alpha);
                        StatusBarUtils.setStatusBarDarkMode(GoodsDetailsActivity.this, true);
                    } else {
                        detailBack.setBackgroundResource(R.mipmap.ic_good_detail_back);

                        tvShopCard.setBackgroundResource(R.mipmap.ic_good_detail_shopcat);
                        detailBack.setAlpha(255 - alpha);
                        tvShopCard.setAlpha(255 - alpha);
                        StatusBarUtils.setStatusBarDarkMode(GoodsDetailsActivity.this, false);
                    }
                    // The product tab is the only tab whose underline fades in during this phase.
                    // The other underlines stay hidden until a section threshold selects them.
                    tvTopSp.setTextColor(Color.argb(alpha, 0xef, 92, 53));
                    viewTopSp.getBackground().mutate().setAlpha(alpha);

                    tvTopPj.setTextColor(Color.argb(alpha, 0, 0, 0));
                    viewTopPj.getBackground().mutate().setAlpha(0);

                    tvTopXq.setTextColor(Color.argb(alpha, 0, 0, 0));
                    viewTopXq.getBackground().mutate().setAlpha(0);

                    tvTopTj.setTextColor(Color.argb(alpha, 0, 0, 0));
                    viewTopTj.getBackground().mutate().setAlpha(0);

                    tvTitle.setTextColor(Color.argb(alpha, 45, 45, 45));
                    rlTitle.getBackground().mutate().setAlpha(alpha);
                }
                base.setBackgroundResource(R.color.detail_base_bg);
            }
        });

        // On normal entry (enterType 1) the live badge shows only when a liveBroadcast JSON string
        // arrived with the intent, and that string is parsed into liveRecord. On entry from a live
        // room the badge is always shown.
        if (enterType == 1) {
            zb_z.setVisibility(View.GONE);
            if (TextUtils.isEmpty(liveBroadcast)) {
                zb_z.setVisibility(View.GONE);
            } else {
                zb_z.setVisibility(View.VISIBLE);

                liveRecord = (new Gson()).fromJson(liveBroadcast, MyLiveListBean.RecordsBean.class);
            }
        } else {
            zb_z.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lays out the coupon's product tags as a horizontal strip with one item_string_tag view per
     * label. A new adapter is created on each detail load.
     */
    private void initTagList(List<String> label_list_tag) {
        tagRecycler.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this,
            LinearLayoutManager.HORIZONTAL, false));
        tagRecycler.setHasFixedSize(false);

        StringAdapter m = new StringAdapter(R.layout.item_string_tag, label_list_tag);

        tagRecycler.setAdapter(m);
    }

    /**
     * Sets up a two-column staggered grid for recommended goods. Tapping an item opens another
     * instance of this activity for that item's id, so detail pages stack on each other.
     */
    private void initRecommendList() {
        tjRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        tjRecycler.getLayoutManager().setAutoMeasureEnabled(false);
        tjRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        tjRecycler.setHasFixedSize(false);
        // 适配器赋值
        recommendAdapter = new RecommendGoodsAdapter();
        tjRecycler.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id_un_like = recommendAdapter.getData().get(position).getId();
                Intent intent = new Intent(GoodsDetailsActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("id", id_un_like);
                startActivity(intent);
            }
        });
    }

    /**
     * Lists the decrement tiers from the coupon info vertically. showGoodsDetail calls it only
     * when the list is non-null.
     */
    private void initDecrementList(List<GoodsDetailBean.ProductBean.CouponInfo.DecrementListBean> decrementListBeans) {
        yhRecylcer.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this,
            LinearLayoutManager.VERTICAL, false));
        yhRecylcer.setHasFixedSize(false);
        CouponDecrementAdapter m = new CouponDecrementAdapter(R.layout.item_coupon_decrement, decrementListBeans);
        yhRecylcer.setAdapter(m);
    }

    /**
     * Shows the time left split into separate hours, minutes and seconds views. The first tick
     * runs at once, so the display starts one unit below endTime minus systemtime, and later ticks
     * repost every 1000 ms while time remains. If the formatted text has only two colon-separated
     * parts, such as 05:30, hours shows 00, minutes 05 and seconds 30.
     */
    private void startDecrementCountdown(final TextView tv_hours, final TextView tv_minutes, final TextView tv_seconds,
                                         long systemtime, final long endTime) {
        // Removing the pending runnable before replacing the handler keeps an earlier countdown
        // from also ticking down the shared remainingTime.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        countdownHandler = new Handler();
        // A zero or negative difference skips the loop and shows all zeros.
        remainingTime = endTime - systemtime;
        if (remainingTime > 0) {
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    remainingTime--;
                    if (remainingTime > 0) {
                        String long_to_time = TimeFormatter.formatDuration(remainingTime);
                        String[] a = long_to_time.split(":");
                        if (a.length < 3) {
                            tv_hours.setText("00");
                            tv_minutes.setText(a[0]);
                            tv_seconds.setText(a[1]);
                        } else {
                            tv_hours.setText(a[0]);
                            tv_minutes.setText(a[1]);
                            tv_seconds.setText(a[2]);
                        }

                        // 每秒执行一次
                        if (countdownHandler != null) {
                            countdownHandler.postDelayed(this, 1000);
                        }
                    } else {
                        tv_hours.setText("00");
                        tv_minutes.setText("00");
                        tv_seconds.setText("00");
                    }
                }
            };

            // Calling run directly paints the first value now instead of after a one-second delay.
            countdownRunnable.run();
        } else {
            tv_hours.setText("00");
            tv_minutes.setText("00");
            tv_seconds.setText("00");
        }
    }

    /**
     * A publishStatus of 0 shows the off-shelf label, makes both bottom buttons unclickable and
     * greys the cart label. Any other value restores them. showGoodsDetail calls it last, so it
     * overrides earlier button styling.
     */
    private void updateShelfState() {
        if (detailBean != null && detailBean.getProduct() != null) {
            if (detailBean.getProduct().getPublishStatus() == 0) {
                tvIsShelves.setVisibility(View.VISIBLE);

                btAddShopcard.setClickable(false);
                btBuy.setClickable(false);

                btAddShopcard.setBackgroundResource(R.drawable.bg_add_cart_disabled);

                tvJrgwc.setTextColor(Color.parseColor("#999999"));
                tvBottomBuyText.setTextColor(Color.parseColor("#FF9D6D"));
            } else {
                tvIsShelves.setVisibility(View.GONE);

                btAddShopcard.setClickable(true);
                btBuy.setClickable(true);

                btAddShopcard.setBackgroundResource(R.drawable.bg_add_cart_enabled);

                tvJrgwc.setTextColor(Color.parseColor("#EF5C35"));
                tvBottomBuyText.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * The evaluation block and its top tab show only when the evaluation list is non-empty. Then
     * the count goes into the heading and the list is built. A missing product, missing info or
     * empty list hides both.
     */
    private void updateEvaluationSection() {
        if (detailBean == null || detailBean.getProduct() == null || detailBean.getProduct().getEvaluationInfo() == null) {
            llPj.setVisibility(View.GONE);
            rlTopPj.setVisibility(View.GONE);
        } else if (detailBean.getProduct().getEvaluationInfo().getEvaluationList() != null
            && detailBean.getProduct().getEvaluationInfo().getEvaluationList().size() > 0) {
            rlTopPj.setVisibility(View.VISIBLE);
            tvPjNumber.setText("商品评价（" + detailBean.getProduct().getEvaluationInfo().getCount() + "）");
            initEvaluationList();
        } else {
            llPj.setVisibility(View.GONE);
            rlTopPj.setVisibility(View.GONE);
        }
    }


    /**
     * A stored invitation code is required to share. With one, the share popup gets a link
     * carrying that code and this goods id. Without one, the login page opens instead.
     */
    private void shareGoods(View view) {
        String invitationCode = SpUtils.getDefault().getString("invitationCode");
        String shareStr = "https://shop.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault().getString("invitationCode") +
            "&details=" + goodsId;
        String content = detailBean.getProduct().getDescription();

        if (!TextUtils.isEmpty(invitationCode)) {
            showSharePopup(GoodsDetailsActivity.this, view, content,
                "在乐享购买它超实在，更能获赠品", shareStr, "path");
            return;
        }
        Intent intent = new Intent(GoodsDetailsActivity.this, OneKeyLoginActivity.class);
        startActivity(intent);
    }

    /**
     * Writes the stored address into the label only while the label is empty. An address picked in
     * onActivityResult, which writes the label directly, is therefore not replaced when the SKU
     * popup closes. With no detail or no addrUuid the row is hidden.
     */
    private void updateLocation() {
        if (null != detailBean && !TextUtils.isEmpty(addrUuid)) {
            if (TextUtils.isEmpty(tvLocation.getText().toString().trim())) {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(province + city + region + detailAddress);
            }
        } else {
            tvLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a stored token; without one it opens login and finishes this page. Mode 0 shows the
     * add-to-cart and buy-now buttons, and any other mode shows one confirm button. Each call
     * inflates a new layout, rebinds the popup field views, fills them from the current SKU
     * fields, and asks the presenter for the SKU matching selectedAttrs. That reply arrives in
     * showChooseOptions.
     */
    private void showSkuPopup(final int mark) {
        String token = SpUtils.getDefault().getString("TOKEN");
        if (!TextUtils.isEmpty(token)) {
            final View v = LayoutInflater.from(this).inflate(R.layout.popup_goods_sku, null);
            ivPopClose = v.findViewById(R.id.lji_close);
            tvPopPrice = v.findViewById(R.id.pop_shopp_prices);
            tvPopRewards = v.findViewById(R.id.pop_tv_rewards);
            tvPopStock = v.findViewById(R.id.pop_shopp_repers);
            tvPopGift = v.findViewById(R.id.tv_pop_presented);
            tvBuyNumber = v.findViewById(R.id.pop_numbers);
            ivSkuPic = v.findViewById(R.id.pop_shopp_icons);
            maskView = v.findViewById(R.id.tag_v);
            final ImageView ivAdd = v.findViewById(R.id.pop_addss);
            ivMinus = v.findViewById(R.id.pop_minuss);
            rlPopupBuy = v.findViewById(R.id.rl_base);
            final TextView btAddCar = v.findViewById(R.id.pop_tv_add_shop);
            final TextView btPopBuy = v.findViewById(R.id.pop_tv_buy);
            final TextView btSure = v.findViewById(R.id.pop_tv_commit);
            final LinearLayout btlayout = v.findViewById(R.id.ll_buy);

            if (mark == 0) {
                btlayout.setVisibility(View.VISIBLE);
                btSure.setVisibility(View.GONE);
                btAddCar.setOnClickListener(GoodsDetailsActivity.this);
                btPopBuy.setOnClickListener(GoodsDetailsActivity.this);
            } else {
                // For group-buy items, singlePrice is seeded from the product price only the first
                // time a popup opens. Later opens keep whatever showChooseOptions stored.
                if (detailBean.getProduct().getProductType() == 2) {
                    if (skuPopup == null) {
                        singlePrice = detailBean.getProduct().getPrice();
                    }
                }
                btlayout.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                btSure.setOnClickListener(this);
            }
            // Fills the popup from the current fields so it is not blank while the SKU request
            // runs. showChooseOptions calls updateSkuInfo again with the reply.
            updateSkuInfo(mark);

            // Close icon, mask, quantity buttons and the popup base all route to onClick. There
            // the close icon and the mask dismiss the popup.
            ivPopClose.setOnClickListener(this);
            ivAdd.setOnClickListener(this);
            ivMinus.setOnClickListener(this);
            maskView.setOnClickListener(this);
            rlPopupBuy.setOnClickListener(this);

            tvBuyNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The minus icon shows its active image only while the quantity is above one.
                    if (Integer.parseInt(tvBuyNumber.getText().toString().trim()) > 1) {
                        ivMinus.setBackgroundResource(R.mipmap.ic_mius2);
                    } else {
                        ivMinus.setBackgroundResource(R.mipmap.minus_icon);
                    }
                }
            });

            RecyclerView r = v.findViewById(R.id.pop_choose_rlvs);
            r.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives detailBean itself, so the select flags set below are the same
            // ones it reads when drawing labels.
            final GoodsSpecAdapter m = new GoodsSpecAdapter(this, detailBean, selectedAttrs);
            r.setAdapter(m);
            m.setSelectListener(new GoodsSpecAdapter.SpecSelectListener() {
                @Override
                public void onItemSelected(View parent, int position, LabelsView label, List<String> data, int mLabels) {

                    // Keeps one choice per group: only the tapped position in group mLabels stays
                    // selected, and every other value in that group is cleared.
                    for (int i = 0; i < detailBean.getValueVOList().get(mLabels).getAttrValuesVOList().size(); i++) {

                        if (i == position) {

                            detailBean.getValueVOList().get(mLabels).getAttrValuesVOList().get(i).setSelect(true);

                        } else {

                            detailBean.getValueVOList().get(mLabels).getAttrValuesVOList().get(i).setSelect(false);
                        }
                    }

                    // Rebuilt from scratch across all groups in order, with one value per group
                    // that has a selection. Red selected in group 0 and L in group 1 give "Red,L".
                    selectedAttrs = "";
                    for (int i = 0; i < detailBean.getValueVOList().size(); i++) {
                        for (int k = 0; k < detailBean.getValueVOList().get(i).getAttrValuesVOList().size(); k++) {
                            if (detailBean.getValueVOList().get(i).getAttrValuesVOList().get(k).isSelect()) {
                                if (TextUtils.isEmpty(selectedAttrs)) {

                                    selectedAttrs = detailBean.getValueVOList().get(i).getAttrValuesVOList().get(k).getAttrValue();

                                } else {

                                    selectedAttrs = selectedAttrs + "," + detailBean.getValueVOList().get(i).getAttrValuesVOList().get(k).getAttrValue();
                                }
                            }
                        }
                    }
                    //选中的规格信息
                    Map<String, Object> skuInfo = new HashMap<>();
                    skuInfo.put("productId", String.valueOf(detailBean.getProduct().getId()));
                    skuInfo.put("attrValues", selectedAttrs);
                    // The status entry is always sent for flash-sale items, sent for group-buy
                    // items only in mode 0, and never sent for other types. The mode itself goes
                    // to the presenter as a separate argument.
                    if (detailBean.getProduct().getProductType() == 1) {
                        skuInfo.put("status", 1);
                    } else if (detailBean.getProduct().getProductType() == 2) {
                        if (mark == 0) {
                            skuInfo.put("status", 1);
                        }
                    }
                    mPresenter.loadChoices(skuInfo, mark);
                }
            });

            //设置宽度
            skuPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            //设置点击popupwindow外屏幕其它地方消失
            skuPopup.setOutsideTouchable(true);
            //设置弹出窗体的动画效果
            skuPopup.setAnimationStyle(R.style.popup_window_anim);
            //在底部显示 参数一跟随的view
            skuPopup.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
            //设置阴影
            setWindowAlpha(0.5f);

            //添加pop窗口关闭事件
            skuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                // Closing restores full window brightness and refreshes the selected-type and
                // address summaries, so choices made in the popup appear on the page.
                @Override
                public void onDismiss() {
                    //设置阴影
                    setWindowAlpha(1f);

                    updateSelectType();
                    //地址
                    updateLocation();
                }
            });
            //初始化sku
            Map<String, Object> firstStatus = new HashMap<>();
            // Sends the same request as the spec listener, but for the selection as it stands, so
            // the popup gets the server's price and stock for it as soon as it opens.
            firstStatus.put("productId", String.valueOf(detailBean.getProduct().getId()));
            firstStatus.put("attrValues", selectedAttrs);
            if (detailBean.getProduct().getProductType() == 1) {
                firstStatus.put("status", 1);
            } else if (detailBean.getProduct().getProductType() == 2) {
                if (mark == 0) {
                    firstStatus.put("status", 1);
                }
            }
            mPresenter.loadChoices(firstStatus, mark);
        } else {
            // Without a token this page is finished after opening login, unlike other login
            // redirects in this class, which keep the page.
            Intent intent = new Intent(GoodsDetailsActivity.this, OneKeyLoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the selected-type summary. "Red,L" with buyNumber 2 gives "Red,L，2件". When nothing is
     * selected, the text is the bare separator with a fixed count of 1.
     */
    private void updateSelectType() {
        if (TextUtils.isEmpty(selectedAttrs)) {
            tvSelectType.setText(selectedAttrs + "，1件");
        } else {
            tvSelectType.setText(selectedAttrs + "，" + buyNumber + "件");
        }
    }

    /**
     * Runs after the presenter's buyGoods call succeeds. It passes the SKU id as an int, the
     * quantity text, address, team and coupon to the order page, then closes the SKU popup.
     */
    @Override
    public void onBuyGoodsSuccess() {
        String number = tvBuyNumber.getText().toString().trim();

        Intent intent = new Intent(GoodsDetailsActivity.this, DetailCommitOrderActivity.class);
        intent.putExtra("skuId", Integer.parseInt(skuId));
        intent.putExtra("buyNumber", number);
        intent.putExtra("addrUuid", addrUuid);
        intent.putExtra("headTheId", teamId);
        intent.putExtra("couponId", couponId);
        startActivity(intent);
        skuPopup.dismiss();
    }

    /**
     * 显示详情信息
     */
    @Override
    public void showGoodsDetail(GoodsDetailBean data) {
        detailBean = data;
        isCollected = data.getProduct().getisCollectStatus();
        liveBroadcast = data.getProduct().getLiveBroadcast();
        liveRecord = (new Gson()).fromJson(liveBroadcast, MyLiveListBean.RecordsBean.class);
        if (TextUtils.isEmpty(liveBroadcast)) {
            zb_z.setVisibility(View.GONE);
        } else {
            zb_z.setVisibility(View.VISIBLE);

        }

        String exclusiveCouponAmount = data.getProduct().getExclusiveCouponAmount();

        // With no exclusive coupon (empty, or a value of zero or less), the struck-through
        // original price shows when showOriginal is 1. A positive amount shows the coupon badge
        // and hides the original price.
        if (TextUtils.isEmpty(exclusiveCouponAmount) || Double.parseDouble(exclusiveCouponAmount) <= 0) {
            zh_layout.setVisibility(View.GONE);
            if (data.getProduct().getShowOriginal() == 1) {
                tv_original_price.setVisibility(View.VISIBLE);
                // Sets the paint flags to strike-through plus anti-aliasing, replacing any flags
                // the paint had before.
                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
                tv_original_price.setText("  " + data.getProduct().getOriginalPrice() + "  ");
            } else {
                tv_original_price.setVisibility(View.GONE);
            }


        } else {
            zh_layout.setVisibility(View.VISIBLE);
            tv_original_price.setVisibility(View.GONE);
            zh_pic.setText(data.getProduct().getExclusiveCouponAmount());
        }

        if (TextUtils.isEmpty(data.getProduct().getShowProductEstimate())) {
            tv_kyq_xj.setVisibility(View.GONE);
        } else {
            tv_kyq_xj.setVisibility(View.VISIBLE);
            tv_kyq_xj.setText(data.getProduct().getShowProductEstimate());
        }

        xq_collect_checkBox.setChecked(isCollected);

        if (data.getProduct().getDetailsPics() != null) {
            detailPics = data.getProduct().getDetailsPics();
            Log.i("图片", "getDetailsSuccess: " + detailPics);
            if (detailPics != null | detailPics.size() != 0) {
                initDetailPics();
            }
        }

        // CompoundButton toggles its checked state before it calls this listener, so isChecked()
        // here is already the new state. Unchecked means the user just removed the item, and
        // cancelCollect is sent. Checked sends addCollect. The presenter's result callbacks
        // then set the final box state.
        xq_collect_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = SpUtils.getDefault().getString("TOKEN");
                if (!TextUtils.isEmpty(token)) {
                    if (!xq_collect_checkBox.isChecked()) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("productId", goodsId);
                        mPresenter.cancelCollect(params);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("productId", goodsId);
                        mPresenter.addCollect(params);
                    }
                } else {
                    Intent intent = new Intent(GoodsDetailsActivity.this, OneKeyLoginActivity.class);
                    startActivity(intent);
                }


            }
        });

        // isDecrement 1 is checked first and wins over the product type. Next come type 1 (flash
        // sale), type 2 (group buy) and the ordinary layout. Only the group-buy layout shows both
        // bottom price buttons, labels the main one for opening a group, fills the partake list
        // and seeds singlePrice from the product price.
        if (data.getProduct().getIsDecrement() == 1) {
            rlMoneyChild.setVisibility(View.GONE);
            rlMj.setVisibility(View.VISIBLE);
            tsRlTiltle.setVisibility(View.GONE);
            mjTvGoodMoney.setText(data.getProduct().getPriceRange());
            mjYj.setVisibility(View.GONE);
            llPartake.setVisibility(View.GONE);
            llBottomBuy.setVisibility(View.GONE);
            llBottomShop.setVisibility(View.GONE);
            tvBottomBuyText.setText("立即购买");

        } else if (data.getProduct().getProductType() == 1) { //秒杀商品
            //商品标签样式
            llTsTitle.setVisibility(View.VISIBLE);
            tsRlTiltle.setVisibility(View.VISIBLE);
            rlMoneyChild.setVisibility(View.GONE);
            ivTsType.setBackgroundResource(R.mipmap.iv_good_miaosha);
            tsTvMsTime.setVisibility(View.VISIBLE);
            tsTvGoodMoney.setText(data.getProduct().getPromotionPrice());
            tsTvMoney.setText("原价：¥" + data.getProduct().getPrice());
            llPartake.setVisibility(View.GONE);
            //底部按钮样式
            llBottomBuy.setVisibility(View.GONE);
            llBottomShop.setVisibility(View.GONE);
            tvBottomBuyText.setText("立即购买");
        } else if (data.getProduct().getProductType() == 2) {//拼团商品
            llTsTitle.setVisibility(View.VISIBLE);
            tsRlTiltle.setVisibility(View.VISIBLE);
            rlMoneyChild.setVisibility(View.GONE);
            ivTsType.setBackgroundResource(R.mipmap.iv_good_pintuan);
            tsTvMsTime.setVisibility(View.GONE);
            tsTvGoodMoney.setText(data.getProduct().getPromotionPrice());
            tsTvMoney.setText("单买价：¥" + data.getProduct().getPrice());
            llPartake.setVisibility(View.VISIBLE);
            tvPartakeCount.setText(data.getProduct().getProductPartak().getPartakeCount() + "");
            initPartakeList();
            llBottomBuy.setVisibility(View.VISIBLE);
            llBottomShop.setVisibility(View.VISIBLE);

            tvBottomBuyMoney.setText(data.getProduct().getPromotionPrice());
            tvBottomShopMoney.setText(data.getProduct().getPrice());
            tvBottomBuyText.setText("我要开团");
            singlePrice = data.getProduct().getPrice();

        } else {//普通商品
            llTsTitle.setVisibility(View.GONE);
            tsRlTiltle.setVisibility(View.GONE);
            rlMoneyChild.setVisibility(View.VISIBLE);
            llPartake.setVisibility(View.GONE);
            llBottomBuy.setVisibility(View.GONE);
            llBottomShop.setVisibility(View.GONE);
            tvBottomBuyText.setText("立即购买");
        }

        initBanner();

        tvGoodsDes.setText(data.getProduct().getDescription());
        tvGoodMoney.setText(data.getProduct().getPriceRange());
        List<GoodsDetailBean.ProductBean.SkuVOListBean> list = data.getProduct().getSkuVOList();
        //初始化 拼接字符串
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsDefault().equals("0")) {//选出默认的sku
                // 库存
                skuCount = list.get(i).getSkuCount();
                if (data.getProduct().getProductType() == 1 || data.getProduct().getProductType() == 2) {
                    skuPrice = list.get(i).getSkuPromotionPrice();
                } else {
                    skuPrice = list.get(i).getSkuPrice();
                }
                // 初始化 拼接 和sku状态
                for (int k = 0; k < list.get(i).getSkuAttrValueNames().size(); k++) {

                    // The first name starts the string and each later one is appended after a
                    // comma, giving the same shape the spec listener builds.
                    if (k == 0) {
                        selectedAttrs = list.get(i).getSkuAttrValueNames().get(0);
                        for (int f = 0; f < data.getValueVOList().get(0).getAttrValuesVOList().size(); f++) {
                            if (data.getValueVOList().get(0).getAttrValuesVOList().get(f).getAttrValue().equals(selectedAttrs)) {
                                data.getValueVOList().get(0).getAttrValuesVOList().get(f).setSelect(true);
                            } else {
                                data.getValueVOList().get(0).getAttrValuesVOList().get(f).setSelect(false);
                            }
                        }
                    } else {
                        selectedAttrs = selectedAttrs + "," + list.get(i).getSkuAttrValueNames().get(k);
                        for (int m = 0; m < data.getValueVOList().get(k).getAttrValuesVOList().size(); m++) {
                            if (data.getValueVOList().get(k).getAttrValuesVOList().get(m).getAttrValue().equals(list.get(i).getSkuAttrValueNames().get(k))) {
                                data.getValueVOList().get(k).getAttrValuesVOList().get(m).setSelect(true);
                            } else {
                                data.getValueVOList().get(k).getAttrValuesVOList().get(m).setSelect(false);
                            }
                        }
                    }
                }
                skuId = list.get(i).getSkuId();
                skuPic = list.get(i).getSkuPic();
            }
        }
        if (data.getProduct().getProductType() == 1) {
            if (Integer.parseInt(skuCount) > 0) {
                tsTvMsTime.setText("已秒光");
            }
        }

        // Refreshes the summary now that selectedAttrs holds the default SKU's values.
        updateSelectType();

        rewardsMsg = data.getProduct().getRewardsMsg();
        giftMsg = data.getProduct().getGiftMsg();
        if (TextUtils.isEmpty(rewardsMsg)) {
            tsTvGoodRewarding.setVisibility(View.GONE);
        } else {
            tsTvGoodRewarding.setVisibility(View.VISIBLE);
            tsTvGoodRewarding.setText(rewardsMsg);
        }
        if (TextUtils.isEmpty(giftMsg)) {
            tsTvGift.setVisibility(View.GONE);
        } else {
            tsTvGift.setVisibility(View.VISIBLE);
            tsTvGift.setText(giftMsg);
        }
        // The combined gift and reward row hides only when both texts are empty.
        if (TextUtils.isEmpty(rewardsMsg) && TextUtils.isEmpty(giftMsg)) {
            llZpJl.setVisibility(View.GONE);
        } else {
            llZpJl.setVisibility(View.VISIBLE);
        }
        // Only an address with a non-empty id replaces the stored address fields. Otherwise they
        // keep their previous values, for example those set in onActivityResult.
        if (data.getUmsMemberAddress() != null &&
            !TextUtils.isEmpty(data.getUmsMemberAddress().getAddrUuid())) {
            province = data.getUmsMemberAddress().getProvince();
            city = data.getUmsMemberAddress().getCity();
            region = data.getUmsMemberAddress().getRegion();
            detailAddress = data.getUmsMemberAddress().getDetailAddress();
            addrUuid = data.getUmsMemberAddress().getAddrUuid();
        }
        updateLocation();
        //秒杀倒计时
        long currentTime = data.getProduct().getCurrentTime();//当前时间
        long endTime = data.getProduct().getEndTime();//结束时间

        // Decrement items use the three-box countdown, flash-sale items use the single-line
        // countdown, and other items start none. An earlier countdown keeps its state until one of
        // these methods replaces it.
        if (data.getProduct().getIsDecrement() == 1) {
            startDecrementCountdown(mjHours, mjMinutes, mjSeconds, currentTime, endTime);
        } else {
            if (data.getProduct().getProductType() == 1) {
                startActivityCountdown(tsTvMsTime, currentTime, endTime);
            }
        }
        //显示优惠券标签
        List<GoodsDetailBean.ProductBean.CouponInfo.DecrementListBean> decrementListBeans = null;
        List<String> labelList = null;

        // Defaults to empty so the limit row hides if the block below fails before reading it.
        String purchaseLimits = "";
        // Any exception here, such as missing coupon info, skips the rest of the block. The local
        // lists stay null and purchaseLimits stays empty, so the sections below hide their rows.
        // The amount fields keep whatever they held before.
        try {
            couponId = data.getProduct().getCouponInfo().getCouponId();
            platformId = data.getProduct().getCouponInfo().getPlatformId();
            dkMoney = data.getProduct().getCouponInfo().getPromotionRewards();
            ygMoney = data.getProduct().getExclusiveCouponAmount();
            yhMoney = data.getProduct().getCouponInfo().getCouponAmount();

            purchaseLimits = data.getProduct().getCouponInfo().getPurchaseLimits();
            labelList = data.getProduct().getCouponInfo().getProductTag();
            decrementListBeans = data.getProduct().getCouponInfo().getDecrementList();

            int mNoReason = data.getProduct().getNoReason();
            int nhours_delivery = data.getProduct().getHoursDelivery();
            // The guarantee row hides when both flags are zero. Otherwise each promise whose flag
            // is zero is hidden on its own.
            if (mNoReason == 0 && nhours_delivery == 0) {
                rlBaozhang.setVisibility(View.GONE);
            } else {
                if (mNoReason == 0) {
                    tv_7_day.setVisibility(View.GONE);
                }
                if (nhours_delivery == 0) {
                    tv_48_hous.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (decrementListBeans != null) {
            initDecrementList(decrementListBeans);
        }
        if (labelList == null) {
            tagRecycler.setVisibility(View.GONE);
        } else {
            initTagList(labelList);
        }
        if (TextUtils.isEmpty(purchaseLimits)) {
            llXg.setVisibility(View.GONE);
        } else {
            TextViewUtils.setTextOrEmpty(tvXg, purchaseLimits);
        }
        // In Java, && binds tighter than ||, so each amount is tested as a pair: non-empty and
        // above zero. For example, with dkMoney "0", ygMoney "" and yhMoney "5", the third pair is
        // true and the discount section shows. With no amounts and no decrements but some tags,
        // the section shows with its first label made invisible.
        if (!TextUtils.isEmpty(dkMoney) && !(Double.parseDouble(dkMoney) <= 0) ||
            !TextUtils.isEmpty(ygMoney) && !(Double.parseDouble(ygMoney) <= 0) ||
            !TextUtils.isEmpty(yhMoney) && !(Double.parseDouble(yhMoney) <= 0) ||
            (decrementListBeans != null && decrementListBeans.size() >= 1)) {
            rlYouhui.setVisibility(View.VISIBLE);
        } else if (labelList != null && labelList.size() >= 1) {
            rlYouhui.setVisibility(View.VISIBLE);
            tvYouhui1.setVisibility(View.INVISIBLE);
        } else {
            rlYouhui.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(dkMoney) || Double.parseDouble(dkMoney) <= 0) {
            rlXfdkq.setVisibility(View.GONE);
        } else {
            rlXfdkq.setVisibility(View.VISIBLE);
            tvDikou.setText(dkMoney);
        }
        if (TextUtils.isEmpty(ygMoney) || Double.parseDouble(ygMoney) <= 0) {
            rlYg.setVisibility(View.GONE);
        } else {
            rlYg.setVisibility(View.VISIBLE);
            tvYvgu.setText(ygMoney);
        }
        if (TextUtils.isEmpty(yhMoney) || Double.parseDouble(yhMoney) <= 0) {
            rlKyyhq.setVisibility(View.GONE);
        } else {
            rlKyyhq.setVisibility(View.VISIBLE);
            tvCouponMoney.setText(yhMoney + "元");
        }
        //视频
        if (!TextUtils.isEmpty(data.getProduct().getDetailsVideo())) {
            detailsVideoView.setVisibility(View.VISIBLE);
            detailsVideoView.setFullScreenVisible(true);
            detailsVideoView.setUp(data.getProduct().getDetailsVideo(), 0, "");
            if (!TextUtils.isEmpty(data.getProduct().getDetailsVideoHead())) {
                Glide.with(this).load(data.getProduct().getDetailsVideoHead()).apply(new RequestOptions().transform(new CenterCrop())).into(detailsVideoView.thumbImageView);
            }
            detailsVideoView.setOnPlayclickListener(new JCVideoPlayerStandard.OnPlayclickListener() {
                @Override
                public void onclick() {
                }
            });
            detailsVideoView.setOnPlayFinishclickListener(new JCVideoPlayerStandard.OnPlayFinishclickListener() {
                @Override
                public void onFinishClick() {

                }
            });
        }
        // The factory section appears only when the product has devices. With factoryStatus set,
        // the camera list is requested and arrives in showCameraDevices. Without it, a static
        // feature image is shown.
        if (data.getProduct().isDeviceNos()) {
            if (data.getProduct().isFactoryStatus()) {
                llFactory.setVisibility(View.VISIBLE);
                factoryRecycler.setVisibility(View.VISIBLE);
                ivFeature.setVisibility(View.GONE);

                Map<String, Object> params1 = new HashMap<>();
                params1.put("id", goodsId);
                mPresenter.loadCameraDevices(params1);
            } else {
                llFactory.setVisibility(View.VISIBLE);
                ivFeature.setVisibility(View.VISIBLE);
                factoryRecycler.setVisibility(View.GONE);
            }
        }
        //对比
        if (data.getProduct().getCompareInfo() != null) {
            if (data.getProduct().getCompareInfo().getCompareList() != null) {
                mPresenter.bindCompareView(this, data.getProduct().getCompareInfo(), llCompare, tvBjSave, bjRecycler);
            } else {
                rlCompare.setVisibility(View.GONE);
            }
        } else {
            rlCompare.setVisibility(View.GONE);
        }
        //推荐商品
        updateRecommend();

        // Store data is wrapped in a try block, so missing merchant info stops the store block
        // part-way and the remaining store views keep their previous state.
        try {
            Glide.with(this).load(data.getProduct().getMerchantInfo().getMerchantPic()).into(ivStoreHeader);
            tvStoreName.setText(data.getProduct().getMerchantInfo().getStoreName());
            tvFocusOnNum.setText(data.getProduct().getMerchantInfo().getFollowers() + "人关注");

            //店铺标签
            if (data.getProduct().getMerchantInfo().getTagList() != null && data.getProduct().getMerchantInfo().getTagList().size() > 0) {
                if (data.getProduct().getMerchantInfo().getTagList().size() == 1) {
                    tvStoreTag1.setVisibility(View.VISIBLE);
                    tvStoreTag1.setText(data.getProduct().getMerchantInfo().getTagList().get(0));
                    tvStore.setVisibility(View.GONE);
                } else {
                    tvStoreTag1.setVisibility(View.VISIBLE);
                    tvStoreTag1.setText(data.getProduct().getMerchantInfo().getTagList().get(0));
                    tvStore.setVisibility(View.VISIBLE);
                    tvStore.setText(data.getProduct().getMerchantInfo().getTagList().get(1));
                }

            } else {
                tvStore.setVisibility(View.GONE);
                tvStoreTag1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //商品评价视图刷新；
        updateEvaluationSection();
        //上下架
        updateShelfState();
    }

    @Override
    public void showLoading() {
        // Skips the dialog while the refresh layout is refreshing or loading, because the layout
        // then shows its own progress indicator.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left running. Any exception falls back to
        // dismissing the dialog.
        try {
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else {
                LoadingDialogUtils.dismissLoadingDialog();
            }
        } catch (Exception e) {
            LoadingDialogUtils.dismissLoadingDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMessage(String error_message) {
        // Whatever the error text, the collect state and the checkbox are reset to not collected.
        detailBean.getProduct().setCollectStatus(false);
        xq_collect_checkBox.setChecked(false);
        ToastUtils.showShortToast(error_message);
    }

    @Override
    public void showTipMessage(String error_message) {
        // Marks the item as collected, then unchecks only the checkbox when the text equals the
        // collection-limit message. The model's collect status stays true in that case.
        detailBean.getProduct().setCollectStatus(true);
        xq_collect_checkBox.setChecked(true);
        ToastUtils.showShortToast(error_message);
        if (error_message.equals("收藏宝贝数量已达上限~")) {
            xq_collect_checkBox.setChecked(false);
        }
    }

    @Override
    public void showSuccessMessage(String count) {
        // Adds the added count to the cart badge. A badge of "3" and a count of "2" give "5". A
        // hidden badge is shown with the count itself. The Boolean.TRUE posted under the tag
        // addCard lets EventBus subscribers react to the cart change.
        ToastUtils.showShortToast("添加成功");
        skuPopup.dismiss();
        if (tvRemindNum.getVisibility() == View.VISIBLE) {
            int total = Integer.parseInt(tvRemindNum.getText().toString().trim()) + Integer.parseInt(count);
            tvRemindNum.setText("" + total);
        } else {
            tvRemindNum.setVisibility(View.VISIBLE);
            tvRemindNum.setText(count);
        }
        EventBus.getDefault().post(Boolean.TRUE, "addCard");
    }

    /**
     * Drives the one-line flash-sale countdown, sharing the handler, runnable and remaining time
     * with startDecrementCountdown. With time left, the parsed stock decides which text appears
     * and whether the one-second loop starts. The loop labels the time with formatDurationWithDays
     * until it reaches zero.
     */
    public void startActivityCountdown(final TextView tv_time, long systemtime, final long endTime) {
        // Clears any earlier countdown's pending tick so only this loop updates remainingTime.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        countdownHandler = new Handler();
        remainingTime = endTime - systemtime;

        if (remainingTime > 0) {

            if (Integer.parseInt(skuCount) > 0) {
                tv_time.setText("活动已结束");
                //启动循环任务
                countdownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        remainingTime--;
                        if (remainingTime > 0) {
                            tv_time.setText("距结束   " + TimeFormatter.formatDurationWithDays(remainingTime));

                            // 每秒执行一次
                            if (countdownHandler != null) {
                                countdownHandler.postDelayed(this, 1000);
                            }
                        } else {
                            tv_time.setText("活动已结束");
                        }
                    }
                };

                countdownRunnable.run();
            } else {
                tv_time.setText("已秒光");
            }

        } else {
            tv_time.setText("活动已结束");
        }
    }

    /**
     * Builds the share card with the description, skuPrice, the product picture and a 480 by 480
     * QR code of url. The copy button puts promotional text with the invitation code on the
     * clipboard. Each share button asks for storage permission, renders the card area share_rl to
     * a bitmap, saves it to a file, and shares that image through JShare, one to WeChat chats and
     * one to Moments. The activity stays dimmed until the popup closes.
     */
    @SuppressLint("InlinedApi")
    public void showSharePopup(final FragmentActivity activity, View parent, final String content, final String title, final String url, final String path) {
        // 获得popupwindow里面的界面
        LayoutInflater myInflater = LayoutInflater.from(activity);
        final View v = myInflater.inflate(R.layout.popup_goods_share, null);

        TextView l = v.findViewById(R.id.pop_share_cancel);
        TextView tvContent = v.findViewById(R.id.tv_name);
        TextView tvCopy = v.findViewById(R.id.pop_copylink);
        TextView tvPrice = v.findViewById(R.id.tv_money);
        tvContent.setText("" + detailBean.getProduct().getDescription());
        tvPrice.setText("" + skuPrice);
        ImageView pic = v.findViewById(R.id.iv_image);
        ImageView qrPic = v.findViewById(R.id.iv_image_qr);

        // 圆角
        RoundedCornersTransformation roundFrameLayout = new RoundedCornersTransformation(activity,
            ArmsUtils.dip2px(activity, 10.0F));
        // Only the two top corners are rounded, with a 10dp radius.
        roundFrameLayout.setRoundedCorners(true, true, false, false);
        // 加载图片
        Glide.with(activity).load(detailBean.getProduct().getPic()).apply(new RequestOptions().transform(new CenterCrop(),
            roundFrameLayout)).into(pic);
        // 加载二维码
        Bitmap bitmap = QrCodeUtils.encodeQrCode(url, 480, 480, "UTF-8", "M", "1", Color.BLACK,
            Color.WHITE);
        qrPic.setBackground(new BitmapDrawable(bitmap));

        final RelativeLayout share_rl = v.findViewById(R.id.rl_qr);
        TextView share_save = v.findViewById(R.id.pop_wechatfriend);
        TextView share_pyq = v.findViewById(R.id.pop_circlefriend);

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, "✅ 自购省钱 分享赚钱\n" +
                    "✅ 诚邀您加入【乐享购】\n" +
                    "✅ 全网大额优惠券（拼多多、淘宝、京东）\n\n更多惊喜请免费下载【乐享购】, 下载地址： https://a.app.qq.com/o/simple.jsp?pkgname=com.jalrirex.kxx"
                    + "\n邀请码：" + SpUtils.getDefault().getString("invitationCode")));
                ToastUtils.showShortToast("复制成功");
            }
        });

        share_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RxPermissions(activity)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //保存图片
                        if (aBoolean) {
                            // 先将视图转换为 Bitmap 位图，再根据该位图保存为图片，
                            String file = ImageFileUtils.saveCompressedBitmap(ViewBitmapUtils.createBitmap(share_rl), 100);
                            // A one-element array lets the callbacks clear the params from inside
                            // the anonymous class, since captured locals must be final.
                            final ShareParams[] shareParams = {
                                new ShareParams()
                            };
                            // Share type 2 is used for both image shares, with the saved file as
                            // the image path.
                            shareParams[0].setShareType(2);
                            //保存到媒体分类分享到微信
                            shareParams[0].setImagePath(file);
                            JShareInterface.share(Wechat.Name, shareParams[0], new PlatActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    Log.d("分享", "onComplete");
                                    hashMap.clear();
                                    shareParams[0] = null;
                                }

                                @Override
                                public void onError(Platform platform, int i, int i1, Throwable throwable) {
                                    Log.d("分享", "onError");
                                    shareParams[0] = null;
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    Log.d("分享", "onCancel");
                                    shareParams[0] = null;
                                }
                            });

                        } else {
                            ToastUtils.showShortToast("存储权限未打开，暂无法保存");
                        }
                    }
                });

            }
        });

        share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RxPermissions(activity)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //分享到朋友圈的同时保存图片
                            final ShareParams shareParams = new ShareParams();
                            shareParams.setShareType(2);
                            // 先将视图转换为 Bitmap 位图，再根据该位图保存为图片
                            shareParams.setImagePath(ImageFileUtils.saveBitmapToFile("cc", BitmapUtils.compressBitmapToSize(ViewBitmapUtils.createBitmap(share_rl), 100)));
                            JShareInterface.share(WechatMoments.Name, shareParams, new PlatActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    Log.d("分享", "onComplete");
                                }

                                @Override
                                public void onError(Platform platform, int i, int i1, Throwable throwable) {
                                    Log.d("分享", "onError" + i + "======" + i1);
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    Log.d("分享", "onCancel");
                                }
                            });

                        } else {
                            ToastUtils.showShortToast("存储权限未打开，暂无法保存");
                        }
                    }
                });

            }
        });

        //设置宽度
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击popupwindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        //在底部显示 参数一跟随的view
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置阴影
        setActivityAlpha(activity, 0.5f);

        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置阴影
                setActivityAlpha(activity, 1f);
            }
        });
    }

    /**
     * With a non-empty first page of recommendations, it enables auto load-more and fills the grid
     * from the detail response. Otherwise load-more is turned off. Pull-to-refresh is disabled in
     * both cases. The adapter must already exist from initRecommendList.
     */
    private void updateRecommend() {
        if (detailBean != null && detailBean.getDetailsRecommend() != null
            && detailBean.getDetailsRecommend().getRecords() != null
            && detailBean.getDetailsRecommend().getRecords().size() > 0) {
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableRefresh(false);

            ivTuijian.setVisibility(View.VISIBLE);
            tjRecycler.setVisibility(View.VISIBLE);

            recommendAdapter.setNewData(detailBean.getDetailsRecommend().getRecords());
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Entry from a live room finishes with the shared-element transition. Clearing the handler
        // makes a running countdown stop reposting itself.
        if (enterType == 0) {
            finishAfterTransition();
        }
        if (countdownHandler != null) {
            countdownHandler = null;
        }
    }

    /**
     * 设置页面透明度
     */
    private void setWindowAlpha(float f) {
        // A value of 0.5 dims the page behind the SKU popup, and 1 restores it on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置页面透明度
     */
    private static void setActivityAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Order matters here: titleHeight and enterType must be set before initScrollTitle, because
     * its listener divides by titleHeight and the badge logic reads enterType. The recommendation
     * adapter is created here, before updateRecommend can use it. The detail itself is requested
     * in onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A stored user_type of 5 hides the customer-service button.
        if (SpUtils.getDefault().getInt("user_type") == 5) {
            tvGoodsService.setVisibility(View.GONE);
        } else {
            tvGoodsService.setVisibility(View.VISIBLE);
        }

        titleHeight = ArmsUtils.dip2px(this, 128.0F);
        goodsId = getIntent().getStringExtra("id");

        liveBroadcast = getIntent().getStringExtra("liveBroadcast");
        liveRecord = getIntent().getParcelableExtra("small_Live");
        isLiveStart = getIntent().getBooleanExtra("isLiveStart", false);

        // Without a small_Live extra, liveRecord is null and the exception is swallowed, which
        // keeps enterType 1. A non-empty live URL marks entry from a live room: enterType becomes
        // 0, the top area's height is adjusted, and isLiveStart decides the badge.
        try {
            if (!TextUtils.isEmpty(liveRecord.getLiveUrl())) {
                AppUtils.setLayoutHeight(GoodsDetailsActivity.this, rlTop);
                enterType = 0;
                if (isLiveStart) {
                    zb_z.setVisibility(View.VISIBLE);
                } else {
                    zb_z.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
        initScrollTitle();
        tvTitle.setTextColor(Color.argb(0, 45, 45, 45));
        base.setBackgroundResource(R.color.detail_base_bg);
        initRecommendList();

        // Starts the fade-in animation defined by the append resource on the animated container.
        alphaAnimation = AnimationUtils.loadAnimation(this, com.jalrirex.kxx.R.anim.append);
        animator_linearLayout.setAnimation(alphaAnimation);
        alphaAnimation.start();

    }


    /**
     * 显示商品规格
     */
    @Override
    public void showChooseOptions(ChooseBeans bean, int status) {
        // Stores the SKU the server returned for the current selection and rebuilds selectedAttrs
        // from its value names, so the string matches the server's order. For group-buy items with
        // status 1 the price updates singlePrice, otherwise skuPrice. Stock, picture, gift and
        // reward are replaced, then the popup is repainted.
        skuId = bean.getProductSku().getSkuId() + "";

        for (int k = 0; k < bean.getProductSku().getSkuAttrValueNames().size(); k++) {

            if (k == 0) {
                selectedAttrs = bean.getProductSku().getSkuAttrValueNames().get(0);
            } else {
                selectedAttrs = selectedAttrs + "," + bean.getProductSku().getSkuAttrValueNames().get(k);
            }
        }
        if (detailBean.getProduct().getProductType() == 2 && status == 1) {
            singlePrice = bean.getProductSku().getSkuPrice();
        } else {
            skuPrice = bean.getProductSku().getSkuPrice();
        }

        skuCount = bean.getProductSku().getSkuCount() + "";
        skuPic = bean.getProductSku().getSkuPic();
        giftMsg = bean.getProductSku().getGiftMsg();
        rewardsMsg = bean.getProductSku().getRewardsMsg();

        updateSkuInfo(status);
    }

    @Override
    public void showXyYqm(BaseResponse<XyYqmBean> baseResponse) {
        // A false status opens a dialog that requires an invitation code. A non-empty code is sent
        // through bindParent, and the result comes back in showRequestResult. A true status clears
        // teamId and opens the popup in mode 0.
        inviteStatus = baseResponse.getData().isStatus();
        if (!inviteStatus) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password, null, false);
            AlertDialog.Builder Builder = new AlertDialog.Builder(this).setView(view);
            inviteDialog = Builder.create();

            ImageView ivClose = view.findViewById(R.id.x);
            final EditText edInvite = view.findViewById(R.id.sr_pass);
            Button btSure = view.findViewById(R.id.yes);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inviteDialog.dismiss();
                }
            });

            inviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
            btSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sCode = edInvite.getText().toString().trim();
                    if (TextUtils.isEmpty(sCode)) {
                        ToastUtils.showShortToast("请输入邀请码");
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("invitationCode", sCode);
                        mPresenter.bindParent(params);
                    }
                }
            });
            // The transparent background is applied after show().
            inviteDialog.show();
            // 只需要设置背景色透明
            inviteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            teamId = "";
            showSkuPopup(0);
        }
    }

    @Override
    public void showRequestResult(BaseResponse response) {
        // The invite dialog closes only on success, and the server message is shown either way.
        if (response.isSuccess()) {
            inviteDialog.dismiss();
            ToastUtils.showShortToast(response.getMesg());
        } else {
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    @Override
    public void showRecommendedGoods(GoodsDetailBean.DetailsRecommend detail) {
        // Appends the next page to the existing list and moves pageNum on, so the next load-more
        // asks for the following page: 2, then 3, and so on.
        recommendAdapter.addData(detail.getRecords());
        pageNum++;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click methods to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        Log.i("MainService", "onDestroy: 详情 ");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the floating live view whenever this page leaves the foreground.
        LiveUtils.pauseSmallLive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume while the network type is non-zero. Each load
        // reruns showGoodsDetail, which rebinds the page and restarts any countdown. With no
        // network, the retry overlay is shown instead.
        int status = NetworkUtils.getNetworkType(this);
        if (status != 0) {
            noNetwork.setVisibility(View.GONE);
            Map<String, Object> params = new HashMap<>();
            params.put("id", goodsId);

            mPresenter.loadGoodsDetail(params);
        } else {
            noNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the pending tick stops the countdown while the page is hidden. The handler is
        // kept, and the next detail load starts a fresh countdown.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 serves both the coupon page and the address page. Result code 987 with
        // data is handled as a coupon choice and reloads the detail with couponHistoryId. Any
        // other result that carries data is read as an address and written straight into the
        // label.
        if (requestCode == 1) {
            if (resultCode == 987) {
                if (intent != null) {
                    couponHistoryId = intent.getStringExtra("couponHistoryId");
                    intent.getStringExtra("money");
                    //重新刷新界面数据
                    Map<String, Object> detail = new HashMap<>();
                    detail.put("id", goodsId);
                    detail.put("couponHistoryId", couponHistoryId);

                    mPresenter.loadGoodsDetail(detail);
                }
            } else if (intent != null) {
                province = intent.getStringExtra("province");
                city = intent.getStringExtra("city");
                region = intent.getStringExtra("region");
                detailAddress = intent.getStringExtra("detailAddress");
                addrUuid = intent.getStringExtra("addrUuid");
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(province + city + region + detailAddress);
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the live player is playing, the back press does nothing.
            if (LiveUtils.isLivePlaying()) {
                return;
            }
            exitPage();
            super.onBackPressed();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on views inside the SKU popup, which are wired through setOnClickListener
        // in showSkuPopup.
        switch (v.getId()) {
            // 关闭弹框,取消
            case R.id.lji_close:
            case R.id.tag_v:
                skuPopup.dismiss();
                break;
            // 商品数量 +
            case R.id.pop_addss: {
                String number_add = tvBuyNumber.getText().toString();
                int stock = Integer.parseInt(skuCount);
                int current = Integer.parseInt(number_add);
                if (stock > current) {
                    if (number_add == null || number_add.equals("")) {
                        buyNumber = 1;
                        tvBuyNumber.setText("1");
                    } else {
                        if (buyNumber != Integer.parseInt(skuCount)) {
                            buyNumber++;
                        }
                        tvBuyNumber.setText(String.valueOf(buyNumber));
                    }
                }

                if (Integer.valueOf(number_add).intValue() == buyNumber) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            }
            // 商品数量 -
            case R.id.pop_minuss: {
                String number_minus = tvBuyNumber.getText().toString();
                int parseInt = Integer.parseInt(number_minus);
                buyNumber = parseInt;
                if (parseInt > 1) {
                    buyNumber = parseInt - 1;
                }
                tvBuyNumber.setText(String.valueOf(buyNumber));
                if (Integer.valueOf(number_minus).intValue() == 1) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            }
            // 加入购物车
            case R.id.pop_tv_add_shop:
            // Add-to-cart and confirm send the same request, after a one-second repeat guard and a
            // stock check. The presenter's success callback, showSuccessMessage, updates the cart
            // badge.
            case R.id.pop_tv_commit: {
                //防止重复点击
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                } else {
                    return;
                }
                if (Integer.parseInt(skuCount) > 0) {
                    String number_sure = tvBuyNumber.getText().toString().trim();
                    Map<String, Object> c_params = new HashMap<>();
                    c_params.put("productId", String.valueOf(detailBean.getProduct().getId()));
                    c_params.put("skuId", skuId);
                    c_params.put("number", number_sure);
                    mPresenter.submitForResult(c_params, number_sure);
                } else {
                    ToastUtils.showShortToast("暂无库存");
                }
                break;
            }
            // 立即购买
            case R.id.pop_tv_buy:
                // Buy-now requests an order only while stock is positive. The presenter reports
                // success through onBuyGoodsSuccess, which opens the order page.
                if (Integer.parseInt(skuCount) > 0) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("addrUuid", addrUuid);
                    params.put("carIds", "");

                    mPresenter.buyGoods(params);
                } else {
                    ToastUtils.showShortToast("暂无库存");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the page's ButterKnife-bound clicks. Several entries need a stored token and open
     * login when it is missing. Coupons and address both use request code 1 for onActivityResult.
     * The four tab entries scroll the page to their sections.
     */
    @OnClick({R.id.detail_back, R.id.detail_share, R.id.detail_more, R.id.bt_buy, R.id.bt_add_shopcard, R.id.tv_shop_card, R.id.rl_select, R.id.rl_location,
        R.id.rl_the_rules, R.id.iv_bottom, R.id.rl_xfdkq, R.id.rl_yg, R.id.rl_kyyhq, R.id.iv_goods_scrolltop, R.id.iv_largescreen, R.id.smalllive_relative, R.id.no_network,
        R.id.tv_goods_service, R.id.rl_store, R.id.rl_top_sp, R.id.rl_top_pj, R.id.rl_top_xq, R.id.rl_top_tj, R.id.tv_pj_look_all, R.id.zb_z})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add-to-cart button opens the popup in mode 1, which shows the single confirm
            // button.
            case R.id.bt_add_shopcard:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                showSkuPopup(1);
                break;
            case R.id.bt_buy:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Buy-now first checks the stored token, then the invite-code status through
                // showXyYqm, before any popup opens.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent_login = new Intent(this, OneKeyLoginActivity.class);
                    startActivity(intent_login);
                } else {
                    mPresenter.loadXyYqmInfo();
                }
                break;
            case R.id.detail_back:
                if (enterType == 0) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            case R.id.detail_share://分享
                shareGoods(view);
                break;
            case R.id.iv_bottom:
                if (isExpanded) {
                    isExpanded = false;
                    ivBottom.setImageResource(R.mipmap.iv_shfw_close);
                } else {
                    isExpanded = true;
                    ivBottom.setImageResource(R.mipmap.iv_shfw_oppen);
                }
                break;
            case R.id.iv_goods_scrolltop:
                nestedScrolls.smoothScrollTo(0, 0);
                break;
            case R.id.iv_largescreen:
            case R.id.smalllive_relative:
                // The live views always finish with the transition, whatever the entry type.
                finishAfterTransition();
                break;
            case R.id.no_network:
                // Retries the detail load only when a network type is found. Otherwise the overlay
                // stays and a toast reports that there is no network.
                if (NetworkUtils.getNetworkType(this) == 0) {
                    noNetwork.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                } else {
                    noNetwork.setVisibility(View.GONE);
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", goodsId);
                    mPresenter.loadGoodsDetail(params);
                }
                break;
            case R.id.rl_kyyhq:
                //  领券
                Intent couponIntent = new Intent(GoodsDetailsActivity.this, MyCouponsActivity.class);
                couponIntent.putExtra("goodId", skuId);
                // Sends the current SKU id to the coupon page. A result code of 987 coming back
                // reloads the detail with the chosen coupon.
                startActivityForResult(couponIntent, 1);
                break;
            case R.id.rl_location:
                //商品详情收货地址
                Intent addressIntent = new Intent(this, ShoppingAddressActivity.class);
                startActivityForResult(addressIntent, 1);
                break;
            case R.id.rl_select://选择规格
                showSkuPopup(0);
                break;
            case R.id.rl_store://进入店铺
                String stordId = detailBean.getProduct().getMerchantInfo().getMerchantUuid();
                Intent stordIntent = new Intent(this, StoreActivity.class);
                stordIntent.putExtra("stordId", "" + stordId);
                startActivity(stordIntent);
                break;
            case R.id.rl_the_rules:
                Intent intent = new Intent(this, CommonWebviewActivity.class);
                intent.putExtra("titleName", "拼团规则");
                String url = ApiConstants.BASE_URL + "h5/group.html ";

                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.rl_top_pj://评价
                // The tab targets are the section tops minus the title height. That is 10 px past
                // the scroll listener's thresholds, so the tapped tab is the one that lights up.
                nestedScrolls.scrollTo(0, (int) (llPj.getTop() - titleHeight));
                break;
            case R.id.rl_top_sp://商品
                nestedScrolls.scrollTo(0, 0);
                break;
            case R.id.rl_top_tj://商品推荐
                nestedScrolls.scrollTo(0, (int) (ivTuijian.getTop() - titleHeight));
                break;
            case R.id.rl_top_xq://图文详情
                nestedScrolls.scrollTo(0, (int) (tvTwxq.getTop() - titleHeight));
                break;
            case R.id.rl_xfdkq:
            case R.id.rl_yg:
                // Posts the Integer 2 under the tag skip before opening MainActivity and closing
                // this page.
                EventBus.getDefault().post(Integer.valueOf(2), "skip");
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_goods_service://联系客服
                // Without a token this entry opens login. With a token nothing else happens here.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent_login2 = new Intent(this, OneKeyLoginActivity.class);
                    startActivity(intent_login2);
                }
                break;
            case R.id.tv_pj_look_all:
                Intent look = new Intent(this, EvaluationListActivity.class);
                look.putExtra("productId", goodsId);
                startActivity(look);
                break;
            case R.id.tv_shop_card://查看购物车
                // The break is inside the token branch. Without a token the code falls through to
                // open login.
                if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent cartIntent = new Intent(this, GoodShopCartActivity.class);
                    startActivity(cartIntent);
                    break;
                }
                Intent loginIntent = new Intent(this, OneKeyLoginActivity.class);
                startActivity(loginIntent);
                return;
            default:
                break;
        }
    }

    @Override
    public void showCameraDevices(CameraDevicesBean data) {
        // Gives the device live list to the presenter, which fills factoryRecycler.
        mPresenter.setupLiveList(this, factoryRecycler, data.getDeviceLiveInfo());
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsDetailsComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build().inject(this);
    }

    /**
     * Keeps only teams whose end time is still after their current time; with both values 10, for
     * example, the team is dropped. It then shows them with the empty-state layout when none
     * remain. Tapping a team's child view stores its id in teamId and opens the popup in mode 0,
     * so the order joins that group.
     */
    private void initPartakeList() {
        List<GoodsDetailBean.ProductBean.ProductPartak.PartakeTeamListBean> list = new ArrayList<>();
        if (detailBean.getProduct().getProductPartak() != null && detailBean.getProduct().getProductPartak().getPartakeTeamList() != null) {
            for (int k = 0; k < detailBean.getProduct().getProductPartak().getPartakeTeamList().size(); k++) {
                if ((detailBean.getProduct().getProductPartak().getPartakeTeamList().get(k).getEndTime() - detailBean.getProduct().getProductPartak().getPartakeTeamList().get(k).getCurrentTime()) > 0) {
                    list.add(detailBean.getProduct().getProductPartak().getPartakeTeamList().get(k));
                }
            }
        }

        partakeTeamAdapter = new PartakeTeamAdapter(R.layout.item_partake_team, list, remove_listener);
        ptRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ptRecycler.setAdapter(partakeTeamAdapter);
        partakeTeamAdapter.setEmptyView(R.layout.empty_partake_team, ptRecycler);

        partakeTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailBean.ProductBean.ProductPartak.PartakeTeamListBean model = partakeTeamAdapter.getData().get(position);
                teamId = "" + model.getId();
                showSkuPopup(0);
            }
        });
    }

    private void initBanner() {
        // The carousel items are passed as pages. Each holder gets the URLs of the non-video
        // items, skipping null URLs, plus a flag set when any item has type 2. The holder is also
        // kept in bannerViewHolder.
        banner.setPages(detailBean.getProduct().getCarouselInfo(), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                List<String> list = new ArrayList<>();
                boolean isVideo = false;
                for (GoodsDetailBean.ProductBean.CarouselInfo info : detailBean.getProduct().getCarouselInfo()) {
                    if (info.getType() == 2) {
                        isVideo = true;
                    }

                    if (info.getType() != 2) {//非视频
                        if (info.getUrl() != null)
                            list.add(info.getUrl());
                    }
                }
                bannerViewHolder = new BannerViewHolder(isVideo);
                bannerViewHolder.setImageUrl(list);

                return bannerViewHolder;
            }
        });
        banner.start();

        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turning to any banner page pauses the floating live view.
                LiveUtils.pauseSmallLive();
            }
        });
    }

    private void initDetailPics() {
        // Shows the detail images in a vertical list. A new adapter is created on each detail
        // load.
        img_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        img_RecyclerView.setHasFixedSize(false);
        DetailsPicsAdapter m = new DetailsPicsAdapter(R.layout.item_details_pic,
                detailPics);
        img_RecyclerView.setAdapter(m);
    }

    private void initEvaluationList() {
        // Shows the loaded evaluations as a vertical list, separated by the detail grid divider.
        pjRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        pjRecycler.setHasFixedSize(false);
        EvaluationAdapter m = new EvaluationAdapter(R.layout.item_evaluation, detailBean.getProduct().getEvaluationInfo().getEvaluationList());
        pjRecycler.setAdapter(m);

        RecycleViewDivider divider = new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, R.drawable.divider_detail_grid);
        pjRecycler.addItemDecoration(divider);
    }

    /**
     * 刷新选择的sku信息
     */
    private void updateSkuInfo(final int status) {
        try {
            if (detailBean.getProduct().getProductType() == 2 && status == 1) {
                tvPopPrice.setText(singlePrice);
            } else {
                tvPopPrice.setText(skuPrice);
            }

            tvPopRewards.setText(rewardsMsg);
            tvPopStock.setText("库存" + skuCount + "件");
            tvPopGift.setText(giftMsg);
            ivSkuPic.setImageURI(skuPic);
            tvBuyNumber.setText("" + buyNumber);
            int buy_num = Integer.parseInt(tvBuyNumber.getText().toString().trim());
            int sku_num = Integer.parseInt(skuCount);
            //比较已选数量和库存数量
            if (sku_num < buy_num) {
                tvBuyNumber.setText("" + sku_num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Asks for the next recommendation page of 10 items, filtered by the product's price. The
        // reply goes to showRecommendedGoods, which advances pageNum.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("price", detailBean.getProduct().getPrice());

        mPresenter.loadRecommend(params);
    }

    /**
     * Callback that PartakeTeamAdapter uses to report that a team at a position should be removed.
     * The activity's implementation reloads the whole detail.
     */
    public interface ItemRemoveListener {

        void remove(int position);
    }
}
