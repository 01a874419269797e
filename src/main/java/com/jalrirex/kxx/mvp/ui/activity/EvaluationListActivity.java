/*
 * Shows one product's evaluations as a paged list. initData reads the productId extra, sets up the
 * list with its pull-to-refresh and load-more listeners, then requests page 1 through the
 * presenter. The presenter's answer arrives in showEvaluationList, which replaces the list on page
 * 1, appends on later pages, and advances currentPage only when records came back. showLoading and
 * hideLoading choose between a dialog and the refresh layout's own indicators based on the
 * layout's current state.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;
import com.jalrirex.kxx.mvp.presenter.EvaluationListPresenter;

import app.di.DaggerEvaluationListComponent;

import app.contract.EvaluationView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.EvaluationAdapter2;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 商品评价列表
 */
public class EvaluationListActivity extends BaseActivity<EvaluationListPresenter> implements EvaluationView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.bar_while_back)
    ImageView barWhileBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.detail_share)
    ImageView detailShare;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String productId;
    /**
     * Next page to request, starting at 1; loadEvaluations, onRefresh and showEvaluationList all
     * share it.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private EvaluationAdapter2 adapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEvaluationListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // A pull-to-refresh or load-more already shows its own indicator, so the dialog is used
        // only for other loads, such as the first one from initData.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void showEvaluationMessage(String message) {

    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active; this relies on the layout state at hide time
        // matching the state showLoading saw.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The detail_share view serves as a cart button here: its image is swapped, and its click
        // opens the cart.
        detailShare.setImageResource(R.drawable.goods_shoppcar_icon);
        barTitle.setText("商品评价");
        // May be null if the extra is absent, in which case a null productId is sent.
        productId = getIntent().getStringExtra("productId");
        initRecyclerView();
        loadEvaluations();
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);

        adapter = new EvaluationAdapter2(R.layout.item_evaluation2);
        recycler.setAdapter(adapter);
    }

    private void loadEvaluations() {
        Map<String, Object> param = new HashMap<>();
        param.put("productId", productId);
        param.put("current", currentPage);
        param.put("size", pageSize);
        mPresenter.loadEvaluationList(param);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so the response replaces the list instead of being appended to it.
        currentPage = 1;
        loadEvaluations();
    }

    @Override
    public void showEvaluationList(EvaluationListBean evaluationListBean) {
        // Example: page 1 returns 10 records, so the list is replaced and currentPage becomes 2; a
        // load-more then asks for page 2, appends it, and currentPage becomes 3. A null or empty
        // response changes neither the list nor currentPage, so the next load-more asks for the
        // same page again.
        if (evaluationListBean != null && evaluationListBean.getRecords() != null && evaluationListBean.getRecords().size() > 0) {
            if (currentPage == 1) {
                adapter.setNewData(evaluationListBean.getRecords());
            } else {
                adapter.addData(evaluationListBean.getRecords());
            }
            currentPage++;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here, because currentPage already points past the last page that returned
        // records.
        loadEvaluations();
    }


    @OnClick({R.id.bar_while_back, R.id.detail_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_while_back:
                finish();
                break;
            case R.id.detail_share:
                // TextUtils.isEmpty treats both a missing and an empty stored TOKEN as logged out,
                // which sends the user to the login screen instead of the cart.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    startActivity(new Intent(this, OneKeyLoginActivity.class));
                } else {
                    startActivity(new Intent(this, GoodShopCartActivity.class));
                }
                break;
        }
    }
}
