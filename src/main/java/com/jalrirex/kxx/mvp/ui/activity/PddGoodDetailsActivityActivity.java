/*
 * Shows one goods item's details and runs the buy, share and collect actions for it. initData
 * reads the goodsSign and coupon extras and asks the presenter for details. showGoodsDetails
 * stores the result in goodsDetail and fills the banner, the image-only HTML page in the WebView
 * and the price, coupon and reward rows. Buying goes through the presenter in steps: requestXyYqm
 * is answered in onInviteStatus, which either opens an invitation-code dialog (bindParent,
 * answered in onBindInviteCode) or calls requestSign, whose reply in onPddSign opens one of three
 * URLs. Collect, buy and share first need a stored TOKEN; without one the login screen opens.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.jalrirex.kxx.mvp.model.entity.PddGoodDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PddSignBean;
import com.jalrirex.kxx.mvp.model.entity.ThreeShareBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.PddGoodDetailsActivityPresenter;

import app.di.DaggerPddGoodDetailsComponent;
import app.contract.JdContract;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class PddGoodDetailsActivityActivity extends BaseActivity<PddGoodDetailsActivityPresenter> implements JdContract.PddGoodDetailsView {


    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.iv_store_header)
    SimpleDraweeView ivStoreHeader;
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
    @BindView(R.id.detail_share)
    ImageView detail_share;
    @BindView(R.id.tv_qhj)
    TextView tvQhj;

    @BindView(R.id.rl_skip)
    RelativeLayout rl_skip;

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

    /**
     * Goods identifier read from the launching intent. It is sent as goodsSign in the detail and
     * sign requests, as goodsId in collect requests and as goodId in the share link.
     */
    private String goodsSign;
    /**
     * Null until showGoodsDetails runs. While it is null, the share branch shows an error toast
     * and the collect branch leaves out goodPrice.
     */
    private PddGoodDetailsBean goodsDetail;

    /**
     * Holder from the latest createViewHolder call; each call replaces the previous one.
     */
    private PddBannerViewHolder bannerHolder;

    /**
     * Created only when onInviteStatus reports a false status; onBindInviteCode dismisses it after
     * a successful bind.
     */
    private AlertDialog inviteDialog;
    /**
     * Coupon extra from the intent, passed on unchanged with the detail request; it is null when
     * the intent has no such extra.
     */
    private String coupon;

    /**
     * Mirrors the collect icon; onClick reads it to choose between the uncollect and collect
     * requests.
     */
    private boolean collected;
    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void showUncollected(boolean silent) {
        // showGoodsDetails passes true, so setting the initial icon from loaded data shows no
        // toast.
        if (!silent){
            ToastUtils.showShortToast("取消收藏");
        }
        collected = false;
        ivCollection.setBackgroundResource(R.mipmap.collect_empty);
    }

    @Override
    public void showCollected(boolean silent) {
        if (!silent){
            ToastUtils.showShortToast("收藏成功");
        }
        collected = true;
        ivCollection.setBackgroundResource(R.mipmap.collected);
    }

    @Override
    public void onStatusChanged(Boolean stat) {

    }

    /**
     * Hides the jump overlay on any message. onPddSign posts message 101 with a 500 ms delay, so
     * the overlay stays up briefly while the external page is started.
     */
    private Handler hideSkipHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            rl_skip.setVisibility(View.GONE);
        }
    };

    /**
     * Builds an HTML page of full-width images, one per comma-separated entry, and loads it with a
     * null base URL. For example, "a.jpg,b.jpg" gives a div holding two img tags. String.split
     * drops trailing empty pieces, so input made only of commas, such as ",", gives an empty list,
     * and the thumbnail is used alone instead.
     */
    private void showDetailHtml(String goodsDetailUrls, String goodsThumbnailUrl){
        List<String> list= Arrays.asList(goodsDetailUrls.split(","));
        List<String> urls=new ArrayList<>();

        String html="<div>";
        if (list!=null&&list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                urls.add(list.get(i));
                // htmlEncode escapes quotes and angle brackets, so a URL cannot close the
                // single-quoted src attribute or add markup.
                html=html+"<img src='"+TextUtils.htmlEncode(list.get(i))+"' style='width: 100%;height:auto;'>";
            }
        }else{
            urls.add(goodsThumbnailUrl);
            html="<div><img src='"+TextUtils.htmlEncode(goodsThumbnailUrl)+"' style='width: 100%;height:auto;'>";
        }
        html+="</div>";

        webDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Builds the Dagger component with this activity passed to the module as the view, then
     * injects this activity's dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPddGoodDetailsComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pddGoodDetailsModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    /**
     * The flag is ignored: the overlay is always shown, and onPddSign or hideSkipHandler hides it
     * again.
     */
    @Override
    public void showSkipLayout(Boolean stat) {
        rl_skip.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initWebView runs first, so the client and settings are in place before showGoodsDetails
        // loads HTML into the WebView.
        initWebView();
        goodsSign = getIntent().getStringExtra("goodsSign");
        coupon = getIntent().getStringExtra("coupon");
        Map<String,Object> params=new HashMap<>();
        params.put("goodsSign",goodsSign);
        params.put("coupon",coupon);
        mPresenter.requestGoodsDetails(params);
    }
    /**
     * Splits the comma-separated gallery string into banner pages, and each holder gets the whole
     * list. Any exception is caught and printed. A null string fails before setPages, so the
     * banner gets no pages.
     */
    private void loadBanner(String goodsGalleryUrls){
        try {
            final List<String> list= Arrays.asList(goodsGalleryUrls.split(","));
            banner.setPages(list, new MZHolderCreator<PddBannerViewHolder>() {
                @Override
                public PddBannerViewHolder createViewHolder() {
                    bannerHolder=new PddBannerViewHolder(false);
                    bannerHolder.setImageUrl(list);
                    return bannerHolder;
                }
            });
            banner.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jd_good_details;
    }

    /**
     * Second step of buying. A false status opens a dialog asking for an invitation code; a true
     * status requests sign data for goodsSign, which onPddSign handles. onBindInviteCode does not
     * carry the purchase on after a bind.
     */
    @Override
    public void onInviteStatus(BaseResponse<XyYqmBean> response) {
        if (!response.getData().isStatus()){
            View view = LayoutInflater.from(this).inflate(R.layout.item_invite, null, false);
            inviteDialog=new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            ImageView ivClose = view.findViewById(R.id.iv_close);
            EditText etInviteCode = view.findViewById(R.id.et_invite_code);
            Button btnConfirm = view.findViewById(R.id.btn_confirm);
            ivClose.setOnClickListener(new View.OnClickListener() {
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
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is trimmed, so input made only of whitespace counts as empty and
                    // just shows a toast.
                    String code = etInviteCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)){
                        ToastUtils.showShortToast("请输入邀请码");
                    }else{
                        Map<String,Object> params=new HashMap<>();
                        params.put("invitationCode",code);
                        mPresenter.bindParent(params);
                    }
                }
            });
            inviteDialog.show();
            // Set after show(), once the dialog window exists.
            inviteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }else{
            Map<String,Object> params=new HashMap<>();
            params.put("goodsSign",goodsSign);
            mPresenter.requestSign(params);
        }
    }

    @Override
    public void onBindInviteCode(BaseResponse response) {
        // The server message is shown in both cases. Only success closes the dialog, so after a
        // failure it stays open for another try.
        if (response.isSuccess()){
            inviteDialog.dismiss();
            ToastUtils.showShortToast(response.getMesg());
        }else{
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    @OnClick({R.id.collection,R.id.ll_buy, R.id.detail_share, R.id.iv_back, R.id.ll_coupon, R.id.rl_skip_buy, R.id.ll_share})
    public void onClick(View view){
        // Each login-gated action below checks the stored TOKEN first; when it is empty,
        // OneKeyLoginActivity opens with type 909 instead.
        switch (view.getId()) {
            case R.id.collection:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                }else{
                    // Both requests send the goods id with type 0. Collect adds goodPrice only
                    // when the coupon price is known.
                    if (collected){
                        Map<String,Object> param=new HashMap<>();
                        param.put("goodsId",goodsSign);
                        param.put("type",0);
                        mPresenter.requestUncollectGoods(param);
                    }else{
                        Map<String,Object> param=new HashMap<>();
                        param.put("goodsId",goodsSign);
                        param.put("type",0);
                        if (goodsDetail!=null&&!TextUtils.isEmpty(goodsDetail.getCouponLater())){
                            param.put("goodPrice",goodsDetail.getCouponLater());
                        }
                        mPresenter.requestCollectGoods(param);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // The skip-overlay button, coupon row and buy row all start the same buy chain.
            // isFastDoubleClick drops a quick repeat tap so requestXyYqm is not sent twice.
            case R.id.rl_skip_buy:
            case R.id.ll_coupon:
            case R.id.ll_buy:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                }else{
                    if (DoubleClickUtils.isFastDoubleClick()) return;
                    mPresenter.requestXyYqm();
                }
                break;
            case R.id.detail_share:
            case R.id.ll_share:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                }else{
                    // The link carries the goods id and the user's stored invitationCode, for
                    // example goodId=X&invitCode=Y&part=pdd.
                    String shareUrl = "https://shop.example/smallh5/gather/pdd/details.html?goodId="+ goodsSign+"&invitCode="+SpUtils.getDefault().getString("invitationCode")+"&part=pdd";
                    String shareTitle,shareDes;
                    // Sharing needs loaded details; without them a toast asks the user to reopen
                    // the page. The title falls back to a fixed text when shareTitle is empty.
                    if (goodsDetail!=null){
                        if (!TextUtils.isEmpty(goodsDetail.getShareTitle())){
                            shareTitle=goodsDetail.getShareTitle();
                        }else{
                            shareTitle="优品汇";
                        }
                        shareDes = goodsDetail.getGoodsDesc();
                        ThreeShareBean bean=new ThreeShareBean();
                        bean.setImgUrl(goodsDetail.getGoodsImageUrl());
                        bean.setGoodName(goodsDetail.getGoodsDesc());
                        bean.setGiftMsg(goodsDetail.getShareGiftMsg());
                        bean.setMoney(goodsDetail.getCouponLater());
                        bean.setShareCouponDiscount(goodsDetail.getShareCouponDiscount());
                        bean.setShareExtensionAward(goodsDetail.getShareExtensionAward());
                        bean.setCouponDiscount(goodsDetail.getCouponDiscount());
                        bean.setShareTitle(shareTitle);
                        bean.setShareDesc(shareDes);
                        bean.setShareUrl(shareUrl);
                        SharePopup.show(this,ll_share,bean);
                    }else{
                        ToastUtils.showShortToast("数据异常，请重新打开当且页面");
                    }

                }
                break;
            default:
                break;
        }
    }


    private void initWebView() {
        webDetail.setWebChromeClient(new WebChromeClient());
        // The WebView becomes visible when its page finishes. The null check covers a callback
        // that arrives after unbind has cleared the field.
        webDetail.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (webDetail!=null){
                        webDetail.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        WebSettings settings = webDetail.getSettings();

        settings.setJavaScriptEnabled(true);//启用js
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport with overview mode scales the page to the view width. Zoom stays off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        webDetail.setVerticalScrollBarEnabled(false);
        // swallow all touches so the detail page cannot be scrolled or tapped
        webDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    /**
     * Last buy step. If ThreeGoodUtils.chaeckHasPdd is true it opens schemaUrl, else url if
     * chaeckHasWeixin is true, else mobileUrl. On success the overlay hides 500 ms later, even
     * when the data is null. On failure it hides at once, after a toast.
     */
    @Override
    public void onPddSign(BaseResponse<PddSignBean> response) {
        if (response.isSuccess()) {
            PddSignBean pddSignBean = response.getData();
            if (pddSignBean != null) {
                if (ThreeGoodUtils.chaeckHasPdd(this)){
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(pddSignBean.getSchemaUrl())));
                }else if(ThreeGoodUtils.chaeckHasWeixin(this)){
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(pddSignBean.getUrl())));
                }else{
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(pddSignBean.getMobileUrl())));
                }
            }
            hideSkipHandler.sendEmptyMessageDelayed(101,500);
        }else{
            ToastUtils.showShortToast(response.getMesg());
            rl_skip.setVisibility(View.GONE);
        }
    }


    /**
     * Caches the details for collect and share, sets the collect icon silently, then fills each
     * row; text rows are hidden when their value is empty. The detail WebView is loaded only when
     * goodsDetailUrls is not empty.
     */
    @Override
    public void showGoodsDetails(PddGoodDetailsBean goodsDetails) {
        this.goodsDetail=goodsDetails;
        if (goodsDetails.getCollectStatus()==1){
            showCollected(true);
        }else{
            showUncollected(true);
        }
        loadBanner(goodsDetails.getGoodsGalleryUrls());

        if (!TextUtils.isEmpty(goodsDetails.getGoodsDetailUrls())){
            showDetailHtml(goodsDetails.getGoodsDetailUrls(),goodsDetails.getGoodsThumbnailUrl());
        }
        tvStoreName.setText(goodsDetails.getMallName());
        ivStoreHeader.setImageURI(goodsDetails.getMallImgUrl());
        //商品金额
        if (!TextUtils.isEmpty(goodsDetails.getCouponLater()))
            tvGoodMoney.setText(goodsDetails.getCouponLater());
        //商品描述
        tvGoodsDes.setText(goodsDetails.getGoodsName());
        if (!TextUtils.isEmpty(goodsDetails.getGiftMsg())){
            ts_tv_good_rewarding.setText(goodsDetails.getGiftMsg());
            ts_tv_good_rewarding.setVisibility(View.VISIBLE);
        }else{
            ts_tv_good_rewarding.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(goodsDetails.getCouponDiscount())) {
            tvQhj.setVisibility(View.GONE);
        }else{
            tv_coupon.setText(goodsDetails.getCouponDiscount());
            tvQhj.setVisibility(View.VISIBLE);
        }
        //优惠券使用时间
        if (TextUtils.isEmpty(goodsDetails.getCouponUseDate())) {
            tv_coupon_time.setVisibility(View.GONE);
        }else{
            tv_coupon_time.setText(goodsDetails.getCouponUseDate());
        }
        if (goodsDetails.isHasCoupon()){
            ll_coupon.setVisibility(View.VISIBLE);
        }else{
            ll_coupon.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(goodsDetails.getGiftMsg())){
            ts_tv_good_rewarding.setVisibility(View.GONE);
        }else{
            ts_tv_good_rewarding.setVisibility(View.VISIBLE);
            ts_tv_good_rewarding.setText(goodsDetails.getGiftMsg());
        }
        if (TextUtils.isEmpty(goodsDetails.getAwardGold())){
            ts_tv_gift.setVisibility(View.GONE);
        }else{
            ts_tv_gift.setVisibility(View.VISIBLE);
            ts_tv_gift.setText(goodsDetails.getAwardGold());
        }
        // The share row appears only when getShareAwardMoney is not empty, and then shows both
        // share texts.
        if (TextUtils.isEmpty(goodsDetails.getShareAwardMoney())){
            ll_share.setVisibility(View.GONE);
        }else{
            ll_share.setVisibility(View.VISIBLE);
            ll_share_1.setText(goodsDetails.getShareAwards());
            ll_share_2.setText(goodsDetails.getShareAwardMoney());
        }
        // Without a coupon money value, the first buy label is hidden and the second shows a fixed
        // buy text. Otherwise both labels show the coupon texts.
        if (TextUtils.isEmpty(goodsDetails.getCouponMoney())){
            tv_buy_1.setVisibility(View.GONE);
            tv_buy_2.setText("购买");
        }else{
            ll_buy.setVisibility(View.VISIBLE);
            tv_buy_1.setText(goodsDetails.getCoupon());
            tv_buy_2.setText(goodsDetails.getCouponMoney());
        }

    }
}
