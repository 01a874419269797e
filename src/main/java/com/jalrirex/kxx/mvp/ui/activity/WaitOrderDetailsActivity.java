/*
 * Shows one order's details and lets the user pay, cancel, confirm receipt or copy numbers.
 * initData reads the order keys from the intent and asks the presenter for details, and the
 * presenter answers through the NewOrderView callbacks. showNewOrderDetails stores the bean in
 * orderDetails and lays out the screen for the order state, starting a pay countdown for unpaid
 * orders. The countdown, the pay button and showReceipt all read orderDetails, so they depend on
 * details having loaded first. Payment either goes through a popup that picks Alipay or WeChat, or
 * through a security-password dialog, and the outcome comes back through later callbacks or the
 * "payResult" event.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ClipboardHelper;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CancelOrderDialog;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.presenter.WaitOrderDetailsPresenter;

import app.di.DaggerWaitOrderDetailsComponent;

import app.contract.NewOrderView;

import app.adapter.MerchantOrderAdapter;
import app.adapter.StoreOrderAdapter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;
import pay.AlipayHelper;

public class WaitOrderDetailsActivity extends BaseActivity<WaitOrderDetailsPresenter> implements NewOrderView {
    @BindView(R.id.order_back)
    ImageView orderBack;
    @BindView(R.id.order_detail_name)
    TextView orderDetailName;
    @BindView(R.id.order_detail_phone)
    TextView orderDetailPhone;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.orderdt_status)
    TextView orderdtStatus;
    @BindView(R.id.order_detail_tiem)
    TextView orderDetailTiem;
    @BindView(R.id.order_detail_cancel_btn)
    Button orderDetailCancelBtn;
    @BindView(R.id.order_detail_address_rll)
    RelativeLayout orderDetailAddressRll;
    @BindView(R.id.rlcycler)
    RecyclerView rlcycler;
    @BindView(R.id.account_icon)
    ImageView accountIcon;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_cjsh)
    TextView tvCjsh;
    @BindView(R.id.sure_order)
    RelativeLayout sureShouRll;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_ptyh)
    TextView tvPtyh;
    @BindView(R.id.Layout_yf)
    RelativeLayout Layout_yf;
    @BindView(R.id.Layout_mj)
    RelativeLayout Layout_mj;
    @BindView(R.id.Layout_yh)
    RelativeLayout Layout_yh;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_fksj)
    TextView tvFksj;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @BindView(R.id.tv_kuaidi_company)
    TextView tvKuaidiCompany;
    @BindView(R.id.tv_cjsj)
    TextView tvCjsj;
    @BindView(R.id.sure_shou_btn)
    Button sureShouBtn;
    @BindView(R.id.dzimg)
    ImageView dzimg;
    @BindView(R.id.ll_kuaidi)
    LinearLayout llKuaidi;
    @BindView(R.id.rl_kf)
    RelativeLayout rlKf;
    @BindView(R.id.czxf)
    TextView rechargeText;
    @BindView(R.id.zj)
    RelativeLayout paidTotalRow;
    @BindView(R.id.close_view)
    View closeView;
    @BindView(R.id.hy_jl)
    TextView hy_jl;
    @BindView(R.id.Layout_zq)
    RelativeLayout Layout_zq;
    @BindView(R.id.hy_yh_layout)
    RelativeLayout hy_yh_layout;
    @BindView(R.id.tv_zq)
    TextView tv_zq;
    @BindView(R.id.tv_ssyy)
    TextView tv_ssyy;
    @BindView(R.id.sure_pay)
    Button surePay;
    @BindView(R.id.yqhy)
    TextView inviteText;
    @BindView(R.id.fl)
    LinearLayout rechargeRow;
    @BindView(R.id.yq)
    LinearLayout inviteRow;
    @BindView(R.id.fj)
    LinearLayout extraInfoBlock;
    @BindView(R.id.wait_pay_rll)
    RelativeLayout waitPayRll;

    /**
     * Remaining pay time in milliseconds. startCountdown sets it from the server's second values,
     * and countdownTask lowers it by 1000 on each tick.
     */
    private long countdownMillis = 0;
    /**
     * Server times in seconds, parsed from the loaded bean by startCountdown; their difference
     * times 1000 seeds countdownMillis.
     */
    private long systemTime;
    private long expirationTime;
    private String orderId;
    private String orderProductId;
    /**
     * 0 means details are fetched by orderId; any other value means they are fetched by
     * orderProductId. initData forces it to 1 for refund views.
     */
    private int orderType;
    /**
     * The last bean received in showNewOrderDetails, or null until then. countdownTask, the pay
     * button and showReceipt all dereference it.
     */
    private NewOrderDetailsBean orderDetails;
    /**
     * Copied from the bean. sure_pay uses it to choose the path: 1 opens the online pay popup, 0
     * uses the security-password dialog.
     */
    private int interfaceType;
    private List<NewOrderDetailsBean.MerchantOrderListBean> merchantOrderList;
    /**
     * Filled only in showReceipt, from the last entry of merchantOrderList, then forwarded as
     * extras.
     */
    private String skuPic;
    private String productDescription;
    private String productAttr;
    private String storeName;
    /**
     * "1" switches most states to the refund layout. A missing extra becomes "2", which also
     * selects MerchantOrderAdapter.
     */
    private String isRefund;
    /**
     * Order status code from the intent; it selects the branch of the switch in
     * showNewOrderDetails.
     */
    private String orderState;
    /**
     * Constructed with the no-argument Handler, so it posts to the looper of the thread that
     * builds the activity, and the countdown can update views directly.
     */
    Handler handler = new Handler();
    /**
     * Each run first subtracts one second and then re-posts itself while more than 999 ms remain.
     * Example: a 3-second window starts at 3000; the ticks leave 2000 and then 1000, both shown
     * and re-posted, and then 0, which takes the closing branch.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownMillis -= 1000;

            if (countdownMillis > 999) {
                // 将毫秒转换为分秒格式
                SimpleDateFormat sdf = new SimpleDateFormat("mm分ss秒");
                // The remaining milliseconds are formatted as a date value, keeping only the
                // minute and second fields of the pattern.
                String formattedTime = sdf.format(countdownMillis);
                orderDetailTiem.setText("待付款：" + "¥" + orderDetails.getTotalOrderMoney() + "  剩余：" + formattedTime);
                handler.postDelayed(this, 1000);
            } else {
                // Once time is up, the order is shown as closed and the pay bar is hidden, so
                // payment can no longer be started from this screen.
                orderdtStatus.setText("交易关闭");
                orderDetailTiem.setText("你已取消支付此订单");
                waitPayRll.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Layout resource id the base activity uses for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wait_order_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it,
        // which must happen before initData uses mPresenter.
        DaggerWaitOrderDetailsComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    /**
     * All keys come from the launching intent; only orderType has a default (0), and the string
     * extras can be null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        orderProductId = getIntent().getStringExtra("orderProductId");
        orderType = getIntent().getIntExtra("orderType", 0);
        orderState = getIntent().getStringExtra("orderState");
        isRefund = getIntent().getStringExtra("isRefund");
        // Normalising isRefund here lets the later isRefund.equals calls run on a non-null value.
        // A refund view is fetched by orderProductId, so orderType is set to 1.
        if (isRefund == null) {
            isRefund = "2";
        } else if (isRefund.equals("1")) {
            orderType = 1;
        }
        // Details arrive asynchronously in showNewOrderDetails; nothing else on screen is filled
        // before that.
        requestOrderDetails();
    }

    /**
     * Shared by the pay popup's row listeners and its next button. As a field it keeps the last
     * choice between popups, so showPayDialog corrects it whenever a channel is unavailable.
     */
    private boolean isAlipaySelected = true; // 默认为支付宝支付

    /**
     * Password path for interfaceType 0. The dialog sends orderId and the entered code to
     * requestOrderResult, and the reply is handled in showActionResult.
     */
    private void showSecurityCodeDialog() {
        // 加载 dialog_zhifumima 布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_zhifumima, null, false);

        // 创建 AlertDialog
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        // 找到关闭按钮、输入框和确认按钮
        ImageView closeView = dialogView.findViewById(R.id.close_view);
        EditText commitEt = dialogView.findViewById(R.id.commit_et);
        Button confirmBtn = dialogView.findViewById(R.id.confirm);

        // 设置关闭按钮的点击事件
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss(); // 关闭对话框
            }
        });

        // 设置确认按钮的点击事件
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取输入的内容
                String securityCode = commitEt.getText().toString().trim();
                // Whitespace-only input is trimmed to empty and rejected with a toast, so no
                // request is sent.
                if (TextUtils.isEmpty(securityCode)) {
                    ToastUtils.showShortToast("请输入安全密码");
                } else {
                    // 提交安全密码
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderId", orderId);
                    params.put("securityCode", securityCode);
                    mPresenter.requestOrderResult(params);
                }
            }
        });

        // 设置对话框显示
        alertDialog.show();
        // Clears the dialog window's default background so only the inflated layout's own
        // background is visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Builds the bottom pay popup from the channel flags in payBean: Alipay counts as on when
     * getAlipay equals "2", WeChat when getWechat equals "1". A null payBean, or no enabled
     * channel, ends with a toast and no popup.
     */
    @SuppressLint("InlinedApi")
    private void showPayDialog(View view, com.jalrirex.kxx.mvp.model.entity.PayBean payBean, String orderTotalPrice, String payOrderId) {
        boolean isAlipaySupported = false;
        boolean isWeChatSupported = false;
        if (payBean == null) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.pay_pop, null);
        TextView tViewName = view2.findViewById(R.id.pop_title);
        TextView zhpayNameTv = view2.findViewById(R.id.zhpayName_tv);
        zhpayNameTv.setText(SpUtils.getDefault().getString("userloginphone"));
        TextView next_iv = view2.findViewById(R.id.next_iv);
        TextView total_price_tv = view2.findViewById(R.id.total_price_tv);
        TextView pre_btn = view2.findViewById(R.id.zhpayName_tv);
        ImageView zhifubaoIv = view2.findViewById(R.id.zhifubao_iv);
        ImageView weixinIv = view2.findViewById(R.id.weixin_iv);
        LinearLayout zfbLayout = view2.findViewById(R.id.zfb_layout);
        LinearLayout wcpayLayout = view2.findViewById(R.id.wcpay_layout);
        pre_btn.setText(SpUtils.getDefault().getString("userloginphone"));
        total_price_tv.setText(orderTotalPrice);

        // 检查支付宝支付状态
        if (!TextUtils.isEmpty(payBean.getAlipay())) {
            if (payBean.getAlipay().equals("2")) {
                isAlipaySupported = true;
            } else {
                // 支付宝支付关闭
                isAlipaySelected = false;
                zfbLayout.setVisibility(View.GONE);
            }
        }

        // 检查微信支付状态
        if (!TextUtils.isEmpty(payBean.getWechat())) {
            if (payBean.getWechat().equals("1")) {
                isWeChatSupported = true;
            } else {
                if (!TextUtils.isEmpty(payBean.getAlipay()) && payBean.getAlipay().equals("2")) {
                    // 微信支付关闭，但支付宝支付开启，保持支付宝支付
                    isWeChatSupported = false;
                } else {
                    // 微信支付和支付宝支付都关闭
                    ToastUtils.showShortToast("支付通道异常，请联系客服");
                    return;
                }
            }
        }

        // 如果两个支付方式都不支持
        if (!isAlipaySupported && !isWeChatSupported) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        // Forces the selection onto the channel that remains. Example: Alipay "2" with WeChat "0"
        // hides the WeChat row and sets isAlipaySelected to true, even if WeChat was chosen in an
        // earlier popup.
        if (!isAlipaySupported) {
            isAlipaySelected = false;
            zfbLayout.setVisibility(View.GONE);
        }
        if (!isWeChatSupported) {
            isAlipaySelected = true;
            wcpayLayout.setVisibility(View.GONE);
        }

        // 选择默认支付方式
        if (isAlipaySelected) {
            // 默认选择支付宝支付
            zhifubaoIv.setVisibility(View.VISIBLE);
            weixinIv.setVisibility(View.GONE);
        } else {
            // 默认选择微信支付
            zhifubaoIv.setVisibility(View.GONE);
            weixinIv.setVisibility(View.VISIBLE);
        }

        // 设置点击事件
        zfbLayout.setOnClickListener(new View.OnClickListener() {
            // Tapping a row moves the check mark and updates isAlipaySelected, which the next
            // button reads when it is pressed.
            @Override
            public void onClick(View v) {
                zhifubaoIv.setVisibility(View.VISIBLE);
                weixinIv.setVisibility(View.GONE);
                isAlipaySelected = true;
            }
        });

        wcpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhifubaoIv.setVisibility(View.GONE);
                weixinIv.setVisibility(View.VISIBLE);
                isAlipaySelected = false;
            }
        });


        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable, so it takes touches while it is open.
        PopupWindow popupWindow = new PopupWindow(view2, -1, -2, true);
        ImageView closeIv = view2.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tViewName.setText("确认付款");
        // Sends payOrderId to the chosen channel's request; the presenter's reply comes back in
        // showAlipayInfo or showWeChatPay.
        next_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", String.valueOf(payOrderId));
                if (isAlipaySelected) {
                    mPresenter.requestAlipayInfo(params);
                } else {
                    mPresenter.requestWeChatInfo(params);
                }
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_boder));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity to half alpha while the popup is open; the dismiss listener below
        // restores full alpha.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Writes the alpha into the activity window's attributes and adds FLAG_DIM_BEHIND; it is used
     * for both dimming and restoring.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The request key follows orderType, so a refund view (orderType 1) sends only orderProductId.
     */
    private void requestOrderDetails() {
        Map<String, Object> params = new HashMap<>();
        if (orderType == 0) {
            params.put("orderId", orderId);
        } else {
            params.put("orderProductId", orderProductId);
        }
        mPresenter.requestOrderDetails(params);
    }

    /**
     * Both bean values are parsed as seconds, so a null or non-numeric string throws
     * NumberFormatException. Example: expiration 1000900 and system 1000000 give 900 s, so
     * countdownMillis is 900000 and the first tick shows 899000 ms. Equal times take the else
     * branch with 0 ms, and the first tick then closes the order.
     */
    private void startCountdown() {
        expirationTime = Long.parseLong(orderDetails.getExpirationTime());
        systemTime = Long.parseLong(orderDetails.getSystemTime());
        if (systemTime > expirationTime) {
            orderdtStatus.setText("交易关闭");
            orderDetailTiem.setText("你已取消支付此订单");
            waitPayRll.setVisibility(View.GONE);
        } else {
            waitPayRll.setVisibility(View.VISIBLE);
            countdownMillis = (expirationTime - systemTime) * 1000;
            // The first tick runs after a one-second delay; until then the fixed "15分00秒" text set
            // by the caller stays on screen.
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * The presenter is handed the anchor view, amount and order id; showPayWithCodes takes those
     * same values plus a PayBean to anchor the popup.
     */
    private void startPayment(View view, String totalAmount, String payOrderId) {
        mPresenter.requestPay(view, totalAmount, payOrderId);
    }

    @Override
    public void showLoading() {
        // The loading helpers are called with no request bookkeeping here; the presenter decides
        // when to show and hide them.
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void showPayWithCodes(PayBean payBean, View view, String totalAmount, String payOrderId) {
        showPayDialog(view, payBean, totalAmount, payOrderId);
    }

    @Override
    public void showWeChatPay(WeChatBeans weChatBeans) {
        // The SDK handle is created without an app id; the request itself carries the app id from
        // the server response.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // Each field comes straight from the server's prepay response, signature included, so none
        // of them may be changed locally without breaking the signed request.
        PayReq request = new PayReq();
        request.appId = weChatBeans.getAppid();
        request.partnerId = weChatBeans.getPartnerid();
        request.prepayId = weChatBeans.getPrepayid();
        request.nonceStr = weChatBeans.getNoncestr();
        request.timeStamp = weChatBeans.getTimestamp();
        request.packageValue = weChatBeans.getPackageX();
        request.sign = weChatBeans.getSign();
        api.sendReq(request);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so countdownTask cannot touch the views or orderDetails after
        // the activity is destroyed.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void showNewOrderDetails(NewOrderDetailsBean bean) {
        // Stored for the pay button, which chooses the payment path from it.
        interfaceType = bean.getInterfaceType();
        int userType = SpUtils.getDefault().getInt("user_type");
        if (userType == 5) {
            rlKf.setVisibility(View.GONE);
        }
        merchantOrderList = bean.getMerchantOrderList();
        // Must be set before startCountdown runs further down, since both it and countdownTask
        // read this bean.
        orderDetails = bean;
        // A null receive address is treated as an order without shipping; the address row and its
        // icon are hidden.
        if (bean.getReceiveAddress() == null) {
            orderDetailAddressRll.setVisibility(View.GONE);
            dzimg.setVisibility(View.GONE);
        } else {
            orderDetailAddressRll.setVisibility(View.VISIBLE);
            dzimg.setVisibility(View.VISIBLE);
        }
        orderDetailName.setText(bean.getReceiveName());
        orderDetailPhone.setText(bean.getReceivePhone());
        orderDetailAddress.setText(bean.getReceiveAddress());
        tvDdzj.setText("¥" + bean.getTotalOrderMoney());
        tvDdbh.setText("订单编号：" + bean.getOrderSn());
        tvCjsh.setText("创建时间：" + bean.getCreateTime());
        // Each amount row depends on a non-empty value that parses above zero. "0.00" hides the
        // reduction rows, while "5" shows "- ¥5". Freight instead switches to the free-shipping
        // text. A non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(bean.getFreightAmount()) && !(Double.parseDouble(bean.getFreightAmount()) <= 0)) {
            Layout_yf.setVisibility(View.VISIBLE);
            tvYf.setText("¥" + bean.getFreightAmount());
        } else {
            Layout_yf.setVisibility(View.VISIBLE);
            tvYf.setText("快递 免邮");
        }
        if (!TextUtils.isEmpty(bean.getDecrementAmount()) && !(Double.parseDouble(bean.getDecrementAmount()) <= 0)) {
            Layout_mj.setVisibility(View.VISIBLE);
            tvMj.setText("- ¥" + bean.getDecrementAmount());
        } else {
            Layout_mj.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getPlatformAmount()) && !(Double.parseDouble(bean.getPlatformAmount()) <= 0)) {
            Layout_yh.setVisibility(View.VISIBLE);
            tvPtyh.setText("- ¥" + bean.getPlatformAmount());
        } else {
            Layout_yh.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getTotalCouponAmount()) && !(Double.parseDouble(bean.getTotalCouponAmount()) <= 0)) {
            Layout_zq.setVisibility(View.VISIBLE);
            tv_zq.setText("- ¥" + bean.getTotalCouponAmount());
        } else {
            Layout_zq.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getDiscountMoney()) && !(Double.parseDouble(bean.getDiscountMoney()) <= 0)) {
            hy_yh_layout.setVisibility(View.VISIBLE);
            hy_jl.setText("- ¥" + bean.getDiscountMoney());
        } else {
            hy_yh_layout.setVisibility(View.GONE);
        }

        System.out.println("======这里州的是个啥======"+bean.getMerchantOrderList().size());
        // An order split across more than one merchant hides the customer-service row, and a
        // single merchant shows it.
        if (bean.getMerchantOrderList().size() > 1) {
            rlKf.setVisibility(View.GONE);
        } else {
            rlKf.setVisibility(View.VISIBLE);
        }
        merchantOrderList = bean.getMerchantOrderList();
        // "2", including the default set in initData, gets the merchant adapter with all order
        // keys and the state; any other value gets the simpler store adapter with only the list.
        if ("2".equals(isRefund)) {
            MerchantOrderAdapter adapter = new MerchantOrderAdapter(bean.getMerchantOrderList(), orderDetails.getOrderSn(), orderProductId, orderId, orderType, orderState, isRefund);
            rlcycler.setLayoutManager(new LinearLayoutManager(this));
            rlcycler.setHasFixedSize(true);
            rlcycler.setAdapter(adapter);
        } else {
            StoreOrderAdapter mAdapter = new StoreOrderAdapter(bean.getMerchantOrderList());
            rlcycler.setLayoutManager(new LinearLayoutManager(this));
            rlcycler.setHasFixedSize(true);
            rlcycler.setAdapter(mAdapter);
        }

        // Every state except unpaid shows the payment time. payType 1, 2, 3 and 0 each set a
        // method label, and any other value leaves the method row as it was.
        if (!orderState.equals("1")) {
            tvFksj.setVisibility(View.VISIBLE);
            tvFksj.setText("付款时间：" + bean.getPaymentTime());
            if (bean.getPayType() == 1) {
                tvZffs.setVisibility(View.VISIBLE);
                tvZffs.setText("支付方式：支付宝支付");
            } else if (bean.getPayType() == 2) {
                tvZffs.setVisibility(View.VISIBLE);
                tvZffs.setText("支付方式：微信支付");
            } else if (bean.getPayType() == 3) {
                tvZffs.setVisibility(View.VISIBLE);
                tvZffs.setText("支付方式：余额支付");
            } else if (bean.getPayType() == 0) {
                tvZffs.setVisibility(View.VISIBLE);
                tvZffs.setText("支付方式：未支付");
            }
        } else {
            tvFksj.setVisibility(View.GONE);
        }
        // In every branch except 7 and 8, isRefund "1" replaces the normal view with
        // showRefundStatus.
        switch (orderState) {
            case "1":
                // 待付款
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    // Unpaid: the freight row appears only for shipped orders. The fixed 15-minute
                    // text is replaced on the first tick or straight away by startCountdown if the
                    // deadline has passed.
                    if (bean.getReceiveAddress() == null) {
                        Layout_yf.setVisibility(View.GONE);
                    } else {
                        Layout_yf.setVisibility(View.VISIBLE);
                    }
                    orderdtStatus.setText("等待付款");
                    orderDetailTiem.setText("待付款：" + "¥" + orderDetails.getTotalOrderMoney() + "  剩余：" + "15分00秒");
                    waitPayRll.setVisibility(View.VISIBLE);
                    sureShouRll.setVisibility(View.GONE);
                    startCountdown();
                }
                break;
            case "2":
                // 待发货
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    orderdtStatus.setText("待发货");
                    orderDetailTiem.setText("您已成功完成支付，请耐心等待卖家发货");
                }
                break;
            // Awaiting receipt: the only state that shows the confirm-receipt bar, together with
            // shipping time and tracking details.
            case "3":
                // 待收货
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    orderdtStatus.setText("待收货");
                    orderDetailTiem.setText("卖家已发货，请耐心等待");
                    tvFhsj.setVisibility(View.VISIBLE);
                    tvFhsj.setText("发货时间：" + bean.getDeliveryTime());
                    llKuaidi.setVisibility(View.VISIBLE);
                    tvKuaidi.setText("快递单号：" + bean.getExpressNumber());
                    tvKuaidiCompany.setText("快递公司：" + bean.getExpressCompany());
                    sureShouRll.setVisibility(View.VISIBLE);
                    waitPayRll.setVisibility(View.GONE);
                }
                break;
            case "4":
                // 已完成
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    // Completed without an address is shown as credited top-up funds, with all
                    // shipping rows hidden.
                    if (bean.getReceiveAddress() == null) {
                        llKuaidi.setVisibility(View.GONE);
                        tvFhsj.setVisibility(View.GONE);
                        tvFhsj.setVisibility(View.GONE);
                        Layout_yf.setVisibility(View.GONE);
                        orderDetailTiem.setText("您的充值金额已到账");
                    } else {
                        Layout_yf.setVisibility(View.VISIBLE);
                        tvFhsj.setVisibility(View.VISIBLE);
                        tvFhsj.setText("发货时间：" + bean.getDeliveryTime());
                        tvCjsj.setVisibility(View.VISIBLE);
                        tvCjsj.setText("成交时间：" + bean.getReceiveTime());
                        llKuaidi.setVisibility(View.VISIBLE);
                        tvKuaidi.setText("快递单号：" + bean.getExpressNumber());
                        tvKuaidiCompany.setText("快递公司：" + bean.getExpressCompany());
                        orderDetailTiem.setText("您已收到包裹，交易成功");
                    }
                    orderdtStatus.setText("已完成");
                }
                break;
            case "5":
                // 交易关闭
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    orderdtStatus.setText("交易关闭");
                    orderDetailTiem.setText("你已取消支付此订单");
                    tvFksj.setVisibility(View.GONE);
                    tvZffs.setVisibility(View.GONE);
                }
                break;
            case "6":
                // 无效订单
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    orderdtStatus.setText("无效订单");
                    orderDetailTiem.setText("该订单是无效订单");
                }
                break;
            // 7 and 8 always use the refund layout, whatever isRefund says.
            case "7":
            case "8":
                // 退款状态
                showRefundStatus(bean);
                break;
            case "9":
                // 待评价
                if (isRefund.equals("1")) {
                    showRefundStatus(bean);
                } else {
                    orderdtStatus.setText("待评价");
                    orderDetailTiem.setText("您已收到包裹，请去评价");
                    tvFhsj.setVisibility(View.VISIBLE);
                    tvFhsj.setText("发货时间：" + bean.getDeliveryTime());
                    tvCjsj.setVisibility(View.VISIBLE);
                    tvCjsj.setText("成交时间：" + bean.getReceiveTime());
                    llKuaidi.setVisibility(View.VISIBLE);
                    tvKuaidi.setText("快递单号：" + bean.getExpressNumber());
                    tvKuaidiCompany.setText("快递公司：" + bean.getExpressCompany());
                }
                break;
            // Unknown codes leave the status widgets as the layout and earlier steps set them.
            default:
                // 未识别的状态
                break;
        }
        // The extra block is hidden only when both texts are null. Otherwise a row is hidden when
        // its text is null or empty, and the rows with content are rendered from HTML.
        String invitePromotionContent = bean.getInvitePromotionContent();
        String rechargeConsumeThawContent = bean.getRechargeConsumeThawContent();
        if (invitePromotionContent == null && rechargeConsumeThawContent == null) {
            extraInfoBlock.setVisibility(View.GONE);
        } else {
            extraInfoBlock.setVisibility(View.VISIBLE);
            if (invitePromotionContent == null || TextUtils.isEmpty(invitePromotionContent)) {
                inviteRow.setVisibility(View.GONE);
                rechargeRow.setVisibility(View.VISIBLE);
                rechargeText.setText(Html.fromHtml(rechargeConsumeThawContent));
            } else {
                if (rechargeConsumeThawContent == null || TextUtils.isEmpty(rechargeConsumeThawContent)) {
                    rechargeRow.setVisibility(View.GONE);
                    inviteRow.setVisibility(View.VISIBLE);
                    inviteText.setText(Html.fromHtml(invitePromotionContent));
                } else {
                    inviteRow.setVisibility(View.VISIBLE);
                    rechargeRow.setVisibility(View.VISIBLE);
                    rechargeText.setText(Html.fromHtml(rechargeConsumeThawContent));
                    inviteText.setText(Html.fromHtml(invitePromotionContent));
                }
            }
        }
    }

    /**
     * examineState 0, 1, 2 and 3 set the review, done, failed and refunding labels with the server
     * message; other values leave the status text unchanged. Every case then relabels the order as
     * a service number and hides the price and payment rows.
     */
    private void showRefundStatus(NewOrderDetailsBean bean) {
        switch (bean.getExamineState()) {
            case 1:
                // 已完成
                orderdtStatus.setText("已完成");
                orderDetailTiem.setText(bean.getExamineMassage());
                break;
            case 2:
                // 审核失败
                orderdtStatus.setText("审核失败");
                orderDetailTiem.setText(bean.getExamineMassage());
                break;
            case 3:
                // 退款中
                orderdtStatus.setText("退款中");
                orderDetailTiem.setText(bean.getExamineMassage());
                break;
            case 0:
                // 审核中
                orderdtStatus.setText("审核中");
                orderDetailTiem.setText(bean.getExamineMassage());
                break;
            default:
                break;
        }
        tvCjsh.setVisibility(View.VISIBLE);
        tvCjsh.setText("申请时间：" + bean.getApplyRefundTime());
        tvDdbh.setText("服务单号：" + bean.getOrderSn());
        Layout_yf.setVisibility(View.GONE);
        Layout_mj.setVisibility(View.GONE);
        Layout_yh.setVisibility(View.GONE);
        tvFksj.setVisibility(View.GONE);
        tvZffs.setVisibility(View.GONE);
        paidTotalRow.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        tv_ssyy.setVisibility(View.VISIBLE);
        tv_ssyy.setText("申请原因：" + bean.getRefundReason());
    }

    /**
     * ButterKnife wires only the ids listed in the annotation to this method; the switch
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.order_detail_cancel_btn, R.id.sure_pay, R.id.order_back, R.id.sure_shou_btn, R.id.rl_kf, R.id.tv_copy, R.id.tv_kuaidi_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_detail_cancel_btn:
            case R.id.orderDetail_cancel_btn:
                // The dialog returns the typed reason. The request sends it with orderId under the
                // key "id", and showCancel closes the screen afterwards.
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
                cancelOrderDialog.showDialog(this, new CancelOrderDialog.CancelOrderListener() {
                    @Override
                    public void commit(String content) {
                        cancelOrderDialog.cancle();
                        Map<String, Object> params = new HashMap();
                        params.put("id", orderId);
                        params.put("cancelReason", content);
                        mPresenter.requestCancelOrder(params);
                    }
                });
                break;
            case R.id.order_back:
            case R.id.orderBack:
                finish();
                break;
            case R.id.sure_shou_btn:
                // Confirm receipt sends both order keys plus version "new"; a success arrives in
                // showReceipt.
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", orderId);
                params.put("orderProductId", orderProductId);
                params.put("version","new");
                mPresenter.requestConfirmTake(params);
                break;
            case R.id.tv_kuaidi_copy:
            case R.id.tv_copy2:
                // Copies the tracking-number view's content; the tv_copy case below does the same
                // for the order-number view.
                ClipboardHelper clipboardHelper = new ClipboardHelper(this, tvKuaidi);
                clipboardHelper.copyText();
                break;
            case R.id.tv_copy:
                ClipboardHelper clipboardHelper2 = new ClipboardHelper(this, tvDdbh);
                clipboardHelper2.copyText();
                break;
            case R.id.sure_pay:
                // Online payment goes through the presenter to the pay popup. The password path
                // first sends users without a set password (setting_pass false) to
                // SafePassActivity. Any other interfaceType does nothing.
                if (interfaceType == 1) {
                    startPayment(view, orderDetails.getTotalOrderMoney(), orderId);
                } else if (interfaceType == 0) {
                    if (SpUtils.getDefault().getBoolean("setting_pass") == false) {
                        startActivity(new Intent(this, SafePassActivity.class));
                    } else {
                        showSecurityCodeDialog();
                    }
                }
                break;

        }
    }


    @Override
    public void showReceipt(SureTakeBeans beans) {
        // Each pass overwrites the four fields, so they end up holding the last merchant order's
        // values; an empty list leaves them as they were.
        for (int i = 0; i < merchantOrderList.size(); i++) {
            skuPic = merchantOrderList.get(i).getSkuPic();
            productDescription = merchantOrderList.get(i).getProductDescription();
            productAttr = merchantOrderList.get(i).getProductAttr();
            storeName = merchantOrderList.get(i).getStoreName();
        }
        Intent intent = new Intent(this, DealSucceedAcyivityActivity.class);
        intent.putExtra("orderProductId", orderDetails.getOrderProductId() + "");
        intent.putExtra("img_pic", skuPic);
        intent.putExtra("name", productDescription);
        intent.putExtra("gg", productAttr);
        intent.putExtra("storeName", storeName);
        intent.putExtra("tag", "1");
        startActivity(intent);
    }

    /**
     * Receives integers posted on the "payResult" event tag: -1 and -2 close the screen, 0 opens
     * the success screen, and any other value is ignored.
     */
    @Subscriber(tag = "payResult")
    public void payResult(Integer result) {
        if (result == -1) {
            finish();
        } else if (result == -2) {
            finish();
        } else if (result == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, PaySuccessActivityActivity.class);
            intent.putExtra("orderId", orderId + "");
            startActivity(intent);
        }
    }


    @Override
    public void showCancel(CancelBeans bean) {
        // Closes the screen for any cancel response; the bean's content is not checked.
        finish();
    }

    @Override
    public void showAlipayInfo(AlipayInfo data) {
        // 创建支付助手实例
        new AlipayHelper(WaitOrderDetailsActivity.this, data.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                // 支付成功的处理
                Toast.makeText(WaitOrderDetailsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(WaitOrderDetailsActivity.this, PaySuccessActivityActivity.class);
                intent.putExtra("orderId", orderId + "");
                startActivity(intent);
            }

            @Override
            public void onPayFailure() {
                // 支付失败的处理
                Toast.makeText(WaitOrderDetailsActivity.this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void showActionResult(BaseResponse bean) {
        // The code is compared as the string "200". On failure the server message is shown and the
        // user stays here to retry.
        if (bean.getCode().equals("200")) {
            ToastUtils.showShortToast(bean.getMesg());
            Intent intent = new Intent(this, PaySuccessActivityActivity.class);
            intent.putExtra("orderId", orderId + "");
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(bean.getMesg());
        }
    }
}
