/*
 * Shows the user's orders in one list, with unpaid orders first and then other orders page by
 * page. When there are few or no orders, it also shows a two-column grid of recommended goods, and
 * a SmartRefreshLayout drives pull-to-refresh and load-more. Requests go through the injected
 * OrderAllPresenter, and the results come back through the OrderPayView callbacks, which fill the
 * adapters or open other screens. Row buttons store the tapped record in selectedOrder, and the
 * later dialog and payment callbacks read that shared field, so it must be set before a pay,
 * cancel or security-code request starts. pageNum is shared by order paging and recommendation
 * paging, and the load-more listener is switched between the two depending on the last order
 * response.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.DropDownMenuPopup;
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
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.jalrirex.kxx.mvp.model.entity.OrderrefundBean;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.presenter.OrderAllPresenter;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CancelOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CommentActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;
import com.jalrirex.kxx.mvp.ui.activity.RefundActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import app.di.DaggerOrderAllComponent;

import app.contract.OrderPayView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.OrderListAdapter2;
import app.adapter.RecommendGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseFragment;

import pay.AlipayHelper;

public class OrderAllFragment extends BaseFragment<OrderAllPresenter> implements OrderPayView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Login token, read once from SpUtils in initData and not re-read later. The pay and cancel
     * handlers treat an empty string as logged out.
     */
    private String token;

    /**
     * Holds the order rows, even though it is bound to the recycler_recommend id; recyclerView
     * below holds the recommended goods grid.
     */
    @BindView(R.id.recycler_recommend) RecyclerView waitOrderRecycler;
    @BindView(R.id.rv_list) RecyclerView recyclerView;
    @BindView(R.id.smart_layout) SmartRefreshLayout smartRefreshLayout;

    private boolean autoLoad = true;
    /**
     * 1-based page index, sent as current for orders and as pageNum for recommendations. Refresh,
     * resume and the visibility handler reset it to 1, and each load-more increments it.
     */
    private int pageNum = 1;

    /**
     * Backing list for waitOrderAdapter. It is cleared only when a response arrives while pageNum
     * is 1; otherwise new rows are appended.
     */
    private List<OrderListBeans.OthersOrderBean.RecordsBean> waitOrderList = new ArrayList<>();
    /**
     * currentPage, pageCount and totalCount copy the paging fields of the others-order part of the
     * last response. onLoadMore compares the first two to decide whether another page exists.
     */
    private int currentPage;
    private int pageCount;
    private int totalCount;
    private List<OrderListBeans.OthersOrderBean.RecordsBean> recommendList = new ArrayList<>();
    private RecommendGoodsAdapter recommendAdapter;
    OrderListAdapter2 waitOrderAdapter;
    /**
     * Set when requestOrderList hands a request to the presenter and cleared in hideLoading, so
     * onResume does not start a second page-1 reload while one is in flight.
     */
    private boolean loadingMore = false;
    /**
     * In the empty-order branch of showOrderList all three icons are shown; in the whole-list
     * branch only emptyIcon3 stays visible.
     */
    @BindView(R.id.img_empty1) ImageView emptyIcon1;
    @BindView(R.id.img_empty2) ImageView emptyIcon2;
    @BindView(R.id.img_empty3) ImageView emptyIcon3;
    /**
     * securityDialog and payDialog keep the last dialog built, so click listeners and later
     * callbacks such as showActionResult and the Alipay failure callback can dismiss it.
     */
    private AlertDialog securityDialog;
    private Dialog payDialog;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. Message 101, sent by setUserVisibleHint, resets to page 1 and
     * reloads.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101){
                pageNum = 1;
                requestOrderList();
            }
        }
    };
    /**
     * Payment choice made in the pay dialog. When true, the confirm button calls requestAlipayInfo
     * and the alipay tick shows; when false, it calls requestWeChatInfo. The value persists
     * between dialogs, so when both channels are enabled the first tick shown is whatever the
     * previous dialog left.
     */
    private boolean payByWechat = true;
    /**
     * Record of the last tapped row button, set in onItemChildClick and read by the pay,
     * security-code, cancel and payResult paths.
     */
    private OrderListBeans.OthersOrderBean.RecordsBean selectedOrder;
    private String orderSn;

    /**
     * Builds a bottom dialog for orderId showing the enabled payment rows, the stored login phone
     * and the amount. On confirm, it asks the presenter for Alipay or WeChat Pay parameters.
     * Alipay counts as enabled only when its value is "2" and WeChat only when its value is "1",
     * and a disabled channel has its row hidden.
     */
    @SuppressLint("InlinedApi")
    private void showPayDialog(View view, PayBean payWayBean, String money, String orderId) {
        if (payWayBean==null){
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_follow, null);
        TextView tvTitle = view1.findViewById(R.id.tv_title);
        TextView tvConfirm = view1.findViewById(R.id.account_buy_sure);
        TextView tvPrice = view1.findViewById(R.id.tv_pay_price_7);
        TextView tvPayPhone = view1.findViewById(R.id.tv_pay_phone);
        ImageView alipaySelected = view1.findViewById(R.id.iv_alipay);
        ImageView wechatSelected = view1.findViewById(R.id.iv_wechat);
        LinearLayout alipayLayout = view1.findViewById(R.id.payway_alipay);
        LinearLayout wechatLayout = view1.findViewById(R.id.payway_wechat);

        tvPayPhone.setText(SpUtils.getDefault().getString("userloginphone"));
        tvPrice.setText(money);
        // Counts the enabled rows; if the count stays 0, no dialog is shown. Example: Alipay "2"
        // with WeChat "1" gives 2 and both rows stay visible, while an empty Alipay with WeChat
        // "1" gives 1, shows only the WeChat row and sets payByWechat to false.
        int payCount=0;
        if (!TextUtils.isEmpty(payWayBean.getAlipay())){
            if (payWayBean.getAlipay().equals("2")){
                payCount+=1;
            }else {
                payByWechat=false;
                alipayLayout.setVisibility(View.GONE); }
        }else {
            payByWechat=false;
            alipayLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(payWayBean.getWechat())){
            if (payWayBean.getWechat().equals("1")){
                payCount+=1;
            }else {
                if (!TextUtils.isEmpty(payWayBean.getAlipay())){
                    if (payWayBean.getAlipay().equals("2")){
                        payCount+=1;
                        payByWechat=true;
                        wechatLayout.setVisibility(View.GONE);
                    }else{
                        ToastUtils.showShortToast("支付通道异常，请联系客服");
                        return;
                    }
                }else {
                    ToastUtils.showShortToast("支付通道异常，请联系客服");
                    return;
                }
            }
        }else {
            // WeChat value missing: the Alipay side is selected and the WeChat row hidden. If
            // Alipay is missing too, payCount is still 0 and the check below returns.
            payByWechat=true;
            wechatLayout.setVisibility(View.GONE);
        }
        if (payCount==0){
            ToastUtils.showShortToast("支付通道异常，请联系客服");
            return;
        }
        // The first tick follows payByWechat as left by the checks above.
        if (payByWechat){
            alipaySelected.setVisibility(View.VISIBLE);
            wechatSelected.setVisibility(View.GONE);
        }else{
            alipaySelected.setVisibility(View.GONE);
            wechatSelected.setVisibility(View.VISIBLE);
        }

        // Tapping the Alipay row sets payByWechat to true, which the confirm handler sends to
        // requestAlipayInfo.
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipaySelected.setVisibility(View.VISIBLE);
                wechatSelected.setVisibility(View.GONE);
                payByWechat = true;
            }
        });
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipaySelected.setVisibility(View.GONE);
                wechatSelected.setVisibility(View.VISIBLE);
                payByWechat = false;
            }
        });

        // Created only after every channel check passes, so an early return leaves payDialog
        // pointing at the previous dialog.
        payDialog = new Dialog(getActivity(), R.style.follow_dialog_style);
        payDialog.setContentView(view1);
        view1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        tvTitle.setText("确认付款");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token sends the user to one-key login and finishes the host activity
                // instead of paying.
                if (token.equals("")){
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                    getActivity().finish();
                }else {
                    // orderId goes out as a string, and the dialog closes before the request so
                    // the payment SDK opened by the result callback appears over the list.
                    Map<String, Object> params_wait = new HashMap<>();
                    params_wait.put("orderId", orderId+"");
                    payDialog.dismiss();
                    if (payByWechat){
                        mPresenter.requestAlipayInfo(params_wait);
                    }else {
                        mPresenter.requestWeChatInfo(params_wait);
                    }
                }
            }
        });
        // Tapping outside or pressing back closes the dialog without any request.
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setCancelable(true);
        payDialog.getWindow().setGravity(Gravity.BOTTOM);
        payDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_anim);
        payDialog.show();

        // Window attributes are changed after show(): with the decor padding removed and width set
        // to MATCH_PARENT, the sheet spans the full screen width at the bottom.
        Window dialogWindow = payDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Asks for the security password, used for orders whose interfaceType is 0. Confirming sends
     * selectedOrder's id and the trimmed code to updateOrderStatus. An empty entry only shows a
     * toast and leaves the dialog open.
     */
    private void showSecurityCodeDialog() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_pass_layout, null, false);

        securityDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();

        ImageView closeButton = dialogView.findViewById(R.id.iv_close);
        EditText codeEditText = dialogView.findViewById(R.id.et_code);
        Button confirmButton = dialogView.findViewById(R.id.btnConfirm);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                securityDialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String entered = codeEditText.getText().toString().trim();
                if (TextUtils.isEmpty(entered) ){
                    ToastUtils.showShortToast("请输入安全密码");
                }else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderId", selectedOrder.getOrderId());
                    params.put("securityCode", entered);
                    mPresenter.updateOrderStatus(params);
                }
            }
        });

        securityDialog.show();
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        securityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Requests one page of 10 orders with an empty orderState filter and the current pageNum.
     * Nothing is sent while the fragment is not marked user-visible or before the presenter is
     * injected, so setUserVisibleHint schedules a reload when the fragment becomes visible.
     */
    private void requestOrderList(){
        if (getUserVisibleHint()){
            if (mPresenter != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("orderState", "");
                params.put("current", pageNum);
                params.put("size", 10);
                loadingMore = true;
                mPresenter.requestOrderList(params);
            }
        }
    }

    /**
     * Reuses pageNum, so the first recommendation request after a page-1 order load asks for page
     * 1, and each later recommendation load-more asks for the next page.
     */
    private void requestRecommendPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.requestGoodsDetailRecommend(params);
    }

    /**
     * Sets up the vertical order list backed by waitOrderList. A single child-click listener sends
     * each row button to its action, and every branch reads the record stored in selectedOrder.
     */
    private void initWaitOrderRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        waitOrderRecycler.setLayoutManager(manager);

        waitOrderRecycler.setHasFixedSize(true);
        waitOrderRecycler.setNestedScrollingEnabled(false);
        waitOrderAdapter = new OrderListAdapter2(waitOrderList);
        waitOrderRecycler.setAdapter(waitOrderAdapter);

        waitOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so the asynchronous callbacks started below work on the
                // same record.
                selectedOrder = waitOrderList.get(position);
                switch (view.getId()) {
                    // Each action is reached from two view ids. This pair opens
                    // PaySuccessInvockActivity with the order id as a string.
                    case R.id.order_free_of_charge:
                    case R.id.status_deleteBtn:
                        String invoiceOrderId = selectedOrder.getOrderId() + "";
                        Intent intentInvoice = new Intent(getActivity(), PaySuccessInvockActivity.class);
                        intentInvoice.putExtra("orderId", invoiceOrderId);
                        startActivity(intentInvoice);
                        break;
                    // The logistics screen gets both the order id and the order product id.
                    case R.id.tv_check_waybill:
                    case R.id.status_btn2:
                        String checkOrderID= selectedOrder.getOrderId()+"";
                        String checkOrderProductID= selectedOrder.getOrderProductId()+"";
                        Intent intentLogistics = new Intent(getActivity(), LogisticsActivity.class);
                        intentLogistics.putExtra("orderId",checkOrderID);
                        intentLogistics.putExtra("orderProductId",checkOrderProductID);
                        startActivity(intentLogistics);
                        break;
                    // Cancels by order product id, with the reason typed into CancelOrderDialog
                    // sent as refundReason. A logged-out user is sent to one-key login instead.
                    case R.id.tv_cancel_list:
                    case R.id.status_btn:
                        if (!"".equals(token)) {
                            final CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
                            cancelOrderDialog.showDialog(getActivity(), new CancelOrderDialog.CancelOrderListener() {
                                @Override
                                public void commit(String message) {
                                    cancelOrderDialog.cancle();
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("orderProductId", selectedOrder.getOrderProductId());
                                    params.put("refundReason", message);
                                    mPresenter.submitOrderAction(params);
                                }
                            });
                        }else{
                            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                        }
                        break;
                    // Opens order details with orderType 1; the pair below opens the same screen
                    // with orderType 0.
                    case R.id.tv_rebuy_list:
                    case R.id.status_btn5:
                        String rebuyState = selectedOrder.getOrderState() + "";
                        String rebuyOrderId1 = selectedOrder.getOrderId() + "";
                        selectedOrder.getMerchantUuid();
                        Intent intent2 = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                       intent2.putExtra("orderId", rebuyOrderId1);
                        intent2.putExtra("orderProductId",selectedOrder.getOrderProductId()+"");
                        intent2.putExtra("orderState",rebuyState);
                        intent2.putExtra("orderType",1);
                        startActivity(intent2);
                        break;
                    case R.id.tv_waybill_the_order:
                    case R.id.status_btn1:
                        String rebuyState2 = selectedOrder.getOrderState() + "";
                        String rebuyOrderId2 = selectedOrder.getOrderId() + "";
                        String goodsId3 = selectedOrder.getOrderProductId() + "";
                        Intent intent3 = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent3.putExtra("orderId", rebuyOrderId2);
                        intent3.putExtra("orderProductId",goodsId3);
                        intent3.putExtra("orderState",rebuyState2);
                        intent3.putExtra("orderType",0);
                        startActivity(intent3);
                        break;
                    case R.id.order_details:
                    case R.id.layout3:
                        // Shows a drop-down menu anchored on the tapped view. Whatever action
                        // index the menu reports, the callback opens PaySuccessInvockActivity for
                        // the order.
                        DropDownMenuPopup.showMenu(getContext(), view, view, position, new DropDownMenuPopup.ActionCallback() {
                            @Override
                            public void onAction(int ga) {
                                String rebuyOrderId1 = selectedOrder.getOrderId() + "";
                                Intent intent11 = new Intent(getActivity(), PaySuccessInvockActivity.class);
                                intent11.putExtra("orderId", rebuyOrderId1);
                                startActivity(intent11);
                            }
                        });

                        break;
                    // Confirms receipt straight away, with no prompt, sending version "new";
                    // showReceipt then reloads the list.
                    case R.id.tv_confirm_the_goods_waybill:
                    case R.id.status_btn4:
                        String checkOrderId2= selectedOrder.getOrderId()+"";
                        String goodsBillOrderProductId= selectedOrder.getOrderProductId()+"";
                        Map<String, Object> params2 = new HashMap<>();
                        params2.put("orderId", checkOrderId2);
                        params2.put("orderProductId", goodsBillOrderProductId);
                        params2.put("version","new");
                       mPresenter.confirmTakeOrder(params2);
                        break;
                    case R.id.tv_To_be_evaluated:
                    case R.id.cancel_btn:
                        // The comment screen gets the picture, description, attributes and store
                        // name from the record, so it needs no further request to show the
                        // product.
                        String orderProductId = selectedOrder.getOrderProductId() + "";
                        Intent intent1 = new Intent(getActivity(), CommentActivityActivity.class);
                        intent1.putExtra("orderProductId", orderProductId);
                        intent1.putExtra("img_pic", selectedOrder.getSkuPic());
                        intent1.putExtra("name", selectedOrder.getProductDescription());
                        intent1.putExtra("gg", selectedOrder.getProductAttr());
                        intent1.putExtra("storeName", selectedOrder.getStoreName());
                        startActivity(intent1);
                        break;
                    // interfaceType picks the payment path. With 1, the presenter fetches the
                    // channels and showPayOptions opens the pay dialog. With 0, the
                    // security-password dialog opens, or SafePassActivity when the setting_pass
                    // flag is not set. Any other value does nothing.
                    case R.id.tv_pay:
                    case R.id.status_btn3:
                        if (selectedOrder.getInterfaceType() == 1){
                            mPresenter.requestPayInfo(view);
                        }else if (selectedOrder.getInterfaceType() ==  0){
                            if (SpUtils.getDefault().getBoolean("setting_pass")) {
                                showSecurityCodeDialog();
                            }else {
                                startActivity(new Intent(getActivity(), SafePassActivity.class));
                            }
                        }
                        break;
                    case R.id.tv_waybill_the_goods_to_be:
                        String goodsBillState= selectedOrder.getOrderState()+"";
                        String goodsBillOrderId= selectedOrder.getOrderId()+"";
                        Intent intentGoodsBill = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intentGoodsBill.putExtra("orderId", goodsBillOrderId);
                        intentGoodsBill.putExtra("orderProductId",selectedOrder.getOrderProductId()+"");
                        intentGoodsBill.putExtra("orderState",goodsBillState);
                        intentGoodsBill.putExtra("orderType",1);
                        startActivity(intentGoodsBill);
                        break;
                    // Cancels by order id with cancelReason through requestCancelOrder, unlike the
                    // earlier cancel pair, which sends orderProductId and refundReason to
                    // submitOrderAction.
                    case R.id.tv_cancel_pay:
                    case R.id.order_return:
                        if (!"".equals(token)) {
                            CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
                            cancelOrderDialog.showDialog(getActivity(), new CancelOrderDialog.CancelOrderListener() {
                                @Override
                                public void commit(String message) {
                                    cancelOrderDialog.cancle();
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("id",selectedOrder.getOrderId());
                                    params.put("cancelReason", message);
                                  mPresenter.requestCancelOrder(params);
                                }
                            });
                        }else{
                            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                        }
                        break;

                }
            }
        });
    }

    /**
     * Sets up the two-column staggered grid of recommended goods. Each run creates a new adapter,
     * so recommendation pages added to an earlier adapter are dropped.
     */
    private void initRecommendRecycler() {
       recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
       recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);

        recommendAdapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a card opens the goods detail screen with the record's id.
                GoodsDetailBean.DetailsRecommend.Records items = recommendAdapter.getData().get(position);
                String goodsId = items.getId();
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", goodsId);
                startActivity(intent);
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_all, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderAllComponent.builder().component(appComponent).module(this).build().inject(this);
    }

    /**
     * Skips the modal loading dialog while the refresh header or load-more footer is animating, so
     * a pull gesture shows only its own indicator.
     */
    @Override
    public void showLoading() {
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading){
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    /**
     * Clears loadingMore, then stops the refresh header, the load-more footer or the modal dialog,
     * whichever one showLoading left running. Any exception is printed and dropped.
     */
    @Override
    public void hideLoading() {
        try {
            loadingMore = false;
            if (smartRefreshLayout.getState() == RefreshState.Refreshing){
                smartRefreshLayout.finishRefresh();
            }else if (smartRefreshLayout.getState() == RefreshState.Loading){
               smartRefreshLayout.finishLoadMore();
            }else{
                LoadingDialogUtils.dismissLoadingDialog();
            }
        }catch (Exception e){
            e.printStackTrace();;
        }
    }

    /**
     * Appends one page of recommendations. The last argument of finishLoadMore marks the footer as
     * having no more data when the page is empty, which stops further load-more.
     */
    @Override
    public void showRecommend(GoodsDetailBean.DetailsRecommend detailsRecommend) {
        recommendAdapter.addData(detailsRecommend.getRecords());

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(100, true, detailsRecommend.getRecords().size() == 0);
    }

    /**
     * Reads the token, attaches this fragment as the refresh and load-more listener, builds the
     * order list and asks for page 1. The request only goes out if the fragment is visible at that
     * moment.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);

        initWaitOrderRecycler();

        pageNum = 1;
        requestOrderList();
    }


    /**
     * Default order load-more: it stops when the last response's current page equals its page
     * count and otherwise fetches the next page. Example: page 2 of 3 sets pageNum to 3.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (currentPage == pageCount){
            smartRefreshLayout.finishLoadMore();
        }else {
            pageNum ++;
            requestOrderList();
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1, so the response clears waitOrderList before
     * adding rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        requestOrderList();
    }

    /**
     * Reloads page 1 when a visible fragment resumes, unless a request is still in flight. It also
     * clears any no-more-data state the footer received from an earlier empty page.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint() && !loadingMore){
            pageNum = 1;
            requestOrderList();
            smartRefreshLayout.resetNoMoreData();
        }
    }

    /**
     * Receives the channels fetched for selectedOrder and passes its amount and id to
     * showPayDialog.
     */
    @Override
    public void showPayOptions(PayBean payWayBean, View view) {
        showPayDialog(view,payWayBean,selectedOrder.getOrderMoney()+"",selectedOrder.getOrderId());
    }

    /**
     * Starts the Alipay SDK with the order string from the response. On failure, payDialog is
     * dismissed before the toast.
     */
    @Override
    public void showAlipayInfo(AlipayInfo info) {
        // 调用支付宝支付
        new AlipayHelper(getActivity(),info.getOrderInfo(), new AlipayHelper.AlipayCallback() {
            @Override
            public void onPaySuccess() {
                ToastUtils.showShortToast("支付成功");
            }

            @Override
            public void onPayFailure() {
                payDialog.dismiss();
                ToastUtils.showShortToast("支付失败");
            }
        });
    }

    /**
     * Picks one of three layouts; total is the server's count of other orders. With no orders at
     * all, only the empty icons and recommendations show. If the others records in this response
     * equal total, orders show with recommendations below; otherwise the list is paged normally.
     * Example: total 3 with 3 records takes the second branch, and total 25 with 10 records takes
     * the third.
     */
    @Override
    public void showOrderList(OrderListBeans orderListBeans) {
        currentPage = orderListBeans.getOthersOrder().getCurrent();
        pageCount = orderListBeans.getOthersOrder().getPages();
        totalCount = orderListBeans.getOthersOrder().getTotal();

        if (orderListBeans.getWaitPayOrder().size() == 0 && orderListBeans.getOthersOrder().getRecords().size() == 0){
            waitOrderRecycler.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            emptyIcon1.setVisibility(View.VISIBLE);
            emptyIcon2.setVisibility(View.VISIBLE);
            emptyIcon3.setVisibility(View.VISIBLE);

            // The request goes out before initRecommendRecycler installs a new adapter;
            // showRecommend adds to whichever adapter is current when the response arrives.
            requestRecommendPage();
            initRecommendRecycler();
            // Replaces the fragment's own load-more listener, so from here on load-more pages
            // recommendations, not orders. The listener set in initData comes back when a later
            // response has more order pages to load.
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum ++;
                    requestRecommendPage();
                }
            });
        }else if (orderListBeans.getOthersOrder().getRecords().size() == totalCount){
            emptyIcon1.setVisibility(View.GONE);
            emptyIcon2.setVisibility(View.GONE);
            emptyIcon3.setVisibility(View.VISIBLE);

            waitOrderRecycler.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            requestRecommendPage();
            initRecommendRecycler();
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum ++;
                    requestRecommendPage();
                }
            });
            int oldPosition = 0;

            // Page 1 replaces the list. Unpaid orders are added only on page 1, so later pages
            // append other orders only. Example: 2 unpaid plus 10 others on page 1 give 12 rows,
            // and page 2's records follow them.
            if (pageNum == 1){
                waitOrderList.clear();
            }
            if (orderListBeans.getWaitPayOrder() !=null && orderListBeans.getWaitPayOrder().size()>0 && pageNum == 1){
                oldPosition += orderListBeans.getWaitPayOrder().size();
                for (int i=0; i< orderListBeans.getWaitPayOrder().size(); i++){
                   // Rows are tagged 200 for unpaid orders and 201 for other orders before being
                   // merged into one list.
                   orderListBeans.getWaitPayOrder().get(i).setTypes(200);
                }
                waitOrderList.addAll(orderListBeans.getWaitPayOrder());

            }
            if (orderListBeans.getOthersOrder().getRecords() !=null && orderListBeans.getOthersOrder().getRecords().size()>0){
                oldPosition += orderListBeans.getOthersOrder().getRecords().size();
                for (int i=0; i<orderListBeans.getOthersOrder().getRecords().size(); i++){
                    orderListBeans.getOthersOrder().getRecords().get(i).setTypes(201);
                }
                waitOrderList.addAll(orderListBeans.getOthersOrder().getRecords());

            }
            waitOrderAdapter.setNewData(waitOrderList);
            waitOrderAdapter.notifyItemRangeInserted(waitOrderList.size() - oldPosition, waitOrderList.size());
        }else{
            smartRefreshLayout.setOnLoadMoreListener(this);
            if (pageNum == 1){
                waitOrderList.clear();
            }
            int oldPosition2 = 0;
            if (orderListBeans.getWaitPayOrder() !=null && orderListBeans.getWaitPayOrder().size()>0 && pageNum == 1){
                oldPosition2 += orderListBeans.getWaitPayOrder().size();
                for (int i=0; i< orderListBeans.getWaitPayOrder().size(); i++){
                    orderListBeans.getWaitPayOrder().get(i).setTypes(200);
                }
                waitOrderList.addAll(orderListBeans.getWaitPayOrder());
            }
            if (orderListBeans.getOthersOrder().getRecords() !=null && orderListBeans.getOthersOrder().getRecords().size()>0){
                oldPosition2 += orderListBeans.getOthersOrder().getRecords().size();
                for (int i=0; i<orderListBeans.getOthersOrder().getRecords().size(); i++){
                    orderListBeans.getOthersOrder().getRecords().get(i).setTypes(201);
                }
                waitOrderList.addAll(orderListBeans.getOthersOrder().getRecords());
            }
            waitOrderAdapter.setNewData(waitOrderList);
            waitOrderAdapter.notifyItemRangeInserted(waitOrderList.size() - oldPosition2, waitOrderList.size());
            // Ends both indicators. The footer is marked as having no more data when this page
            // held no other orders.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0);
        }
    }

    /**
     * On code "200", closes the security-code dialog and opens the pay success screen for
     * selectedOrder; any other code shows the server's message.
     */
    @Override
    public void showActionResult(BaseResponse rsp) {
        if (rsp.getCode().equals("200")) {
            securityDialog.dismiss();
            Intent intentPaySuccess = new Intent(getActivity(), PaySuccessActivityActivity.class);
            intentPaySuccess.putExtra("orderId",selectedOrder.getOrderId());
            startActivity(intentPaySuccess);
        }else{
             ToastUtils.showShortToast(rsp.getMesg());
        }
    }

    /**
     * Code "200" shows the message and opens RefundActivity. Code "400" reads the data object into
     * an OrderrefundBean with Jackson, ignoring fields the bean lacks, and shows that bean's
     * message instead.
     */
    @Override
    public void showRawResult(BaseResponse<Object> rsp) {
    if (rsp.getCode().equals("200")){
        ToastUtils.showShortToast(rsp.getMesg());
        startActivity(new Intent(getActivity(), RefundActivity.class));
    }else if (rsp.getCode().equals("400")){
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        OrderrefundBean orderrefundBean = objectMapper.convertValue(rsp.getData(),OrderrefundBean.class);
        ToastUtils.showShortToast(orderrefundBean.getMessage());
    }else{
        ToastUtils.showShortToast(rsp.getMesg());
    }
    }
    /**
     * Copies the prepay fields of the response into a PayReq and sends it to the WeChat SDK; the
     * outcome arrives later through payResult.
     */
    @Override
    public void showWeChatPay(WeChatBeans bean) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId= bean.getPrepayid();
        request.nonceStr= bean.getNoncestr();
        request.timeStamp= bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign= bean.getSign();
        Log.i("app签名", "getpaywechat: "+bean.getAppid()+"---"+bean.getPartnerid()+"---"+bean.getTimestamp()+bean.getPackageX());
        wxapi.sendReq(request);
    }

    /**
     * Reloads with the current pageNum, which is not reset here, so the list is cleared first only
     * when that page is 1.
     */
    @Override
    public void showReceipt(SureTakeBeans data) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "收货成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
        requestOrderList();
    }

    /**
     * Handles result codes posted under the payResult tag: 0 means success, -1 failure and -2 user
     * cancel, as in the WeChat SDK. Only a fragment marked user-visible reacts. Failure and cancel
     * reopen AllOrderActivity and finish the host, and success opens the pay success screen for
     * selectedOrder.
     */
    @Subscriber(tag = "payResult")
    public void payResult(Integer code) {
        if (getUserVisibleHint()) {
            if (code == -1) {
                Toast.makeText(getActivity(), "支付失败2131755229", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getActivity(), AllOrderActivity.class));
                getActivity().finish();
            } else if (code == -2) {
                Toast.makeText(getActivity(), "取消支付", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getActivity(), AllOrderActivity.class));
                getActivity().finish();
            } else if (code == 0) {
                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                Intent intentPaySuccess = new Intent(getActivity(), PaySuccessActivityActivity.class);
                intentPaySuccess.putExtra("orderId",selectedOrder.getOrderId());
                startActivity(intentPaySuccess);
            }
        }
    }
    /**
     * Whenever the fragment becomes visible after injection, a page-1 reload is scheduled 200 ms
     * later through refreshHandler instead of running at once.
     */
    @Override
    public void setUserVisibleHint(boolean state) {
        super.setUserVisibleHint(state);
        if (state && mPresenter != null){
            refreshHandler.sendEmptyMessageDelayed(101, 200);
        }
    }

    /**
     * Keeps the returned order number in orderSn and opens CancelOrderActivity with it.
     */
    @Override
    public void showCancel(CancelBeans data) {
        orderSn = data.getOrderSn();
        String cancelOrderSn = data.getOrderSn();
        Intent payCancel = new Intent(getActivity(), CancelOrderActivity.class);
        payCancel.putExtra("orderSn",cancelOrderSn);
        startActivity(payCancel);
    }
}
