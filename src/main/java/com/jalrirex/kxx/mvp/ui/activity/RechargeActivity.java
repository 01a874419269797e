/*
 * Sells coupons from one coupon zone: it loads the zone and its SKUs, lets the user pick a SKU and
 * a quantity, then creates an order and pays it by Alipay, WeChat or account balance. loadProducts
 * asks the presenter for the zone, showConsumType then requests the SKU list, and showProductList
 * fills the price labels and the grid. The buy button sends skuId and quantity to the presenter.
 * An order id delivered to onOrderCreated leads to requestPayInfo, and the PayBean given to
 * showPayDialog opens the payment popup. Payment outcomes come back through the Alipay handler,
 * the "payResult" event or onRechargeSuccess, and each of them dismisses payPopup, so they rely on
 * showPayDialog having run first.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DoubleClickUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RechargeAdapter;
import app.contract.RechargeView;
import app.di.DaggerRechargeComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.ConsumType;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.presenter.RechargePresenter;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.AppManager;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of the recharge contract; the Dagger component built in setupActivityComponent
 * supplies mPresenter, and the presenter answers through the callbacks below.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.custom_number)
    TextView customNumber;
    @BindView(R.id.custom_adds)
    LinearLayout customAdds;
    @BindView(R.id.yuanjia)
    TextView yuanjia;
    @BindView(R.id.yuouhuijia)
    TextView yuouhuijia;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.ss)
    LinearLayout buyButton;
    @BindView(R.id.fl)
    LinearLayout rechargeRow;
    @BindView(R.id.yq)
    LinearLayout inviteRow;
    @BindView(R.id.czxf)
    TextView rechargeText;
    @BindView(R.id.yqhy)
    TextView inviteText;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fj)
    LinearLayout extraInfoBlock;
    private Unbinder unbinder;
    /**
     * Id of the SKU that the buy button orders; first set from list entry 0, then replaced
     * whenever the adapter reports a selection.
     */
    private String skuId;
    /**
     * Comes from the "type" extra or from the zone picker's result. "1" and "2" feed the pending
     * fields in loadProducts, while "3" changes the title source, the list request and the back
     * navigation.
     */
    private String type;
    private String consumeTypeId;
    /**
     * Purchase count, kept equal to the number shown in customNumber; every price label is a unit
     * price times this value.
     */
    private int quantity = 1;
    private String inviteContent;
    private String rechargeContent;
    /**
     * Per-person cap for the selected SKU; 0 means the plus button has no cap.
     */
    private int purchaseLimit;
    /**
     * Refreshed from the "from" extra on every resume; the value 109 makes back navigation a plain
     * finish.
     */
    private int fromSource;
    private PopupWindow payPopup;
    /**
     * Alert text from the last PayBean, forwarded as "gifeMsg" to the success screen.
     */
    private String alertMessage = "";
    /**
     * Order being paid; it goes into the pay request parameters and into some of the success
     * intents.
     */
    private String orderId;
    private String productName;
    private String productId;
    private DecimalFormat priceFormat;
    //支付方式标志，true为支付宝支付，false为微信支付，初始化为true
    private boolean useAlipay = true;
    //余额支付标志，默认为false
    private boolean useBalance = false;
    private String userPhone;

    /**
     * Dims the whole activity window while the pay popup is open; showPayDialog calls this with
     * 0.5 and the popup's dismiss listener restores 1.
     */
    private void setWindowAlpha(float v) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = v;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token read here is later compared with "" in the pay button to decide between login
        // and payment.
        token = SpUtils.getDefault().getString("TOKEN");
        userPhone = SpUtils.getDefault().getString("userloginphone");
        productName = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        productId = getIntent().getStringExtra("productId");
        loadProducts();
        unbinder = ButterKnife.bind(this);
        // The struck-through label shows promotionPrice times quantity, and yuouhuijia shows
        // skuPrice times quantity; showPayDialog later parses the amount back out of yuouhuijia.
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        customNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // parseInt would throw if the label ever held empty or non-numeric text; the label is
            // written only with whole numbers in this class.
            @Override
            public void afterTextChanged(Editable editable) {
                //按文本框的值是否大于1切换减号按钮的背景
                if (Integer.parseInt(customNumber.getText().toString().trim()) > 1) {
                    ivMinus.setBackgroundResource(R.mipmap.minuss);
                } else {
                    ivMinus.setBackgroundResource(R.mipmap.ic_minus_hinit);
                }
            }
        });
        // Two fixed decimals, so 9.9 * 3 = 29.700000000000003 displays as 29.70 and 10 displays as
        // 10.00.
        priceFormat = new DecimalFormat("0.00");
    }

    /**
     * For type "1" or "2", productId and type are first copied into the pending fields. Any other
     * type, "3" or null included, repeats the request with whatever pending values an earlier
     * "1"/"2" call left, which are null if there was none.
     */
    private void loadProducts() {
        if ("2".equals(type)) {
            pendingProductId = productId;
            pendingType = type;
            mPresenter.requestConsumType(pendingProductId,pendingType);
        }else if("1".equals(type)){
            pendingProductId = productId;
            pendingType = type;
            mPresenter.requestConsumType(pendingProductId,pendingType);
        } else {
            mPresenter.requestConsumType(pendingProductId,pendingType);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key follows the same exits as the bar_back button, and returning false here skips
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromSource == 109) {
                finish();
            } else {
                // Type "3" leaves through an EventBus "skip" event and AppManager instead of a
                // plain finish.
                if ("3".equals(type)) {
                    EventBus.getDefault().post(2, "skip");
                    AppManager.getAppManager().killAll(MainActivity.class);
                } else {
                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private String pendingProductId;
    private String pendingType;
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * map is posted to the handler so the UI work happens on the main thread.
     */
    private void payWithAlipay(final String ordeerInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(RechargeActivity.this);
                Map<String, String> result = payTask.payV2(ordeerInfo, true);

                Message message = new Message();
                message.what = 1000;
                message.obj = result;
                handler.sendMessage(message);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> result1 = (Map<String, String>) msg.obj;
            String memo = result1.get("memo");
            Log.i("dev==支付寶===", "handleMessage: " + memo);
            // A success memo or an empty memo counts as paid: the popup closes and the success
            // screen opens with the alert and the order id, while this activity stays open. The
            // cancel memo goes to the order list and finishes; the not-completed memo opens the
            // fail screen. Any other memo leaves the popup open without feedback.
            if (memo.equals("处理成功") || memo.equals("")) {
                payPopup.dismiss();
                Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(RechargeActivity.this, ConsumerSucceedActivity.class);
                intent.putExtra("gifeMsg", alertMessage);
                intent.putExtra("orderId",""+orderId);
                startActivity(intent);
            } else if (memo.equals("用户取消")) {
                payPopup.dismiss();
                startActivity(new Intent(RechargeActivity.this, AllOrderActivity.class));
                finish();
            } else if (memo.equals("支付未完成。")) {
                payPopup.dismiss();
                Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(RechargeActivity.this, ConsumerFailActivity.class));
            }
        }
    };


    @Override
    public void onRechargeSuccess(String jsonData) {
        payPopup.dismiss();
        Intent intent = new Intent(RechargeActivity.this, ConsumerSucceedActivity.class);
        intent.putExtra("gifeMsg", alertMessage);
        startActivity(intent);
    }

    @Override
    public void onAlipayInfo(AlipayInfo info) {
        payWithAlipay(info.getOrderInfo());
    }

    String skuPrice;
    String promotionPrice;

    @Override
    public void showProductList(List<RechargBean> list) {
        // Entry 0 supplies the default SKU, prices, limit and promotion texts, so the list needs
        // at least one entry.
        skuId = list.get(0).getIds();
        skuPrice = list.get(0).getSkuPrice();
        promotionPrice = list.get(0).getSkuPromotionPrice();
        // Example: promotionPrice "9.90" and quantity 2 give "原价19.80元" on the struck label;
        // skuPrice "12.00" gives "立即支付：24.00元".
        double v = Double.parseDouble(promotionPrice) * quantity;
        double v1 = Double.parseDouble(skuPrice) * quantity;
        yuanjia.setText("原价" + priceFormat.format(v) + "元");
        yuouhuijia.setText("立即支付：" + priceFormat.format(v1) + "元");
        //赋值购买个数限制，邀请内容和充值送内容
        purchaseLimit = list.get(0).getPurchaseLimitCoupon();
        inviteContent = list.get(0).getInvitePromotionContent();
        rechargeContent = list.get(0).getRechargeConsumeThawContent();
        // Only null counts as absent. An empty string still shows its row.
        if (inviteContent == null && rechargeContent == null) {
            extraInfoBlock.setVisibility(View.GONE);
        } else {
            // Four cases: both texts null hide the whole block; one null hides only its own row;
            // both present show both rows. The texts are rendered as HTML.
            extraInfoBlock.setVisibility(View.VISIBLE);
            if (inviteContent == null) {
                inviteRow.setVisibility(View.GONE);
                rechargeRow.setVisibility(View.VISIBLE);
                // 将 HTML 格式字符串设置为文本
                rechargeText.setText(Html.fromHtml(rechargeContent));

            } else {
                if (rechargeContent == null) {
                    rechargeRow.setVisibility(View.GONE);
                    inviteRow.setVisibility(View.VISIBLE);
                    inviteText.setText(Html.fromHtml(inviteContent));

                } else {
                    inviteRow.setVisibility(View.VISIBLE);
                    rechargeRow.setVisibility(View.VISIBLE);
                    // 将 HTML 格式字符串设置为文本
                    rechargeText.setText(Html.fromHtml(rechargeContent));
                    inviteText.setText(Html.fromHtml(inviteContent));
                }
            }

        }

        // Three-column grid; each call builds a new adapter over the full list.
        GridLayoutManager layout = new GridLayoutManager(this, 3);
        review.setLayoutManager(layout);
        RechargeAdapter adapter = new RechargeAdapter(this, list);
        review.setAdapter(adapter);
        // A selection copies the chosen SKU's id, prices, limit and texts into the activity fields
        // and recomputes both labels with the current quantity; quantity itself keeps its value.
        adapter.setOnRechargeSelectListener(new RechargeAdapter.OnRechargeSelectListener() {
            @Override
            public void onRechargeSelected(String skuPrice, String price, int postion,
                                           String id, String inviteContent, String rechargeContent, int purchaseLimit) {
                skuId = id;
                promotionPrice = price;
                RechargeActivity.this.skuPrice = skuPrice;
                double v = Double.parseDouble(promotionPrice) * quantity;
                double v1 = Double.parseDouble(RechargeActivity.this.skuPrice) * quantity;
                yuanjia.setText("原价" + priceFormat.format(v) + "元");
                yuouhuijia.setText("立即支付：" + priceFormat.format(v1) + "元");
                RechargeActivity.this.purchaseLimit = purchaseLimit;
                RechargeActivity.this.inviteContent = inviteContent;
                RechargeActivity.this.rechargeContent = rechargeContent;
                if (RechargeActivity.this.inviteContent == null && RechargeActivity.this.rechargeContent == null) {
                    extraInfoBlock.setVisibility(View.GONE);
                } else {
                    extraInfoBlock.setVisibility(View.VISIBLE);
                    if (RechargeActivity.this.inviteContent == null) {
                        inviteRow.setVisibility(View.GONE);
                        rechargeRow.setVisibility(View.VISIBLE);
                        rechargeText.setText(Html.fromHtml(RechargeActivity.this.rechargeContent));
                    } else {
                        if (RechargeActivity.this.rechargeContent == null) {
                            rechargeRow.setVisibility(View.GONE);
                            inviteRow.setVisibility(View.VISIBLE);
                            inviteText.setText(Html.fromHtml(RechargeActivity.this.inviteContent));
                        } else {
                            inviteRow.setVisibility(View.VISIBLE);
                            rechargeRow.setVisibility(View.VISIBLE);
                            rechargeText.setText(Html.fromHtml(RechargeActivity.this.rechargeContent));
                            inviteText.setText(Html.fromHtml(RechargeActivity.this.inviteContent));

                        }

                    }
                }
            }
        });
    }

    @Override
    public void showConsumType(ConsumType list) {
        try {
            // The zone id is stored as a string; any exception in this block is printed and
            // swallowed, so the title and the list then stay as they were.
            consumeTypeId = list.getId() + "";
            // Type "3" titles the page with the intent's name and requests the list by productId;
            // other types use the zone's own name and id.
            if ("3".equals(type)) {
                title.setText("消费券所属专区：" + productName);
                mPresenter.requestRechargeList(productId);
            } else {
                title.setText("消费券所属专区：" + list.getName());
                mPresenter.requestRechargeList(consumeTypeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; inject fills mPresenter,
        // which every request in this class goes through.
        DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private String token;



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the zone picker started from the title; result 102 replaces name, type
        // and productId, then reloads exactly as on start.
        if (requestCode == 101 && resultCode == 102) {
            productName = data.getStringExtra("name");
            type = data.getStringExtra("type");
            productId = data.getStringExtra("productId");
            loadProducts();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in initData, so the value is current each time the screen returns
        // to the foreground.
        fromSource = getIntent().getIntExtra("from", 0);
    }

    @OnClick({R.id.bar_back, R.id.explain, R.id.ss,R.id.custom_adds, R.id.iv_minus, R.id.check, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                if (fromSource == 109) {
                    finish();
                } else {
                    if ("3".equals(type)) {
                        EventBus.getDefault().post(2, "skip");
                        AppManager.getAppManager().killAll(MainActivity.class);
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.explain:
                startActivity(new Intent(this, RechargeExplainActivity.class));
                break;
            case R.id.custom_adds:
                // With no limit the count just goes up by one. Otherwise, with limit 3 and the
                // label at "3", a toast reports the cap and nothing changes; at "2" the count
                // becomes 3 and both prices are recomputed.
                if (purchaseLimit == 0) {

                    quantity = Integer.parseInt(customNumber.getText().toString()) + 1;
                    customNumber.setText("" + quantity);
                    double v = Double.parseDouble(promotionPrice) * quantity;
                    double v1 = Double.parseDouble(skuPrice) * quantity;
                    yuanjia.setText("原价" + priceFormat.format(v) + "元");
                    yuouhuijia.setText("立即支付：" + priceFormat.format(v1) + "元");
                } else {
                    // The new count is derived from the label text, not from the quantity field.
                    int number = Integer.parseInt(customNumber.getText().toString());
                    if (number >= purchaseLimit) {
                        ToastUtils.showShortToast("该消费券每人限购" + purchaseLimit + "张");
                        return;
                    }
                    quantity = number + 1;
                    customNumber.setText("" + quantity);
                    double v = Double.parseDouble(promotionPrice) * quantity;
                    double v1 = Double.parseDouble(skuPrice) * quantity;
                    yuanjia.setText("原价" + priceFormat.format(v) + "元");
                    yuouhuijia.setText("立即支付：" + priceFormat.format(v1) + "元");
                }
                break;
            case R.id.iv_minus:
                //获取文本框的值
                String s = customNumber.getText().toString().trim();
                //判断文本框的数字是否为1
                if ("1".equals(s)) {
                    //若为1，点击减号时提示至少购买一张
                    Toast.makeText(RechargeActivity.this, "亲，不能再少了！", Toast.LENGTH_LONG).show();
                } else {
                    quantity = Integer.parseInt(customNumber.getText().toString()) - 1;
                    customNumber.setText("" + quantity);
                }
                //按当前数量重新计算价格
                double v = Double.parseDouble(promotionPrice) * quantity;
                double v1 = Double.parseDouble(skuPrice) * quantity;
                yuanjia.setText("原价" + priceFormat.format(v) + "元");
                yuouhuijia.setText("立即支付：" + priceFormat.format(v1) + "元");
                break;
            case R.id.check:
                // Writes back the state the click has already given the box; the buy button reads
                // it as agreement to the recharge terms.
                if (check.isChecked()) {
                    check.setChecked(true);
                } else {
                    check.setChecked(false);
                }
                break;
            case R.id.title:
                // Opens the zone picker with the current source; its answer arrives in
                // onActivityResult under request 101.
                Intent intent = new Intent(RechargeActivity.this, ConsumerListActivity.class);
                intent.putExtra("from", fromSource);
                startActivityForResult(intent, 101);
                break;
            case R.id.ss:
                // Drops a repeated tap that comes too soon, so a quick double tap does not place
                // two orders.
                if (DoubleClickUtils.isFastDoubleClick()){
                    return;
                }

                if (check.isChecked()) {
                    // The order request carries the selected skuId and quantity as an int under
                    // "buyNumber".
                    Map params = new HashMap<>();
                    params.put("skuId", skuId);
                    params.put("buyNumber", quantity);
                    mPresenter.requestRechargeResult(params);
                } else {
                    ToastUtils.showShortToast("请您先阅读充值说明");
                }
                break;

        }
    }

    /**
     * Pay button of the current popup; showPayDialog reassigns it each time.
     */
    private TextView payButton;

    @Override
    public void onOrderCreated(String orderId) {
        // Stored before the pay-info request, so the pay button and success screens can use it
        // later.
        this.orderId = orderId;
        mPresenter.requestPayInfo(orderId);
    }

    /**
     * Posted under the "payResult" tag: 0 is treated as success, -1 as failure, and -2 goes to the
     * order list and finishes. Any other value is ignored and the popup stays open.
     */
    @Subscriber(tag = "payResult")
    public void payResult(Integer ret) {
        if (ret ==-1){
            payPopup.dismiss();
            Toast.makeText(RechargeActivity.this, "支付失败2131755229", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(RechargeActivity.this,ConsumerFailActivity.class));
        }else if (ret ==-2){
            payPopup.dismiss();
            startActivity(new Intent(RechargeActivity.this,AllOrderActivity.class));
            finish();
        }else if (ret ==0){
            payPopup.dismiss();
            Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(RechargeActivity.this, ConsumerSucceedActivity.class);
            intent.putExtra("gifeMsg", alertMessage);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    @Override
    public void payWithWechat(WeChatBeans bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);


        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.packageValue = bean.getPackageX();
        payReq.sign = bean.getSign();
        Log.i("app签名", "getpaywechat: "+bean.getAppid()+"---"+bean.getPartnerid() +"---"+bean.getPrepayid()+"--"+bean.getNoncestr()+"---"+bean.getTimestamp()+bean.getPackageX());
        api.sendReq(payReq);
    }


    @Override
    public void showPayDialog(PayBean payBean) {

        // Kept for the success screens opened after payment.
        alertMessage = payBean.getAlert();
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_recharge_pay, null);
        payPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView orderDelete = popupView.findViewById(R.id.popup_title);
        payButton = popupView.findViewById(R.id.pay_button_bottom_popup);
        ImageView closeButton = popupView.findViewById(R.id.close_button_bottom_popup);
        ImageView alipayRadio = popupView.findViewById(R.id.alipay_radio);
        ImageView balanceRadio = popupView.findViewById(R.id.blance_radio);
        ImageView WechatRadio = popupView.findViewById(R.id.WeChat_radio);
        LinearLayout alipaySelector = popupView.findViewById(R.id.alipay_selector);
        LinearLayout WechatSelector = popupView.findViewById(R.id.WeChat_selector);

        LinearLayout BalanceSelector = popupView.findViewById(R.id.Blance_selector);

        TextView mPayMoney = popupView.findViewById(R.id.pay_money);
        TextView tvPhoneNumber = popupView.findViewById(R.id.phone_number);
        TextView mUsableBalance = popupView.findViewById(R.id.usable_money);

        // The label starts with the five characters "立即支付：", so "立即支付：24.00元" becomes "24.00元"
        // here and 24.0 once "元" is removed.
        String substring = yuouhuijia.getText().toString().substring(5);
        final double  payMoney =Double.parseDouble(substring.replace("元",""));
        mPayMoney.setText(""+priceFormat.format(payMoney));
        try{
            // Shows the balance in grey when it covers the amount and a red "insufficient" note
            // otherwise; a non-numeric balance is printed and leaves the label as laid out.
            if (Double.parseDouble(payBean.getCanUseMoney()) >=payMoney){
                mUsableBalance.setText("可用余额：" + payBean.getCanUseMoney());
                mUsableBalance.setTextColor(Color.parseColor("#999999"));
            }else{
                mUsableBalance.setText("可用余额不足");
                mUsableBalance.setTextColor(Color.parseColor("#FF0000"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Each new dialog starts with balance payment off; the balance selector is the only place
        // that turns it on.
        useBalance =false;
        tvPhoneNumber.setText(userPhone);

        orderDelete.setText("确认付款");

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty token sends the user to login and closes this screen instead of paying.
                if (token.equals("")) {
                    startActivity(new Intent(RechargeActivity.this, OneKeyLoginActivity.class));
                    finish();
                } else {
                    Map payParams = new HashMap<>();
                    payParams.put("orderId", orderId);
                    // Balance payment posts payType 4 to requestPayOrder; otherwise the current
                    // method picks the Alipay or the WeChat request, each with only the order id.
                    if (useBalance){
                        payParams.put("payType",4);
                        mPresenter.requestPayOrder(payParams);
                    }else{
                        if (useAlipay) {
                            mPresenter.requestAlipayPay(payParams);
                        }else{
                            mPresenter.requestWeChatPay(payParams);
                        }
                    }
                }
            }
        });

        // An Alipay flag other than "2", empty included, hides the Alipay option and switches the
        // default to WeChat. Only "2" keeps Alipay.
        if (!"2".equals(payBean.getAlipay())){
            useAlipay = false;
            alipaySelector.setVisibility(View.GONE);
        }

        // The popup is shown only when the WeChat flag is empty or "1", or the Alipay flag is "2".
        // Example: Alipay "1" and WeChat "0" give a channel-error toast and an early return, so
        // the popup is never shown. Alipay "1" and WeChat "1" hide Alipay and default to WeChat.
        if(TextUtils.isEmpty(payBean.getWechat()) || payBean.getWechat().equals("1") ||
                (!TextUtils.isEmpty(payBean.getAlipay()) && payBean.getAlipay().equals("2"))) {
            // This branch is reached only through the Alipay "2" case: a WeChat flag other than
            // empty or "1" hides WeChat and forces Alipay, e.g. Alipay "2" with WeChat "0".
            if (!TextUtils.isEmpty(payBean.getWechat()) && !payBean.getWechat().equals("1")){
                useAlipay = true;
                WechatSelector.setVisibility(View.GONE);
            }
            // Shows the radio mark for whichever method is now the default.
            if (useAlipay) {
                alipayRadio.setVisibility(View.VISIBLE);
                WechatRadio.setVisibility(View.GONE);
                balanceRadio.setVisibility(View.GONE);
            } else {
                alipayRadio.setVisibility(View.GONE);
                balanceRadio.setVisibility(View.GONE);
                WechatRadio.setVisibility(View.VISIBLE);
            }
        }else{
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }

        // Each method selector moves the single visible radio mark and sets both flags, so exactly
        // one method is active when the pay button is pressed.
        alipaySelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayRadio.setVisibility(View.VISIBLE);
                WechatRadio.setVisibility(View.GONE);
                balanceRadio.setVisibility(View.GONE);
                useAlipay =true;
                useBalance =false;
            }
        });

        WechatSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayRadio.setVisibility(View.GONE);
                balanceRadio.setVisibility(View.GONE);
                WechatRadio.setVisibility(View.VISIBLE);
                useAlipay =false;
                useBalance =false;
            }
        });

        // Balance becomes selectable only when the parsed balance covers the amount parsed from
        // the label; otherwise a toast appears and the previous choice stays.
        BalanceSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if (Double.parseDouble(payBean.getCanUseMoney()) >=payMoney){
                        useBalance =true;
                        useAlipay =false;
                        alipayRadio.setVisibility(View.GONE);
                        balanceRadio.setVisibility(View.VISIBLE);
                        WechatRadio.setVisibility(View.GONE);
                    }else{
                        ToastUtils.showShortToast("可用余额不足");
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // Closing the popup abandons payment for now: the user goes to the order list and this
        // screen finishes.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payPopup.dismiss();
                startActivity(new Intent(RechargeActivity.this, AllOrderActivity.class));
                finish();
            }
        });


        payPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_pay_popup));
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // dismisses it.
        payPopup.setOutsideTouchable(true);
        payPopup.setAnimationStyle(R.style.popup_window_anim);
        // Shown at the bottom, then the window is dimmed; the dismiss listener below undoes the
        // dimming however the popup closes.
        payPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);

        payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

    }


}
