/*
 * Shows one product's detail page (image banner, detail images, price, coupon, reward and share
 * labels) and lets the user collect it, share it, or open it for purchase. initData sets up the
 * WebView and the main Handler, reads goodId, coupon and price from the Intent, and asks the
 * presenter for details; showGoodsDetail then fills the views and stores the bean that later
 * clicks read. Buying follows a fixed chain: fetchInviteCode, then onInviteCodeCheck, then
 * fetchJdSign, then onSignResult, which opens the returned click URL. Collect, buy and share each
 * send the user to the login screen first when no TOKEN is saved.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;
import app.share.SharePopup;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.DaggerJingDongGoodDetailsComponent;

import app.contract.JdContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.ThreeGoodUtils;
import com.jalrirex.kxx.app.view.banner.PddBannerViewHolder;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JdSignBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.ThreeShareBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.JingDongGoodDetailsPresenter;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class JingDongGoodDetailsActivity extends BaseActivity<JingDongGoodDetailsPresenter> implements JdContract.GoodDetailsView {
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.webDetail)
    WebView webDetail;
    @BindView(R.id.tv_good_money)
    TextView tvGoodMoney;
    @BindView(R.id.tv_goods_des)
    TextView tvGoodsDes;
    @BindView(R.id.ts_tv_good_rewarding)
    TextView ts_tv_good_rewarding;
    @BindView(R.id.ts_tv_gift)
    TextView ts_tv_gift;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;

    @BindView(R.id.rl_skip)
    RelativeLayout rl_skip;

    @BindView(R.id.detail_share)
    ImageView detail_share;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share_1)
    TextView ll_share_1;
    @BindView(R.id.ll_share_2)
    TextView ll_share_2;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.tv_buy_1)
    TextView tv_buy_1;
    @BindView(R.id.tv_buy_2)
    TextView tv_buy_2;

    @BindView(R.id.collection)
    RelativeLayout collection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    private PddBannerViewHolder bannerHolder;
    /**
     * Product id from the Intent extra "goodId"; it is sent with the detail request, with collect
     * and uncollect, and in the share link.
     */
    private String goodId;
    /**
     * Stays null until showGoodsDetail runs, so the share and sign paths check it before reading
     * any URL or text from it.
     */
    private JingDongGoodDetailsBean goodsDetail;
    /**
     * Kept in step with the heart icon by onCollected and onUncollected; the collection click
     * reads it to choose between cancel and add.
     */
    private boolean isCollected;
    private JSONArray smallImagesArray;
    /**
     * Price string from the Intent extra "price"; it is sent as lowestPrice, written into the
     * money label, and added to collect requests and the share bean.
     */
    private String price;
    private String coupon;
    /**
     * Created in initData, so openAppAction must not fire before initData has run.
     */
    Handler handler;
    /**
     * Task handle returned by the Kepler open call; the status callback clears it once the open no
     * longer reports status 1.
     */
    KelperTask kelperTask;
    OpenAppAction openAppAction

            = new OpenAppAction() {
        @Override
        public void onStatus(int status, String msg) {
            // The SDK callback may arrive off the main thread, so the field update is posted onto
            // the main-thread Handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (status != 1) {
                        kelperTask = null;
                    }
                }
            });
        }

    };
    /**
     * Created empty and passed unchanged to every openAppWebViewPage call.
     */
    private KeplerAttachParameter attachParameter = new KeplerAttachParameter();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jing_dong_good_details;
    }

    /**
     * 局部浏览加载网页详情图片
     *
     * @param imgs       网页图片列表
     * @param goodsImg1s 商品主图url
     */
    private void loadDetailImages(List<String> imgs, String goodsImg1s) {
        // Builds one HTML fragment with one full-width img tag per URL and loads it as local data.
        String data = "<div>";
        // The detail list is used when it has entries; otherwise the banner's small images fill
        // the page instead.
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                String substring = imgs.get(i).substring(0, 4);
                Log.i("12121221212", "addWebviewData: " + substring);
                if ("http".equals(substring)) {
                    data += "<img src='" + TextUtils.htmlEncode(imgs.get(i)) + "' style='width: 100%;height:auto;'>";
                } else {
                    data += "<img src='" + TextUtils.htmlEncode("http:" + imgs.get(i)) + "' style='width: 100%;height:auto;'>";
                }
            }
        } else {
            // Fallback path with the same prefix rule, reading goodsDetail, which showGoodsDetail
            // has set before it calls here.
            for (int i = 0; i < goodsDetail.getSmallImages().size(); i++) {
                String substring = goodsDetail.getSmallImages().get(i).substring(0, 4);
                Log.i("12121221212", "addWebviewData: " + substring);
                if ("http".equals(substring)) {
                    data += "<img src='" + TextUtils.htmlEncode(goodsDetail.getSmallImages().get(i)) + "' style='width: 100%;height:auto;'>";
                } else {
                    data += "<img src='" + TextUtils.htmlEncode("http:" + goodsDetail.getSmallImages().get(i)) + "' style='width: 100%;height:auto;'>";
                }
            }
        }
        data += "</div>";
        // A null base URL loads the markup as data, so each img src must already be an absolute
        // http URL.
        webDetail.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * 加载顶部广告图片
     */
    private void showBanner(final List<String> list) {
        try {
            // The creator makes a new holder per page, and every holder gets the whole URL list;
            // bannerHolder keeps only the last one made.
            banner.setPages(list, new MZHolderCreator<PddBannerViewHolder>() {
                @Override
                public PddBannerViewHolder createViewHolder() {
                    bannerHolder = new PddBannerViewHolder(false);
                    bannerHolder.setImageUrl(list);
                    return bannerHolder;
                }
            });
            banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        webDetail.setWebChromeClient(new WebChromeClient());
        // The WebView is made visible only after the first page load finishes, so it shows the
        // finished images and not a blank frame.
        webDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                try {
                    // The view may already be unbound when the late callback arrives, so null is
                    // checked first.
                    if (webDetail != null) {
                        webDetail.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        WebSettings settings = webDetail.getSettings();
        // Wide viewport with overview mode scales the 100%-width images to the screen; zoom is
        // turned off so the layout stays fixed.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);  // 设置支持Dom Storage
        webDetail.setVerticalScrollBarEnabled(false);
        settings.setDisplayZoomControls(false);
        // 拦截所有触摸事件
        webDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the WebView never scrolls or follows a
                // link itself, and the page around it handles scrolling.
                return true;
            }
        });
    }


    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void onCollected(boolean silent) {
        // silent is true when the state comes from loaded details, so only a user tap shows a
        // toast.
        if (!silent) {
            ToastUtils.showShortToast("收藏成功");
        }
        isCollected = true;
        // The icon background follows isCollected; both callbacks set the flag and the icon
        // together so they cannot drift apart.
        ivCollection.setBackgroundResource(R.mipmap.xq_collcets);
    }

    @Override
    public void onUncollected(boolean silent) {
        if (!silent) {
            ToastUtils.showShortToast("取消收藏");
        }
        isCollected = false;
        ivCollection.setBackgroundResource(R.mipmap.xq_collect);
    }

    private AlertDialog inviteDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter, which initData and every click
        // handler call.
        DaggerJingDongGoodDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    //处理倒计时
    private Handler skipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            rl_skip.setVisibility(View.GONE);

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clients and settings must be in place before any detail HTML can be loaded.
        initWebView();
        // Bound to the main looper because initData runs on the UI thread; openAppAction posts
        // onto it.
        handler = new Handler();
        goodId = getIntent().getStringExtra("goodId");
        coupon = getIntent().getStringExtra("coupon");
        price = getIntent().getStringExtra("price");
        Log.i("商品id", "initData: " + goodId);
        Map<String, Object> param = new HashMap<>();
        // The detail request carries the Intent id and price; a missing extra is sent as null.
        param.put("goodsId", goodId);
        param.put("lowestPrice", price);
        mPresenter.fetchJdGoodDetails(param);
    }

    /**
     * 领取授权
     */
    @Override
    public void onSignResult(BaseResponse<JdSignBean> body) {
        // On success the click URL goes to the JD app through Kepler if the app is found, or
        // otherwise to any app that handles ACTION_VIEW.
        if (body.isSuccess()) {
            //打开京东客户端
            if (body.getData() != null && !TextUtils.isEmpty(body.getData().getClickURL())) {
                if (ThreeGoodUtils.chaeckHasJD(this)){
                    try {
                        // An exception from the Kepler call is only logged, and the user stays on
                        // this page.
                        kelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(this, body.getData().getClickURL(), attachParameter, openAppAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getData().getClickURL())));
                }
            } else {
                ToastUtils.showShortToast(body.getMesg());
            }
        } else {
            // Removing any queued 101 first means the overlay hides at once and no older delayed
            // message fires later.
            skipHandler.removeMessages(101);
            skipHandler.sendEmptyMessage(101);
            ToastUtils.showShortToast(body.getMesg());
        }
    }

    /**
     * 校验邀请码
     *
     * @param body 邀请码状态
     */
    @Override
    public void onInviteCodeCheck(BaseResponse<XyYqmBean> body) {
        // A false status means the user has no bound inviter, so a code must be entered before the
        // sign request can go out.
        if (!body.getData().isStatus()) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password, null, false);
            // The dialog is kept in a field so that onInviteCodeSubmit can close it after the code
            // is bound.
            inviteDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();
            ImageView closeIv = dialogView.findViewById(R.id.iv_close);
            EditText codeEt = dialogView.findViewById(R.id.et_code);
            Button okBtn = dialogView.findViewById(R.id.btn_ok);
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Input is trimmed, so a code of only spaces counts as empty and gets the
                    // prompt toast.
                    String code = codeEt.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShortToast("请输入邀请码");
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("invitationCode", code);
                    // The result comes back through onInviteCodeSubmit; the dialog stays open
                    // until that reports success.
                    mPresenter.bindParent(map);
                }
            });
            inviteDialog.show();
            // Set after show(), so the window exists and the layout's own rounded background shows
            // through.
            inviteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            //请求授权接口
            // goodsDetail may still be unloaded here; its URLs feed the sign request.
            if (goodsDetail == null) {
                ToastUtils.showShortToast("数据异常，请重新打开当且页面");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("materialUrl", goodsDetail.getMaterialUrl());
            map.put("couponUrl", goodsDetail.getCouponLink());
            // The sign request sends the product and coupon URLs from the loaded details, with
            // type fixed at "1".
            map.put("type", "1");
            // The overlay stays up for 1000 ms unless a failed sign result hides it sooner.
            rl_skip.setVisibility(View.VISIBLE);
            skipHandler.sendEmptyMessageDelayed(101, 1000);
            mPresenter.fetchJdSign(map);
        }
    }

    /**
     * 提交邀请码
     */
    @Override
    public void onInviteCodeSubmit(BaseResponse body) {
        // Only success closes the dialog; on failure it stays open so the user can enter a
        // different code, and both paths show the server message.
        if (body.isSuccess()) {
            inviteDialog.dismiss();
            ToastUtils.showShortToast(body.getMesg());
        } else {
            ToastUtils.showShortToast(body.getMesg());
        }
    }

    /**
     * 显示商品详情
     *
     * @param goodsDetail 商品详情
     */
    @Override
    public void showGoodsDetail(JingDongGoodDetailsBean goodsDetail) {
        // Stored first, because the collect, share and sign handlers read this field later.
        this.goodsDetail = goodsDetail;
        // A collect status of 1 means collected; any other value shows the uncollected icon.
        if (goodsDetail.getCollectStatus() == 1) {//收藏了
            onCollected(true);
        } else {//没有收藏
            onUncollected(true);
        }
        // A throw from the banner setup is caught inside showBanner, so the fields below are still
        // filled.
        showBanner(goodsDetail.getSmallImages());
        //商品详情页图片
        if (goodsDetail.getDetailImages() != null) {
            // When getDetailImages is null, loadDetailImages is never called, so the small-image
            // fallback inside it runs only for a non-null empty list.
            loadDetailImages(goodsDetail.getDetailImages(), goodsDetail.getPicMain());
        }
        // The label shows the price from the Intent, not getActualPrice; actualPrice only decides
        // whether the label is set at all.
        if (!TextUtils.isEmpty(goodsDetail.getActualPrice())) {
            tvGoodMoney.setText(price);
        }
        tvGoodsDes.setText(goodsDetail.getSkuName());
        if (!TextUtils.isEmpty(goodsDetail.getGiftMsg())) {
            ts_tv_good_rewarding.setText(goodsDetail.getGiftMsg());
            ts_tv_good_rewarding.setVisibility(View.VISIBLE);
        } else {
            ts_tv_good_rewarding.setVisibility(View.GONE);
        }
        // The gift and reward labels are handled three times in this method; the last pair of
        // checks sets both text and visibility, so it decides what shows.
        if (TextUtils.isEmpty(goodsDetail.getAwardGold())) {
            ts_tv_gift.setVisibility(View.GONE);
        } else {
            ts_tv_gift.setText(goodsDetail.getAwardGold());
        }
/**
 * 显示礼金活动的提示
 */
        if (TextUtils.isEmpty(goodsDetail.getGiftMsg())) {
            ts_tv_good_rewarding.setVisibility(View.GONE);
        } else {
            ts_tv_good_rewarding.setText(goodsDetail.getGiftMsg());
        }


        // The coupon row shows only when there is a discount and both dates parse; "2024-01-05
        // 00:00:00" becomes "2024.01.05".
        if (TextUtils.isEmpty(goodsDetail.getCouponDiscount())) {
            ll_coupon.setVisibility(View.GONE);
        } else {
            tv_coupon.setText(goodsDetail.getCouponDiscount());
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = sdf.parse(goodsDetail.getCouponUseStartTime());
                Date date2 = sdf.parse(goodsDetail.getCouponUserEndTime());
                String startTime = new SimpleDateFormat("yyyy.MM.dd").format(date1);
                String endTime = new SimpleDateFormat("yyyy.MM.dd").format(date2);
                tv_coupon_time.setText("使用日期：" + startTime + "-" + endTime);
                ll_coupon.setVisibility(View.VISIBLE);
            } catch (Exception e) {//表示有问题
                ll_coupon.setVisibility(View.GONE);
            }


        }


        if (TextUtils.isEmpty(goodsDetail.getGiftMsg())) {
            ts_tv_good_rewarding.setVisibility(View.GONE);
        } else {
            ts_tv_good_rewarding.setVisibility(View.VISIBLE);
            ts_tv_good_rewarding.setText(goodsDetail.getGiftMsg());
        }
        if (TextUtils.isEmpty(goodsDetail.getAwardGold())) {
            ts_tv_gift.setVisibility(View.GONE);
        } else {
            ts_tv_gift.setVisibility(View.VISIBLE);
            ts_tv_gift.setText(goodsDetail.getAwardGold());
        }
        // The share row depends on shareAwardMoney alone, but it shows both shareAward and
        // shareAwardMoney.
        if (TextUtils.isEmpty(goodsDetail.getShareAwardMoney())) {
            ll_share.setVisibility(View.GONE);
        } else {
            ll_share.setVisibility(View.VISIBLE);
            ll_share_1.setText(goodsDetail.getShareAward());
            ll_share_2.setText(goodsDetail.getShareAwardMoney());
        }
        // Without a coupon amount the button reads only "购买"; otherwise the coupon text and amount
        // replace it.
        if (TextUtils.isEmpty(goodsDetail.getCouponMoney())) {
            tv_buy_1.setVisibility(View.GONE);
            tv_buy_2.setText("购买");
        } else {
            tv_buy_1.setVisibility(View.VISIBLE);
            tv_buy_1.setText(goodsDetail.getCoupon());
            tv_buy_2.setText(goodsDetail.getCouponMoney());
        }
    }

    @OnClick({R.id.collection, R.id.ll_buy, R.id.detail_share, R.id.detail_back, R.id.ll_coupon, R.id.rl_store, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_back:
                finish();
                break;
            case R.id.collection:
                // Collect, buy and share all use the same check: with no saved TOKEN, open
                // OneKeyLoginActivity with type 909 and do nothing else.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                } else {
                    if (isCollected) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("goodsId", goodId);
                        // type 2 goes with every collect and uncollect request from this page;
                        // only adding sends goodPrice as well.
                        param.put("type", 2);
                        mPresenter.cancelJingDongCollect(param);
                    } else {
                        Map<String, Object> param = new HashMap<>();
                        param.put("goodsId", goodId);
                        param.put("type", 2);
                        param.put("goodPrice", price);
                        mPresenter.addJingDongCollect(param);
                    }
                }
                break;
            case R.id.ll_buy:
            case R.id.ll_coupon:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                } else {
                    // Fast repeat taps are dropped, so one invite check, and one sign request
                    // after it, runs per tap.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    mPresenter.fetchInviteCode();
                }
                break;
            case R.id.ll_share:
            case R.id.detail_share:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                } else {
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The link takes goodId, the saved invitationCode and price as they are,
                    // without URL encoding, and adds a fixed part value.
                    String shareUrl = "https://h5.example/smallh5/gather/jd/details.html?goodId=" + goodId + "&invitCode=" + SpUtils.getDefault().getString("invitationCode") + "&part="
                            + "jingdong" + "&lowestPrice=" + price;
                    //分享效果
                    if (goodsDetail != null) {
                        String shareTitle = "惠享购";
                        if (!TextUtils.isEmpty(goodsDetail.getShareTitle())) {
                            shareTitle = goodsDetail.getShareTitle();
                        }
                        String desc = goodsDetail.getSkuName();
                        ThreeShareBean bean = new ThreeShareBean();
                        try {
                            // The first small image becomes the share picture; an empty list
                            // throws JSONException, which is caught, and the bean is shared with
                            // no image.
                            smallImagesArray = new JSONArray(goodsDetail.getSmallImages());
                            bean.setImgUrl(smallImagesArray.getString(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        bean.setGoodName(goodsDetail.getSkuName());
                        bean.setGiftMsg(goodsDetail.getShareGiftMsg());
                        bean.setMoney(price);
                        bean.setShareCouponDiscount(goodsDetail.getShareCouponDiscount());
                        bean.setShareExtensionAward(goodsDetail.getShareExtensionAward());
                        bean.setCouponDiscount(goodsDetail.getCouponDiscount());
                        bean.setShareTitle(shareTitle);
                        bean.setShareDesc(desc);
                        bean.setShareUrl(shareUrl);
                        // The bean is marked type 3 before being shown in SharePopup, anchored to
                        // ll_share.
                        bean.setType(3);
                        SharePopup.show(this, ll_share, bean);
                    } else {
                        ToastUtils.showShortToast("数据异常，请重新打开当且页面");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onGiftCheckResult(Boolean body) {
        // The contract requires this callback, and this page ignores the gift check result.
        return;
    }

    @Override
    public void onGiftClaimResult(Boolean body) {
        return;
    }
}
