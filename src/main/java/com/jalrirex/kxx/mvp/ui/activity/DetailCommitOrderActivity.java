/*
 * Runs the checkout screen for one SKU and quantity: it asks the presenter for a priced
 * confirmation, shows it, lets the user change the address and coupons, submits the order and then
 * routes to payment. Data moves in a loop: requestOrderSure sends skuId, buyNumber, the address
 * and the coupon ids to the presenter. The reply arrives in showOrderSure, which redraws the fee
 * rows and copies the server's coupon ids back into couponId and platformId. Picking an address
 * (request code 1) and confirming a coupon both run that request again. After commitOrder
 * succeeds, showCommitOrder either loads pay channels for the payment popup or opens the
 * security-code dialog. Payment outcomes arrive through the Alipay callback, the "payResult" event
 * or showPayResult, and lead to the success screen or the order list.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.jalrirex.kxx.mvp.presenter.DetailCommitOrderPresenter;

import app.di.DaggerDetailCommitOrderComponent;

import app.contract.OrderConfirmView2;

import app.adapter.OrderSureAdapter2;
import app.adapter.MerchantCouponAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.Subscriber;

import com.jess.arms.integration.AppManager;

import com.jess.arms.di.component.AppComponent;

import pay.AlipayHelper;

public class DetailCommitOrderActivity extends BaseActivity<DetailCommitOrderPresenter> implements OrderConfirmView2 {
    /**
     * Login token read from SpUtils in initData; an empty value sends the user to
     * OneKeyLoginActivity instead of loading or paying.
     */
    private String token;
    /**
     * Full-reduction id from the first order of the latest confirmation, sent as decrementId on
     * submit; it is only assigned when the server returns a non-empty value.
     */
    private String decrementId;

    /**
     * Builds the generated Dagger component from the app component and this view, then injects
     * this activity, which supplies mPresenter for every later call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDetailCommitOrderComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_detail_commit_order;
    }


    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.account_icon)
    ImageView accountIcon;
    @BindView(R.id.account_icon_choose)
    ImageView accountIconChoose;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_phone_number)
    TextView accountPhoneNumber;
    @BindView(R.id.account_address_rll)
    RelativeLayout accountAddressRll;
    @BindView(R.id.account_address_title)
    TextView accountAddressTitle;
    @BindView(R.id.account_rlv)
    RecyclerView accountRlv;
    @BindView(R.id.account_price)
    TextView accountPrice;
    @BindView(R.id.account_buy)
    Button accountBuy;
    @BindView(R.id.choose_address_rll)
    RelativeLayout chooseAddressRll;
    /**
     * Fee rows: tv_money shows the product total, tv_yunfei shows freight, and each RelativeLayout
     * row (rl_manjian, rl_pintai, zq_manjian, hy_manjian) is shown or hidden in showOrderSure
     * depending on whether its amount is positive.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;
    @BindView(R.id.rl_manjian)
    RelativeLayout rl_manjian;
    @BindView(R.id.tv_pintai)
    TextView tv_pintai;
    @BindView(R.id.rl_pintai)
    RelativeLayout rl_pintai;
    @BindView(R.id.zq_manjian)
    RelativeLayout zq_manjian;
    @BindView(R.id.zq_tv_manjian)
    TextView zq_tv_manjian;
    /**
     * Merchant coupon ids, one per order joined by commas in adapter order; it starts from the
     * intent extra and is overwritten by each confirmation reply and each merchant-coupon
     * confirmation.
     */
    private String couponId = "";
    private String pendingCouponId = "";
    @BindView(R.id.yunfei_dd)
    RelativeLayout yunfei_dd;
    /**
     * Intent extra sent as parentId on submit, and only when it is non-empty.
     */
    private String headTheId;
    private String priceText;
    /**
     * SKU and quantity from the intent; skuId defaults to 0 when the extra is absent.
     */
    private int skuId;
    private String buyNumber;
    //优惠券
    private Dialog couponDialog;
    private OrderSureAdapter2 orderAdapter;
    private PopupWindow payPopup;
    /**
     * Order id returned by commitOrder; it is used by the pay request, the security-code check and
     * the success screen.
     */
    private int orderId;
    private String userPhone;
    /**
     * Always "0" in this activity; it is sent as orderType with every confirmation and submit
     * request.
     */
    private String orderType = "0";
    /**
     * Address id from the intent or the address picker; when it is non-empty, the filled address
     * row is shown instead of the "choose address" row.
     */
    private String addressUuid;
    /**
     * Platform coupon id; it is set from the confirmation reply, set by the platform coupon
     * dialog, or set to "0" when that dialog is confirmed with nothing selected.
     */
    private String platformId;//平台优惠券
    /**
     * Latest confirmation reply; the submit branch, the coupon dialogs and the pay popup all read
     * it, so they rely on showOrderSure having run first.
     */
    private OrderSureBeans orderSureBeans;
    /**
     * Holds the last order's promotionRewards after each confirmation and is sent unchanged on
     * submit.
     */
    private String promotionRewards;

    @BindView(R.id.hy_manjian)
    RelativeLayout hy_manjian;
    @BindView(R.id.hy_tv_manjian)
    TextView hy_tv_manjian;

    /**
     * Row whose coupon button was tapped last; selectedPosition tells the merchant-coupon confirm
     * handler which order receives the chosen coupon.
     */
    private OrderSureAdapter2.OrderSureViewHolder selectedHolder;
    private int selectedPosition;

    /**
     * Shown for orders that skip the payment popup. The user enters a security code, and
     * checkOrder is called with orderId and that code. Any dismissal of the dialog opens
     * AllOrderActivity with fragid "1" and finishes this screen.
     */
    private void showSecurityCodeDialog() {

            try {
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_verify_code, null, false);
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setView(dialogView)
                        .create();

                ImageView closeIcon = dialogView.findViewById(R.id.close_icon);
                EditText codeEdit = dialogView.findViewById(R.id.code_edit);
                Button confirmButton = dialogView.findViewById(R.id.confirm_btn);

                closeIcon.setOnClickListener(v -> {
                    dialog.dismiss();
                    Intent intent = new Intent(DetailCommitOrderActivity.this, AllOrderActivity.class);
                    intent.putExtra("fragid","1");
                    startActivity(intent);
                    finish();

                });
            // Runs on every dismissal, including back presses and outside touches, so leaving the
            // dialog always lands on the order list.
            dialog.setOnDismissListener(dialog1 -> {
                dialog1.dismiss();
                Intent intent = new Intent(DetailCommitOrderActivity.this, AllOrderActivity.class);
                intent.putExtra("fragid","1");
                startActivity(intent);
                finish();


            });

                confirmButton.setOnClickListener(v -> {
                    String code = codeEdit.getText().toString().trim();
                    // An empty or whitespace-only code shows a toast and keeps the dialog open
                    // without calling the presenter.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShortToast("请输入安全密码");
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderId",orderId);
                    params.put("securityCode", code);
                    mPresenter.checkOrder(params);

                });

                dialog.show();
                // The window background is made transparent after show(), since the dialog window
                // exists once it is shown; this lets the inflated layout's own shape show through.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }




    /**
     * Builds the bottom payment popup from the channels in payBean, showing only the available
     * ones. The pay button sends the orderId to loadAlipayInfo or loadWeChatPay, depending on
     * aliPayChosen. A null payBean only shows a toast.
     */
    @SuppressLint("InlinedApi")
    private void showPayPopup(View parent, PayBean payBean) {
        if (payBean==null){
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_order_pay, null);
        payPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title_name = popupView.findViewById(R.id.title_name);
        TextView tv_bottom = popupView.findViewById(R.id.tv_bottom);

        ImageView cancel_cart_dialog = popupView.findViewById(R.id.cancel_cart_dialog);
        ImageView icon_alipay = popupView.findViewById(R.id.icon_alipay);
        ImageView icon_wechat = popupView.findViewById(R.id.icon_wechat);
        LinearLayout ll_alipay = popupView.findViewById(R.id.ll_alipay);
        LinearLayout ll_wechat = popupView.findViewById(R.id.ll_wechat);
        TextView goods_total = popupView.findViewById(R.id.goods_total);




        TextView phonetv = popupView.findViewById(R.id.phonetv);

        phonetv.setText(userPhone);
        // Shows the confirmation's total price, not a value from payBean.
        goods_total.setText(""+orderSureBeans.getTotalPrices());


        // Alipay counts as available only when its flag is "2" and WeChat only when its flag is
        // "1". For example, Alipay "2" and WeChat "0" keeps only the Alipay row and forces
        // aliPayChosen to true. Alipay "0" and WeChat "0" shows a toast and returns before the
        // popup appears.
        boolean isAlipay = false;
        boolean isWechat = false;
        if (!TextUtils.isEmpty(payBean.getAlipay())) {
            if (payBean.getAlipay().equals("2")) {
                isAlipay = true;
            } else {
                aliPayChosen = false;
                ll_alipay.setVisibility(View.GONE);
            }
        }

        // A WeChat flag other than "1" is tolerated only while Alipay is available; otherwise the
        // popup is abandoned with a toast.
        if (!TextUtils.isEmpty(payBean.getWechat())) {
            if (payBean.getWechat().equals("1")) {
                isWechat = true;
            } else if (!TextUtils.isEmpty(payBean.getAlipay()) && payBean.getAlipay().equals("2")) {
                // 支付宝已可用，无需处理微信
            } else {
                ToastUtils.showShortToast("支付通道异常，请联系客服");
                return;
            }
        }

        // Both flags empty also lands here, because neither channel was marked available.
        if (!isAlipay && !isWechat) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        // A missing channel forces the choice onto the other one. When both are available,
        // aliPayChosen keeps its previous value, which is true the first time.
        if (!isAlipay) {
            aliPayChosen = false;
            ll_alipay.setVisibility(View.GONE);
        }
        if (!isWechat) {
            aliPayChosen = true;
            ll_wechat.setVisibility(View.GONE);
        }

        if (aliPayChosen) {
            icon_alipay.setVisibility(View.VISIBLE);
            icon_wechat.setVisibility(View.GONE);
        } else {
            icon_alipay.setVisibility(View.GONE);
            icon_wechat.setVisibility(View.VISIBLE);
        }

        ll_alipay.setOnClickListener(v -> {
            icon_alipay.setVisibility(View.VISIBLE);
            icon_wechat.setVisibility(View.GONE);
            aliPayChosen = true;
        });

        ll_wechat.setOnClickListener(v -> {
            icon_alipay.setVisibility(View.GONE);
            icon_wechat.setVisibility(View.VISIBLE);
            aliPayChosen = false;
        });

        // Cancelling dismisses the popup, which triggers the dismiss listener below and leaves the
        // screen.
        cancel_cart_dialog.setOnClickListener(v -> payPopup.dismiss());
        title_name.setText("确认付款");
        tv_bottom.setOnClickListener(v -> {
            if (orderId + "" != null) {
                // A token that became empty sends the user to login instead of requesting payment
                // parameters.
                if (token.equals("")) {
                    startActivity(new Intent(DetailCommitOrderActivity.this, OneKeyLoginActivity.class));
                    finish();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("orderId", String.valueOf(orderId));
                    if (aliPayChosen) {
                        mPresenter.loadAlipayInfo(params);
                    } else {
                        mPresenter.loadWeChatPay(params);
                    }
                }
            }else{
                ToastUtils.showShortToast("orderid:"+orderId);

            }
        });

        // A background drawable is set so the outside-touch dismissal takes effect.
        payPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_pay_popup));
        payPopup.setOutsideTouchable(true);
        payPopup.setAnimationStyle(R.style.popup_window_anim);
        payPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // The activity window is dimmed to 50% while the popup is up; the dismiss listener
        // restores it to 1.0.
        setWindowAlpha(0.5f);
        // Every dismissal, whether from the close icon or an outside touch, opens AllOrderActivity
        // without the fragid extra and finishes this screen.
        payPopup.setOnDismissListener(() -> {
            Intent intent = new Intent(DetailCommitOrderActivity.this, AllOrderActivity.class);
            startActivity(intent);
            finish();
            setWindowAlpha(1.0f);
        });
    }

    /**
     * Selected pay channel, true for Alipay. It is a field, so it survives between popups and is
     * read when the pay button is tapped.
     */
    private boolean aliPayChosen = true;

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND; it is used to fade the page
     * behind the payment popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("确认订单");

        // Reads the starting coupon, SKU, quantity, address and parent id from the launching
        // intent; missing string extras stay null and are left out of the first request.
        Intent intent = getIntent();
        couponId = intent.getStringExtra("couponId");
        skuId = intent.getIntExtra("skuId", 0);
        buyNumber = intent.getStringExtra("buyNumber");
        addressUuid = intent.getStringExtra("addrUuid");
        headTheId = intent.getStringExtra("headTheId");

        SpUtils instance = SpUtils.getDefault();
        token = instance.getString("TOKEN");
        userPhone = instance.getString("userloginphone");

        // Without a token, no confirmation is requested; the user is sent to login and this screen
        // finishes.
        if (!TextUtils.isEmpty(token)) {
            requestOrderSure();
        } else {
            startActivity(new Intent(this, OneKeyLoginActivity.class));
            finish();
        }
        // A layout manager is set so that the adapter created in showOrderSure can lay out its
        // rows.
        accountRlv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds the confirmation request from the current fields. The keys couponId, platformId and
     * addrUuid are omitted when their values are empty or null, while orderType, skuId and
     * buyNumber are always present. The reply comes back through showOrderSure.
     */
    private void requestOrderSure() {
        Map<String, String> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("skuId", String.valueOf(skuId));
        params.put("buyNumber", buyNumber);
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        if (!TextUtils.isEmpty(platformId)) {
            params.put("platformId", platformId);
        }
        if (!TextUtils.isEmpty(addressUuid)) {
            params.put("addrUuid", addressUuid);
        }
        mPresenter.loadOrderSure(params);
    }

    /**
     * Loading indicator callbacks from the view contract; they show and hide the shared loading
     * dialog.
     */
    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    /**
     * Handles the address picker started with request code 1 from onViewClicked. It fills the
     * name, phone and address labels, then requests a new confirmation using the returned addrUuid
     * so that prices such as freight can change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String phoneNumber;
        String name;
        String province;
        String city;
        String region;
        String detailAddress;

        if (requestCode == 1) {

            if (data != null) {
                Log.i("订单回传值", "onActivityResult: " + requestCode);

                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                region = data.getStringExtra("region");
                name = data.getStringExtra("name");
                phoneNumber = data.getStringExtra("phoneNumber");
                detailAddress = data.getStringExtra("detailAddress");
                addressUuid = data.getStringExtra("addrUuid");
                Log.i("addrUuidsss", "onActivityResult: " + addressUuid);

                // Labels are updated only in nested order: a name must be present, then a phone,
                // then at least one of the four address parts; otherwise nothing on screen
                // changes.
                if (name != null) {
                    accountName.setText(name);
                    if (phoneNumber != null) {
                        accountPhoneNumber.setText(phoneNumber);
                        // Missing parts are joined in as the text "null", because string
                        // concatenation of a null String yields that word.
                        if (province != null | city != null | region != null | detailAddress != null) {
                            accountAddressTitle.setText(province + " " + city + " " + region + " " + detailAddress);


                            // The confirmation is requested again only when the picker returned an
                            // address id.
                            if (!TextUtils.isEmpty(addressUuid)) {
                                Map<String, String> params = new HashMap<>();
                                params.put("orderType", orderType);
                                params.put("skuId", String.valueOf(skuId));
                                params.put("buyNumber", buyNumber);
                                if (!TextUtils.isEmpty(couponId)) {
                                    params.put("couponId", couponId);
                                }
                                params.put("platformId", platformId);
                                if (!TextUtils.isEmpty(addressUuid)) {
                                    params.put("addrUuid", addressUuid);
                                }

                                mPresenter.loadOrderSure(params);
                            }


                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Applies a confirmation reply: it closes any open coupon dialog, stores the reply, takes the
     * coupon ids from the server, rebuilds the order list, and fills the fee rows, total and
     * address from the first order and the totals.
     */
    @Override
    public void showOrderSure(OrderSureBeans orderSureBeans) {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        this.orderSureBeans = orderSureBeans;
        List<OrderSureBeans.OrderBean> orders = orderSureBeans.getOrder();
        // The server's coupon ids replace the local ones. For three orders with coupon ids "3", ""
        // and "9", couponId becomes "3,,9", with one slot per order.
        platformId = orderSureBeans.getOrder().get(0).getPlatformId();
        couponId = orderSureBeans.getOrder().get(0).getCouponId();
        for (int i = 1; i < orders.size(); i++) {
            couponId = couponId + "," + orders.get(i).getCouponId();
        }
        if (orders != null) {
            // A new adapter is created on every reply. Its item action records the tapped row,
            // then asks for merchant coupons using the total product amount, that order's merchant
            // and its product ids.
            orderAdapter = new OrderSureAdapter2(this, orders, new OrderSureAdapter2.OnOrderItemActionListener() {
                @Override
                public void onItemAction(OrderSureAdapter2.OrderSureViewHolder holder, int position) {

                    selectedHolder = holder;
                    selectedPosition = position;

                    OrderSureBeans.OrderBean orderBean = orderAdapter.getOrders().get(selectedPosition);
                    orderBean.getVerifyMsgVOList();
                    Map<String, String> pramars=new HashMap<>();

                    // The outer reply is read through DetailCommitOrderActivity.this because the
                    // parameter and the field share a name.
                    pramars.put("orderMoney",DetailCommitOrderActivity.this.orderSureBeans.getTotalProductAmount());
                    pramars.put("merchantUuid",orderBean.getMerchantUuid());
                    pramars.put("goodsId",orderBean.getProductIds());

                    mPresenter.loadMerchantCoupons(pramars, position);


                }
            });

            accountRlv.setAdapter(orderAdapter);
            tv_money.setText("¥" + orderSureBeans.getTotalProductAmount());

            // An empty freight value or one of zero or less shows the free-shipping text; for
            // example, "0.00" parses to 0 and counts as free.
            if (TextUtils.isEmpty(orderSureBeans.getOrder().get(0).getFreightAmount()) || Double.parseDouble(orderSureBeans.getOrder().get(0).getFreightAmount()) <= 0) {
                tv_yunfei.setText("快递 " + "免邮");

            } else {
                tv_yunfei.setText("¥" + orderSureBeans.getOrder().get(0).getFreightAmount());
            }
            // The full-reduction row appears only when the first order has a decrement id; its
            // amount comes from fillDecrement.
            if (TextUtils.isEmpty(orderSureBeans.getOrder().get(0).getDecrementId())) {
                rl_manjian.setVisibility(View.GONE);
            } else {
                decrementId = orderSureBeans.getOrder().get(0).getDecrementId();
                rl_manjian.setVisibility(View.VISIBLE);
                tv_manjian.setText("- ¥" + orderSureBeans.getOrder().get(0).getFillDecrement());
            }

            // The platform, exclusive-coupon and member-discount rows are each shown only when
            // their amount is non-empty and parses above zero, for example "5" shows "- ¥5" and
            // "0" hides the row.
            if (!TextUtils.isEmpty(orderSureBeans.getOrder().get(0).getPlatformOffers()) && !(Double.parseDouble(orderSureBeans.getOrder().get(0).getPlatformOffers()) <= 0)) {
                rl_pintai.setVisibility(View.VISIBLE);
                tv_pintai.setText("- ¥" + orderSureBeans.getOrder().get(0).getPlatformOffers());
            } else {
                rl_pintai.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderSureBeans.getTotalExclusiveCouponAmount()) && !(Double.parseDouble(orderSureBeans.getTotalExclusiveCouponAmount()) <= 0)) {
                zq_manjian.setVisibility(View.VISIBLE);
                zq_tv_manjian.setText("- ¥" + orderSureBeans.getTotalExclusiveCouponAmount());
            } else {
                zq_manjian.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderSureBeans.getDiscountMoney()) && !(Double.parseDouble(orderSureBeans.getDiscountMoney()) <= 0)) {
                hy_manjian.setVisibility(View.VISIBLE);
                hy_tv_manjian.setText("- ¥ " + orderSureBeans.getDiscountMoney());
            } else {
                hy_manjian.setVisibility(View.GONE);
            }
        }

        // Each pass overwrites the field, so only the last order's promotionRewards is kept.
        for (int i = 0; i < orders.size(); i++) {
            promotionRewards = orderSureBeans.getOrder().get(i).getPromotionRewards();
        }

        // The first character of the price text is drawn at 12dp, since the span covers 0 to 1.
        // For a total of "58.00", the text becomes "¥ 58.00" and only the "¥" is smaller.
        priceText = "¥ " + orderSureBeans.getTotalPrices();
        SpannableString spannableString = new SpannableString(priceText);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        accountPrice.setText(spannableString);

        if (orderSureBeans.getAddress() != null) {
            if (orderSureBeans.getAddress().getName() != null) {
                accountName.setText(orderSureBeans.getAddress().getName());
            }
            if (orderSureBeans.getAddress().getPhoneNumber() != null) {
                accountPhoneNumber.setText(orderSureBeans.getAddress().getPhoneNumber());
            }
            // Every address part is concatenated even when null, so missing parts show as "null".
            accountAddressTitle.setText(orderSureBeans.getAddress().getProvince() + " " + orderSureBeans.getAddress().getCity() + " " + orderSureBeans.getAddress().getRegion() + " " + orderSureBeans.getAddress().getDetailAddress());
        }

        // Which address row shows depends only on addressUuid, not on whether the reply held an
        // address.
        if (!TextUtils.isEmpty(addressUuid)) {
            accountAddressRll.setVisibility(View.VISIBLE);
            chooseAddressRll.setVisibility(View.GONE);
        } else {
            accountAddressRll.setVisibility(View.GONE);
            chooseAddressRll.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Time of the last accepted submit in milliseconds, used by the one-second debounce in
     * onViewClicked.
     */
    private long lastSubmitTime = 0;

    /**
     * Called after commitOrder succeeds. It stores the new orderId first, because the pay popup,
     * the security-code check and the success screen all read it. interfaceType 1 loads pay
     * channels, passing the clicked view on as the popup's anchor; any other type opens the
     * security-code dialog.
     */
    @Override
    public void showCommitOrder(CommitOrderBeans commitOrderBeans, View v) {
        orderId = commitOrderBeans.getOrderId();
        //调用提交订单，选择支付方式的弹窗
        if (orderSureBeans.getInterfaceType()==1) {
            mPresenter.loadPayInfo(v);
        }else {
            //0元购
            Log.i("0元购", "commitOrderSuccess: "+"0元购");

            showSecurityCodeDialog();
        }


    }



    /**
     * Routes the bar and row clicks: back finishes, both address rows open ShoppingAddressActivity
     * for request code 1, the buy button submits the order, and the platform coupon row loads
     * platform coupons.
     */
    @OnClick({R.id.bar_back, R.id.account_address_rll, R.id.choose_address_rll, R.id.account_buy, R.id.rl_pintai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.account_address_rll:
                startActivityForResult(new Intent(DetailCommitOrderActivity.this, ShoppingAddressActivity.class), 1);
                break;
            case R.id.choose_address_rll:
                startActivityForResult(new Intent(DetailCommitOrderActivity.this, ShoppingAddressActivity.class), 1);
                // The rows are swapped right away, before the picker returns; onActivityResult and
                // the next confirmation reply set them again.
                chooseAddressRll.setVisibility(View.GONE);
                accountAddressRll.setVisibility(View.VISIBLE);
                break;

            case R.id.account_buy:     // 提交订单
               // interfaceType 0 first needs the "setting_pass" preference to be true; otherwise
               // it opens SafePassActivity and stops. Other than that check, the 0 and 1 branches
               // build the same request, and any other interfaceType does nothing.
               if(orderSureBeans.getInterfaceType()==0){
                   if (!SpUtils.getDefault().getBoolean("setting_pass")) {
                       startActivity(new Intent(this, SafePassActivity.class));
                       return;
                   }
                   if (addressUuid != null) {
                       if (token != "") {
                           // Submits are debounced: lastSubmitTime moves only when a click is
                           // accepted. A click at 5000 ms then one at 5800 ms gives 800, which is
                           // not above 1000, so the second click is refused; a click at 6001 ms
                           // gives 1001 and is submitted.
                           long currentTime = System.currentTimeMillis();
                           if (currentTime - lastSubmitTime > 1000) { // 防止1秒内重复点击
                               lastSubmitTime = currentTime;
                               Map<String, String> params = new HashMap<>();
                               params.put("orderType", orderType);
                               params.put("addrUuid", addressUuid);
                               params.put("skuId", String.valueOf(skuId));
                               params.put("buyNumber", buyNumber);
                               params.put("promotionRewards", promotionRewards);
                               if (!TextUtils.isEmpty(headTheId)) {
                                   params.put("parentId", headTheId);
                               }
                               params.put("couponId", couponId);
                               params.put("platformId", platformId);
                               params.put("decrementId", decrementId);

                               // Only the first order's note is sent as the remark, even when
                               // several orders are listed.
                               params.put("remark", orderAdapter.getOrders().get(0).getEtNote());

                               // The clicked view is passed along so showCommitOrder can anchor
                               // the payment popup to it.
                               mPresenter.commitOrder(params, view);
                           } else {
                               Toast.makeText(this, "请勿频繁点击", Toast.LENGTH_SHORT).show();
                           }
                       } else {
                           startActivity(new Intent(DetailCommitOrderActivity.this, OneKeyLoginActivity.class));
                           finish();
                       }
                   } else {
                       ToastUtils.showShortToast("请选择收货地址~");
                   }
               }else if(orderSureBeans.getInterfaceType()==1){
                   if (addressUuid != null) {
                       if (token != "") {
                           long currentTime = System.currentTimeMillis();
                           if (currentTime - lastSubmitTime > 1000) { // 防止1秒内重复点击
                               lastSubmitTime = currentTime;
                               Map<String, String> params = new HashMap<>();
                               params.put("orderType", orderType);
                               params.put("addrUuid", addressUuid);
                               params.put("skuId", String.valueOf(skuId));
                               params.put("buyNumber", buyNumber);
                               params.put("promotionRewards", promotionRewards);
                               if (!TextUtils.isEmpty(headTheId)) {
                                   params.put("parentId", headTheId);
                               }
                               params.put("couponId", couponId);
                               params.put("platformId", platformId);
                               params.put("decrementId", decrementId);

                               params.put("remark", orderAdapter.getOrders().get(0).getEtNote());

                               mPresenter.commitOrder(params, view);
                           } else {
                               Toast.makeText(this, "请勿频繁点击", Toast.LENGTH_SHORT).show();
                           }
                       } else {
                           startActivity(new Intent(DetailCommitOrderActivity.this, OneKeyLoginActivity.class));
                           finish();
                       }
                   } else {
                       ToastUtils.showShortToast("请选择收货地址~");
                   }
               }

                break;
            case R.id.rl_pintai:
                // Platform coupons are requested with the reply's couponTotal as the order amount
                // and the first order's product ids.
                Map<String, String> params = new HashMap<>();
                params.put("orderMoney", orderSureBeans.getCouponTotal());
                List<OrderSureBeans.OrderBean> orders = orderSureBeans.getOrder();
                OrderSureBeans.OrderBean orderBean = orders.get(0);
                params.put("goodsId",orderBean.getProductIds());
                mPresenter.loadCouponsForOrder(params);
                break;
        }
    }

    /**
     * Receives the "payResult" event. -1 means failure and -2 means cancel; both open the order
     * list and finish. 0 opens the success screen with orderId and leaves this activity open.
     * Other codes are ignored, and the Integer is unboxed, so a null value throws
     * NullPointerException.
     */
    @Subscriber(tag = "payResult")
    public void payResult(Integer code) {
        if (code == -1) {
            Toast.makeText(DetailCommitOrderActivity.this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(DetailCommitOrderActivity.this, AllOrderActivity.class);
            startActivity(intent);
            finish();
        } else if (code == -2) {
            Toast.makeText(DetailCommitOrderActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(DetailCommitOrderActivity.this, AllOrderActivity.class);
            startActivity(intent);
            finish();
        } else if (code == 0) {
            Toast.makeText(DetailCommitOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent1 = new Intent(DetailCommitOrderActivity.this, PaySuccessActivityActivity.class);
            intent1.putExtra("orderId", orderId + "");
            startActivity(intent1);
        }
    }


    /**
     * Copies the server's signed fields into a PayReq and sends it through the WeChat SDK API;
     * this method does not wait for or handle the outcome.
     */
    @Override
    public void showWeChatPay(WeChatBeans weChatBeans) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        PayReq req = new PayReq();
        req.appId = weChatBeans.getAppid();
        req.partnerId = weChatBeans.getPartnerid();
        req.prepayId = weChatBeans.getPrepayid();
        req.nonceStr = weChatBeans.getNoncestr();
        req.timeStamp = weChatBeans.getTimestamp();
        req.packageValue = weChatBeans.getPackageX();
        req.sign = weChatBeans.getSign();
        Log.i("app签名", "getpaywechat: " + weChatBeans.getAppid() + "---" + weChatBeans.getTimestamp());
        api.sendReq(req);
    }

    /**
     * Hands the server's order string to AlipayHelper. Both callbacks act only while this activity
     * is the current one according to AppManager. Success opens the success screen without
     * finishing; failure opens the order list and finishes.
     */
    @Override
    public void showAlipayPay(AlipayInfo alipayInfo) {
        new AlipayHelper(this, alipayInfo.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                if (AppManager.getAppManager().getCurrentActivity() instanceof DetailCommitOrderActivity) {
                    Toast.makeText(DetailCommitOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(DetailCommitOrderActivity.this, PaySuccessActivityActivity.class);
                    intent1.putExtra("orderId", orderId + "");
                    startActivity(intent1);
                }

            }

            @Override
            public void onPayFailure() {
                if (AppManager.getAppManager().getCurrentActivity() instanceof DetailCommitOrderActivity) {
                    Toast.makeText(DetailCommitOrderActivity.this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(DetailCommitOrderActivity.this, AllOrderActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Result of the security-code check for orders without the payment popup. Only code "200"
     * opens the success screen; any other code just shows the server message and keeps the screen.
     */
    @Override
    public void showPayResult(BaseResponse baseResponse) {
        if (baseResponse.getCode().equals("200")) {
            ToastUtils.showShortToast(baseResponse.getMesg());
            Intent intent1 = new Intent(DetailCommitOrderActivity.this, PaySuccessActivityActivity.class);
            intent1.putExtra("orderId", orderId + "");
            startActivity(intent1);
        } else {
            ToastUtils.showShortToast(baseResponse.getMesg());
        }
    }

    @Override
    public void showPayOptions(PayBean payBean, View v) {
        showPayPopup(v, payBean);
    }

    /**
     * Opens the coupon dialog in mode 1, which writes the chosen coupon into the order at
     * selectedPosition; the position argument is not used.
     */
    @Override
    public void showCouponSelection(List<MerchantCouponsBean> couponsBean, int position) {
        showCouponDialog(couponsBean, 1);
    }

    /**
     * Opens the coupon dialog in mode 0, which sets platformId.
     */
    @Override
    public void showMerchantCoupons(List<MerchantCouponsBean> couponsBean) {
        showCouponDialog(couponsBean, 0);
    }

    /**
     * The position argument is a mode, not a row: 1 is merchant coupons for the order at
     * selectedPosition, and 0 is platform coupons. An empty list returns with a toast only in mode
     * 1; in mode 0 the dialog opens on the empty view.
     */
    private void showCouponDialog(List<MerchantCouponsBean> couponsBean, int position) {
        if (couponsBean.size() < 1&&position==1) {
            ToastUtils.showShortToast("无可用店铺优惠券");

            return;
        }
        couponDialog = CommonDialog.showSelectCoupon(this);
        RecyclerView rc_coupon = couponDialog.findViewById(R.id.rlv_dialog_coupon);
        TextView ok_coupon = couponDialog.findViewById(R.id.tv_coupon_confirm);
        //使用须知
        TextView tv_coupon_detail = couponDialog.findViewById(R.id.tv_coupon_rule);
        tv_coupon_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailCommitOrderActivity.this, CommonWebviewActivity.class);
                intent.putExtra("titleName","使用说明");
                intent.putExtra("url", "https://shop.example/h5/rule.html");
                startActivity(intent);
            }
        });


        String couponIdFinal;
        // The current id preselects a matching coupon by exact string match. In mode 1 with a
        // single order whose couponId is "12", the coupon with id 12 starts selected.
        if(position==1){
            couponIdFinal=couponId;
        }else{
            couponIdFinal=platformId;
        }

        for (int i = 0; i < couponsBean.size(); i++) {
            if(("" + couponsBean.get(i).getId()).equals(couponIdFinal)){
                couponsBean.get(i).setSelect(true);
            }
        }
        MerchantCouponAdapter adapter = new MerchantCouponAdapter(couponIdFinal);
        rc_coupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_coupon.setHasFixedSize(true);
        rc_coupon.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_msg_view, null, false);
        TextView tv_msg = emptyView.findViewById(R.id.tv_msg);
        tv_msg.setText("暂无优惠券");
        adapter.setEmptyView(emptyView);

        adapter.setNewData(couponsBean);


        // The two modes differ after confirming. Merchant mode writes the selected id into the
        // order whose coupons were opened, then rebuilds couponId as every order's couponId joined
        // by commas in adapter order. For example, orders holding "12", "5" and "7" give "12,5,7".
        // Platform mode stops at the first selected coupon and stores its id in platformId.
        ok_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = false;
                // In mode 1, the loop does not break, but item clicks keep at most one coupon
                // selected, so one coupon id is written into the chosen order.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        if(position==1){
                            OrderSureBeans.OrderBean itemData=orderAdapter.getOrders().get(selectedPosition);
                            itemData.setCouponId(""+adapter.getData().get(i).getId());

                            isSelected=true;
                        }else{
                            isSelected = true;

                            platformId = "" + adapter.getData().get(i).getId();
                            requestOrderSure();
                            break;
                        }
                    }
                }
               // In mode 1, confirming with nothing selected clears that order's coupon before
               // couponId is rebuilt and the confirmation is requested again.
               if(position==1){
                   if (!isSelected) {
                       orderAdapter.getOrders().get(selectedPosition).setCouponId("");
                   }
                   couponId="";
                   for(int i=0;i<orderAdapter.getOrders().size();i++){
                       if(i==0){
                           couponId=orderAdapter.getOrders().get(0).getCouponId();
                       }else{
                           couponId=couponId+","+orderAdapter.getOrders().get(i).getCouponId();
                       }
                   }
                   requestOrderSure();
               }else{
                   couponId="";
                   for(int i=0;i<orderAdapter.getOrders().size();i++){
                       if(i==0){
                           couponId=orderAdapter.getOrders().get(0).getCouponId();
                       }else{
                           couponId=couponId+","+orderAdapter.getOrders().get(i).getCouponId();
                       }
                   }
                   // In mode 0, confirming with nothing selected sets platformId to "0" before the
                   // confirmation is requested again.
                   if (!isSelected) {
                       platformId = "0";
                   }
                   requestOrderSure();
               }
                // The dialog is closed here, and showOrderSure also closes it if it is still
                // showing when the reply arrives.
                couponDialog.dismiss();
            }
        });

        // Inside this listener, position is the tapped row and hides the dialog mode. Only coupons
        // with status 1 react: the tapped one toggles and every other one is cleared, so a second
        // tap deselects it and at most one coupon stays selected.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutissued) {

                    MerchantCouponsBean couponsBean = (MerchantCouponsBean) adapter.getData().get(position);
                    if (couponsBean.getStatus() == 1) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (i == position) {
                                ((MerchantCouponsBean) adapter.getData().get(position)).setSelect(!couponsBean.isSelect());
                            } else {
                                ((MerchantCouponsBean) adapter.getData().get(i)).setSelect(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The dialog is shown only after its list, empty view and listeners are in place.
        couponDialog.show();
    }


}
