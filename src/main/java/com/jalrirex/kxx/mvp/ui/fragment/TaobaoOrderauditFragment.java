/*
 * Shows a paged list of Taobao orders requested with orderStatus 0 through the presenter's
 * loadOrderAudit, with pull-to-refresh, load-more and a jump to Taobao for an item. initData
 * issues the first request and then builds the list. currentPage drives every request: refresh
 * sets it to 1, and load-more raises it while it is below pages. Results arrive in
 * showTaoBaoOrder, which replaces the list for page 1 and appends otherwise. showLoading and
 * hideLoading pick the refresh layout's indicator or a loading dialog depending on the layout
 * state.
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
import com.jalrirex.kxx.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderauditPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.di.DaggerTaobaoOrderauditComponent;

import app.contract.TaoBaoOrderView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.TaoBaoOrderAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class TaobaoOrderauditFragment extends com.jess.arms.base.BaseFragment<TaobaoOrderauditPresenter> implements TaoBaoOrderView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.OrderDerauRecyclerView)
    RecyclerView OrderDerauRecyclerView;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TaoBaoOrderAdapter adapter;
    private int currentPage = 1;// 初始化请求页码
    private int pageSize = 10;//每页显示的条数
    /**
     * Total pages reported by the last response; it is 0 before any response, so load-more then
     * just closes the footer.
     */
    private int pages;// 总页数
    /**
     * Reads currentPage and pageSize at call time, so set currentPage before calling; e.g. after
     * one load-more it sends current=2, size=10, orderStatus=0.
     */
    private void loadOrders() {
        Map orderQueryParam = new HashMap();
        orderQueryParam.put("current", this.currentPage);
        orderQueryParam.put("size", this.pageSize);
        orderQueryParam.put("orderStatus", 0);
        mPresenter.loadOrderAudit(orderQueryParam);
    }

    private void initViews() {
        //刷新控件+加载更多
        smartRefreshLayout.setOnRefreshListener(this);//下拉刷新
        smartRefreshLayout.setOnLoadMoreListener(this);//上拉加载更多
        // Makes the layout trigger onLoadMore by itself once the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        OrderDerauRecyclerView.setLayoutManager(layoutManager);
        OrderDerauRecyclerView.setHasFixedSize(true);
        OrderDerauRecyclerView.setNestedScrollingEnabled(false);
        adapter = new TaoBaoOrderAdapter();
        OrderDerauRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data. Only child id R.id.z_stop is handled; any
                // other child click falls through.
                TaoBaoOrderBean.PddOrderListBean.RecordsBean mRecordsBean = TaobaoOrderauditFragment.this.adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.z_stop:
                        Map skipTaoBao = new HashMap();
                        skipTaoBao.put("goodsId", mRecordsBean.getGoodsId());
                        //跳转淘宝
                        ((ThreeOrderAllActivity) getActivity()).skipLoginTaoBao(skipTaoBao);
                        break;
                }
            }
        });

        // Displayed by the adapter in place of rows while its data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_taobao_order, null, false);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void hideLoading() {
            // Ends the indicator matching the layout state: finishRefresh for a pull-down,
            // finishLoadMore for a load-more, otherwise the dialog is dismissed. Exceptions are
            // printed and not rethrown.
            try {
                if (this.smartRefreshLayout.getState() == RefreshState.Refreshing) {
                    this.smartRefreshLayout.finishRefresh();
                } else if (this.smartRefreshLayout.getState() == RefreshState.Loading) {
                    this.smartRefreshLayout.finishLoadMore();
                } else {
                    LoadingDialogUtils.dismissLoadingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaobaoOrderauditComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_taobao_orderaudit, container, false);
    }


    @Override
    public void showLoading() {
        // The dialog is skipped during a pull, since the header or footer already shows progress.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The page 1 request goes out before initViews creates the adapter; the reply is consumed
        // by showTaoBaoOrder.
        loadOrders();
        initViews();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showTaoBaoOrder replace the list rather than append to it.
        currentPage = 1;// 初始化请求页码
        loadOrders();
    }

    @Override
    public void showTaoBaoOrder(TaoBaoOrderBean taoBaoOrderBean) {
        // Null results change nothing. Otherwise the prompt and image are shown, pages is
        // refreshed, and records replace the list for page 1 or are appended for later pages.
        if(taoBaoOrderBean!=null) {
            img.setVisibility(View.VISIBLE);
            text.setText(taoBaoOrderBean.getMessagePrompt());
            pages = taoBaoOrderBean.getPddOrderList().getPages();
            if (currentPage == 1) {
                adapter.setNewData(taoBaoOrderBean.getPddOrderList().getRecords());
            } else {
                adapter.addData(taoBaoOrderBean.getPddOrderList().getRecords());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No request past the last page; e.g. with pages = 2 and currentPage = 2, this only closes
        // the footer.
        if (currentPage >= pages) {
            refreshLayout.finishLoadMore();
        } else {
            currentPage++;
            loadOrders();
        }
    }


}
