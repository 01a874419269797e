/*
 * Shows a paged list of orders requested with orderState "2", with pull-to-refresh and load-more
 * from a SmartRefreshLayout, and a two-column grid of recommended goods when that list is empty or
 * fits in one page. The Dagger component injects mPresenter. Requests go out through it, and
 * results come back through the view callbacks showOrderList, showCancelRecommend,
 * showRefundResult, showLoading and hideLoading. A single pageNum drives both order and
 * recommendation paging. The requesting flag guards onResume against duplicate loads. Buttons on
 * each order row open detail screens or start refund and cancel requests, and the refund and
 * cancel buttons send a user without a token to the login screen.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.contract.CancelOrderView;
import app.di.DaggerOrderWaitFaComponent;
import app.share.ConfirmDialog;
import app.share.DropDownMenuPopup;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CancelOrderDialog;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderrefundBean;
import com.jalrirex.kxx.mvp.presenter.OrderWaitFaPresenter;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;
import com.jalrirex.kxx.mvp.ui.activity.RefundActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.OrderListAdapter;
import app.adapter.RecommendGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

public class OrderWaitFaFragment extends BaseFragment<OrderWaitFaPresenter> implements CancelOrderView {

    @BindView(R.id.order_waitfa_rlv)
    RecyclerView orderWaitfaRlv;
    @BindView(R.id.smart_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.t1)
    ImageView emptyImage1;
    @BindView(R.id.t2)
    ImageView emptyImage2;
    @BindView(R.id.t3)
    ImageView recommendHeader;

    /**
     * Copied from the last response whose othersOrder was present. Load-more compares current with
     * pages to stop order paging, and showOrderList compares the page size with total to pick a
     * layout.
     */
    private int current;
    private int pages;
    private int total;
    private boolean firstLoad = true;
    OrderListAdapter orderAdapter;
    private RecommendGoodsAdapter recommendAdapter;
    /**
     * Holds every order page loaded so far in the paged-only layout of showOrderList. It is
     * cleared when pageNum is 1 and handed whole to setNewData.
     */
    private List<OrderListBeans.OthersOrderBean.RecordsBean> orderRecords = new ArrayList<>();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderWaitFaComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_waitfa_fragment, container, false);
    }

    /**
     * Page number shared by order and recommendation requests. onResume, pull-to-refresh and the
     * handler reset it to 1, and every load-more listener increments it.
     */
    private int pageNum = 1;
    /**
     * Row tapped most recently. Dialog and popup callbacks read this field when they fire, not
     * when they were created.
     */
    private OrderListBeans.OthersOrderBean.RecordsBean record;


    /**
     * Sends a request only when the fragment is marked visible and injection has set mPresenter;
     * otherwise nothing is sent and requesting is left unchanged. Example: pageNum 3 asks for
     * orderState "2", current 3, size 10.
     */
    private void loadOrderList() {
        if (getUserVisibleHint() && mPresenter != null) {
            HashMap<String, Object> orderMap = new HashMap<>();
            orderMap.put("orderState", "2");
            orderMap.put("current", pageNum);// 当前页
            orderMap.put("size", 10);// 每页条数
            // Set before the call so onResume skips a second load until hideLoading clears the
            // flag.
            requesting = true;
            mPresenter.requestOrderList(orderMap);
        }
    }

    /**
     * 加载推荐的商品
     */
    private void loadRecommendList() {
        // Uses the same pageNum as the order list. Unlike loadOrderList there is no visibility or
        // null check on mPresenter.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 10);
        mPresenter.requestGoodsDetailRecommend(hashMap);
    }

    /**
     * One child-click listener serves every button in an order row and branches on the clicked
     * view's id.
     */
    private void setupOrderList() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        orderWaitfaRlv.setLayoutManager(layoutmanager);
        orderWaitfaRlv.setHasFixedSize(true);
        //关闭嵌套滑动
        orderWaitfaRlv.setNestedScrollingEnabled(false);
        orderAdapter = new OrderListAdapter();
        orderWaitfaRlv.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in the field rather than a local so the dialog callbacks below can reach
                // the tapped order.
                record = orderAdapter.getData().get(position);
                switch (view.getId()) {
                    //再次邀请好友
                    case R.id.invite_again:
                    case R.id.me_midtrade:
                        // Ids and states become strings by concatenating with "", so they are
                        // passed as String extras.
                        String orderId = record.getOrderId() + "";
                        Intent intent = new Intent(getActivity(), PaySuccessInvockActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        break;
                    //查看进度
                    case R.id.bt_look_rogress:
                        String mount = record.getOrderState() + "";
                        String order_id = record.getOrderId() + "";
                        record.getMerchantUuid();
                        Intent intent2 = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent2.putExtra("orderId", order_id);
                        intent2.putExtra("orderProductId", record.getOrderProductId() + "");
                        intent2.putExtra("orderState", mount);
                        // orderType is passed as the int 1, while the other extras are strings.
                        intent2.putExtra("orderType", 1);
                        startActivity(intent2);
                        break;

                    case R.id.iv_drop_down://下滑菜单
                    case R.id.me_cancel_gen_midtrade:
                        // Whatever action code the popup reports, the callback opens the same
                        // screen with the tapped order's id.
                        DropDownMenuPopup.showMenu(getContext(), view, view, position, new DropDownMenuPopup.ActionCallback() {
                            @Override
                            public void onAction(int action) {
                                String orderId = record.getOrderId() + "";
                                Intent intent = new Intent(getActivity(), PaySuccessInvockActivity.class);
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            }
                        });
                        break;
                    //去退款
                    case R.id.cancel:
                    case R.id.bt_order_cancle: {
                        // Token is read once in initData. Only the exact empty string sends the
                        // user to the login screen instead of the refund dialog.
                        if (!"".equals(token)) {
                            CancelOrderDialog dialog = new CancelOrderDialog();
                            dialog.showDialog(getActivity(), new CancelOrderDialog.CancelOrderListener() {
                                @Override
                                public void commit(String reason) {
                                    // The dialog closes before the request. The result arrives in
                                    // showRefundResult.
                                    dialog.cancle();
                                    HashMap<String, Object> orderMap = new HashMap<>();
                                    // Refunds are keyed by orderProductId, while the cancel
                                    // request below is keyed by orderId under "id".
                                    orderMap.put("orderProductId", record.getOrderProductId());
                                    orderMap.put("refundReason", reason);
                                    mPresenter.applyRefund(orderMap);
                                }
                            });
                        } else {
                            Intent intent1 = new Intent(getActivity(), OneKeyLoginActivity.class);
                            startActivity(intent1);
                        }
                        break;
                    }
                    case R.id.bt_cg_goumai: {
                        if (!"".equals(token)) {
                            ConfirmDialog dialog = new ConfirmDialog(getActivity());
                            dialog.setMessage("是否确认取消订单");
                            dialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                                @Override
                                public void onPositiveClick() {
                                    String id = record.getOrderId() + "";
                                    HashMap<String, Object> orderMap = new HashMap<>();
                                    orderMap.put("id", id);
                                    // The cancel request is sent before the dialog is dismissed.
                                    // No result handling for it appears here beyond the empty
                                    // showCancelBeans.
                                    mPresenter.requestCancelOrder(orderMap);
                                    dialog.dismiss();
                                }
                            });
                            dialog.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
                                @Override
                                public void onNegativeClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        } else {
                            Intent intent1 = new Intent(getActivity(), OneKeyLoginActivity.class);
                            startActivity(intent1);
                        }
                        break;
                    }
                    //订单详情
                    case R.id.agreement_xm:
                    case R.id.tv_order_details: {
                        // Builds the same extras as the progress button, so both open the same
                        // details screen for the row.
                        String detailState = record.getOrderState() + "";
                        String detailOrderId = record.getOrderId() + "";
                        Intent detailIntent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        detailIntent.putExtra("orderId", detailOrderId);
                        detailIntent.putExtra("orderProductId", record.getOrderProductId() + "");
                        detailIntent.putExtra("orderState", detailState);
                        detailIntent.putExtra("orderType", 1);
                        startActivity(detailIntent);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Called from showOrderList each time a layout with recommendations is shown. Each call builds
     * a fresh RecommendGoodsAdapter, so items held by the previous adapter are dropped.
     */
    private void setupRecommendList() {
        //设置StaggeredGridLayoutManager
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        recommendAdapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The recommended item's id string is the only extra the goods detail screen
                // receives.
                GoodsDetailBean.DetailsRecommend.Records bean = recommendAdapter.getData().get(position);
                String id = bean.getId();
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * True from loadOrderList until hideLoading. It only guards onResume; refresh, load-more and
     * the handler ignore it.
     */
    private boolean requesting = false;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on each resume if visible and idle. resetNoMoreData re-enables
        // load-more after an earlier page marked no more data.
        if (getUserVisibleHint() && !requesting) {
            pageNum = 1;
            loadOrderList();
            smartRefreshLayout.resetNoMoreData();
        }
    }

    String token;
    /**
     * Message 101 resets to the first page and reloads. setUserVisibleHint posts it with a 250 ms
     * delay.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before injection mPresenter is null, so nothing is posted. When the message runs,
        // loadOrderList checks visibility again, so a fragment hidden within those 250 ms sends no
        // request.
        if (isVisibleToUser && mPresenter != null) {
            handler.sendEmptyMessageDelayed(101, 250);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        // The adapter must exist before the first load, because showOrderList writes into
        // orderAdapter.
        setupOrderList();
        loadOrderList();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //进行刷新操作
                pageNum = 1;
                loadOrderList();
            }
        });
        //上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: current 2 and pages 2 ends the gesture without a request. showOrderList
                // later replaces this listener with one matching the layout it shows.
                if (current == pages) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    pageNum++;
                    loadOrderList();
                }

            }
        });
    }

    @Override
    public void showCancelBeans(CancelBeans cancelBeans) {

    }

    @Override
    public void showRefundResult(BaseResponse<Object> response) {
        // The code is compared as a string. "200" shows the server message and opens the refund
        // screen.
        if (response.getCode().equals("200")) {
            ToastUtils.showShortToast(response.getMesg());
            startActivity(new Intent(getActivity(), RefundActivity.class));// 跳转到退款页
        } else if (response.getCode().equals("400")) {
            //转对象
            ObjectMapper objMapper = new ObjectMapper();
            objMapper.enable(SerializationFeature.INDENT_OUTPUT);
            objMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // For "400" the payload arrives untyped and is converted into OrderrefundBean with
            // unknown properties ignored. Its message, not the response's, is shown.
            Object data = response.getData();
            OrderrefundBean orderrefundBean = null;
            orderrefundBean = objMapper.convertValue(data, OrderrefundBean.class);
            String message = orderrefundBean.getMessage();
            ToastUtils.showShortToast(message);
        } else {
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    @Override
    public void showOrderList(OrderListBeans orderListBeans) {

        // The paging counters are only updated when othersOrder is present, so an absent block
        // leaves the previous values in place.
        if (orderListBeans.getOthersOrder() != null) {
            total = orderListBeans.getOthersOrder().getTotal();
            current = orderListBeans.getOthersOrder().getCurrent();
            pages = orderListBeans.getOthersOrder().getPages();
        }

        // Picks one of three layouts. No records shows only recommendations. A page holding every
        // order shows orders with recommendations below, for example total 7 with page 1 returning
        // 7. Otherwise only the paged orders are shown, for example total 25 with page 1 returning
        // 10.
        if (orderListBeans.getOthersOrder() == null || orderListBeans.getOthersOrder().getRecords().size() == 0) {
            orderWaitfaRlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage1.setVisibility(View.VISIBLE);
            emptyImage2.setVisibility(View.VISIBLE);
            recommendHeader.setVisibility(View.VISIBLE);
            loadRecommendList();
            setupRecommendList();
            // From here load-more pages recommendations, continuing from whatever pageNum already
            // holds. This branch leaves finishing the refresh to showCancelRecommend or
            // hideLoading.
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                    pageNum++;
                    loadRecommendList();
                }
            });
        } else if (orderListBeans.getOthersOrder().getRecords().size() == total) {
            emptyImage1.setVisibility(View.GONE);
            emptyImage2.setVisibility(View.GONE);
            recommendHeader.setVisibility(View.VISIBLE);
            orderWaitfaRlv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            loadRecommendList();
            setupRecommendList();
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    pageNum++;
                    loadRecommendList();
                }
            });
            // The first page replaces the adapter data and later pages are appended.
            if (pageNum == 1) {
                orderAdapter.setNewData(orderListBeans.getOthersOrder().getRecords());
            } else {
                orderAdapter.addData((orderListBeans.getOthersOrder().getRecords()));
            }
            smartRefreshLayout.finishRefresh();
            // The third argument marks no more data only when the returned page was empty.
            smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0);
        } else {
            emptyImage1.setVisibility(View.GONE);
            emptyImage2.setVisibility(View.GONE);
            recommendHeader.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            orderWaitfaRlv.setVisibility(View.VISIBLE);
            // Restores order paging, which stops once current reaches pages.
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if (current == pages) {
                        smartRefreshLayout.finishLoadMore();
                    } else {
                        pageNum++;
                        loadOrderList();
                    }
                }
            });
            // Pages accumulate in orderRecords. Example: after three pages of 10 the adapter is
            // given all 30 records.
            if (pageNum == 1) {
                orderRecords.clear();
            }
            orderRecords.addAll(orderListBeans.getOthersOrder().getRecords());
            orderAdapter.setNewData(orderRecords);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0);
        }
    }

    @Override
    public void showCancelRecommend(GoodsDetailBean.DetailsRecommend detailsRecommend) {
        // Recommendations are appended, never replaced. An empty page marks no more data, which
        // stops further load-more.
        recommendAdapter.addData(detailsRecommend.getRecords());
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(100, true, detailsRecommend.getRecords().size() == 0);
    }


    @Override
    public void showLoading() {
        // The dialog is skipped while a pull gesture is active, because the refresh header or
        // footer already shows progress.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Clearing requesting here lets onResume load again. The method then finishes whichever
        // gesture is running, or dismisses the dialog.
        requesting = false;
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

}
