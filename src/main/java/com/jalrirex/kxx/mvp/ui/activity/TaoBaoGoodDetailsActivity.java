/*
 * Shows one Taobao product and lets the user collect it, buy it or copy its share password. Every
 * onResume asks the presenter for the details of goodId and coupon, which initData read from the
 * intent. showGoodsDetail then fills the banner, price, coupon, shop, reward texts and an
 * image-only HTML page in the WebView, and keeps the bean in goodsDetail. Buy, coupon and store
 * taps pass a token check, then an invite-status check, before openTaobaoLink(2). Share taps go
 * straight to openTaobaoLink(1). openTaobaoLink makes sure an Alibc session exists and requests a
 * signed link, which onTaoBaoSignResult either copies to the clipboard (type 1) or opens through
 * AlibcTrade.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.banner.PddBannerViewHolder;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoTbSign;
import com.jalrirex.kxx.mvp.model.entity.TaoGoodsDtailBean;
import com.jalrirex.kxx.mvp.model.entity.TaobaoDetailsImageBan;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;
import com.jalrirex.kxx.mvp.presenter.TaoBaoGoodDetailsPresenter;

import app.di.DaggerTaoBaoGoodDetailsComponent;

import app.contract.JdContract;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaoBaoGoodDetailsActivity extends BaseActivity<TaoBaoGoodDetailsPresenter> implements JdContract.TaoBaoGoodDetailsView {
    @BindView(R.id.rl_skip)
    RelativeLayout rl_skip;

    /**
     * Replaced on every createViewHolder call in loadBanner, so it refers only to the most
     * recently created holder.
     */
    private PddBannerViewHolder bannerViewHolder;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.tv_qhj)
    TextView tvQhj;
    @BindView(R.id.tv_goodMoney)
    TextView tvGoodMoney;
    @BindView(R.id.iv_storeHeader)
    SimpleDraweeView ivStoreHeader;
    @BindView(R.id.tv_goodsDes)
    TextView tvGoodsDes;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.webDetail)
    WebView webDetail;
    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_buy_1)
    TextView tv_buy_1;
    @BindView(R.id.tv_buy_2)
    TextView tv_buy_2;
    @BindView(R.id.ts_tv_gift)
    TextView ts_tv_gift;
    @BindView(R.id.ts_tv_good_rewarding)
    TextView ts_tv_good_rewarding;
    @BindView(R.id.ll_share_1)
    TextView ll_share_1;
    @BindView(R.id.ll_share_2)
    TextView ll_share_2;
    /**
     * Read from the intent in initData and sent with the detail, collect, cancel and sign
     * requests.
     */
    private String goodId;
    /**
     * Set only by onCollectSuccess and onCancelCollectSuccess; the collection tap reads it to
     * choose between cancelCollect and addCollect.
     */
    private boolean collected;
    /**
     * Sent alongside goodId on every detail request from onResume.
     */
    private String coupon;
    /**
     * Stays null until showGoodsDetail receives a non-null bean. openTaobaoLink for types other
     * than 1 and 2 returns early while it is null, and onTaoBaoSignResult adds sellerId only when
     * it is set.
     */
    private TaoGoodsDtailBean goodsDetail;
    /**
     * Created in onInviteStatus and dismissed by onBindInviteResult after a successful bind.
     */
    private AlertDialog inviteDialog;
    private AlibcLogin alibcLogin;
    @BindView(R.id.collection)
    RelativeLayout collection;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;

    /**
     * Builds an HTML page of full-width img tags from a comma-separated URL list and loads it into
     * webDetail. For "a.jpg,b.jpg" the page is <div> followed by two img tags and </div>. The else
     * branch uses mainPic as a single image.
     */
    private void loadDetailImages(String images, String mainPic) {
        List<String> list = Arrays.asList(images.split(","));
        List<String> images1 = new ArrayList<>();
        String html = "<div>";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                images1.add(list.get(i));
                html += "<img src='" + list.get(i) + "' style='width: 100%;'>";
            }
        } else {
            images1.add(mainPic);
            html += "<img src='" + mainPic + "' style='width: 100%;'>";
        }
        html += "</div>";
        webDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Each banner page holder receives the whole URL list. Any exception while setting pages or
     * starting the banner is printed and otherwise ignored, so the banner may stay empty.
     */
    private void loadBanner(String images) {
        try {
            List<String> list = Arrays.asList(images.split(","));
            banner.setPages(list, new MZHolderCreator<PddBannerViewHolder>() {
                @Override
                public PddBannerViewHolder createViewHolder() {
                    bannerViewHolder = new PddBannerViewHolder(false);
                    bannerViewHolder.setImageUrl(list);
                    return bannerViewHolder;
                }
            });
            banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures webDetail once before any content is loaded. JavaScript, DOM storage and wide
     * viewport are on; zoom and the vertical scrollbar are off.
     */
    private void initWebView() {
        webDetail.setWebChromeClient(new WebChromeClient());
        webDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if (webDetail != null) {
                        // The WebView is switched to visible only once a page has finished
                        // loading.
                        webDetail.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        WebSettings settings = webDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        webDetail.setVerticalScrollBarEnabled(false);//垂直不显示
        settings.setDisplayZoomControls(false);
        // Returning true consumes every touch, so the detail page itself never scrolls, zooms or
        // follows taps.
        webDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//拦截触摸事件
            }
        });
    }

    /**
     * Contract callback with no effect on this screen.
     */
    @Override
    public void onPrimaryFlagChanged(Boolean bo) {

    }

    /**
     * Contract callback with no effect on this screen.
     */
    @Override
    public void onSecondaryFlagChanged(Boolean bo) {

    }



    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    /**
     * silent is true when called from showGoodsDetail, so only the icon and flag change. Other
     * callers with false also get a toast.
     */
    @Override
    public void onCollectSuccess(boolean silent) {
        if (!silent) {
            ToastUtils.showShortToast("收藏成功");
        }
        collected = true;
        ivCollection.setBackgroundResource(R.mipmap.ic_collection);
    }

    /**
     * Mirror of onCollectSuccess: clears collected and shows the empty icon, with a toast unless
     * silent.
     */
    @Override
    public void onCancelCollectSuccess(boolean silent) {
        if (!silent) {
            ToastUtils.showShortToast("取消收藏");
        }
        collected = false;
        ivCollection.setBackgroundResource(R.mipmap.ic_un_collection);
    }


    /**
     * Builds the Dagger component with this activity as the view and injects it, which supplies
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaoBaoGoodDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Returns the layout resource for the screen instead of inflating it here.
     */
    @Override
    public int initView(Bundle bundle) {
        return R.layout.go_tao_bao_gooddetails;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    /**
     * initWebView runs before any page load. goodId and coupon are stored here because onResume
     * sends them with every detail request.
     */
    @Override
    public void initData(Bundle bundle) {
        initWebView();
        // 百川平台基础SDK初始化
        AlibcTradeSDK.asyncInit(this.getApplication(), new AlibcTradeInitCallback() {
            // Both init callbacks are empty, so an SDK init failure is not reported on this
            // screen.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        goodId = getIntent().getStringExtra("goodId");
        coupon = getIntent().getStringExtra("coupon");
    }

    /**
     * @param loginType 1-复制淘口令，其他-打开淘宝链接
     */
    public void openTaobaoLink(int loginType) {
        alibcLogin = AlibcLogin.getInstance();
        if (!alibcLogin.isLogin()) {
            /**
             * 等待登录
             */
            alibcLogin.showLogin(new AlibcLoginCallback() {

                @Override
                public void onSuccess(int i, final String userid, String username) {
                    // The Alibc session's topAccessToken is the accessToken sent in the sign
                    // request.
                    final String session = alibcLogin.getSession().topAccessToken;
                    // After a fresh login the map always carries goodsId and type but no linkType,
                    // whatever loginType is.
                    Map<String, Object> map = new HashMap<>();
                    map.put("accessToken", session);
                    map.put("goodsId", goodId);
                    map.put("type", "1");
                    if (loginType == 2 || loginType == 3) {
                        rl_skip.setVisibility(View.VISIBLE);
                        // The overlay is hidden by skipHandler when this message arrives one
                        // second later.
                        skipHandler.sendEmptyMessageDelayed(101, 1000);
                    }
                    // loginType comes back as isCopy in onTaoBaoSignResult, which decides between
                    // copying and opening.
                    mPresenter.requestTaoBaoSign(map,loginType);
                }

                // A failed or cancelled login does nothing, and no sign request is made.
                @Override
                public void onFailure(int code, String msg) {

                }
            });
        } else {
            final String session = alibcLogin.getSession().topAccessToken;
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", session);
            map.put("type", "1");
            // Types 2 and above show the overlay here before the goodsDetail check, so the overlay
            // is still hidden after one second even if the method returns early.
            if (loginType != 1) {
                rl_skip.setVisibility(View.VISIBLE);
                skipHandler.sendEmptyMessageDelayed(101, 1000);
            }
            if (loginType != 1 && loginType != 2) {
                if (goodsDetail == null) {
                    // Nothing is requested until goodsDetail has loaded, because seller fields may
                    // be needed.
                    return;
                }
                if ("1".equals(goodsDetail.getShopType())) {
                    map.put("goodsId", goodId);
                    map.put("linkType", 0);
                } else {
                    map.put("sellerId", goodsDetail.getSellerId());
                    map.put("shopName", goodsDetail.getShopName());
                    map.put("linkType", 1);
                }
            } else {
                map.put("goodsId", goodId);
                map.put("linkType", 0);
            }
            mPresenter.requestTaoBaoSign(map,loginType);
        }
    }

    @Override
    public void showGoodsDetail(TaoGoodsDtailBean bean) {
        // A null bean leaves the page as it was. silent true sets the collect icon without showing
        // a toast.
        if (bean != null) {
            goodsDetail = bean;
            // A status of 1 means collected; any other value shows the uncollected icon.
            if (bean.getCollectStatus() == 1) {
                onCollectSuccess(true);
            } else {
                onCancelCollectSuccess(true);
            }
            // getImgs is split on commas for the banner and, when there are no detail pics, for
            // the detail page too.
            loadBanner(bean.getImgs());
            tvGoodsDes.setText(bean.getTitle());
            tvGoodMoney.setText(bean.getActualPrice());
            // An empty coupon discount hides both the pre-coupon price label and the coupon row.
            if (TextUtils.isEmpty(bean.getCouponDiscount())) {
                tvQhj.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.GONE);//没有就隐藏
            } else {
                tv_coupon.setText(bean.getCouponDiscount());
                try {
                    // The start and end times are read as "yyyy-MM-dd HH:mm:ss" and shown as
                    // "yyyy.MM.dd" joined by a hyphen.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date startDate = simpleDateFormat.parse(bean.getCouponStartTime());
                    Date endDate = simpleDateFormat.parse(bean.getCouponEndTime());
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
                    String startTime = simpleDateFormat2.format(startDate).toString();
                    String endTime = simpleDateFormat2.format(endDate).toString();
                    tv_coupon_time.setText("使用日期：" + startTime + "-" + endTime);
                    ll_coupon.setVisibility(View.VISIBLE);//有就显示
                } catch (Exception e) {
                    tvQhj.setVisibility(View.GONE);
                    ll_coupon.setVisibility(View.GONE);//没有就隐藏
                }
            }
            tvStoreName.setText(bean.getShopName());
            ivStoreHeader.setImageURI(bean.getShopLogo());
            // The share section is keyed on getShareAwardMoney alone. getShareAwards fills the
            // first text without its own check.
            if(TextUtils.isEmpty(bean.getShareAwardMoney())) {
                ll_share.setVisibility(View.GONE);//没有就隐藏
            } else {
                ll_share.setVisibility(View.VISIBLE);//有就显示
                ll_share_1.setText(bean.getShareAwards());
                ll_share_2.setText(bean.getShareAwardMoney());
            }
            // Without a coupon amount, only the second buy text remains, labelled 购买. Otherwise
            // both texts show the coupon and its amount.
            if (TextUtils.isEmpty(bean.getCouponMoney())) {
                tv_buy_1.setVisibility(View.GONE);
                tv_buy_2.setText("购买");
            } else {
                ll_buy.setVisibility(View.VISIBLE);
                tv_buy_1.setText(bean.getCoupon());
                tv_buy_2.setText(bean.getCouponMoney());
            }
            // The gift line and the reward message line are each hidden when their text is empty.
            if(TextUtils.isEmpty(bean.getAwardGold())) {
                ts_tv_gift.setVisibility(View.GONE);
            } else {
                ts_tv_gift.setText(bean.getAwardGold());
            }

            if(TextUtils.isEmpty(bean.getGiftMsg())){
                ts_tv_good_rewarding.setVisibility(View.GONE);
            } else {
                ts_tv_good_rewarding.setText(bean.getGiftMsg());
            }

            // getDetailPics is a JSON array parsed into TaobaoDetailsImageBan items, one img tag
            // per item's getImg. An empty array or a parse failure shows only getMainPic.
            if (!TextUtils.isEmpty(bean.getDetailPics())) {
                String detailImages = bean.getDetailPics();
                String html = "<div>";
                try {
                    ArrayList<TaobaoDetailsImageBan> detailsImages = JSON.parseObject(detailImages, new TypeReference<ArrayList<TaobaoDetailsImageBan>>() {
                    });
                    if (detailsImages != null && detailsImages.size() > 0) {
                        for (int i = 0; i < detailsImages.size(); i++) {
                            html += "<img src='" + detailsImages.get(i).getImg() + "' style='width: 100%;height:auto;'>";
                        }
                    } else {
                        html += "<img src='" + bean.getMainPic() + "' style='width: 100%;height:auto;'>";
                    }
                    html += "</div>";
                } catch (Exception e) {
                    html = "<div><img src='" + bean.getMainPic() + "' style='width: 100%;height:auto;'>";
                    html += "</div>";
                }
                webDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                // Without detail pics, the comma-separated getImgs list fills the page instead.
                loadDetailImages(bean.getImgs(), bean.getMainPic());
            }
        }
    }

    /**
     * Collection, buy, coupon, store and share all require a TOKEN in SpUtils. Without one they
     * open OneKeyLoginActivity with type 909 and take no further action.
     */
    @OnClick({R.id.iv_left_icon, R.id.collection, R.id.ll_buy, R.id.ll_share, R.id.ll_coupon, R.id.rl_store})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.collection:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent = new Intent(TaoBaoGoodDetailsActivity.this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                } else {
                    // collected decides the request. Cancelling sends goodsId and type 1; adding
                    // also sends goodPrice when a non-empty actual price is known.
                    if (collected) {  //已收藏
                        Map<String, Object> map = new HashMap<>();
                        map.put("goodsId", goodId);
                        map.put("type", 1);
                        mPresenter.cancelCollect(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("goodsId", goodId);
                        map.put("type", 1);
                        if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getActualPrice())) {
                            map.put("goodPrice", goodsDetail.getActualPrice());
                        }
                        mPresenter.addCollect(map);
                    }
                }
                break;
            case R.id.detail_back:
                finish();
                break;
            case R.id.ll_buy:
            case R.id.ll_coupon:
            case R.id.rl_store:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent = new Intent(TaoBaoGoodDetailsActivity.this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                } else {
                    // Repeated fast taps are dropped so that only one invite check and sign
                    // request start.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The answer arrives in onInviteStatus, which either shows the invite dialog
                    // or opens the link.
                    mPresenter.checkInviteStatus();
                }
                break;
            case R.id.ll_share:
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent = new Intent(TaoBaoGoodDetailsActivity.this, OneKeyLoginActivity.class);
                    intent.putExtra("type", 909);
                    startActivity(intent);
                } else {
                    // Type 1 makes onTaoBaoSignResult copy the long share password to the
                    // clipboard.
                    openTaobaoLink(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any message hides the rl_skip overlay because msg.what is not read. A no-argument Handler
     * uses the looper of the thread that creates the activity.
     */
    private Handler skipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            rl_skip.setVisibility(View.GONE);
        }
    };

    /**
     * A false status means no invite code is bound yet, so a dialog asks for one. A true status
     * opens the buy link as type 2.
     */
    @Override
    public void onInviteStatus(BaseResponse<XyYqmBean> response) {
        if (!response.getData().isStatus()) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_invite, null, false);
            inviteDialog = new AlertDialog.Builder(this).setView(view).create();
            ImageView ivClose = view.findViewById(R.id.iv_close);
            EditText etCode = view.findViewById(R.id.et_code);
            Button btnOk = view.findViewById(R.id.btn_invite);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = etCode.getText().toString().trim();
                    // An empty or whitespace-only code only shows a toast; no bind request is
                    // sent.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShortToast("请输入邀请码");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("invitationCode", code);
                        mPresenter.bindInviteCode(map);
                    }
                }
            });
            inviteDialog.show();
            // The window background is made transparent after show, so only the inflated layout's
            // own background is visible.
            inviteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            openTaobaoLink(2);
        }
    }

    /**
     * A successful bind dismisses the dialog, and the server message is shown either way. The link
     * is not opened here, so the user must tap buy again.
     */
    @Override
    public void onBindInviteResult(BaseResponse response) {
        if (response.isSuccess()) {
            inviteDialog.dismiss();
            ToastUtils.showShortToast(response.getMesg());
        } else {
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    /**
     * isCopy is the loginType that openTaobaoLink passed to the presenter. A null response is
     * ignored, and a failed one shows the server message.
     */
    @Override
    public void onTaoBaoSignResult(BaseResponse<TaoBaoTbSign> response, final int isCopy) {
        if (response != null) {
            if (response.isSuccess()) {
                if (isCopy == 1) {
                    ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                    // getLongTpwd is placed on the clipboard as plain text with no label.
                    ClipData clipData = ClipData.newPlainText(null, response.getData().getLongTpwd());
                    cmb.setPrimaryClip(clipData);
                    ToastUtils.showShortToast("已复制口令");
                } else {
                    // OpenType.Auto with client type taobao; if the native app cannot open, the
                    // fail mode jumps to download.
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Auto);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("demoapp://taobao:8797/taobaodetail");
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                    // 设置淘客参数
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    alibcTaokeParams.setPid("YOUR_TAOKE_PID");
                    alibcTaokeParams.setAdzoneid("YOUR_ADZONE_ID");
                    alibcTaokeParams.setExtraParams(new HashMap<String, String>());
                    alibcTaokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
                    // The seller id is added only when goodsDetail has already been loaded.
                    if (goodsDetail != null) {
                        // sellerId is added to the extra params only when goodsDetail is set.
                        alibcTaokeParams.extraParams.put("sellerId", goodsDetail.getSellerId());
                    }
                    Map<String, String> trackParams = new HashMap<>();
                    TaoBaoTbSign taoBaoTbSign = response.getData();
                    // The coupon click URL is preferred. getItemUrl is used only when the coupon
                    // URL is empty.
                    AlibcTrade.openByUrl(this, "", TextUtils.isEmpty(taoBaoTbSign.getCouponClickUrl()) ? taoBaoTbSign.getItemUrl() : taoBaoTbSign.getCouponClickUrl(), null, new android.webkit.WebViewClient(), new android.webkit.WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            AlibcLogger.e(TAG, "code=" + code + ", msg=" + msg);
                            // Only code -1 shows the SDK message to the user. Other failures are
                            // just logged.
                            if (code == -1) {
                                Toast.makeText(TaoBaoGoodDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onTradeSuccess(AlibcTradeResult tradeResult) {
                            AlibcLogger.i(TAG, "request success");
                        }
                    });
                }
            } else {
                ToastUtils.showShortToast(response.getMesg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the Alibaba auth CallbackContext so the login started by
        // showLogin can deliver its result.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Details are requested on every resume, so the collect state and prices refresh after
        // returning from the login screen or Taobao.
        super.onResume();
        Log.i("收藏调过来", "onResume: ");
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodId);
        map.put("coupon", coupon);
        mPresenter.getGoodsDetail(map);
    }
}
