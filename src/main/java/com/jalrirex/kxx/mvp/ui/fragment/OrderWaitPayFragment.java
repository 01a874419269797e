/*
 * Shows the user's orders with orderState "1" in a list, above a two-column grid of recommended
 * goods, and lets each order be cancelled, opened or paid. Requests go through the injected
 * presenter, and its callbacks (showOrderList, showRecommendProduct, showPayOptions,
 * showAlipayPay, showWeChatPay, showPayResult, showCancelOrder) update the views. The order's
 * interfaceType picks the payment route. Type 1 fetches pay channels and opens a bottom sheet that
 * starts an Alipay or WeChat payment. Type 0 asks for a security code and submits it. The clicked
 * order is kept in entity, and later callbacks read it, so a row click must come before them.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CancelOrderDialog;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.presenter.OrderWaitPayPresenter;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CancelOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import app.di.DaggerOrderWaitPayComponent;

import app.contract.OrderPayView2;

import app.adapter.OrderProductAdapter2;
import app.adapter.RecommendGoodsAdapter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseFragment;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import pay.AlipayHelper;

/**
 * Views are set by the generated binding and mPresenter by setupFragmentComponent, so mPresenter
 * is null until injection has run, which the load paths check.
 */
public class OrderWaitPayFragment extends BaseFragment<OrderWaitPayPresenter> implements OrderPayView2 {

    @BindView(R.id.order_waitpay_rlv)
    RecyclerView orderWaitpayRlv;
    /**
     * Read once in initData from shared preferences; an empty value sends the cancel and
     * confirm-pay actions to the login screen instead.
     */
    private String token;
    /**
     * The order row last clicked. It is set at the start of every child click, before any branch
     * runs, and is then read by showPayOptions, the security-code submit, showPayResult and
     * payResult.
     */
    private OrderListBeans.OthersOrderBean.RecordsBean entity;
    OrderProductAdapter2 adapter;
    private String orderSN;
    /**
     * Replaced each time showPayDialog runs; its back icon and confirm button both dismiss it.
     */
    private Dialog payDialog;
    private RecommendGoodsAdapter recommendAdapter;
    /**
     * Security-code dialog from showSecurityCodeDialog; showPayResult dismisses it only on a "200"
     * response.
     */
    private AlertDialog mDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tp_all_1)
    ImageView emptyImage1;
    @BindView(R.id.tp_all_2)
    ImageView emptyImage2;
    @BindView(R.id.tp_all_3)
    ImageView recommendHeader;
    private boolean ISONCRE = true;
    /**
     * Page counter shared by both lists: order loads send it as current and recommendation loads
     * send it as pageNum. Refresh, onResume and the handler reset it to 1, while load-more only
     * increments it, e.g. 1 to 2, and fetches recommendations.
     */
    private int pageNum = 1;
    /**
     * Message 101 reloads the first order page; setUserVisibleHint posts it 200 ms after the
     * fragment becomes visible.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                pageNum = 1;
                loadOrderList();
            }

        }
    };

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated layout without adding it to
        // container.
        return inflater.inflate(R.layout.fragment_waitpay_order, container, false);

    }

    /**
     * Clears the in-flight flag that onResume checks, then ends whichever indicator is active: the
     * pull-to-refresh header, the load-more footer, or else the modal dialog that showLoading
     * opened.
     */
    @Override
    public void hideLoading() {
        resting = false;
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }


    /**
     * Requests one page of 10 orders with orderState "1", and skips it while the fragment is not
     * the visible page or before injection. resting stays true until hideLoading, so onResume does
     * not start a second request in the meantime.
     */
    private void loadOrderList() {
        if (getUserVisibleHint()) {
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("orderState", "1");
                map.put("current", pageNum);
                map.put("size", 10);
                resting = true;
                mPresenter.requestOrderList(map);
            }
        }
    }


    /**
     * Requests 10 recommended goods for the current pageNum. Unlike loadOrderList, it checks
     * neither mPresenter nor visibility; it is called only from showOrderList and its load-more
     * listener, which run after injection.
     */
    private void loadRecommendGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mPresenter.requestGoodsDetailRecommend(map);
    }

    /**
     * Sets up the order list with a vertical layout. Nested scrolling is off, so the list does not
     * pass its scrolls to a nested-scrolling parent. The click handler below routes the row
     * buttons.
     */
    private void initOrderList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        orderWaitpayRlv.setLayoutManager(layoutManager);
        orderWaitpayRlv.setHasFixedSize(true);
        orderWaitpayRlv.setNestedScrollingEnabled(false);
        adapter = new OrderProductAdapter2(R.layout.order_item_all);
        orderWaitpayRlv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the fragment's field rather than the callback parameter; both name the
                // adapter that holds the clicked row.
                entity = OrderWaitPayFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_orderall_cancle:
                    case R.id.ii_orderCannel:
                        // With a token, the cancel dialog collects a reason and sends id plus
                        // cancelReason, and showCancelOrder answers. With an empty token, the user
                        // is sent to login.
                        if (!"".equals(token)) {
                            CancelOrderDialog dialog = new CancelOrderDialog();
                            dialog.showDialog(getActivity(), new CancelOrderDialog.CancelOrderListener() {
                                @Override
                                public void commit(String reason) {
                                    // Closes the reason dialog first, then sends the cancellation.
                                    dialog.cancle();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", entity.getOrderId());
                                    map.put("cancelReason", reason);
                                    mPresenter.requestCancelOrder(map);
                                }
                            });
                        } else {
                            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                        }
                        break;
                    case R.id.btn_orderall_pay: //支付
                    case R.id.ii_order_pay:
                        // interfaceType 1 fetches the available channels and passes the clicked
                        // view, which comes back in showPayOptions. Type 0 pays with the security
                        // code, but first sends users whose setting_pass flag is false to set one.
                        // Any other type does nothing.
                        if (entity.getInterfaceType() == 1) {
                            mPresenter.requestPayInfo(view);
                        } else if (entity.getInterfaceType() == 0) {
                            //查询是否设置二级密码
                            if (!SpUtils.getDefault().getBoolean("setting_pass")) {//未设置
                                startActivity(new Intent(getActivity(), SafePassActivity.class));
                            } else {
                                showSecurityCodeDialog();
                            }
                        }
                        break;
                    case R.id.btn_orderall_logistics: //订单详情
                    case R.id.ii_orderDelete:
                        // Both ids are turned into strings by appending "". orderType is always 0
                        // from this screen.
                        String orderState = entity.getOrderState() + "";
                        String orderId = entity.getOrderId() + "";
                        Intent intent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderState", orderState);
                        intent.putExtra("orderType", 0);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Builds a fresh two-column staggered grid and a new adapter on every call, so recommendations
     * already added to the old adapter are no longer shown. Tapping an item opens goods details
     * with that item's id.
     */
    private void initRecommendList() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        recommendAdapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailBean.DetailsRecommend.Records item = recommendAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * True from the start of an order request until hideLoading runs; onResume skips its reload
     * while it is set.
     */
    private boolean resting = false;

    /**
     * Shows the modal dialog only when no pull gesture already shows progress, which matches how
     * hideLoading chooses what to dismiss.
     */
    @Override
    public void showLoading() {
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the Dagger component and injects mPresenter; until this runs, mPresenter stays
        // null.
        DaggerOrderWaitPayComponent.newBuilder().appComponent(appComponent).fragment(this).build().inject(this);
    }

    /**
     * Opens the cancel screen with the order number from the cancel response. The list is not
     * changed here; when the user returns, onResume reloads it if the page is visible.
     */
    @Override
    public void showCancelOrder(CancelBeans msg) {
        String ordersn = msg.getOrderSn();
        Intent intent = new Intent(getActivity(), CancelOrderActivity.class);
        intent.putExtra("orderSn", ordersn);
        startActivity(intent);
    }

    /**
     * Copies the server's prepay fields unchanged into a WeChat PayReq and sends it through an
     * IWXAPI created with a null app id. The outcome arrives later through the payResult event,
     * not here.
     */
    @Override
    public void showWeChatPay(WeChatBeans info, final String orderSn) {
        this.orderSN = orderSn;
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackageX();
        req.sign = info.getSign();
        Log.i("app签名", "getpaywechat: " + info.getAppid() + "--" + info.getSign() + "---" + info.getPartnerid() + "---"
                + info.getPrepayid() + "--" + info.getNoncestr() + "---" + info.getTimestamp() + info.getPackageX());
        api.sendReq(req);

    }

    /**
     * Appends the page to the current recommendation adapter and ends both refresh and load-more.
     * After a 100 ms delay, the footer is marked as having no more data when the page is empty,
     * e.g. 0 records gives true.
     */
    @Override
    public void showRecommendProduct(GoodsDetailBean.DetailsRecommend msg) {
        recommendAdapter.addData(msg.getRecords());
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(100, true, msg.getRecords().size() == 0);
    }

    /**
     * Reads the token, sets up the order list and loads page 1; pull-to-refresh reloads page 1.
     * The load-more listener is attached later, by showOrderList.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        initOrderList();
        loadOrderList();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadOrderList();
            }
        });

    }

    /**
     * Hands the server's order string to AlipayHelper; its callbacks only show a success or
     * failure toast and do not reload the list.
     */
    @Override
    public void showAlipayPay(AlipayInfo msg) {
        new AlipayHelper(getActivity(), msg.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                ToastUtils.showShortToast("支付成功");
            }

            @Override
            public void onPayFailure() {
                ToastUtils.showShortToast("支付失败");
            }
        });
    }

    /**
     * Takes the amount and id from the last clicked order and opens the channel sheet with them.
     */
    @Override
    public void showPayOptions(PayBean msg, View view) {
        String money = entity.getOrderMoney() + "";
        String orderId = entity.getOrderId();
        showPayDialog(view, msg, money, orderId);
    }

    /**
     * This is a field, not a local. Once a dialog clears it, later dialogs also default to WeChat
     * until the user taps the Alipay row or a sheet with WeChat disabled sets it again.
     */
    private boolean isZFB = true;

    /**
     * Builds a bottom sheet that lists only the enabled channels. Confirm sends orderId to the
     * Alipay or WeChat request, depending on isZFB at the moment of the tap.
     */
    @SuppressLint("InlinedApi")
    private void showPayDialog(View view, PayBean msg, final String money, final String orderId) {
        // Channel rules: alipay "2" enables Alipay. Any other alipay, empty too, hides the Alipay
        // row and switches the default to WeChat. wechat "1" enables WeChat. Any other non-empty
        // wechat aborts unless alipay is "2"; then, as with an empty wechat, the WeChat row is
        // hidden and Alipay is the default. If neither enables a channel, payWay stays 0 and the
        // sheet is not shown. Example: alipay "3", wechat "1" gives a WeChat-only sheet.
        if (msg == null) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        final View viewV = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_pay_dialog, null);
        String phoneNum = SpUtils.getDefault().getString("userloginphone");
        TextView phone = viewV.findViewById(R.id.tv_pay_phone);
        phone.setText(phoneNum);
        final TextView title = viewV.findViewById(R.id.title);
        final TextView confirmPay = viewV.findViewById(R.id.payviews_confirm);
        final TextView confirmMoneys = viewV.findViewById(R.id.tv_pay_moneys);
        TextView tvphone = viewV.findViewById(R.id.tv_pay_phone);
        final ImageView zfb_iv = viewV.findViewById(R.id.mpay_alipay_iv);
        final ImageView wx_iv = viewV.findViewById(R.id.mpay_wxpay_iv);
        final LinearLayout zfb_ll = viewV.findViewById(R.id.mpay_zfb_ll);
        final LinearLayout wx_ll = viewV.findViewById(R.id.mpay_wx_ll);
        tvphone.setText(SpUtils.getDefault().getString("userloginphone"));
        confirmMoneys.setText(money);
        // Set to 1 by either enabled channel; it stays 0 when neither is enabled.
        int payWay = 0;
        String alipay = msg.getAlipay();
        if (!TextUtils.isEmpty(alipay)) {
            if (alipay.equals("2")) {
                payWay = 1;
            } else {
                isZFB = false;
                zfb_ll.setVisibility(View.GONE);
            }
        } else {
            isZFB = false;
            zfb_ll.setVisibility(View.GONE);
        }
        String wechat = msg.getWechat();
        if (!TextUtils.isEmpty(wechat)) {
            if (wechat.equals("1")) {
                payWay = 1;
            } else if (TextUtils.isEmpty(msg.getAlipay()) || !msg.getAlipay().equals("2")) {
                ToastUtils.showShortToast("支付通道异常，请联系客服");
                return;
            } else {
                isZFB = true;
                wx_ll.setVisibility(View.GONE);
            }
        } else {
            isZFB = true;
            wx_ll.setVisibility(View.GONE);
        }
        if (payWay == 0) {
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        // Places the check mark on the channel that the rules above left as default.
        if (isZFB) {
            zfb_iv.setVisibility(View.VISIBLE);
            wx_iv.setVisibility(View.GONE);
        } else {
            zfb_iv.setVisibility(View.GONE);
            wx_iv.setVisibility(View.VISIBLE);
        }
        // Row taps move the check mark and set isZFB, which the confirm handler reads.
        zfb_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfb_iv.setVisibility(View.VISIBLE);
                wx_iv.setVisibility(View.GONE);
                isZFB = true;
            }
        });
        wx_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfb_iv.setVisibility(View.GONE);
                wx_iv.setVisibility(View.VISIBLE);
                isZFB = false;
            }
        });


        payDialog = new Dialog(getActivity(), R.style.BottomDialog);
        payDialog.setContentView(viewV);
        ImageView cancle = viewV.findViewById(R.id.title_view_back);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        title.setText("确认付款");
        confirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token, opens login and finishes the host activity instead of paying.
                if (token.equals("")) {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                    getActivity().finish();
                    return;
                }
                payDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                // orderId is sent as a string value; the WeChat request also takes it as a
                // separate argument.
                map.put("orderId", String.valueOf(orderId));
                if (isZFB) {
                    mPresenter.requestAlipayInfo(map);
                } else {
                    mPresenter.requestWeChatInfo(map, orderId);
                }
            }
        });
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setCancelable(true);
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Padding is cleared and the width set to match parent after show(), so the sheet spans
        // the screen width at the bottom.
        payDialog.show();
        window = payDialog.getWindow();
        //设置内部view
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * 订单列表对订单去支付，需要二级密码
     */
    private void showSecurityCodeDialog() {
        // Submitting does not close this dialog. Only the cancel icon or showPayResult on a "200"
        // code closes it, so a rejected code leaves it open for another try.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pay_passw_dialog, null, false);
        mDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        ImageView cancle = view.findViewById(R.id.iv_cancle);
        EditText etCode = view.findViewById(R.id.et_security_code);
        Button submit = view.findViewById(R.id.btn_ok);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ecode = etCode.getText().toString().trim();
                // Blank input after trimming only shows a toast. Otherwise orderId and
                // securityCode go to updateOrderStatus, and showPayResult answers.
                if (TextUtils.isEmpty(ecode)) {
                    ToastUtils.showShortToast("请输入安全密码");
                } else {
                    Map<String, Object> param = new HashMap<>();
                    param.put("orderId", entity.getOrderId());
                    param.put("securityCode", ecode);
                    mPresenter.updateOrderStatus(param);
                }
            }
        });
        mDialog.show();
        // The window background becomes transparent after show, so only the inflated layout draws
        // a background.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * A null result changes nothing. Both branches request recommendations, rebuild the
     * recommendation adapter and re-register load-more, which pages only recommendations. The
     * empty images show only for an empty list; the recommendation header is always shown.
     */
    @Override
    public void showOrderList(OrderListBeans list) {
        if (list != null) {
            if (list.getWaitPayOrder() != null && list.getWaitPayOrder().size() != 0) {
                emptyImage1.setVisibility(View.GONE);
                emptyImage2.setVisibility(View.GONE);
                recommendHeader.setVisibility(View.VISIBLE);
                orderWaitpayRlv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                loadRecommendGoods();
                initRecommendList();
                smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        pageNum = pageNum + 1;
                        loadRecommendGoods();
                    }
                });
                // Page 1 replaces the rows; any other page appends to them.
                if (pageNum == 1) {
                    adapter.setNewData(list.getWaitPayOrder());
                } else {
                    adapter.addData(list.getWaitPayOrder());
                }
            } else {
                // An empty or missing list hides the order list and shows both empty images above
                // the recommendations.
                orderWaitpayRlv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage1.setVisibility(View.VISIBLE);
                emptyImage2.setVisibility(View.VISIBLE);
                recommendHeader.setVisibility(View.VISIBLE);
                loadRecommendGoods();
                initRecommendList();
                smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        pageNum = pageNum + 1;
                        loadRecommendGoods();
                    }
                });
            }
        }

    }


    @Override
    public void showPayResult(BaseResponse msg) {
        // Code "200" closes the security-code dialog and opens the success screen for the clicked
        // order. Any other code shows the server message and leaves the dialog open.
        if (msg.getCode().equals("200")) {
            mDialog.dismiss();
            Intent intent = new Intent(getActivity(), PaySuccessActivityActivity.class);
            intent.putExtra("orderId", entity.getOrderId());
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(msg.getMesg());
        }
    }

    @Override
    public void onResume() {
        // Reloads page 1 each time the page resumes while visible, unless an order request is
        // still in flight.
        super.onResume();
        if (getUserVisibleHint() && !resting) {
            pageNum = 1;
            loadOrderList();
        }
    }

    //此类写回调
    @Subscriber(tag = "payResult")
    public void payResult(Integer type) {


        //页面对用户可见时
        if (getUserVisibleHint()) {
            // Result codes posted under the payResult tag. 0 opens the success screen for entity.
            // -1 and -2 each show a toast, open the all-orders screen and finish the host
            // activity. Other codes, and events received while the page is hidden, change nothing.
            if (type == -1) {
                Toast.makeText(getActivity(), "支付失败2131755229", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getActivity(), AllOrderActivity.class));
                getActivity().finish();
            } else if (type == -2) {
                Toast.makeText(getActivity(), "取消支付", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getActivity(), AllOrderActivity.class));
                getActivity().finish();
            } else if (type == 0) {
                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getActivity(), PaySuccessActivityActivity.class);
                intent.putExtra("orderId", entity.getOrderId());
                startActivity(intent);
            }
        }

    }


    /**
     * 惰性加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible after injection posts message 101, so the handler reloads page 1 after
        // 200 ms; becoming hidden triggers nothing.
        if (isVisibleToUser) {
            if (mPresenter != null) {
                handler.sendEmptyMessageDelayed(101, 200);
            }
        }
    }


}
