/*
 * Shows a paged list of orders requested with orderStatus 0, which the user can pull to refresh or
 * scroll to extend. initData asks the presenter for page 1 and then wires the refresh layout, the
 * list and its adapter. The presenter replies through showPddOrder, which replaces the adapter's
 * data for page 1 and appends it for later pages. currentPage is shared by the refresh handler,
 * the load-more handler and showPddOrder, so it must hold the requested page before each request
 * goes out. showLoading and hideLoading read the refresh layout's state to choose between a modal
 * loading dialog and the layout's own indicators.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.PddOrderAdapter;
import app.contract.PddOrderView2;
import app.di.DaggerPddOrderauditComponent;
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
import com.jalrirex.kxx.mvp.presenter.PddOrderauditPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class PddOrderauditFragment extends BaseFragment<PddOrderauditPresenter>
        implements PddOrderView2, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.Order_deraudit_RecyclerView)
    RecyclerView OrderDerauRecyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent as "current"; onRefresh resets it to 1 and onLoadMore raises it
     * by one.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private PddOrderAdapter orderAdapter;
    /**
     * Page count from the latest reply; it stays 0 until a reply arrives, so an earlier load-more
     * only closes its indicator.
     */
    private int totalPages;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.img)
    ImageView img;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPddOrderauditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdd_orderaudit, container, false);
    }

    @Override
    public void showLoading() {
        // No dialog while the layout already shows its own refresh or load-more indicator, so a
        // pull gesture does not also cover the screen.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing
                && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Closes whichever indicator was running; the dialog was shown only when neither was
            // active, so only then is it dismissed.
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
        requestOrders();
        //初始化视图
        initViews();

    }

    /**
     * 请求订单数据
     */
    private void requestOrders() {
        // Query sent to the presenter: page number, page size 10 and the fixed status filter 0.
        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", pageSize);
        map.put("orderStatus", 0);
        mPresenter.requestAuditOrders(map);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //加载更多和刷新逻辑
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // The layout starts a load-more on its own when the list scrolls to its end, which leads
        // to onLoadMore.
        smartRefreshLayout.setEnableAutoLoadMore(true);

        //初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        OrderDerauRecyclerView.setLayoutManager(manager);
        OrderDerauRecyclerView.setHasFixedSize(true);
        OrderDerauRecyclerView.setNestedScrollingEnabled(false);

        //初始化Adapter
        orderAdapter = new PddOrderAdapter();
        OrderDerauRecyclerView.setAdapter(orderAdapter);

        //设置条目点击
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, which holds the records delivered to
                // showPddOrder.
                PddOrderBean.PddOrderListBean.RecordsBean recordsBean = orderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.pddlogin:
                        Map map = new HashMap();

                        // The clicked record's goods id is sent under the key goodsSign; the cast
                        // requires the host activity to be a ThreeOrderAllActivity, or it throws
                        // ClassCastException.
                        map.put("goodsSign",recordsBean.getGoodsId());
                        ((ThreeOrderAllActivity) getActivity()).skipLoginPdd(map);
                        break;
                    default:
                        break;
                }
            }
        });

        //加载默认数据为空的视图
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_empty_view, null, false);
        // This view is shown in place of the rows while the adapter holds no records.
        orderAdapter.setEmptyView(view);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //重置分页参数
        currentPage = 1;
        //请求订单数据
        requestOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //判断当前分页是否大于等于总页数
        if (currentPage >= totalPages) {
            //已是最后一页
            refreshLayout.finishLoadMore();
        } else {
            //更新分页参数
            currentPage++;
            //请求订单数据
            requestOrders();
        }
    }

    @Override
    public void showPddOrder(PddOrderBean data) {
        // A null reply leaves the list, the prompt text and totalPages unchanged.
        if (data != null) {
            img.setVisibility(View.VISIBLE);
            // Shows the image and puts the reply's message prompt into the text view.
            text.setText(data.getMessagePrompt());
            totalPages = data.getPddOrderList().getPages();
            // currentPage still holds the page that was requested, so page 1 (first load or
            // refresh) replaces the list, while page 2 adds its rows below page 1's ten.
            if (currentPage == 1) {//判断当前分页是否为第一页，若是则刷新适配器数据
                orderAdapter.setNewData(data.getPddOrderList().getRecords());
            } else {
                orderAdapter.addData(data.getPddOrderList().getRecords());
            }
        }
    }

}
