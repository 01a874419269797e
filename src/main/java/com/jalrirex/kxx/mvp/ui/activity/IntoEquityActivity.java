/*
 * Shows the member's contracts in a paged list with pull-to-refresh and load-more, and opens
 * SignatureActivity for a contract from its row buttons. loadPage sends pageNum and pageSize to
 * the presenter, and showContractPage either replaces the list for page 1 or appends later pages.
 * totalPages, taken from each response, decides whether load-more asks for another page.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.ContractAdapter;
import app.contract.ContractPageView;
import app.di.DaggerIntoEquityComponent;
import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;
import com.jalrirex.kxx.mvp.presenter.IntoEquityPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 *
 * 入股合同
 */
public class IntoEquityActivity extends BaseActivity<IntoEquityPresenter> implements ContractPageView, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {
    /**
     * Inside methods this name refers to this field; in parameter types such as onRefresh's it
     * still names the imported RefreshLayout interface.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bar_back)
    ImageView bar_back;
    @BindView(R.id.layout_null)
    RelativeLayout layout_null;

    /**
     * 1-based page index sent with each request; pageSize stays 20.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private ContractAdapter adapter;
    /**
     * Page count from the last response; it is 0 until the first response arrives, so load-more
     * before then only finishes without a request.
     */
    private int totalPages;

    private void loadPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.loadContract(map);
    }

    /**
     * Distinct from initView(Bundle), which only returns the layout; this one wires the refresh
     * listeners and the list and is called from initData.
     */
    private void initView() {
        RefreshLayout.setOnRefreshListener(this);
        RefreshLayout.setEnableAutoLoadMore(true);
        RefreshLayout.setOnLoadMoreListener(this);
        //列表内容
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Rows are laid out against the bottom of the list rather than the top.
        layoutManager.setStackFromEnd(true);
        recycler.setLayoutManager(layoutManager);
        // 适配器
        recycler.setHasFixedSize(true);
        adapter = new ContractAdapter(R.layout.item_contract);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_generate:
                    case R.id.btn_right:
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Status 1 or 3 opens the signed contract view url, status 0 opens the
                        // sign url, and any other status does nothing; e.g. a row with status 3
                        // passes getSignedContractViewUrl as "url".
                        if (IntoEquityActivity.this.adapter.getData().get(position).getSignStatus() == 1
                                || IntoEquityActivity.this.adapter.getData().get(position).getSignStatus() == 3) {
                            //跳转到签名页面
                            Intent intent = new Intent(IntoEquityActivity.this, SignatureActivity.class);
                            intent.putExtra("url", IntoEquityActivity.this.adapter.getData().get(position).getSignedContractViewUrl());
                            IntoEquityActivity.this.startActivity(intent);
                        } else if (IntoEquityActivity.this.adapter.getData().get(position).getSignStatus() == 0) {
                            //进行签名

                            Intent intent = new Intent(IntoEquityActivity.this, SignatureActivity.class);
                            intent.putExtra("url", IntoEquityActivity.this.adapter.getData().get(position).getSignUrl());
                            IntoEquityActivity.this.startActivity(intent);
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void showContractPage(ContractPageBean data) {
        // A null response or null records shows the empty view instead of the list.
        if (data != null && data.getRecords() != null) {
            totalPages = data.getPages();
            // An empty page leaves the current rows in place.
            if (data.getRecords().size() != 0) {
                RefreshLayout.setVisibility(View.VISIBLE);
                layout_null.setVisibility(View.GONE);
                if (pageNum == 1) {
                    adapter.setNewData(data.getRecords());
                } else {
                    adapter.addData(data.getRecords());
                }

            }
            RefreshLayout.finishRefresh();
            // Ends the load-more animation after 100 ms as successful, and marks that there is no
            // more data when this page came back empty.
            RefreshLayout.finishLoadMore(100, true, data.getRecords().size() == 0);
        } else {
            RefreshLayout.setVisibility(View.GONE);
            layout_null.setVisibility(View.VISIBLE);
        }


    }


    //刷新
    @Override
    public void onRefresh(RefreshLayout r) {
        pageNum = 1;
        loadPage();
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout r) {
        // With pageNum 2 and totalPages 2 this stops without a request; with totalPages 3 it
        // requests page 3.
        if (pageNum >= totalPages) {
            r.finishLoadMore();
            return;
        }
        pageNum++;
        loadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests page 1 every time the screen resumes, including on
        // first start and after returning from SignatureActivity.
        pageNum = 1;
        loadPage();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerIntoEquityComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_into_equity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        // Scrolls to the first row of the newly set up list.
        recycler.scrollToPosition(0);

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(IntoEquityActivity.this);

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();

    }


}
