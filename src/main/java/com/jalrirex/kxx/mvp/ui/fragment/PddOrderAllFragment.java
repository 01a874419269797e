/*
 * Shows a paged list of orders with no status filter inside a pull-to-refresh layout. initData
 * sends the first page request through the injected presenter and then wires the list, its
 * listeners and its empty view. onRefresh and onLoadMore set currentPage before each request, and
 * showOrders stores totalPages and reads currentPage to choose between replacing and appending
 * rows. showLoading and hideLoading choose between the layout's own indicators and a loading
 * dialog, and tapping an item's order button passes that order's goods id to the host activity.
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
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;
import com.jalrirex.kxx.mvp.presenter.PddOrderAllPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.di.DaggerPddOrderAllComponent;

import app.contract.PddOrderAllView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.PddOrderAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class PddOrderAllFragment extends BaseFragment<PddOrderAllPresenter> implements PddOrderAllView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.Order_All_RecyclerView)
    RecyclerView OrderAllRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text)
    TextView text;

    /**
     * Created in initView; it is null before that runs.
     */
    private PddOrderAdapter orderAdapter;
    /**
     * 1-based page number sent as "current". It is reset by onRefresh, advanced by onLoadMore, and
     * read by showOrders.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page, sent as "size".
     */
    private int pageSize = 10;
    /**
     * Page count from the latest response. It is 0 until one arrives, so an early load-more only
     * finishes the spinner, because 1 >= 0.
     */
    private int totalPages;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component, passing this fragment to the
        // builder's module method, then injects this fragment, which supplies the presenter.
        DaggerPddOrderAllComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_pdd_order_all, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first request is sent before initView sets up the list, with currentPage still 1.
        requestOrders();
        initView();
    }

    /**
     * 请求订单数据
     */
    private void requestOrders() {
        // Unlike the other order fragments, no "orderStatus" key is sent, only the paging values.
        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", pageSize);
        // The map is built fresh on each call, so the page sent is whatever currentPage holds now.
        mPresenter.requestAllOrders(map);
    }

    private void initView() {
        // This fragment handles both gestures. Auto load-more calls onLoadMore when the list is
        // scrolled to its end.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //RecyclerView与数据布局管理者关联
        OrderAllRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        OrderAllRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not share scroll gestures with a scrolling
        // parent.
        OrderAllRecyclerView.setNestedScrollingEnabled(false);
        orderAdapter = new PddOrderAdapter();
        OrderAllRecyclerView.setAdapter(orderAdapter);
        // i is the adapter position of the clicked item, used to fetch that record from the
        // adapter's data.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<PddOrderBean.PddOrderListBean.RecordsBean> recordsBeans = orderAdapter.getData();
                PddOrderBean.PddOrderListBean.RecordsBean recordsBeanss = recordsBeans.get(i);
                switch (view.getId()) {
                    // Only the order button reacts; clicks on any other child view fall through
                    // the switch.
                    case R.id.Order_Button:
                        Map<String, Object> map1 = new HashMap<>();
                        // The goods id is sent under the key "goodsSign".
                        map1.put("goodsSign", recordsBeanss.getGoodsId());
                        // Assumes the host is ThreeOrderAllActivity; any other host makes this
                        // cast throw ClassCastException.
                        ThreeOrderAllActivity activity = (ThreeOrderAllActivity) getActivity();
                        activity.skipLoginPdd(map1);
                        break;
                }
            }
        });
        // Inflated with no parent. The adapter shows it while its data list is empty.
        View EmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null, false);
        orderAdapter.setEmptyView(EmptyView);
    }

    @Override
    public void showLoading() {
        // While a refresh or load-more is running, the layout's own indicator is showing, so no
        // dialog is added. In any other state the loading dialog is shown.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing || smartRefreshLayout.getState() == RefreshState.Loading) {

        } else {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    /**
     * Ends whichever indicator showLoading left active; the dialog is dismissed only where
     * showLoading would have shown it. Exceptions are printed, not rethrown.
     */
    @Override
    public void hideLoading() {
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
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新时，从第一页重新请求
        currentPage = 1;
        // With currentPage at 1, showOrders replaces the list instead of appending to it.
        requestOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPages 2 and currentPage 1, the first call requests page 2, and the
        // next call only finishes the spinner.
        if (currentPage >= totalPages) {
            //当前页码已到最后一页
            refreshLayout.finishLoadMore();
        } else {
            //否则页码自加，更新列表
            currentPage = currentPage + 1;
            // The page is advanced before the request, so the response is appended.
            requestOrders();
        }
    }

    @Override
    public void showOrders(PddOrderBean data) {
        // A null result leaves the list, the prompt and the page count unchanged.
        if (data != null) {
            img.setVisibility(View.VISIBLE);
            text.setText(data.getMessagePrompt());
            // Overwritten on every response, so the latest response sets the stopping point for
            // onLoadMore.
            totalPages = data.getPddOrderList().getPages();

            // Page 1 replaces the adapter data; any later page is appended after the existing
            // rows.
            if (currentPage == 1) orderAdapter.setNewData(data.getPddOrderList().getRecords());
            else orderAdapter.addData(data.getPddOrderList().getRecords());
        }
    }
}
