/*
 * Shows a paged list of Taobao orders requested with orderStatus 2, with pull-to-refresh,
 * load-more and a jump to Taobao for an item. initData sends the first request and then builds the
 * list. Pull-to-refresh resets currentPage to 1, and load-more advances it while it stays below
 * pages. Each request goes through loadOrders to the presenter, and results come back in
 * showTaobaoOrder, which replaces the list on page 1 and appends on later pages. showLoading and
 * hideLoading choose between the refresh layout's own indicator and a loading dialog.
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
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderOkAlipayPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.di.DaggerTaobaoOrderOkAlipayComponent;

import app.contract.TaobaoOrderResultView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.TaoBaoOrderAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class TaobaoOrderOkAlipayFragment extends com.jess.arms.base.BaseFragment<TaobaoOrderOkAlipayPresenter> implements TaobaoOrderResultView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.OrderOkAlipayRecyclerView)
    RecyclerView OrderOkAlipayRecyclerView;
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
     * Total page count from the last response; it stays 0 until one arrives, so a load-more before
     * then only closes the footer.
     */
    private int pages;// 总页数
    /**
     * Builds the query from currentPage and pageSize on every call, so callers set currentPage
     * first; e.g. the second load-more sends current=3, size=10, orderStatus=2.
     */
    private void loadOrders() {
        Map orderQueryParam = new HashMap();
        orderQueryParam.put("current", this.currentPage);
        orderQueryParam.put("size", this.pageSize);
        orderQueryParam.put("orderStatus", 2);
        mPresenter.loadOrder(orderQueryParam);
    }

    private void initViews() {
        //刷新控件+加载更多
        smartRefreshLayout.setOnRefreshListener(this);//下拉刷新
        smartRefreshLayout.setOnLoadMoreListener(this);//上拉加载更多
        // Lets the layout call onLoadMore by itself when the list reaches its end, not only on a
        // pull.
        smartRefreshLayout.setEnableAutoLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        OrderOkAlipayRecyclerView.setLayoutManager(layoutManager);
        OrderOkAlipayRecyclerView.setHasFixedSize(true);
        OrderOkAlipayRecyclerView.setNestedScrollingEnabled(false);
        adapter = new TaoBaoOrderAdapter();
        OrderOkAlipayRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list. Only the child view R.id.z_stop is
                // handled; clicks on other child ids do nothing.
                TaoBaoOrderBean.PddOrderListBean.RecordsBean mRecordsBean = TaobaoOrderOkAlipayFragment.this.adapter.getData().get(position);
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

        // Shown by the adapter whenever its data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_taobao_order, null, false);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void hideLoading() {
            // Closes whichever indicator the current request used: the header while refreshing,
            // the footer while loading more, otherwise the dialog. Any exception is printed and
            // swallowed.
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
        DaggerTaobaoOrderOkAlipayComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_taobao_order_ok_alipay, container, false);
    }


    @Override
    public void showLoading() {
        // A pull already shows its own indicator, so the dialog appears only for requests not
        // started by a pull, such as the one from initData.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Page 1 is requested before the list and adapter are set up; its result is handled later
        // in showTaobaoOrder.
        loadOrders();
        initViews();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so the next result replaces the list instead of being appended.
        currentPage = 1;// 初始化请求页码
        loadOrders();
    }

    @Override
    public void showTaobaoOrder(TaoBaoOrderBean taoBaoOrderBean) {
        // A null result leaves the list and pages unchanged. Otherwise the prompt text and image
        // are shown, pages is updated, and the records replace the data on page 1 or are appended
        // on later pages.
        if(taoBaoOrderBean!=null){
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
        // Stops at the last known page; e.g. with pages = 3, two load-mores request pages 2 and 3,
        // and a third only closes the footer.
        if (currentPage >= pages) {
            refreshLayout.finishLoadMore();
        } else {
            currentPage++;
            loadOrders();
        }
    }


}
