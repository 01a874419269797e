/*
 * Runs the order confirmation screen for cart items: it loads the order summary, lets the user
 * pick an address and coupons, submits the order and starts payment. initData reads cart ids and
 * coupon ids from the intent and, if a token is stored, requests confirmation data, which
 * showOrderConfirm renders. Each coupon confirm or address result sends a new confirmation
 * request. Submitting stores the returned orderId in onCommitOrder, which either requests pay
 * channels (interface type 1) or opens a security-code dialog. The Alipay callback, the
 * "payResult" event and showActionResult each route to a success or order-list screen. Fields such
 * as couponIds, platformId, decrementId and addrUuid carry the shared state between these steps.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MerchantCouponAdapter;
import app.adapter.OrderSureAdapter2;
import app.contract.OrderConfirmView;
import app.di.DaggerAccountComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.presenter.AccountPresenter;

import com.jess.arms.di.component.AppComponent;

import pay.AlipayHelper;

import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import com.jess.arms.integration.AppManager;

public class AccountActivity extends BaseActivity<AccountPresenter> implements OrderConfirmView {


    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.account_icon)
    ImageView accountIcon;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_phoneNumber)
    TextView accountPhoneNumber;
    @BindView(R.id.choose_address_rll)
    RelativeLayout chooseAddressRll;
    @BindView(R.id.account_buy)
    Button accountBuy;
    @BindView(R.id.account_price)
    TextView accountPrice;
    @BindView(R.id.account_address_rll)
    RelativeLayout accountAddressRll;
    @BindView(R.id.account_icon_choose)
    ImageView accountIconChoose;
    @BindView(R.id.account_address_title)
    TextView accountAddressTitle;
    @BindView(R.id.account_rlv)
    RecyclerView accountRlv;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;//运费
    @BindView(R.id.rl_manjian)
    RelativeLayout rl_manjian;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;//满减
    @BindView(R.id.zq_manjian)
    RelativeLayout zq_manjian;
    @BindView(R.id.zq_tv_manjian)
    TextView zq_tv_manjian;//专区金额
    @BindView(R.id.yunfei_dd)
    RelativeLayout yunfei_dd;
    @BindView(R.id.rl_pintai)
    RelativeLayout rl_pintai;
    @BindView(R.id.tv_pintai)
    TextView tv_pintai;//平台补贴
    @BindView(R.id.tv_money)
    TextView tv_money;//商品总金额

    @BindView(R.id.hy_manjian)
    RelativeLayout hy_manjian;
    @BindView(R.id.hy_tv_manjian)
    TextView hy_tv_manjian;

    /**
     * Stays null until showOrderConfirm or onActivityResult supplies an address. The buy button
     * refuses to submit while it is null.
     */
    private String addrUuid;//地址标示

    /**
     * Overwritten for each order in showOrderConfirm, so after the loop it holds the last order's
     * value.
     */
    private String promotionRewards;
    /**
     * Comma-joined merchant coupon ids, one per order that has one; for example, orders with
     * coupons 12 and 15 give "12,15".
     */
    private String couponIds;//优惠券id
    /**
     * Sent as "orderType" on submit and never reassigned in this class.
     */
    private String orderType = "0";
    private String token;
    private String userPhone;//手机号
    private Dialog couponDialog;//优惠券dialog
    private MerchantCouponAdapter couponAdapter;//优惠券adapter
    private OrderSureBeans orderSure;
    private int skuId;
    /**
     * Set from the commit response in onCommitOrder. Payment requests, the security-code
     * submission and the success screen extras all read it, so it must be set before any payment
     * step runs.
     */
    private int orderId;//订单id
    /**
     * Taken from each confirmation response, replaced by the chosen platform coupon, or set to "0"
     * when the platform coupon dialog is confirmed with nothing selected.
     */
    private String platformId;//系统优惠券ID
    /**
     * Comes only from the confirmation response. It is sent back on every confirmation and submit
     * request.
     */
    private String decrementId;//系统满减id
    /**
     * Cart ids from the launching intent. The platform coupon click normalises this field in
     * place.
     */
    private String carIds;//购物车ids

    /**
     * Time of the last accepted buy tap in milliseconds; taps within 1000 ms of it are rejected.
     */
    private long lastClickTime = 0;//防止重复点击
    /**
     * Created by showOrderConfirm. The coupon dialog, the platform coupon click and the buy button
     * read its orders, so they rely on a confirmation having arrived first.
     */
    private OrderSureAdapter2 orderAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity handed to the account module and injects
        // it, which supplies the presenter behind mPresenter.
        DaggerAccountComponent
                .builder()
                .appComponent(appComponent)
                .accountModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // The token check decides whether to request confirmation data at all. Without a token the
        // user is sent to one-key login and this screen finishes.
        barTitle.setText("确认订单");
        //接收intent
        Intent intent = getIntent();
        // May be null when the intent lacks the extra. submitOrder still puts it in the request
        // map.
        carIds = intent.getStringExtra("carIds");
        couponIds = intent.getStringExtra("couponIds");
        skuId = intent.getIntExtra("skuId", 0);

        // Stored preference keys "TOKEN" and "userloginphone" are read once here; later login
        // checks reuse these cached values.
        token = SpUtils.getDefault().getString("TOKEN");
        userPhone = SpUtils.getDefault().getString("userloginphone");//获取缓存的手机号
        if (!TextUtils.isEmpty(token)) {
            submitOrder();//确认订单
        } else {
            startActivity(new Intent(AccountActivity.this, OneKeyLoginActivity.class));
            finish();
        }
        accountRlv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Hands the server's order info to AlipayHelper. The result arrives later on one of the two
     * callbacks, so orderId must already be set by onCommitOrder.
     */
    @Override
    public void showAlipayInfo(AlipayInfo response) {
        //支付宝支付
        new AlipayHelper(AccountActivity.this, response.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                //支付结果处理
                Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
                // Reacts only when AppManager reports this activity as the current one; otherwise
                // the payment result is ignored here. On success this screen stays open under the
                // success screen.
                if (currentActivity instanceof AccountActivity) {
                    Toast.makeText(AccountActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(AccountActivity.this, PaySuccessActivityActivity.class);
                    // orderId is an int and is passed as its string form, for example 1024 becomes
                    // "1024".
                    intent.putExtra("orderId", orderId + "");
                    startActivity(intent);
                }
            }

            @Override
            public void onPayFailure() {
                //判断当Activity在栈顶时打开,不在时不打开
                Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
                // Same top-of-stack check as for success, but a failure also opens the order list
                // and finishes this screen.
                if (currentActivity instanceof AccountActivity) {
                    Toast.makeText(AccountActivity.this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(AccountActivity.this, AllOrderActivity.class));
                    finish();
                }
            }
        });
    }

    @SuppressLint("InlinedApi")
    private void showPayDialog(View view, PayBean payBean) {
        if (payBean == null) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        //popupWindow窗口
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_payment_mode, null);
        TextView phoneone = inflate.findViewById(R.id.phoneone);
        TextView phonetwo = inflate.findViewById(R.id.phonetwo);
        phonetwo.setText(userPhone);
        TextView paynext = inflate.findViewById(R.id.pay_next);//确认支付按钮
        TextView shoutPrice = inflate.findViewById(R.id.pay_price);//显示价格
        TextView popaccountName = inflate.findViewById(R.id.phonetwo);//显示用户名字
        ImageView aliChecked = inflate.findViewById(R.id.img_ali_choosed);//选中支付宝支付
        ImageView wechatChecked = inflate.findViewById(R.id.img_wechat_choosed);//选中微信支付
        LinearLayout aliPay = inflate.findViewById(R.id.lv_alipay);//支付宝
        LinearLayout wechatPay = inflate.findViewById(R.id.lv_wechat);//微信
        popaccountName.setText(userPhone);//用户名字（暂时用手机号代替）
        // Uses the total from the last confirmation response, so orderSure must already be set.
        shoutPrice.setText(orderSure.getTotalPrices() + "");//价格
        //是否有可用的支付通道
        boolean hasPayChannel = false;
        // Alipay counts as available only when its flag is "2" and WeChat only when its flag is
        // "1". An Alipay flag other than "2" hides the Alipay row and preselects WeChat. A WeChat
        // flag other than "1" aborts unless Alipay is "2", in which case the WeChat row is hidden
        // and Alipay is preselected. When both flags are empty,
        // hasPayChannel stays false and the dialog is not shown.
        if (!TextUtils.isEmpty(payBean.getAlipay())) {
            if (payBean.getAlipay().equals("2")) {
                hasPayChannel = true;
            } else {
                isFirstPayChannel = false;
                aliPay.setVisibility(View.GONE);
            }
        } else {
            isFirstPayChannel = false;
            aliPay.setVisibility(View.GONE);
        }
        // When the WeChat flag is empty, neither branch runs: the WeChat row stays visible and
        // isFirstPayChannel keeps whatever value it had before this call.
        if (!TextUtils.isEmpty(payBean.getWechat())) {
            if (payBean.getWechat().equals("1")) {
                hasPayChannel = true;
            } else {
                if (TextUtils.isEmpty(payBean.getAlipay()) || !payBean.getAlipay().equals("2")) {
                    ToastUtils.showShortToast("支付通道异常，请联系客服");
                    return;
                }
                wechatPay.setVisibility(View.GONE);
                isFirstPayChannel = true;
            }
        }
        if (!hasPayChannel) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }

        // Shows the check mark for the preselected channel. This must run after the flag checks
        // because they may have changed isFirstPayChannel.
        if (isFirstPayChannel) {
            aliChecked.setVisibility(View.VISIBLE);
            wechatChecked.setVisibility(View.GONE);
        } else {
            aliChecked.setVisibility(View.GONE);
            wechatChecked.setVisibility(View.VISIBLE);
        }
        // Tapping a row moves the check mark and updates isFirstPayChannel; nothing is requested
        // until pay_next is tapped.
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aliChecked.setVisibility(View.VISIBLE);
                wechatChecked.setVisibility(View.GONE);
                isFirstPayChannel = true;
            }
        });
        wechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aliChecked.setVisibility(View.GONE);
                wechatChecked.setVisibility(View.VISIBLE);
                isFirstPayChannel = false;
            }
        });
        //popupWindow窗口
        PopupWindow popupWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ImageView lose_pop = inflate.findViewById(R.id.lose_pop);
        lose_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();

            }
        });
        phoneone.setText("确认付款");
        paynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cached token sends the user to login instead of requesting payment
                // data.
                if (token.equals("")) {
                    AccountActivity.this.startActivity(new Intent(AccountActivity.this, OneKeyLoginActivity.class));
                    finish();
                } else {
                    Map<String, Object> maps = new HashMap<>();
                    // Here the order id is sent as a string, while the security-code request sends
                    // it as an int.
                    maps.put("orderId", String.valueOf(orderId));
                    //显示支付
                    if (isFirstPayChannel) {
                        // The presenter's reply comes back through showAlipayInfo; the WeChat
                        // request's reply comes back through showWeChatInfo.
                        mPresenter.loadAlipayInfo(maps);//阿里支付
                    } else {
                        mPresenter.loadWeChatInfo(maps);//微信支付
                    }
                }
            }
        });

        //设置popupWindow
        popupWindow1.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_win_bg));
        popupWindow1.setOutsideTouchable(true);//可以开启点击外部关闭popupWindow
        popupWindow1.setAnimationStyle(R.style.MenuAnimationFade);//设置窗口动画

        // 窗口layoutparams
        popupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores it to 1.0.
        setWindowAlpha(0.5f);
        // Runs on every dismissal, including the close icon and outside touches. Each one restores
        // the window alpha, opens the order list with fragid "1" and finishes this screen.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                Intent intent = new Intent(AccountActivity.this, AllOrderActivity.class);
                intent.putExtra("fragid", "1");
                startActivity(intent);
                finish();
            }
        });
    }

    /*
   * 修改蒙版效果，设置窗口透明度
   * */
    private void setWindowAlpha(float value) {
        // Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
        // including the call that restores alpha to 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = value;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /*
     * 请求订单确认信息
     * */
    private void submitOrder() {
        // Sends couponIds, platformId and addrUuid only when non-empty, but always sends carIds
        // and decrementId, even as null. The reply arrives in showOrderConfirm.
        Map<String, Object> maps = new HashMap<>();
        maps.put("carIds", carIds);
        if (!TextUtils.isEmpty(couponIds)) {
            maps.put("couponIds", couponIds);
        }
        maps.put("decrementId", decrementId);
        if (!TextUtils.isEmpty(platformId)) {
            maps.put("platformId", platformId);
        }
        if (!TextUtils.isEmpty(addrUuid)) {
            maps.put("addrUuid", addrUuid);
        }
        mPresenter.loadOrderConfirmation(maps);
    }


    //Coupon优惠券弹窗
    private void showCouponDialog(List<MerchantCouponsBean> data, int position, String couponId, int type) {
        // type 1 means merchant coupons for the order at position; any other type means platform
        // coupons. couponId is the currently applied coupon. Only the merchant case stops early on
        // an empty list; the platform dialog opens and shows the empty view.
        if (data.size() < 1 && type == 1) {
            ToastUtils.showShortToast("无可用店铺优惠券");
            return;
        }
        couponDialog = CommonDialog.showSelectCoupon(AccountActivity.this);
        RecyclerView rlvCoupon = couponDialog.findViewById(R.id.rlv_dialog_coupon);
        TextView tvComfirm = couponDialog.findViewById(R.id.tv_coupon_confirm);
        TextView tvRule = couponDialog.findViewById(R.id.tv_coupon_rule);
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccountActivity.this, CommonWebviewActivity.class);
                intent.putExtra("titleName", "使用说明");
                intent.putExtra("url", "https://shop.example/h5/rule.html");
                startActivity(intent);
            }
        });
        // Pre-marks the applied coupon by comparing the id as a string; for example, id 15 matches
        // couponId "15". A null couponId marks nothing.
        for (int i = 0; i < data.size(); i++) {
            if (("" + data.get(i).getId()).equals(couponId)) {
                data.get(i).setSelect(true);
            }
        }
        // The adapter also receives the applied coupon id, alongside the select flags set above.
        couponAdapter = new MerchantCouponAdapter(couponId);
        rlvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvCoupon.setHasFixedSize(true);
        View inflate = LayoutInflater.from(this).inflate(R.layout.list_empty, null, false);
        TextView tip = inflate.findViewById(R.id.list_empty_text);
        tip.setText("暂无优惠券");
        // Shown by the adapter when data is empty, which only happens here for the platform
        // dialog.
        couponAdapter.setEmptyView(inflate);
        rlvCoupon.setAdapter(couponAdapter);
        couponAdapter.setNewData(data);
        // On confirm, the selected coupon is applied and confirmation data is requested again with
        // the new coupon set. The dialog is dismissed at the end.
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected = false;
                // For the platform dialog the first selected coupon becomes platformId and the
                // loop stops. For a merchant dialog the loop writes the selected id onto the order
                // at position and keeps scanning.
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (couponAdapter.getData().get(i).isSelect()) {
                        if (type != 1) {
                            platformId = couponAdapter.getData().get(i).getId() + "";
                            submitOrder();//确认订单
                            isSelected = true;
                            break;
                        } else {
                            orderAdapter.getOrders().get(position).setCouponId(couponAdapter.getData().get(i).getId() + "");
                            isSelected = true;
                        }
                    }
                }
                // An empty selection clears that order's coupon. couponIds is then rebuilt from
                // all orders, skipping empty ids; for example, orders "12", "" and "15" give
                // "12,15".
                if (type == 1) {
                    if (!isSelected) {
                        orderAdapter.getOrders().get(position).setCouponId("");
                    }
                    couponIds = "";
                    for (int i = 0; i < orderAdapter.getOrders().size(); i++) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(orderAdapter.getOrders().get(0).getCouponId())) {
                                couponIds = orderAdapter.getOrders().get(0).getCouponId();
                            }
                        } else {
                            if (!TextUtils.isEmpty(orderAdapter.getOrders().get(i).getCouponId())) {
                                couponIds = couponIds + "," + orderAdapter.getOrders().get(i).getCouponId();
                            }
                        }
                    }
                    submitOrder();
                } else {
                    // Unlike the merchant branch, this join keeps empty ids; for example, orders
                    // "12", "" and "15" give "12,,15".
                    couponIds = "";
                    for (int i = 0; i < orderAdapter.getOrders().size(); i++) {
                        if (i == 0) {
                            couponIds = orderAdapter.getOrders().get(0).getCouponId();
                        } else {
                            couponIds = couponIds + "," + orderAdapter.getOrders().get(i).getCouponId();
                        }
                    }
                    // platformId becomes "0" rather than keeping the previous platform coupon.
                    if (!isSelected) {
                        platformId = "0";
                    }
                    submitOrder();
                }
                couponDialog.dismiss();
            }
        });
        // Only coupons with status 1 react to taps. Tapping one toggles it and clears every other
        // coupon, so at most one stays selected; tapping the selected one again deselects all.
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.rb_select:
                    case R.id.layoutissued:
                        MerchantCouponsBean couponBean = couponAdapter.getData().get(position);
                        if (couponBean.getStatus() == 1) {
                            for (int i = 0; i < couponAdapter.getData().size(); i++) {
                                if (i == position) {
                                    couponAdapter.getData().get(position).setSelect(!couponBean.isSelect());
                                } else {
                                    couponAdapter.getData().get(i).setSelect(false);
                                }
                            }
                            couponAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        couponDialog.show();
    }

    @Override
    public void showOrderConfirm(OrderSureBeans response) {
        // Stores the response for later readers: the pay dialog's price, onCommitOrder and the buy
        // button's interface type. It then resets platformId, decrementId and couponIds from the
        // server's view of the order.
        orderSure = response;
        //订单确认,平台,订单优惠卷
        platformId = orderSure.getPlatformId();
        decrementId = orderSure.getDecrementId();//满减ID
        couponIds = "";
        // The platform row, which opens platform coupons, appears only when platformOffers parses
        // to more than zero; for example, "0.00" hides it.
        if (!TextUtils.isEmpty(response.getPlatformOffers()) && !(Double.parseDouble(orderSure.getPlatformOffers()) <= 0)) {
            rl_pintai.setVisibility(View.VISIBLE);
            tv_pintai.setText("- ¥" + orderSure.getPlatformOffers());//平台优惠
        } else {
            rl_pintai.setVisibility(View.GONE);
        }
        // Rebuilds couponIds from the response the same way as the merchant coupon confirm does,
        // skipping orders without a coupon.
        for (int i = 0; i < response.getOrder().size(); i++) {
            if (i == 0) {
                if (!TextUtils.isEmpty(response.getOrder().get(i).getCouponId())) {
                    couponIds = response.getOrder().get(i).getCouponId();
                }
            } else {
                if (!TextUtils.isEmpty(response.getOrder().get(i).getCouponId())) {
                    couponIds = couponIds + "," + response.getOrder().get(i).getCouponId();
                }
            }
            promotionRewards = response.getOrder().get(i).getPromotionRewards();
            //保留所填的备注
            if (orderAdapter != null) {
                for (int j = 0; j < orderAdapter.getOrders().size(); j++) {
                    if (orderAdapter.getOrders().get(j).getMerchantUuid().equals(response.getOrder().get(i).getMerchantUuid())) {
                        response.getOrder().get(i).setEtNote(orderAdapter.getOrders().get(j).getEtNote());
                    }
                }
            }
        }
        //设置参数
        accountPrice.setText("¥ " + response.getTotalPrices());
        // An empty or non-positive freight amount shows the free shipping label; for example, "0"
        // or "" shows it and "8.00" shows "¥8.00".
        if (TextUtils.isEmpty(response.getTotalFreightAmount()) || Double.parseDouble(response.getTotalFreightAmount()) <= 0) {
            tv_yunfei.setText("快递 免邮");
        } else {
            tv_yunfei.setText("¥" + response.getTotalFreightAmount());
        }
        //满减店铺
        if (TextUtils.isEmpty(response.getFillDecrement()) || Double.parseDouble(response.getFillDecrement()) <= 0) {
            rl_manjian.setVisibility(View.GONE);
        } else {
            rl_manjian.setVisibility(View.VISIBLE);
            tv_manjian.setText("- ¥ " + response.getFillDecrement());
        }
        //专区优惠
        if (TextUtils.isEmpty(response.getTotalExclusiveCouponAmount()) || Double.parseDouble(response.getTotalExclusiveCouponAmount()) <= 0) {
            zq_manjian.setVisibility(View.GONE);
        } else {
            zq_manjian.setVisibility(View.VISIBLE);
            zq_tv_manjian.setText("- ¥ " + response.getTotalExclusiveCouponAmount());
        }

        // Same rule as the other discount rows: the row is hidden for an empty or non-positive
        // amount and otherwise shows the amount with a minus sign.
        if (TextUtils.isEmpty(orderSure.getDiscountMoney()) || Double.parseDouble(orderSure.getDiscountMoney()) <= 0) {
            hy_manjian.setVisibility(View.GONE);
        } else {
            hy_manjian.setVisibility(View.VISIBLE);
            hy_tv_manjian.setText("- ¥ " + orderSure.getDiscountMoney());
        }

        //商品总金额
        tv_money.setText("¥ " + orderSure.getTotalProductAmount());

        // Fills the address only when the server returns one with an addrUuid. Otherwise addrUuid
        // and the visibility of the address rows keep their previous state.
        if (orderSure.getAddress() != null && !TextUtils.isEmpty(orderSure.getAddress().getAddrUuid())) {
            chooseAddressRll.setVisibility(View.GONE);
            accountAddressRll.setVisibility(View.VISIBLE);
            String provinceName = orderSure.getAddress().getProvince();
            String cityName = orderSure.getAddress().getCity();
            String countyName = orderSure.getAddress().getRegion();
            String accountName_ = orderSure.getAddress().getName();//名字
            String accountPhoneNumber_ = orderSure.getAddress().getPhoneNumber();//手机号
            String accountAddressTitle_ = orderSure.getAddress().getDetailAddress();//详细地址
            //设置参数
            addrUuid = orderSure.getAddress().getAddrUuid();//地址标示
            accountName.setText(accountName_);
            accountPhoneNumber.setText(accountPhoneNumber_);
            accountAddressTitle.setText(provinceName + " " + cityName + " " + countyName + " " + accountAddressTitle_);
        }
        List<OrderSureBeans.OrderBean> oders = orderSure.getOrder();
        // The item callback requests merchant coupons for the tapped order. The reply reaches
        // showCouponsForItem with the same position and current couponId.
        orderAdapter = new OrderSureAdapter2(AccountActivity.this, oders, (holder, position) -> {
            OrderSureBeans.OrderBean orderBean = orderAdapter.getOrders().get(position);
            Map<String, Object> maps = new HashMap<>();
            maps.put("orderMoney", orderBean.getProductPrice());
            maps.put("merchantUuid", orderBean.getMerchantUuid());
            maps.put("goodsId", orderBean.getProductIds());
            mPresenter.loadCoupons(maps, position, orderBean.getCouponId());
        });
        accountRlv.setAdapter(orderAdapter);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void onCommitOrder(CommitOrderBeans commitOrderBeans, View popView) {
        // The order id is saved before branching so that both payment paths use it. Interface type
        // 1 asks for pay channels; any other value opens the security-code dialog.
        orderId = commitOrderBeans.getOrderId();
        if (orderSure.getInterfaceType() == 1) {
            //提交订单，弹出支付窗口
            mPresenter.loadPayInfo(popView);
        } else {
            //提交订单，输入安全码
            showSecurityCodeDialog();
        }
    }

    @Override
    public void showCoupons(List<MerchantCouponsBean> response) {
        // Platform coupons reuse the coupon dialog with type 0. Position 0 is unused in that mode,
        // and platformId marks the current selection.
        showCouponDialog(response, 0, platformId, 0);
    }

    @Override
    public void showCouponsForItem(List<MerchantCouponsBean> response, int position, String couponId) {
        // Merchant coupons use type 1, carrying the order position and coupon id back from the
        // adapter callback.
        showCouponDialog(response, position, couponId, 1);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_account;
    }


    /**
     * true selects Alipay and false selects WeChat. The value persists between pay dialogs because
     * showPayDialog changes it only for some flag combinations.
     */
    private boolean isFirstPayChannel = true;

    @Override
    public void showPayOptions(PayBean payBean, View popView) {
        // popView is the view passed along with the submit request. It anchors the popup at the
        // bottom of the screen.
        showPayDialog(popView, payBean);
    }

    @Override
    public void showActionResult(BaseResponse response) {
        // Success is decided by the string code "200". Success shows the message and opens the
        // success screen without finishing this one; any other code only shows the message.
        if (response.getCode().equals("200")) {
            ToastUtils.showShortToast(response.getMesg());
            //跳转支付成功界面
            Intent intentPaySuccess = new Intent(AccountActivity.this, PaySuccessActivityActivity.class);
            intentPaySuccess.putExtra("orderId", orderId + "");
            startActivity(intentPaySuccess);
        } else {
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    //输入安全码展示
    private void showSecurityCodeDialog() {
        // Inflates the password dialog. Closing it by any means goes to the order list and
        // finishes this screen; the next button submits the order id with the trimmed code. Any
        // exception while building the dialog is only printed.
        try {
            //填写安全码弹窗
            View contentVie = LayoutInflater.from(this).inflate(R.layout.popup_write_pwd, null, false);
            AlertDialog alertDialog = new AlertDialog.Builder(this).setView(contentVie).create();
            ImageView imageViewClose = contentVie.findViewById(R.id.imgv_close);
            EditText editTextPassword = contentVie.findViewById(R.id.et_pwd);
            Button buttonNext = contentVie.findViewById(R.id.btn_next);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    Intent intent = new Intent(AccountActivity.this, AllOrderActivity.class);
                    intent.putExtra("fragid", "1");
                    startActivity(intent);
                    finish();
                }
            });

            // Every dismissal ends up here, so back presses and outside taps also leave for the
            // order list.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(AccountActivity.this, AllOrderActivity.class);
                    intent.putExtra("fragid", "1");
                    startActivity(intent);
                    finish();
                }
            });
            buttonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Input is trimmed, so a code made only of spaces counts as empty and is
                    // rejected with a toast.
                    String password = editTextPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShortToast("请输入安全密码");
                    } else {
                        Map<String, Object> submitData = new HashMap<>();
                        submitData.put("orderId", orderId);
                        submitData.put("securityCode", password);
                        mPresenter.submitData(submitData);
                    }
                }
            });
            alertDialog.show();
            // Set after show() so the dialog's own window background becomes transparent and the
            // custom layout defines the visible shape.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from both address rows. A null data intent, such as when the picker
        // returns without a result, leaves everything unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            String provinceName = data.getStringExtra("province");
            String cityName = data.getStringExtra("city");
            String countyName = data.getStringExtra("region");
            String accountName_ = data.getStringExtra("name");//名字
            String accountPhoneNumber_ = data.getStringExtra("phoneNumber");//手机号
            String accountAddressTitle_ = data.getStringExtra("detailAddress");//详细地址
            //设置参数
            addrUuid = data.getStringExtra("addrUuid");
            accountName.setText(accountName_);
            accountPhoneNumber.setText(accountPhoneNumber_);
            accountAddressTitle.setText(provinceName + " " + cityName + " " + countyName + " " + accountAddressTitle_);
            // Unlike submitOrder, this request always includes couponIds, decrementId and
            // platformId, even when they are empty or null.
            Map<String, Object> maps = new HashMap<>();
            maps.put("carIds", carIds);
            maps.put("couponIds", couponIds);
            maps.put("decrementId", decrementId);
            maps.put("platformId", platformId);
            if (!TextUtils.isEmpty(addrUuid)) {
                maps.put("addrUuid", addrUuid);
            }
            mPresenter.loadOrderConfirmation(maps);
        }
    }

    /**
     * Handles the back, address, platform coupon and buy taps. The platform coupon and buy
     * branches read orderAdapter and orderSure, so they need a confirmation response first.
     */
    @OnClick({R.id.bar_back, R.id.choose_address_rll, R.id.account_buy, R.id.account_address_rll, R.id.rl_pintai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.choose_address_rll://选择收货地址
                //如果没有选择地址，则是choose_address_rll的点击事件，地址为0时改变显示
                startActivityForResult(new Intent(AccountActivity.this, ShoppingAddressActivity.class), 1);
                // Switches to the filled address layout right away, before any address is
                // returned.
                chooseAddressRll.setVisibility(View.GONE);
                accountAddressRll.setVisibility(View.VISIBLE);
                break;
            case R.id.account_address_rll:
                startActivityForResult(new Intent(AccountActivity.this, ShoppingAddressActivity.class), 1);
                break;
            // Requests the platform coupon list for the current cart and merchant coupons. The
            // reply opens the dialog through showCoupons.
            case R.id.rl_pintai://平台优惠券
                String productIds = "";
                for (int i = 0; i < orderAdapter.getOrders().size(); i++) {
                    if (i == 0) {
                        productIds = orderAdapter.getOrders().get(i).getProductIds();
                    } else {
                        productIds += "," + orderAdapter.getOrders().get(i).getProductIds();
                    }
                }
                Map<String, Object> maps = new HashMap<>();
                if (!TextUtils.isEmpty(carIds)) {
                    // Strips leading and trailing commas by swapping commas and spaces around
                    // trim(); for example, ",3,5," becomes " 3 5 ", then "3 5", then "3,5". The
                    // field itself is rewritten.
                    carIds = carIds.replaceAll(",", " ").trim().replaceAll(" ", ",");
                }
                maps.put("carIds", carIds);
                couponIds = "";
                for (int i = 0; i < orderAdapter.getOrders().size(); i++) {
                    if (i == 0) {
                        if (!TextUtils.isEmpty(orderAdapter.getOrders().get(0).getCouponId())) {
                            couponIds = orderAdapter.getOrders().get(0).getCouponId();
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderAdapter.getOrders().get(i).getCouponId())) {
                            couponIds = couponIds + "," + orderAdapter.getOrders().get(i).getCouponId();
                        }
                    }
                }
                if (!TextUtils.isEmpty(couponIds)) {
                    maps.put("couponIds", couponIds);
                }
                // decrementId is left out when it is empty or "0".
                if (!TextUtils.isEmpty(decrementId) && !decrementId.equals("0")) {
                    maps.put("decrementId", decrementId);
                }
                mPresenter.loadMerchantCoupons(maps);
                break;
            case R.id.account_buy://提交订单
                // Interface type 0 requires a stored "setting_pass" flag. Without it the user is
                // sent to set a security password and nothing is submitted.
                if (orderSure.getInterfaceType() == 0) {//0需先设置交易密码
                    Log.i("密码", "onViewClicked: setting_pass" );
                    if (!SpUtils.getDefault().getBoolean("setting_pass")) {
                        startActivity(new Intent(this, SafePassActivity.class));
                        break;
                    }
                    // Submission needs an address id, set by a confirmation response or the
                    // address picker.
                    if (addrUuid == null) {
                        ToastUtils.showShortToast("请选择收货地址~");
                        return;
                    }
                    if (token != "") {
                        long currentTime = System.currentTimeMillis();
                        // Debounces with a one-second window. For example, a tap at 5000 ms is
                        // accepted, a tap at 5800 ms (800 ms later) is rejected, and a tap at 6100
                        // ms (1100 ms after the accepted one) is accepted.
                        if (currentTime - lastClickTime > 1000) {
                            lastClickTime = currentTime;
                            Map<String, Object> maps2 = new HashMap<>();
                            maps2.put("ids", carIds);//购物车ids
                            maps2.put("addrUuid", addrUuid);
                            maps2.put("orderType", orderType);//订单类型
                            // couponIds must be non-null here; showOrderConfirm always sets it to
                            // at least "". The value "0" is not sent.
                            if (!couponIds.equals("0")) {
                                maps2.put("couponIds", couponIds);//优惠券id
                            }
                            maps2.put("platformId", platformId);//平台优惠券id
                            maps2.put("decrementId", decrementId);//满减id
                            //留言备注
                            List<Map<String, String>> remarks = new ArrayList<>();
                            // Builds one remark per merchant order, pairing merchantUuid with the
                            // note kept in the adapter.
                            for (int i = 0; i < orderAdapter.getOrders().size(); i++) {
                                Map<String, String> getRemark = new HashMap<>();
                                getRemark.put("merchantUuid", orderAdapter.getOrders().get(i).getMerchantUuid());
                                getRemark.put("note", orderAdapter.getOrders().get(i).getEtNote());
                                remarks.add(getRemark);
                            }
                            maps2.put("remarks", remarks);
                            // The clicked button travels with the request and is later used as the
                            // pay popup's anchor.
                            mPresenter.submitOrder(maps2, view);
                        } else {
                            Toast.makeText(this, "请勿频繁点击", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        startActivity(new Intent(AccountActivity.this, OneKeyLoginActivity.class));
                        finish();
                    }
                } else if (orderSure.getInterfaceType() == 1) {
                    //1跳转到支付界面
                    if (addrUuid == null) {
                        ToastUtils.showShortToast("请选择收货地址~");
                        return;
                    }
                    // Same debounced submission as the type 0 branch but without the
                    // security-password check. Interface types other than 0 and 1 do nothing.
                    if (token != "") {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastClickTime > 1000) {
                            lastClickTime = currentTime;
                            Map<String, Object> maps2 = new HashMap<>();
                            maps2.put("ids", carIds);//购物车ids
                            maps2.put("addrUuid", addrUuid);
                            maps2.put("orderType", orderType);//订单类型
                            if (!couponIds.equals("0")) {
                                maps2.put("couponIds", couponIds);//优惠券id
                            }
                            maps2.put("platformId", platformId);//平台优惠券id
                            maps2.put("decrementId", decrementId);//满减id
                            //留言备注
                            List<Map<String, String>> remarks = new ArrayList<>();
                            for (int i = 0; i < orderAdapter.getOrders().size(); i++) {
                                Map<String, String> getRemark = new HashMap<>();
                                getRemark.put("merchantUuid", orderAdapter.getOrders().get(i).getMerchantUuid());
                                getRemark.put("note", orderAdapter.getOrders().get(i).getEtNote());
                                remarks.add(getRemark);
                            }
                            maps2.put("remarks", remarks);
                            mPresenter.submitOrder(maps2, view);
                        } else {
                            Toast.makeText(this, "请勿频繁点击", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        startActivity(new Intent(AccountActivity.this, OneKeyLoginActivity.class));
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }


    /*
     * 接收支付结果
     * */
    @Subscriber(tag = "payResult")
    public void payResult(Integer result) {
        // Handles the integer delivered on the "payResult" event tag. -1 and -2 show failure or
        // cancel, open the order list and finish this screen; 0 opens the success screen without
        // finishing; any other value is ignored.
        switch (result) {
            case -1:
                Toast.makeText(this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(AccountActivity.this, AllOrderActivity.class));
                finish();
                break;
            case -2:
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(AccountActivity.this, AllOrderActivity.class));
                finish();
                break;
            case 0:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intentPaySuccess = new Intent(AccountActivity.this, PaySuccessActivityActivity.class);
                intentPaySuccess.putExtra("orderId", orderId + "");
                startActivity(intentPaySuccess);
                break;
            default:
                break;
        }
    }

    @Override
    public void showWeChatInfo(WeChatBeans response) {
        //实例化微信 ID
        IWXAPI m_api = WXAPIFactory.createWXAPI(AccountActivity.this, null);
        //发起微信支付请求
        PayReq req = new PayReq();
        // Copies the server-signed fields unchanged into the request. WXAPIFactory was called with
        // a null app id, so the request's appId comes only from the response.
        req.appId = response.getAppid();//应用ID
        req.partnerId = response.getPartnerid();//商户号
        req.prepayId = response.getPrepayid();//预付款ID
        req.nonceStr = response.getNoncestr();//随机数
        req.timeStamp = response.getTimestamp();//时间戳
        // The response field packageX fills PayReq.packageValue.
        req.packageValue = response.getPackageX();
        req.sign = response.getSign();//签名
        Log.i("app签名", "getpaywechat: " + response.getAppid());
        // sendReq only hands the request to WeChat. This method neither waits for nor reads a
        // payment outcome.
        m_api.sendReq(req);
    }
}
