/*
 * Shows the user's live list as a paged, pull-to-refresh RecyclerView fed by the injected
 * presenter. onResume and onRefresh reset pageNum to 1 and call loadList. The presenter answers
 * through showLiveList, which replaces or appends rows and then advances pageNum. onLoadMore asks
 * for the next page until the adapter holds the presenter's total. showLoading and hideLoading use
 * a dialog only when the refresh layout is not already showing its own refresh or load-more
 * indicator.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveListAdapter;
import di.DaggerMyLiveListComponent;
import app.share.LoadingDialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.presenter.MyLiveListPresenter;

import app.contract.LiveListView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class MyLiveListActivity extends BaseActivity<MyLiveListPresenter> implements LiveListView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.blacklistRecycler)
    RecyclerView blacklistRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LiveListAdapter liveAdapter;
    /**
     * The next page to request: 1 after a reset, then one higher after each showLiveList call.
     */
    private int pageNum = 1;
    private int pageSize = 10;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerMyLiveListComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields (bar, list and refresh layout) that initView and the
        // callbacks below read.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("我的直播");
        initView();
    }

    @OnClick({R.id.bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void initView() {
        // this activity receives both the refresh and the load-more callbacks
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Lets the layout fire onLoadMore on its own when the list is scrolled to the end.
        refreshLayout.setEnableAutoLoadMore(true);
        blacklistRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        blacklistRecycler.setHasFixedSize(true);
        liveAdapter = new LiveListAdapter(R.layout.item_live_list);
        blacklistRecycler.setAdapter(liveAdapter);
        liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks less than 1000 ms apart are ignored: with clicks at 5000, 5600 and 6100
                // ms, the one at 5600 is dropped (600 ms gap) and the one at 6100 is taken (1100
                // ms after 5000).
                long currentTime = System.currentTimeMillis();//比较时间
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    MyLiveListBean.RecordsBean item = liveAdapter.getData().get(position);
                }
            }
        });
    }

    /**
     * Starts at 0, so the first click is always more than 1000 ms after it and passes.
     */
    private long lastClickTime = 0;


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With a total of 25, 20 loaded rows lead to another request, while 30 rows end the
        // load-more spinner and show the no-more-data message; a total of 0 always takes the
        // second branch.
        if (liveAdapter.getData().size() >= mPresenter.total) {
            refreshLayout.finishLoadMore();
            showMessage("没有更多数据了");
        } else {
            loadList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen requests page 1 again.
        pageNum = 1;
        loadList();
    }

    private void loadList() {
        // Only pageNum varies between calls; the other two arguments are fixed.
        mPresenter.loadLiveList(pageNum, 1, "");
    }

    @Override
    public void showLoading() {
        // Refreshing and Loading mean the layout already shows a spinner, so a dialog is shown
        // only for loads it did not start, such as the one from onResume.
        if (refreshLayout.getState() == RefreshState.Refreshing) {

        } else if (refreshLayout.getState() == RefreshState.Loading) {

        } else {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Must mirror showLoading: each state ends its own indicator, and without finishRefresh or
        // finishLoadMore the layout's spinner would keep running.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLiveList(MyLiveListBean liveListBean) {
        // A first page always replaces the data, even when empty or null. Later pages with records
        // go to addData.
        if (pageNum == 1) {
            liveAdapter.setNewData(liveListBean.getRecords());
        } else if (liveListBean.getRecords() != null) {
            liveAdapter.addData(liveListBean.getRecords());
        }
        // Advances after every response, so a first load leaves page 2 as the next load-more
        // request, which then leaves page 3.
        pageNum++;
    }

}
