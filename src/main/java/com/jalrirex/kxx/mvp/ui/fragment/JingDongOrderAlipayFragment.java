/*
 * Lists orders of one status (orderStatus 1) with pull-to-refresh and paged load-more, and hands
 * taps on a row's z_stop child to the host activity. loadOrders sends the page, size and status to
 * the presenter, which replies through showJingDongOrder. That reply stores the page count, shows
 * the prompt and image, and replaces or appends rows depending on currentPage. onLoadMore advances
 * currentPage before it requests; onRefresh resets it to 1. The host must be a
 * ThreeOrderAllActivity, because the click handler casts to it.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.LoadingDialogUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;
import com.jalrirex.kxx.mvp.presenter.JingDongOrderAlipayPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.di.DaggerJingDongOrderAlipayComponent;

import app.contract.JingDongOrderView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.JdOrderAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class JingDongOrderAlipayFragment extends BaseFragment<JingDongOrderAlipayPresenter> implements JingDongOrderView, OnRefreshListener, OnLoadMoreListener {

  /**
   * Created in setupRecycler. The reply and click paths both write to or read from it.
   */
  private JdOrderAdapter adapter;
  //页码
  private int currentPage = 1;
  //页数
  private int totalPages;
  //每页大小
  private int pageSize = 10;

  @BindView(R.id.OrderAlipay_recyclerView)
  RecyclerView OrderAlipayRecyclerView;

  @BindView(R.id.SmartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.text)
  TextView text;

  @BindView(R.id.img)
  ImageView img;

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerJingDongOrderAlipayComponent
        .builder()
        .setAppComponent(appComponent)
        .setModule(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_jing_dong_order_alipay, container, false);
  }

  @Override
  public void showLoading() {
    // The dialog is shown only when the refresh layout is not already showing its own header or
    // footer progress.
    if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
      LoadingDialogUtils.showLoadingDialog(getActivity());
    }
  }

  @Override
  public void hideLoading() {
    // Any exception raised while ending the indicator or dismissing the dialog is printed and
    // swallowed, so hideLoading never throws to the presenter.
    try {
      if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
        smartRefreshLayout.finishRefresh();
      } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
        smartRefreshLayout.finishLoadMore();
      } else {
        LoadingDialogUtils.dismissLoadingDialog();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


    @Override
    public void initData (Bundle savedInstanceState){
        loadOrders();
        setupRecycler();
    }

  //刷新
@Override
public void onRefresh(RefreshLayout refreshLayout) {
  // Resetting to 1 makes showJingDongOrder replace the rows instead of appending them.
  currentPage = 1;
    loadOrders();

}

  @Override
  public void showJingDongOrder(JingDongOrderBean jingDongOrderBean) {
    // A null reply leaves the rows, the prompt and totalPages as they were.
    if (jingDongOrderBean == null) {
      return;
    }
    // Every non-null reply reveals the image and sets the prompt text from the server, whether or
    // not it holds any rows.
    img.setVisibility(View.VISIBLE);
    text.setText(jingDongOrderBean.getMessagePrompt());

    // The page count from this reply is what onLoadMore compares currentPage against.
    this.totalPages = jingDongOrderBean.getPddOrderList().getPages();

    if (currentPage == 1) {
      // 如果是第一页，则替换现有数据
      adapter.setNewData(jingDongOrderBean.getPddOrderList().getRecords());
    } else {
      // 否则添加到现有数据末尾
      adapter.addData(jingDongOrderBean.getPddOrderList().getRecords());
    }
  }

  //上拉加载更多
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Example: with totalPages 3, load-more requests pages 2 and then 3. When currentPage reaches
    // 3, the footer is closed without a request.
    if (currentPage >= totalPages) {
      // 如果当前页数已经大于或等于总页数，则不加载更多
      refreshLayout.finishLoadMore();
    } else {
      // 加载更多数据
      currentPage++;
      loadOrders();
    }
  }

  private void loadOrders() {
    Map<String, Object> params = new HashMap<>();
    params.put("current", currentPage);
    params.put("size", pageSize);
    // Status 1 selects the orders listed here. The cancel fragment uses the same keys with status
    // 3.
    params.put("orderStatus", 1);

    mPresenter.queryJingDongOrders(params);
  }


  private void setupRecycler() {
    smartRefreshLayout.setOnRefreshListener(this);
    smartRefreshLayout.setOnLoadMoreListener(this);
    smartRefreshLayout.setEnableAutoLoadMore(true);
    LinearLayoutManager layout = new LinearLayoutManager(getActivity());
    OrderAlipayRecyclerView.setLayoutManager(layout);
    OrderAlipayRecyclerView.setHasFixedSize(true);
    // Nested scrolling is turned off, so the recycler does not pass its scrolls to a nesting
    // parent.
    OrderAlipayRecyclerView.setNestedScrollingEnabled(false);
    adapter = new JdOrderAdapter();
    OrderAlipayRecyclerView.setAdapter(adapter);
      adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view,
            int position) {
          // The row is fetched from this fragment's adapter before the switch, so this happens on
          // every child click, not only on z_stop.
          JingDongOrderBean.PddOrderListBean.RecordsBean item = JingDongOrderAlipayFragment.this.adapter.getData().get(position);
          switch (view.getId()) {
            // Goods id and price are passed under the keys goodsId and lowestPrice. If the host
            // activity is not a ThreeOrderAllActivity, the cast throws ClassCastException.
            case R.id.z_stop:
              //跳转到详情
              Map<String, Object> params = new HashMap<>();
              params.put("goodsId", item.getGoodsId());
              params.put("lowestPrice", item.getPrice());
              ((ThreeOrderAllActivity) getActivity()).skipLoginJingDong(params);
              break;
          }
        }
      });

    // This view is inflated without a parent, and the adapter shows it whenever it holds no rows.
    View view = LayoutInflater.from(this.getContext()).inflate(R.layout.not_loading, null, false);
    adapter.setEmptyView(view);
  }

}
