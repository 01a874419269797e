/*
 * Lists write-off records page by page inside a pull-to-refresh layout. initData builds the list
 * and asks the presenter for page 1. The presenter answers through showWriteOffRecord, which
 * replaces the list for page 1, appends for later pages, records the total and advances pageIndex.
 * Pull-to-refresh resets pageIndex to 1, and load-more requests the next page only while fewer
 * items are shown than the total. showLoading and hideLoading use a dialog for requests the
 * refresh layout did not start, and the layout's own indicators otherwise.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.WriteOffListRecordBean;
import com.jalrirex.kxx.mvp.presenter.WriteOffRecordPresenter;

import app.di.DaggerWriteOffRecordComponent;

import app.contract.WriteOffRecordView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.WriteOffRecordAdapter;

import com.jess.arms.base.BaseActivity;

public class WriteOffRecordActivity extends BaseActivity<WriteOffRecordPresenter> implements
        WriteOffRecordView, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout allRefreshLayout;
    @BindView(R.id.bar_back)ImageView accountBack;
    @BindView(R.id.recycler)RecyclerView recycler;

    private WriteOffRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page, so an empty or
     * missing reply leaves the same page to be asked for again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * The total from the last non-empty response. It stays 0 until then, so onLoadMore requests no
     * further page before any data arrives.
     */
    private int totalCount;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWriteOffRecordComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_write_off_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so adapter exists before any reply reaches showWriteOffRecord.
        setupRecyclerView();
        requestRecords();

        accountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupRecyclerView() {
        setupRefreshLayout();
        recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycler.setHasFixedSize(true);

        adapter = new WriteOffRecordAdapter(R.layout.item_goods_write_off_record);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.wushuju_iocn), null, null);
        // Sets a gap of 12dp, converted to pixels, between the icon and the text.
        tvEmpty.setCompoundDrawablePadding(com.jess.arms.utils.ArmsUtils.dip2px(this, 12.0F));
        tvEmpty.setText("～暂无相关数据～");
        // The adapter shows this view in place of rows while its data is empty.
        adapter.setEmptyView(emptyView);
        recycler.setAdapter(adapter);
    }

    private void requestRecords(){
        mPresenter.requestWriteOffRecords(pageIndex,pageSize);
    }

    private void setupRefreshLayout() {
        allRefreshLayout.setEnableAutoLoadMore(true);
        allRefreshLayout.setOnLoadMoreListener(this);
        allRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showLoading() {
        // During a pull or load-more the layout already shows its own indicator, so the dialog is
        // skipped.
        if (allRefreshLayout.getState() != RefreshState.Refreshing && allRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever state showLoading skipped the dialog for; otherwise dismisses the dialog.
        if (allRefreshLayout.getState() == RefreshState.Refreshing) {
            allRefreshLayout.finishRefresh();
        } else if (allRefreshLayout.getState() == RefreshState.Loading) {
            allRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so the reply replaces the list instead of appending; totalCount is kept
        // until that reply arrives.
        pageIndex = 1;
        requestRecords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example with a total of 45 and a page size of 20: after two pages, 40 < 45, so page 3 is
        // requested. After it, 45 is not below 45 and loading stops.
        if (adapter.getData().size()<totalCount){
            requestRecords();
        }else {
            // No request is made, so hideLoading will not run; the load-more indicator must be
            // ended here.
            allRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showWriteOffRecord(WriteOffListRecordBean recordBean) {
        // A null or empty page changes nothing, so the list, totalCount and pageIndex keep their
        // previous values.
        if (recordBean!=null && recordBean.getRecords()!=null &&recordBean.getRecords().size()>0){
            totalCount = recordBean.getTotal();
            if (pageIndex==1){
                adapter.setNewData(recordBean.getRecords());
            }else {
                adapter.addData(recordBean.getRecords());
            }
            // Moves past the page just shown so the next requestRecords asks for the following
            // one.
            pageIndex++;
        }
    }
}
