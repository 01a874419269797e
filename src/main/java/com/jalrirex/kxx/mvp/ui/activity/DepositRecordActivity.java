/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list. initData finds the refresh
 * layout and list, wires them up and asks the presenter for page 1. The presenter's reply arrives
 * in showWithdrawRecords, which replaces the list contents for page 1 and appends them for later
 * pages. Refreshing resets page to 1; loading more advances page until the page count from the
 * last reply is reached. The fields page and totalPages carry this paging state between calls.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;
import com.jalrirex.kxx.mvp.presenter.DepositRecordPresenter;

import app.adapter.WithdrawRecordAdapter;
import app.contract.WithdrawRecordView;
import app.di.DaggerDepositRecordComponent;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class DepositRecordActivity extends BaseActivity<DepositRecordPresenter> implements WithdrawRecordView,OnRefreshListener,OnLoadMoreListener {

    /**
     * These two views come from the annotation binding done in onCreate. refreshLayout and
     * recyclerView below are instead looked up by hand in initData.
     */
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private WithdrawRecordAdapter adapter;
    /**
     * The 1-based number of the page most recently requested. showWithdrawRecords reads it to
     * choose between replacing and appending.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until the first reply, so a load-more before then sees page 1 >= 0 and stops without
     * requesting anything.
     */
    private  int totalPages;
    public void onEmpty() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_deposit_record;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDepositRecordComponent.newBuilder().appComponent(appComponent).activity(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("提现记录");
        refreshLayout = findViewById(R.id.all_refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        initRefresh();
        initRecyclerView();
        loadRecords();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter starts empty and gets rows from showWithdrawRecords, one withdraw_item
        // layout per record.
        adapter = new WithdrawRecordAdapter(R.layout.withdraw_item);

        recyclerView.setAdapter(adapter);
    }

    private void loadRecords() {
          // Always requests the current page with a fixed size of 10, so refresh and load-more
          // only differ in the value of page they set first.
          mPresenter.loadTixianRecords(page,pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds barBack, barTitle and the bar_back click to onViewClicked through
        // DepositRecordActivity_ViewBinding. It runs after super.onCreate, because the lookups
        // need the layout's views to exist.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bar_back) {
            finish();
        }
    }

    /**
     * Ends whichever indicator is currently running, either the load-more footer or the refresh
     * header, based on the layout's state. In any other state it does nothing, and any exception
     * is printed and ignored.
     */
    public void stopRefreshing() {
        try {
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWithdrawRecords(TixianRecordBean bean) {
       // Each reply overwrites the page count. For example, pages = 3 lets load-more request pages
       // 2 and 3, then stop.
       totalPages = bean.getPages();
        // Page 1 means a first load or a refresh, so old rows are discarded. Any later page is
        // added below the existing rows.
        if (page ==1){
            adapter.setNewData(bean.getRecords());
        }else {
            adapter.addData(bean.getRecords());
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With auto load-more on, scrolling to the bottom triggers onLoadMore without a pull
        // gesture.
        refreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the coming reply replace the list instead of appending to it.
        page = 1;
        loadRecords();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With totalPages = 3: at page 3 this branch ends the footer and shows the no-more-data
        // toast; at page 2 it requests page 3 instead.
        if (page>=totalPages){
            refreshLayout.finishLoadMore();
            ToastUtils.showLongToast("客官 没有更多数据了~");
        }else {
            page+=1;
            loadRecords();
        }
    }
}
