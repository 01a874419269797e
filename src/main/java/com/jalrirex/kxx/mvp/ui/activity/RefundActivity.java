/*
 * Lists the user's orders in state "8", ten per page, with pull-to-refresh and load-more. When
 * there are no such orders, or one response holds all of them, it also shows a two-column grid of
 * recommended goods below the list. In that case load-more is switched over to paging the
 * recommendations. The presenter answers requests through showOrderList and showRecommend. Both
 * paging flows share pageNum, and the paging figures from the last order response decide when
 * order load-more stops.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.presenter.RefundPresenter;

import app.di.DaggerRefundComponent;

import app.contract.RecommendOrderView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.RecommendGoodsAdapter;
import app.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

public class RefundActivity extends BaseActivity<RefundPresenter> implements RecommendOrderView {

  @BindView(R.id.recycler)
  RecyclerView recyclerView;

  @BindView(R.id.t1)
  ImageView emptyImage1;

  @BindView(R.id.t2)
  ImageView emptyImage2;

  @BindView(R.id.t3)
  ImageView recommendHeader;

  @BindView(R.id.refund_rv)
  RecyclerView refund_rv;
  /**
   * Paging figures copied from the last order response; load-more stops once current equals pages.
   */
  private int total;
  private int current;
  private int pages;

  /**
   * One-based page index shared by the order and recommendation requests, reset to 1 on
   * pull-to-refresh.
   */
  private int pageNum = 1;
  private RecommendGoodsAdapter recommendAdapter;
  private OrderAdapter refundAdapter;
  /**
   * Accumulates order pages for the partial-list case, so each setNewData call gets every page
   * loaded so far.
   */
  private List<OrderListBeans.OthersOrderBean.RecordsBean> orderRecords = new ArrayList<>();

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_refund;
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    DaggerRefundComponent.builder().appComponent(appComponent).refundModule(this).build().inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The order adapter must exist before the first response arrives, because showOrderList writes
    // into it.
    initOrderAdapter();
    loadRefundOrders();
    refreshLayout.setOnRefreshListener(
        new OnRefreshListener() {
          @Override
          public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            loadRefundOrders();
          }
        });
    refreshLayout.setOnLoadMoreListener(
        new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
          @Override
          public void onLoadMore(RefreshLayout refreshLayout) {
            // When the last response was the final page, for example current 3 of pages 3,
            // load-more is ended without a request.
            if (current == pages) {
              refreshLayout.finishLoadMore();
            } else {
              pageNum++;
              loadRefundOrders();
            }
          }
        });
  }

  @OnClick({R.id.bar_back})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.bar_back) {
      finish();
    }
  }

  @Override
  public void showLoading() {
    // During pull-to-refresh or load-more, the layout's own header or footer shows progress, so
    // the dialog is shown only for other requests such as the first load.
    if (refreshLayout.getState() == RefreshState.Refreshing) {

    } else if (refreshLayout.getState() == RefreshState.Loading) {

    } else {
      LoadingDialogUtils.showLoadingDialog(this);
    }
  }

  @Override
  public void hideLoading() {
    // Branches on the same states as showLoading, so the dialog is dismissed only in the case
    // where showLoading showed it.
    if (refreshLayout.getState() == RefreshState.Refreshing) {
      refreshLayout.finishRefresh();
    } else if (refreshLayout.getState() == RefreshState.Loading) {
      refreshLayout.finishLoadMore();
    } else {
      LoadingDialogUtils.dismissLoadingDialog();
    }
  }

  private void loadRecommendGoods() {
    // Recommendations are paged with pageNum and pageSize keys, while orders use current and size.
    Map<String, Object> param = new HashMap<>();
    param.put("pageNum", pageNum);
    param.put("pageSize", 10);
    mPresenter.requestRecommendGoods(param);
  }

  private void loadRefundOrders() {
    Map<String, Object> param = new HashMap<>();
    // The order state is fixed to "8"; current carries pageNum, so the page index is one-based.
    param.put("orderState", "8");
    param.put("current", pageNum);
    param.put("size", 10);
    mPresenter.requestRefundOrders(param);
  }

  private void initOrderAdapter() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    refund_rv.setLayoutManager(linearLayoutManager);
    refund_rv.setHasFixedSize(true);
    refund_rv.setNestedScrollingEnabled(false);
    refundAdapter = new OrderAdapter();
    refund_rv.setAdapter(refundAdapter);
    refundAdapter.setOnItemChildClickListener(
        new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The record is read by adapter position, so it matches the row that was tapped.
            OrderListBeans.OthersOrderBean.RecordsBean recordsBean = refundAdapter.getData().get(position);
            // Only the child view with id ordertest_select_two opens the detail screen. Ids and
            // state go as strings, isRefund as "1" and orderType as the int 1.
            if (view.getId() == R.id.ordertest_select_two) {
              Intent intent = new Intent(RefundActivity.this, WaitOrderDetailsActivity.class);
              intent.putExtra("orderId", "" + recordsBean.getOrderId());
              intent.putExtra("orderProductId", "" + recordsBean.getOrderProductId());
              intent.putExtra("orderState", "" + recordsBean.getOrderState());
              intent.putExtra("isRefund","1");
              intent.putExtra("orderType", 1);
              startActivity(intent);
            }
          }
        });
  }

  @Override
  public void showOrderList(OrderListBeans data) {
    // With no othersOrder in the response, the paging figures from the previous response are kept.
    if (data.getOthersOrder() != null) {
      total = data.getOthersOrder().getTotal();
      current = data.getOthersOrder().getCurrent();
      pages = data.getOthersOrder().getPages();
    }
    if (data.getOthersOrder() == null || data.getOthersOrder().getRecords().size() == 0) {
      refund_rv.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      emptyImage1.setVisibility(View.VISIBLE);
      emptyImage2.setVisibility(View.VISIBLE);
      recommendHeader.setVisibility(View.VISIBLE);
      loadRecommendGoods();
      initRecommendAdapter();
      // Replaces the load-more listener set in initData, so later load-more pages fetch
      // recommendations, continuing from the current pageNum.
      refreshLayout.setOnLoadMoreListener(
          new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
              pageNum++;
              loadRecommendGoods();
            }
          });
    } else {
      // A count equal to total means every order arrived at once; for example, total 4 with 4
      // records on page 1. With total 15 and 10 records on page 1, the else branch runs instead.
      if (data.getOthersOrder().getRecords().size() == total) {
        emptyImage1.setVisibility(View.GONE);
        emptyImage2.setVisibility(View.GONE);
        recommendHeader.setVisibility(View.VISIBLE);
        refund_rv.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        loadRecommendGoods();
        initRecommendAdapter();
        refreshLayout.setOnLoadMoreListener(
            new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
              @Override
              public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadRecommendGoods();
              }
            });
        // Page 1 replaces the adapter data and later pages append.
        if (pageNum == 1) {
          refundAdapter.setNewData(data.getOthersOrder().getRecords());
        } else {
          refundAdapter.addData(data.getOthersOrder().getRecords());
        }
        refreshLayout.finishRefresh();
        // The arguments are a 100 ms delay, success, and the no-more-data flag, which is set when
        // this page is empty.
        refreshLayout.finishLoadMore(
            100, true, data.getOthersOrder().getRecords().size() == 0 ? true : false);
      } else {
        emptyImage1.setVisibility(View.GONE);
        emptyImage2.setVisibility(View.GONE);
        recommendHeader.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        refund_rv.setVisibility(View.VISIBLE);
        // Puts back order paging, in case an earlier response had switched load-more to
        // recommendations.
        refreshLayout.setOnLoadMoreListener(
            new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
              @Override
              public void onLoadMore(RefreshLayout refreshLayout) {
                if (current == pages) {
                  refreshLayout.finishLoadMore();
                } else {
                  pageNum++;
                  loadRefundOrders();
                }
              }
            });
        // Page 1, which includes every refresh, clears the accumulator, so refreshed data does not
        // stack on old pages.
        if (pageNum == 1) {
          orderRecords.clear();
        }
        orderRecords.addAll(data.getOthersOrder().getRecords());
        refundAdapter.setNewData(orderRecords);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(
            100, true, data.getOthersOrder().getRecords().size() == 0 ? true : false);
      }
    }
  }

  /**
   * Builds a fresh two-column staggered grid adapter on each call, so recommendations loaded
   * earlier are dropped.
   */
  private void initRecommendAdapter() {
    recyclerView.setLayoutManager(
        new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));

    recyclerView.getLayoutManager().setAutoMeasureEnabled(false);

    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    recyclerView.setHasFixedSize(false);

    recommendAdapter = new RecommendGoodsAdapter();

    recyclerView.setAdapter(recommendAdapter);
    recommendAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped goods id is passed to the detail screen as the extra "id".
            String id = recommendAdapter.getData().get(position).getId();
            Intent intent = new Intent(RefundActivity.this, GoodsDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
          }
        });
  }

  @Override
  public void showRecommend(GoodsDetailBean.DetailsRecommend datas) {
    recommendAdapter.addData(datas.getRecords());
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore(100, true, datas.getRecords().size() == 0 ? true : false);
  }
}
