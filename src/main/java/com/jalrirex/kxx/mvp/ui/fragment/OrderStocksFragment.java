/*
 * Shows the user's orders for one order-state filter in a pull-to-refresh list, and falls back to
 * a two-column grid of recommended goods when there are no orders or when every order fits on one
 * page. Requests go to the injected presenter as maps with paging parameters. The view methods
 * showOrderList and showRecommendDetails render results and switch view visibility and the
 * load-more handler between order paging and recommendation paging. The pageNum field is shared by
 * both kinds of paging, so every reload path first resets it to 1. Orders reload on first setup,
 * on pull-to-refresh, on resume and shortly after the page becomes visible.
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
import com.jalrirex.kxx.mvp.presenter.OrderStocksPresenter;
import com.jalrirex.kxx.mvp.ui.activity.CommentActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import app.di.DaggerOrderStocksComponent;

import app.contract.OrderDetailView2;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.OrderListAdapter;
import app.adapter.RecommendGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseFragment;

/**
 * Acts as its own refresh and load-more listener; onLoadMore here pages orders, while
 * recommendation paging uses anonymous listeners that showOrderList swaps in.
 */
public class OrderStocksFragment extends BaseFragment<OrderStocksPresenter> implements OrderDetailView2 , OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.order_stocks_rlv)
    RecyclerView orderStocksRlv;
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
    private String token;
    OrderListAdapter orderAdapter;
    private boolean firstLoad=true;
    /**
     * Order rows accumulated across pages in the multi-page case; cleared when a page-1 result
     * arrives, then handed to the adapter as its whole data set.
     */
    private List<OrderListBeans.OthersOrderBean.RecordsBean> orderRecords = new ArrayList<>();
    /**
     * Set just before an order request and cleared in hideLoading; onResume skips its reload while
     * it is true so a second request is not started.
     */
    private boolean loading=false;
    /**
     * 1-based page index used both for the order request's current parameter and for the
     * recommendation request's pageNum.
     */
    private int pageNum=1;
    /**
     * Copied from the last response that carried the order object; total is compared with the
     * page's record count to choose the layout, and currentPage and totalPages decide whether
     * load-more fetches another order page.
     */
    private int total;
    private int currentPage;
    private int totalPages;
    private RecommendGoodsAdapter recommendAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置用于 Fragment 的布局
        return inflater.inflate(R.layout.order_stocks_fragment, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        //完成注入
                DaggerOrderStocksComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // The adapter must exist before loadOrders, because rendering a result calls setNewData or
        // addData on it.
        initOrderList();
        loadOrders();
    }

    /**
     * Defers a page-1 reload: setUserVisibleHint posts message 101 with a 200 ms delay, and this
     * handler, running on the thread that created it, resets paging and loads orders. Other
     * message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    pageNum = 1;
                    loadOrders();
                    break;
            }
        }
    };

    /**
     * Builds the list query: the order-state filter sent as a string, the current page and a page
     * size of 10. Nothing is sent while the presenter is not injected yet, and loading then stays
     * false.
     */
    private void loadOrders() {
        if (mPresenter != null) {
            Map<String,Object> map = new HashMap<>();
            map.put("orderState", "9");
            map.put("current", pageNum);
            map.put("size", 10);
            loading = true;
            mPresenter.requestOrderList(map);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadOrders();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The fragment can be flagged visible before injection, so the delayed reload is only
        // queued once a presenter exists.
        if (isVisibleToUser) {
            if (mPresenter != null) {
                handler.sendEmptyMessageDelayed(101, 200);
            }
        }
    }

    @Override
    public void showRecommendDetails(GoodsDetailBean.DetailsRecommend recommend) {
        recommendAdapter.addData(recommend.getRecords());
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(100, true, recommend.getRecords().size() == 0?true:false);
    }

    @Override
    public void showOrderList(OrderListBeans orderListBeans) {
        // Paging values change only when the response carries the order object; otherwise the
        // previous values stay.
        if (orderListBeans.getOthersOrder() != null) {
            total = orderListBeans.getOthersOrder().getTotal();
            currentPage = orderListBeans.getOthersOrder().getCurrent();
            totalPages = orderListBeans.getOthersOrder().getPages();
        }
        if (orderListBeans.getOthersOrder() != null && orderListBeans.getOthersOrder().getRecords().size() != 0) {
            // Equal counts mean this page holds every order, e.g. total 4 with 4 records, so the
            // orders show with recommendations below and load-more is rewired to page
            // recommendations. With total 25 and 10 records, the else branch keeps load-more on
            // this fragment for order paging.
            if(orderListBeans.getOthersOrder().getRecords().size() == total){
                emptyImage1.setVisibility(View.GONE);
                emptyImage2.setVisibility(View.GONE);
                recommendHeader.setVisibility(View.VISIBLE);
                orderStocksRlv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                loadRecommendations();
                // A new recommendation adapter is created here, so grid items shown before this
                // result are dropped.
                initRecommendList();
                smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        pageNum++;
                        loadRecommendations();
                    }
                });
                // On page 1 the adapter's data is replaced; later pages are appended.
                if (pageNum == 1) {
                    orderAdapter.setNewData(orderListBeans.getOthersOrder().getRecords());
                } else {
                    orderAdapter.addData(orderListBeans.getOthersOrder().getRecords());
                }
                smartRefreshLayout.finishRefresh();
                // A 100 ms delayed finish, marked successful, with no more data flagged when this
                // page returned 0 records.
                smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0?true:false);
            }else{
                emptyImage1.setVisibility(View.GONE);
                emptyImage2.setVisibility(View.GONE);
                recommendHeader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                orderStocksRlv.setVisibility(View.VISIBLE);
                // Restores this fragment as the load-more listener in case an earlier result had
                // swapped in the recommendation listener.
                smartRefreshLayout.setOnLoadMoreListener(OrderStocksFragment.this);
                if(pageNum == 1){
                    orderRecords.clear();
                }
                orderRecords.addAll(orderListBeans.getOthersOrder().getRecords());
                // The accumulated list, not just this page, becomes the adapter data; e.g. after
                // pages 1 and 2 of 10 each it holds 20 rows.
                orderAdapter.setNewData(orderRecords);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore(100, true, orderListBeans.getOthersOrder().getRecords().size() == 0?true:false);
            }
        } else {
            // No order object or an empty page: the order list is hidden, the empty-state images
            // and recommendation grid are shown, and load-more pages recommendations.
            orderStocksRlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage1.setVisibility(View.VISIBLE);
            emptyImage2.setVisibility(View.VISIBLE);
            recommendHeader.setVisibility(View.VISIBLE);
            loadRecommendations();
            initRecommendList();
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Recommendation paging continues from the shared pageNum, so after a page-1
                    // order load the first load-more asks for recommendation page 2.
                    pageNum++;
                    loadRecommendations();
                }
            });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When the last response's current page equals its page count, e.g. page 3 of 3, the
        // spinner is just closed; otherwise the next order page is requested.
        if(currentPage == totalPages){
            smartRefreshLayout.finishLoadMore();
        }else{
            pageNum++;
            loadOrders();
        }
    }

    private void initRecommendList() {
        // Two-column vertical staggered grid, with auto-measure turned off on its layout manager.
        StaggeredGridLayoutManager listLayoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(listLayoutManager1);
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        recommendAdapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods details with the tapped item's id and liveBroadcast values as
                // extras.
                GoodsDetailBean.DetailsRecommend.Records data = recommendAdapter.getData().get(position);
                String id = data.getId();
                String liveBroadcast = data.getLiveBroadcast();
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("liveBroadcast", liveBroadcast);
                startActivity(intent);
            }
        });
    }

    private void loadRecommendations(){
        // Recommendation query with pageNum and pageSize keys and 10 items per page; it calls the
        // presenter without a null check, so it must only run after injection.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageNum", pageNum);
        map1.put("pageSize", 10);
        mPresenter.requestGoodsDetailRecommend(map1);
    }

    private void initOrderList() {
        LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(getActivity());
        orderStocksRlv.setLayoutManager(goodsLayoutManager);
        orderStocksRlv.setHasFixedSize(true);
        orderStocksRlv.setNestedScrollingEnabled(false);
        orderAdapter = new OrderListAdapter();
        orderStocksRlv.setAdapter(orderAdapter);
        // Child views of each row route to screens by view id; ids sharing a case open the same
        // screen, and numeric ids are passed as strings.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrderListBeans.OthersOrderBean.RecordsBean entity = orderAdapter.getData().get(position);
                String orderId;
                String orderProductId;
                String orderState;
                String storeId;
                switch (view.getId()) {
                    case R.id.tv_order_all_pay://订单立即支付
                    case R.id.me_midtrade:
                        orderId = entity.getOrderId() + "";
                        Intent intent=new Intent(getActivity(), PaySuccessInvockActivity.class);
                        intent.putExtra("orderId",orderId);
                        startActivity(intent);
                        break;
                    case R.id.fragment_order_item_status_tv://待付款 去支付
                    case R.id.me_cancel_gen_midtrade:
                        // Shows a drop-down menu anchored on the tapped view; whatever action
                        // value the callback receives, it opens the payment screen for this order.
                        DropDownMenuPopup.showMenu(getContext(), view, view, position, new DropDownMenuPopup.ActionCallback() {
                            @Override
                            public void onAction(int action) {
                                String orderId = entity.getOrderId() + "";
                                Intent intent=new Intent(getActivity(), PaySuccessInvockActivity.class);
                                intent.putExtra("orderId",orderId);
                                startActivity(intent);
                            }
                        });
                        break;
                    case R.id.tv_my_pinjia:
                    case R.id.is_Rate_btn:
                        // Opens the comment screen with the product id plus picture, description,
                        // attributes and store name for display.
                        orderProductId = entity.getOrderProductId() + "";
                        intent = new Intent(getActivity(), CommentActivityActivity.class);
                        intent.putExtra("orderProductId", orderProductId);
                        intent.putExtra("img_pic", entity.getSkuPic());
                        intent.putExtra("name", entity.getProductDescription());
                        intent.putExtra("gg", entity.getProductAttr());
                        intent.putExtra("storeName", entity.getStoreName());
                        startActivity(intent);
                        break;
                    case R.id.tv_order_status_bt:
                    case R.id.logo_payment_deducted:
                        // Opens the logistics screen for this order and product.
                        orderId = entity.getOrderId() + "";
                        orderProductId = entity.getOrderProductId() + "";
                        intent = new Intent(getActivity(), LogisticsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderProductId", orderProductId);
                        startActivity(intent);
                        break;
                    case R.id.tv_order_all_edit:
                    case R.id.agreement_xm:
                        // Opens order details with orderType 1; tv_see_logistics below opens the
                        // same screen with orderType 0.
                        orderState = entity.getOrderState() + "";
                        orderId = entity.getOrderId() + "";
                        orderProductId = entity.getOrderProductId() + "";
                        storeId = entity.getMerchantUuid();
                        intent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderProductId", orderProductId);
                        intent.putExtra("orderState", orderState);
                        intent.putExtra("orderType", 1);
                        startActivity(intent);
                        break;
                    case R.id.tv_see_logistics:
                        orderState = entity.getOrderState() + "";
                        orderId = entity.getOrderId() + "";
                        orderProductId = entity.getOrderProductId() + "";
                        intent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderProductId", orderProductId);
                        intent.putExtra("orderState", orderState);
                        intent.putExtra("orderType", 0);
                        startActivity(intent);
                        break;
                    // It opens order details with orderType 1, like tv_order_all_edit.
                    case R.id.wait_shou_btn:
                        orderState = entity.getOrderState() + "";
                        orderId = entity.getOrderId() + "";
                        orderProductId = entity.getOrderProductId() + "";
                        intent = new Intent(getActivity(), WaitOrderDetailsActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("orderProductId", orderProductId);
                        intent.putExtra("orderState", orderState);
                        intent.putExtra("orderType", 1);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void showLoading() {
        // The blocking dialog only shows when no pull-refresh or load-more animation is running,
        // so one indicator shows at a time.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Clears the in-flight flag, then closes whichever indicator is active: refresh,
        // load-more, or the dialog.
        loading=false;
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if(smartRefreshLayout.getState() == RefreshState.Loading){
            smartRefreshLayout.finishLoadMore();
        }else{
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when this page is the visible one and no order request is in flight;
        // resetNoMoreData re-enables load-more after an earlier empty page marked the end.
        if (getUserVisibleHint()) {
            if (loading) {
                return;
            }
            pageNum = 1;
            loadOrders();
            smartRefreshLayout.resetNoMoreData();
        }
    }
}
