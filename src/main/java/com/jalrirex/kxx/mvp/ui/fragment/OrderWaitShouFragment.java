/*
 * Lists the user's orders in state "3", ten per page, and shows a two-column list of recommended
 * goods when the orders are empty or fit in one response. Requests go through the injected
 * presenter, which answers through showOrderList, showRecommendProduct and showSureTake. Loads
 * start from initData, from onResume, and from a handler message posted 200 ms after the fragment
 * becomes visible. loadOrders only sends while the fragment is visible and injected. A single
 * pageNum counter drives both order and recommendation paging. showOrderList swaps the load-more
 * listener depending on which list is being paged.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.DropDownMenuPopup;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.presenter.OrderWaitShouPresenter;
import com.jalrirex.kxx.mvp.ui.activity.DealSucceedAcyivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import app.di.DaggerOrderWaitShouComponent;

import app.contract.OrderListView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.OrderListAdapter;
import app.adapter.RecommendGoodsAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class OrderWaitShouFragment extends BaseFragment<OrderWaitShouPresenter> implements OrderListView {

    @BindView(R.id.order_waitshou_rlv)
    RecyclerView orderWaitshouRlv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.t1)
    ImageView emptyImage1;
    @BindView(R.id.t2)
    ImageView emptyImage2;
    @BindView(R.id.t3)
    ImageView recommendHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by every branch of showOrderList; item child clicks read the clicked order from its
     * data.
     */
    OrderListAdapter orderAdapter;
    private RecommendGoodsAdapter recommendAdapter;
    private String token;

    /**
     * Paging totals copied from the last response that had othersOrder. Before any response all
     * are 0, so a first load-more finds currentPage == totalPages and just ends.
     */
    private int currentPage;
    private int totalPages;
    private int totalCount;
    /**
     * Accumulates order pages in the multi-page branch of showOrderList, so the adapter always
     * holds every page fetched so far.
     */
    private List<OrderListBeans.OthersOrderBean.RecordsBean> records = new ArrayList<>();
    /**
     * The order whose child view was clicked last. showSureTake reads it after the confirm call
     * returns, so a click on another order before the reply arrives changes which order the
     * success screen shows.
     */
    private OrderListBeans.OthersOrderBean.RecordsBean selectedRecord;
    /**
     * One-based page number sent with both order and recommendation requests. It is reset to 1 on
     * refresh, on resume and when the handler fires.
     */
    private int pageNum = 1;
    private boolean firstLoad = true;
    /**
     * Set when an order request is sent and cleared in hideLoading. While it is true, onResume
     * skips its reload so that a second request is not fired over the first.
     */
    private boolean requesting;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_addgoods_waitshou, container, false);
    }

    /**
     * Handler on the looper of the thread that constructs the fragment. Only message 101 is
     * handled, which is the one setUserVisibleHint posts; it restarts order paging at page 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                pageNum = 1;
                loadOrders();
            }
        }
    };

    /**
     * Requests one page of orders with orderState "3" and size 10 at the current pageNum. While
     * hidden or before injection it does nothing and leaves requesting unchanged, so callers may
     * invoke it at any time.
     */
    private void loadOrders() {
        if (getUserVisibleHint() && mPresenter != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderState", "3");
            params.put("current", pageNum);
            params.put("size", 10);
            requesting = true;
            mPresenter.requestOrderList(params);
        }
    }

    /**
     * Requests ten recommended goods for the current pageNum. Unlike loadOrders it assumes
     * mPresenter is set; it is only reached from showOrderList or from a load-more listener
     * installed there.
     */
    private void loadRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mPresenter.requestGoodsDetailRecommend(params);
    }

    /**
     * Sets up the vertical order list and routes child-view clicks by view id. Every branch first
     * stores the clicked order in selectedRecord.
     */
    private void initOrderList() {
        orderWaitshouRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderWaitshouRlv.setHasFixedSize(true);
        orderWaitshouRlv.setNestedScrollingEnabled(false);
        orderAdapter = new OrderListAdapter();
        orderWaitshouRlv.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedRecord = orderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_invoice:
                    case R.id.me_midtrade:
                        // 申请开票
                        String invoiceId = selectedRecord.getOrderId()+"";
                        Intent invoiceIntent = new Intent(getActivity(), PaySuccessInvockActivity.class);
                        invoiceIntent.putExtra("orderId", invoiceId);
                        startActivity(invoiceIntent);
                        break;
                    case R.id.details:
                    case R.id.agreement_xm:
                        // 订单详情
                        String orderStateStr = selectedRecord.getOrderState()+"";
                        String orderIdStr = selectedRecord.getOrderId()+"";
                        selectedRecord.getMerchantUuid();

                        Intent intent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent.putExtra("orderId", orderIdStr);
                        intent.putExtra("orderProductId", selectedRecord.getOrderProductId()+"");
                        intent.putExtra("orderState", orderStateStr);
                        // The details, agreement and supplier views send orderType 1; the goods
                        // area below sends 0.
                        intent.putExtra("orderType", 1);
                        startActivity(intent);
                        break;
                    case R.id.supplier: {
                        // 订单详情
                        String supplierState = selectedRecord.getOrderState()+"";
                        String supplierOrderId = selectedRecord.getOrderId()+"";
                        Intent supplierIntent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        supplierIntent.putExtra("orderId", supplierOrderId);
                        supplierIntent.putExtra("orderProductId", selectedRecord.getOrderProductId()+"");
                        supplierIntent.putExtra("orderState", supplierState);
                        supplierIntent.putExtra("orderType", 1);
                        startActivity(supplierIntent);
                        break;
                    }
                    case R.id.order_goods_layout: {
                        // 订单详情
                        String goodsState = selectedRecord.getOrderState()+"";
                        String goodsOrderId = selectedRecord.getOrderId()+"";
                        Intent goodsIntent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        goodsIntent.putExtra("orderId", goodsOrderId);
                        goodsIntent.putExtra("orderProductId", selectedRecord.getOrderProductId()+"");
                        goodsIntent.putExtra("orderState", goodsState);
                        goodsIntent.putExtra("orderType", 0);
                        startActivity(goodsIntent);
                        break;
                    }
                    case R.id.btn_logistics:
                    case R.id.logo_payment_deducted:
                        // 查看物流
                        String orderId = selectedRecord.getOrderId()+"";
                        String orderProductId = selectedRecord.getOrderProductId()+"";
                        Intent shipIntent = new Intent(getActivity(), LogisticsActivity.class);
                        shipIntent.putExtra("orderId", orderId);
                        shipIntent.putExtra("orderProductId", orderProductId);
                        startActivity(shipIntent);
                        break;
                    // Confirmation goes to the presenter with version "new". The success screen
                    // opens only later, in showSureTake, using selectedRecord.
                    case R.id.btn_confirmreceipt:
                    case R.id.codeReceivingGoodsbtn:
                        // 确认收货
                        String orderId1 = selectedRecord.getOrderId()+"";
                        Map<String, Object> requestParams = new HashMap<>();
                        requestParams.put("orderId", orderId1);
                        requestParams.put("orderProductId", selectedRecord.getOrderProductId()+"");
                        requestParams.put("version", "new");
                        mPresenter.confirmTakeOrder(requestParams);
                        break;
                    case R.id.order_flv1:
                    case R.id.me_cancel_gen_midtrade:
                        // Every action picked from the drop-down opens the invoice screen for the
                        // clicked order; actionResID is not inspected.
                        DropDownMenuPopup.showMenu(getContext(), view, view, position,
                                new DropDownMenuPopup.ActionCallback() {

                                    @Override
                                    public void onAction(int actionResID) {
                                        String invoiceId = selectedRecord.getOrderId()+"";
                                        Intent invoiceIntent = new Intent(getActivity(), PaySuccessInvockActivity.class);
                                        invoiceIntent.putExtra("orderId", invoiceId);
                                        startActivity(invoiceIntent);
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Builds a fresh two-column staggered grid and adapter on each call, so recommendations held
     * by an earlier adapter are dropped. Item clicks open goods details by id.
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
                String id = recommendAdapter.getData().get(position).getId();
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        initOrderList();
        // The first order request goes out before the refresh listeners are attached. The
        // load-more listener set below is only a default that showOrderList replaces.
        loadOrders();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadOrders();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next order page is fetched only while the last reported page is not the
                // final one. Example: current 2 of 3 requests page 3, while current 3 of 3 just
                // ends the loading indicator.
                if (currentPage == totalPages) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    pageNum++;
                    loadOrders();
                }
            }
        });
    }

    @Override
    public void showOrderList(OrderListBeans orderListBeans) {
        // When othersOrder is null, the paging totals keep their previous values.
        if (orderListBeans.getOthersOrder() != null) {
            totalCount = orderListBeans.getOthersOrder().getTotal();
            currentPage = orderListBeans.getOthersOrder().getCurrent();
            totalPages = orderListBeans.getOthersOrder().getPages();
        }
        // Null or empty result: the order list is hidden, the empty images and recommendation
        // header are shown, and load-more now pages recommendations instead of orders.
        if (orderListBeans.getOthersOrder() == null || orderListBeans.getOthersOrder().getRecords().size() == 0) {
            orderWaitshouRlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage1.setVisibility(View.VISIBLE);
            emptyImage2.setVisibility(View.VISIBLE);
            recommendHeader.setVisibility(View.VISIBLE);
            loadRecommend();
            initRecommendList();
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum++;
                    loadRecommend();
                }
            });
        } else {
            // The whole result fits this response, e.g. 4 records of total 4. Orders stay on top,
            // recommendations load below them, and load-more now pages recommendations instead.
            if (orderListBeans.getOthersOrder().getRecords().size() == totalCount) {
                emptyImage1.setVisibility(View.GONE);
                emptyImage2.setVisibility(View.GONE);
                recommendHeader.setVisibility(View.VISIBLE);
                orderWaitshouRlv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                loadRecommend();
                initRecommendList();
                smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        pageNum++;
                        loadRecommend();
                    }
                });
                // Page 1 replaces the adapter data; later pages append to it.
                if (pageNum == 1) {
                    orderAdapter.setNewData(orderListBeans.getOthersOrder().getRecords());
                } else {
                    orderAdapter.addData(orderListBeans.getOthersOrder().getRecords());
                }
                smartRefreshLayout.finishRefresh();
                // The third argument marks no more data when this page returned no records; 100 is
                // the delay in milliseconds.
                smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0);
            } else {
                // More orders exist than this response holds, e.g. 10 of 25. Recommendations are
                // hidden and load-more pages orders until currentPage reaches totalPages.
                emptyImage1.setVisibility(View.GONE);
                emptyImage2.setVisibility(View.GONE);
                recommendHeader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                orderWaitshouRlv.setVisibility(View.VISIBLE);
                smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Same stop rule as the default listener in initData.
                        if (currentPage == totalPages) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            pageNum++;
                            loadOrders();
                        }
                    }
                });
                // Page 1 clears the accumulated list so that a refresh does not duplicate orders.
                if (pageNum == 1) {
                    records.clear();
                }
                records.addAll(orderListBeans.getOthersOrder().getRecords());
                // Passes the whole accumulated list each time rather than appending only the new
                // page.
                orderAdapter.setNewData(records);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only when visible and no order request is outstanding. It also
        // clears the no-more-data flag so load-more works again.
        if (getUserVisibleHint() && !requesting) {
            pageNum = 1;
            loadOrders();
            smartRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void showSureTake(SureTakeBeans sureTakeBeans) {
        // The response body is not read; the success screen is filled entirely from
        // selectedRecord.
        Intent intent = new Intent(getActivity(), DealSucceedAcyivityActivity.class);
        intent.putExtra("orderProductId", selectedRecord.getOrderProductId() + "");
        intent.putExtra("img_pic", selectedRecord.getSkuPic());
        intent.putExtra("name", selectedRecord.getProductDescription());
        intent.putExtra("gg", selectedRecord.getProductAttr());
        intent.putExtra("storeName", selectedRecord.getStoreName());
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only schedules the reload through the handler, 200 ms later. Before injection nothing is
        // posted, and initData's own loadOrders covers the first load.
        if (isVisibleToUser && mPresenter != null) {
            handler.sendEmptyMessageDelayed(101, 200);
        }
    }

    @Override
    public void showRecommendProduct(GoodsDetailBean.DetailsRecommend detailsRecommend) {
        // Appends each recommendation page and ends both pull indicators. An empty page marks no
        // more data.
        recommendAdapter.addData(detailsRecommend.getRecords());
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(100, true, detailsRecommend.getRecords().size() == 0);
    }

    @Override
    public void showLoading() {
        // The blocking dialog appears only when neither pull-to-refresh nor load-more is running,
        // since those already show progress.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Clears requesting first, then ends whichever indicator is active, or else dismisses the
        // dialog.
        requesting = false;
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter. mPresenter is null until this runs, which is why loadOrders and
        // setUserVisibleHint check it.
        DaggerOrderWaitShouComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
