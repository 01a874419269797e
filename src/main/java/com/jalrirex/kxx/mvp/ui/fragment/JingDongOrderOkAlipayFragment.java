/*
 * Shows a pull-to-refresh, paged list of order records filtered by an order status value, reusing
 * the same record adapter and after-sales tap handling as the other order tabs. initData sends the
 * first request through the injected presenter and then sets up the refresh layout, the list and
 * the adapter. Results come back through showJingDongOrder, which replaces the list when
 * currentPage is 1 and appends otherwise. onRefresh and onLoadMore drive currentPage, and pages,
 * taken from each response, caps how far load-more can go.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.JdOrderAdapter;
import app.contract.JingDongOrderView2;
import app.di.DaggerJingDongOrderOkAlipayComponent;
import app.share.LoadingDialogUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;
import com.jalrirex.kxx.mvp.presenter.JingDongOrderOkAlipayPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class JingDongOrderOkAlipayFragment extends BaseFragment<JingDongOrderOkAlipayPresenter>
        implements JingDongOrderView2, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.order_ok_alipay_RecyclerView)
    RecyclerView OrderOkAlipayRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.img)
    ImageView img;

    private JdOrderAdapter adapter;
    /**
     * Page number sent as "current"; page 1 makes showJingDongOrder replace the list rather than
     * extend it.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Page count from the last response; it is 0 until a response arrives, so an early load-more
     * reports no more data without requesting.
     */
    private int pages;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_ok_alipay, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Supplies mPresenter with this fragment as the view; loadOrders calls mPresenter, so
        // injection has to precede initData.
        DaggerJingDongOrderOkAlipayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // During a pull to refresh or a load-more the layout's own indicator is visible, so the
        // dialog is skipped to avoid showing two progress signals.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing &&
                smartRefreshLayout.getState() != RefreshState.Loading)
            LoadingDialogUtils.showLoadingDialog(getActivity());
    }

    @Override
    public void hideLoading() {
        try {
            // Ends the refresh or load-more that is in progress, falling back to dismissing the
            // dialog when neither state is active.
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
    public void initData(Bundle savedInstanceState) {
        // The request is sent before the adapter exists; showJingDongOrder uses the adapter, so
        // its result must arrive after initViews has run.
        loadOrders();
        initViews();
    }

    private void loadOrders() {
        Map<String,Object> params=new HashMap<>();
        params.put("current",currentPage);
        params.put("size",pageSize);
        // Adds the fixed status filter 2 to every page request, including refreshes and
        // load-mores.
        params.put("orderStatus",2);
        mPresenter.loadJdOrderRecords(params);
    }

    private void initViews() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        OrderOkAlipayRecyclerView.setLayoutManager(layoutManager);
        OrderOkAlipayRecyclerView.setHasFixedSize(true);
        OrderOkAlipayRecyclerView.setNestedScrollingEnabled(false);
        adapter = new JdOrderAdapter();
        OrderOkAlipayRecyclerView.setAdapter(adapter);
        // Child clicks other than the after-sales view are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JingDongOrderBean.PddOrderListBean.RecordsBean recordsBean = JingDongOrderOkAlipayFragment.this.adapter.getData().get(position);
                // Hands goodsId and the price (as "lowestPrice") to the host; the cast requires
                // ThreeOrderAllActivity as the host activity.
                if (view.getId() == R.id.layout_tb_after_sales) {
                    Map<String,Object> map=new HashMap<>();
                       map.put("goodsId",recordsBean.getGoodsId());
                       map.put("lowestPrice",recordsBean.getPrice());
                    ((ThreeOrderAllActivity)getActivity()).skipLoginJingDong(map);
                }
            }
        });

        // Shown by the adapter whenever its data is empty, so an empty first page displays this
        // view instead of a blank list.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.core_empty_view, null, false);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes the next response overwrite the rows loaded by earlier
        // load-mores.
        currentPage = 1;
        loadOrders();
    }

    @Override
    public void showJingDongOrder(JingDongOrderBean bean) {
        // Null results are dropped without touching the list; a non-null bean must carry a
        // non-null order list or this throws.
        if (bean != null) {
            img.setVisibility(View.VISIBLE);
            text.setText(bean.getMessagePrompt());
            pages = bean.getPddOrderList().getPages();
            // Example: currentPage 2 with 10 records returned gives 20 rows; after a refresh,
            // currentPage 1 replaces them with the fresh first 10.
            if (currentPage == 1) {
                adapter.setNewData(bean.getPddOrderList().getRecords());
            } else {
                adapter.addData(bean.getPddOrderList().getRecords());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // If pages is 2, the first load-more requests page 2; the next one sees 2 >= 2 and stops
        // the footer with no further request.
        if (currentPage >= pages) {
            // no more pages to load
            refreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            currentPage++;
            loadOrders();
        }
    }
}
