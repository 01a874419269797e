/*
 * Lists orders requested with orderStatus 1, ten per page, with pull-to-refresh and load-more.
 * Tapping an item's z_stop child hands its goodsId to the hosting ThreeOrderAllActivity.
 * showTaobaoOrder replaces the list on page 1, appends on later pages, and records the total page
 * count that onLoadMore checks. Here page is advanced in onLoadMore before the request rather than
 * when the response arrives. The response handler relies on the adapter that initViews creates.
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

import com.jess.arms.base.BaseFragment;

import butterknife.BindView;
import com.jalrirex.kxx.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderAlipayPresenter;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.di.DaggerTaobaoOrderAlipayComponent;

import app.contract.TaobaoOrderAlipayView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.TaoBaoOrderAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class TaobaoOrderAlipayFragment extends BaseFragment<TaobaoOrderAlipayPresenter> implements TaobaoOrderAlipayView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.OrderAlipayRecyclerView)
    RecyclerView OrderAlipayRecyclerView;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.img)
    ImageView img;


    private TaoBaoOrderAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Page count from the latest response. It is 0 until a response arrives, so load-more before
     * then only closes the footer.
     */
    private int totalPages;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_taobao_order_alipay, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestOrderList(); //获取订单
        initViews();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaobaoOrderAlipayComponent
                .builder()
                .appComponent(appComponent)
                .taobaoOrderAlipayModule(this)
                .build()
                .inject(this);
    }

    private void requestOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page); // 当前页
        map.put("size", pageSize);// 每页条数
        // orderStatus 1 picks this tab's orders. The cancel tab sends 3, and the all-orders tab
        // sends no status.
        map.put("orderStatus", 1);
        mPresenter.loadAlipayOrder(map);
    }

    private void initViews() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        OrderAlipayRecyclerView.setLayoutManager(manager);
        OrderAlipayRecyclerView.setHasFixedSize(true);
        OrderAlipayRecyclerView.setNestedScrollingEnabled(false);
        adapter = new TaoBaoOrderAdapter();
        OrderAlipayRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read before the view id is checked, for any child view that
                // reports a click.
                TaoBaoOrderBean.PddOrderListBean.RecordsBean items = TaobaoOrderAlipayFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.z_stop) {
                    // The host must be a ThreeOrderAllActivity; otherwise the cast below throws
                    // ClassCastException.
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", items.getGoodsId());
                    ((ThreeOrderAllActivity) getActivity()).skipLoginTaoBao(map);
                }
            }
        });
        // Inflated without a parent. The adapter shows it in place of rows while its data list is
        // empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_taobao_order, null, false);
        adapter.setEmptyView(view);    //空视图
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only page is reset, so showTaobaoOrder sees page 1 and replaces the data rather than
        // appending to it.
        page = 1;
        requestOrderList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with totalPages 3, load-more at page 1 and page 2 requests pages 2 and 3.
        // At page 3 it only closes the footer.
        if (page >= totalPages) {
            refreshLayout.finishLoadMore();
        } else {
            // page is moved on before the request, so the reply, seen with page above 1, is
            // appended.
            page += 1;
            requestOrderList();
        }
    }

    @Override
    public void showTaobaoOrder(TaoBaoOrderBean bean) {
        if (bean != null) {
            // Any non-null reply shows the prompt image and the reply's message text, even when it
            // has no records.
            img.setVisibility(View.VISIBLE);
            text.setText(bean.getMessagePrompt());
            // Stored for the next onLoadMore comparison against page.
            totalPages = bean.getPddOrderList().getPages();
            if (page == 1) {
                adapter.setNewData(bean.getPddOrderList().getRecords());
            } else {
                adapter.addData(bean.getPddOrderList().getRecords());
            }
        }
    }

    @Override
    public void showLoading() {
        // While the refresh header or load-more footer is active it already shows progress, so the
        // dialog is only for the first load.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // An exception while closing an indicator or the dialog is printed rather than passed to
        // the presenter that called this.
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
}
