/*
 * Shows one order's details and drives paying for it, cancelling it and confirming receipt.
 * initData reads the stored token and the order ids from the intent and asks the presenter for the
 * detail. showOrderDetail fills the address, item list and status header, and starts a payment
 * countdown for state 1. Tapping surePay asks the presenter for the available channels;
 * showPayOptions turns the reply into a bottom popup that chooses Alipay or WeChat. The chosen
 * channel's data returns to showAlipayInfo or showWeChatPay, and outcomes arrive through the
 * AlipayHelper callback or the "payResult" event tag. On success both paths open
 * PaySuccessActivityActivity.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.OrderDetailAdapter;
import app.contract.OrderDetailView;
import app.di.DaggerOrderDetailComponent;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.presenter.OrderDetailPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import pay.AlipayHelper;

@Deprecated
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.order_back)
    ImageView orderBack;
    @BindView(R.id.order_detail_name)
    TextView orderDetailName;
    @BindView(R.id.order_detail_phone)
    TextView orderDetailPhone;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.orderdetail_rlvs)
    RecyclerView orderdetailRlvs;
    @BindView(R.id.order_detail_addressRll)
    RelativeLayout orderDetailAddressRll;
    @BindView(R.id.order_detail_cancel_btn)
    Button orderDetailCancelBtn;
    @BindView(R.id.surePay)
    Button surePay;
    @BindView(R.id.orderdt_status)
    TextView orderdtStatus;
    @BindView(R.id.order_detail_tiem)
    TextView orderDetailTiem;
    @BindView(R.id.account_icon)
    ImageView accountIcon;
    /**
     * Read once in initData; an empty value makes the pay button open OneKeyLoginActivity instead
     * of requesting payment data.
     */
    private String userToken;
    private OrderDetailBeans orderDetail;
    /**
     * Sent as "orderId" for payment and receipt, as "id" for cancellation, and forwarded to the
     * pay success screen.
     */
    private String orderId;
    @BindView(R.id.waitPay_rll)
    RelativeLayout waitPayRll;
    @BindView(R.id.sureShou_btn)
    Button sureShouBtn;
    @BindView(R.id.sureShou_rll)
    RelativeLayout sureShouRll;
    private String pendingPayment;
    private String delivered;
    private String pendingDelivery;
    private String orderProductId;
    private String orderState;
    private String freightAmount;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts at 15 minutes (900000 ms). startCountdown overwrites it with (expirationSeconds -
     * serverNow) * 1000 before the task first runs.
     */
    private long countdownMillis = 15 * 60 * 1000;

    private long serverNow;
    private long expirationSeconds;
    /**
     * Holds parseModifyTime's result divided by 1000, so it is in whole seconds like serverNow.
     */
    private long modifyTimeMillis;

    Handler countdownHandler = new Handler();
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Each tick subtracts a second first and keeps going while more than 999 ms remain.
            // Starting from 3000 it shows 00:02, then 00:01, and the third tick reaches 0 and
            // switches to the closed state.
            countdownMillis -= 1000;
            if (countdownMillis > 999) {
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                String timeStr = formatter.format(countdownMillis);
                orderDetailTiem.setText("订单已提交，请在" + timeStr + "内完成支付，超时订单将关闭");
                // The task reposts itself, so exactly one chain runs per postDelayed from
                // startCountdown.
                countdownHandler.postDelayed(this, 1000);
            } else {
                // Only the screen changes here; no cancel request is sent when time runs out.
                orderdtStatus.setText("交易关闭");
                orderDetailTiem.setText("你已取消支付此订单");
                waitPayRll.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting task so it does not update views after the activity is gone.
        countdownHandler.removeCallbacks(countdownTask); // 移除定时器回调
    }

    /**
     * Shared by the popup's row taps and its buy button, and kept between popups; showPayPopup may
     * overwrite it from the channel flags.
     */
    private boolean useAlipay = true; // 是否使用支付宝支付

    @SuppressLint("InlinedApi")
    private void showPayPopup(View anchorView, PayBean beans, String price, final String orderId) {

        // 如果参数没有传递，直接返回
        if (beans == null) {
            // A null channel bean shows a toast and no popup.
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }

        // 加载弹窗布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_pay, null);

        TextView title = popupView.findViewById(R.id.pay_title);
        TextView userPhone = popupView.findViewById(R.id.user_phone);
        String userName = SpUtils.getDefault().getString("userloginphone");
        userPhone.setText(userName);
        TextView buyBut = popupView.findViewById(R.id.buy_but);
        TextView payPrice = popupView.findViewById(R.id.pay_price);
        TextView loginPhone = popupView.findViewById(R.id.user_phone);
        ImageView alipay = popupView.findViewById(R.id.alipay);
        ImageView wechat = popupView.findViewById(R.id.wechat);
        LinearLayout alipayLayout = popupView.findViewById(R.id.layout_6b);
        LinearLayout wechatLayout = popupView.findViewById(R.id.layout_ec);
        String loginPhoneName = SpUtils.getDefault().getString("userloginphone");
        loginPhone.setText(loginPhoneName);


        payPrice.setText(price);

        boolean isAlipaySupported = false;
        boolean isWeChatSupported = false;
        if ("2".equals(beans.getAlipay())) {
            isAlipaySupported = true;
        } else {
            // An Alipay value other than "2", including an empty one, hides the Alipay row and
            // preselects WeChat.
            this.useAlipay = false;
            alipayLayout.setVisibility(View.GONE);
        }

        // A non-empty WeChat flag other than "1" either aborts, when Alipay is also unavailable,
        // or hides the WeChat row and forces Alipay. An empty WeChat flag leaves the row visible
        // but not counted as available.
        if (!TextUtils.isEmpty(beans.getWechat())) {
            if (beans.getWechat().equals("1")) {
                isWeChatSupported = true;
            } else if (TextUtils.isEmpty(beans.getAlipay()) || !beans.getAlipay().equals("2")) {
                ToastUtils.showShortToast("支付通道异常，请联系客服");
                return;
            } else {
                this.useAlipay = true;
                wechatLayout.setVisibility(View.GONE);
            }
        }

        // Reached when neither flag matched; no popup is shown.
        if (!isAlipaySupported && !isWeChatSupported) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }

        // The check marks are set to match useAlipay before the user can tap a row.
        if (this.useAlipay) {
            alipay.setVisibility(View.VISIBLE);
            wechat.setVisibility(View.GONE);
        } else {
            alipay.setVisibility(View.GONE);
            wechat.setVisibility(View.VISIBLE);
        }
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 显示支付宝选中标记
                alipay.setVisibility(View.VISIBLE);
                wechat.setVisibility(View.GONE);
                useAlipay = true; // 设置为使用支付宝支付
            }
        });
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 显示微信选中标记
                alipay.setVisibility(View.GONE);
                wechat.setVisibility(View.VISIBLE);
                useAlipay = false; // 设置为使用微信支付
            }
        });

        // 创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 关闭按钮点击事件
        ImageView closeButton = popupView.findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗
                popupWindow.dismiss();
            }
        });

        // 设置标题
        title.setText("确认付款");

        // 支付按钮点击事件
        buyBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 获取用户选择的支付方式
                // The stored token decides the path: if it is empty, the user is sent to login and
                // this screen closes.
                if (userToken.equals("")) {
                    startActivity(new Intent(OrderDetailActivity.this, OneKeyLoginActivity.class));
                    finish();
                } else {
                    Map<String, Object> datas = new HashMap<>();
                    // Only the order id is sent; the presenter's reply comes back through
                    // showAlipayInfo or showWeChatPay.
                    datas.put("orderId", String.valueOf(orderId));

                    if (useAlipay) {
                        mPresenter.requestAlipayInfo(datas);
                    } else {
                        mPresenter.requestWeChatInfo(datas);
                    }
                }
            }
        });

        // 设置背景和动画效果
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_round_bg));
        // Together with the background drawable, touches outside close the popup, and the dismiss
        // listener then restores the window.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomAnimationStyle);

        // 在底部弹出
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        // 设置透明度
        setWindowAlpha(0.5f); // 将透明度设置为50%

        // 监听弹窗关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() { // 恢复透明度为原值
                setWindowAlpha(1.0f);
            }
        });
    }


    // 设置 Activity 的透明度
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.5 while the popup is up and 1.0 after
        // it closes. FLAG_DIM_BEHIND is added on each call and is never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 背景变暗
    }

    /**
     * 开始计算倒计时
     */
    private void startCountdown() {
        // expirationTime and now must be decimal longs, or Long.parseLong throws
        // NumberFormatException.
        expirationSeconds = Long.parseLong(orderDetail.getExpirationTime());
        serverNow = Long.parseLong(orderDetail.getNow());
        String modifyTime = orderDetail.getOrder().getModifyTime();
        modifyTimeMillis = parseModifyTime(modifyTime) / 1000;
        // Example: expiration 1000, now 400 and modify time 1200 give 800, which is not over 1000,
        // so the countdown runs from (1000 - 400) * 1000 = 600000 ms. A modify time of 2000 gives
        // 1600 and shows the order as closed.
        if ((modifyTimeMillis - serverNow) > expirationSeconds) {
            orderdtStatus.setText("交易关闭");
            orderDetailTiem.setText("你已取消支付此订单");
            waitPayRll.setVisibility(View.GONE);
        } else {
            waitPayRll.setVisibility(View.VISIBLE);
            countdownMillis = (expirationSeconds - serverNow) * 1000;
            // The first tick is one second away, so the static text set in showOrderDetail shows
            // until then.
            countdownHandler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Forwards unchanged to showPayPopup.
     */
    private void openPayPopup(View view, PayBean payBean, String price, String payOrderId) {
        showPayPopup(view, payBean, price, payOrderId);
    }


    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void showOrderDetail(OrderDetailBeans beans) {
        // Kept for startCountdown and showPayOptions, which read the order's times and amount from
        // it.
        this.orderDetail = beans;

        orderDetailName.setText(beans.getReceiverName());
        orderDetailPhone.setText(beans.getReceiverPhone());
        orderDetailAddress.setText(beans.getReceiverProvince() + beans.getReceiverCity() + beans.getReceiverRegion() + " " + beans.getReceiverDetailAddress());

        beans.getOrder();
        OrderDetailAdapter adapter = new OrderDetailAdapter(this, beans);
        orderdetailRlvs.setLayoutManager(new LinearLayoutManager(this));
        orderdetailRlvs.setAdapter(adapter);

        // Handles states 1 to 6; any other value leaves the header text from the layout. Only
        // states 1 and 3 change which bottom bar is visible; the others change text only.
        int status = beans.getOrderState();
        switch (status) {
            case 1:
                orderdtStatus.setText("等待付款");
                orderDetailTiem.setText("订单已提交，请在15分内完成支付，超时订单将关闭");
                sureShouRll.setVisibility(View.GONE);

                // startCountdown decides whether the pay bar is shown.
                startCountdown();


                break;
            case 2:
                orderdtStatus.setText("待发货");
                orderDetailTiem.setText("您已成功完成支付，请耐心等待卖家发货");
                break;
            case 3:
                orderdtStatus.setText("待收货");
                orderDetailTiem.setText("卖家已发货，请耐心等待");
                sureShouRll.setVisibility(View.VISIBLE);
                waitPayRll.setVisibility(View.GONE);
                break;
            case 4:
                orderdtStatus.setText("已完成");
                orderDetailTiem.setText("您已收到包裹，交易成功");
                break;
            case 5:
                orderdtStatus.setText("交易关闭");
                orderDetailTiem.setText("你已取消支付此订单");
                break;
            case 6:
                orderdtStatus.setText("无效订单");
                orderDetailTiem.setText("该订单是无效订单");
                break;
        }
    }

    @Override
    public void showWeChatPay(WeChatBeans beans) {
        // The request fields come straight from the server bean. Once sendReq hands over to
        // WeChat, this screen reacts to the "payResult" event below.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        PayReq req = new PayReq();
        req.appId = beans.getAppid();
        req.partnerId = beans.getPartnerid();
        req.prepayId = beans.getPrepayid();
        req.nonceStr = beans.getNoncestr();
        req.timeStamp = beans.getTimestamp();
        req.packageValue = beans.getPackageX();
        req.sign = beans.getSign();
        Log.i("app签名", "getpaywechat: " + beans.getAppid() + "--" + beans.getSign() + "---" + beans.getPartnerid() + "---" + beans.getPrepayid() + "--" + beans.getNoncestr() + "---" + beans.getTimestamp() + beans.getPackageX());
        api.sendReq(req);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDetailComponent.builder().appComponent(appComponent).orderDetailModule(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void showCancel(CancelBeans beans) {
        String orderSn = beans.getOrderSn();
        Intent intent = new Intent(OrderDetailActivity.this, CancelOrderActivity.class);
        intent.putExtra("orderSn", orderSn);
        startActivity(intent);
    }

    @OnClick({R.id.order_detail_addressRll, R.id.order_detail_cancel_btn, R.id.order_back, R.id.surePay, R.id.sureShou_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.surePay:
                //点击去支付选择支付方式
                mPresenter.requestPayInfo(view);
                break;

            case R.id.order_detail_cancel_btn:

                // The cancel reply arrives in showCancel, which opens CancelOrderActivity with the
                // order's orderSn.
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("id", orderId);
                mPresenter.requestCancelOrder(parmas);

                break;

            case R.id.sureShou_btn:
                // The reply arrives in showReceipt.
                Map<String, Object> parmas1 = new HashMap<>();
                parmas1.put("orderId", orderId);
                parmas1.put("orderProductId", orderProductId);
                parmas1.put("version", "new");
                mPresenter.confirmTakeOrder(parmas1);
                break;
        }
    }

    /**
     * payCode must be non-null, because the comparisons unbox it. -1 and -2 both close the screen,
     * 0 opens the success page, and other codes are ignored.
     */
    @Subscriber(tag = "payResult")
    public void payResult(Integer payCode) {
        if (payCode == -1) {
            finish();
        } else if (payCode == -2) {
            finish();
        } else if (payCode == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            // 支付成功时跳转到支付成功页面
            Intent intent = new Intent(this, PaySuccessActivityActivity.class);
            intent.putExtra("orderId", orderId + "");
            startActivity(intent);
        }
    }

    @Override
    public void showReceipt(SureTakeBeans beans) {
        Toast toast = Toast.makeText(getApplicationContext(), "收货成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Reloads the detail with the same parameters as initData, so the status header reflects
        // the confirmed receipt.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("orderProductId", orderProductId);
        parmas.put("version", "new");

        mPresenter.requestOrderDetail(parmas);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The detail is keyed by orderProductId together with version "new"; orderId is kept for
        // payment, cancellation and receipt calls.
        userToken = SpUtils.getDefault().getString("TOKEN");
        Intent intent = getIntent();
        freightAmount = intent.getStringExtra("freightAmount");
        orderId = intent.getStringExtra("orderId");
        orderProductId = intent.getStringExtra("orderProductId");
        orderState = intent.getStringExtra("orderState1");
        Log.i("订单状态sss", "initView: " + orderState + "-----");

        Log.i("订单状态", "initView: " + "待支付：" + pendingPayment + "待发货：" + pendingDelivery + "已发货：" + delivered + "已完成：" + orderdtStatus);

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("orderProductId", orderProductId);
        parmas.put("version", "new");

        mPresenter.requestOrderDetail(parmas);
    }


    /**
     * 发起支付宝支付
     */
    @Override
    public void showAlipayInfo(AlipayInfo info) {
        // Hands the server's orderInfo to AlipayHelper. On success this screen stays open under
        // the pay success page; on failure it shows a toast and closes.
        new AlipayHelper(this, info.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                Toast.makeText(OrderDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // 支付成功时跳转到支付成功页面
                Intent intent = new Intent(OrderDetailActivity.this, PaySuccessActivityActivity.class);
                intent.putExtra("orderId", orderId + "");
                startActivity(intent);
            }

            @Override
            public void onPayFailure() {
                Toast.makeText(OrderDetailActivity.this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds. It
     * returns null when the text does not match the pattern.
     */
    public Long parseModifyTime(String modifyTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(modifyTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void showPayOptions(PayBean beans, View view) {
        // The popup's price is the order's money text as received, so showOrderDetail must have
        // stored orderDetail first.
        String orderMoney = orderDetail.getOrderMoney();
        openPayPopup(view, beans, orderMoney, orderId);
    }
}
