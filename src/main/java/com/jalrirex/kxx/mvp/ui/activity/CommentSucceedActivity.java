/*
 * Shown after a comment is published: offers buttons back to the main screen or to the order list,
 * and fills a two-column staggered grid of recommended goods page by page. initData requests page
 * 1 and builds the grid; pull-to-refresh resets pageNum to 1, and load-more increments it before
 * each request. showRecommend replaces the list for page 1 and appends for later pages, and
 * hideLoading ends whichever indicator the current request started.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.di.DaggerCommentSucceedComponent;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.presenter.CommentSucceedPresenter;

import contract.CommentSucceedView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.RecommendGoodsAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

import com.jess.arms.di.component.AppComponent;

/**
 * <p>
 * 发布成功
 */
public class CommentSucceedActivity extends BaseActivity<CommentSucceedPresenter> implements CommentSucceedView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RecommendGoodsAdapter adapter;
    /**
     * 1-based page index sent to the presenter; changed only by the refresh and load-more
     * listeners.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comment_succeed;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentSucceedComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // A refresh or load-more gesture shows its own indicator, so it is closed instead of the
        // dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void showLoading() {
        // The dialog appears only for requests that no gesture started, such as the first load in
        // initData.
        if (refreshLayout.getState() != RefreshState.Refreshing
                && refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }


    @OnClick({R.id.ai, R.id.re, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ai:     //返回主页
                // Posts the value 0 with the tag "skip", then asks AppManager to kill activities,
                // passing MainActivity as the class to keep.
                EventBus.getDefault().post(0, "skip");
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
            case R.id.re:     //去看订单
                // Opens the order list without finishing this screen; the back icon does the same.
                startActivity(new Intent(CommentSucceedActivity.this, AllOrderActivity.class));
                break;
            case R.id.iv_back:
                startActivity(new Intent(CommentSucceedActivity.this, AllOrderActivity.class));
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The page-1 request is issued before initRecyclerView creates the adapter that
        // showRecommend fills.
        loadComments();
        initRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over, so showRecommend replaces the list instead of appending.
                pageNum = 1;
                loadComments();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; for example, the second
                // load-more asks for page 3.
                pageNum++;
                loadComments();
            }
        });
    }

    private void loadComments() {
        //推荐商品
        Map<String, Object> recommend_goods = new HashMap<>();
        recommend_goods.put("pageNum", pageNum);
        recommend_goods.put("pageSize", pageSize);
        mPresenter.loadRecommendGoods(recommend_goods);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        staggeredGridLayoutManager.setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        adapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes the adapter's own data, and the item's id is passed to the
                // details screen as "id".
                String id = CommentSucceedActivity.this.adapter.getData().get(position).getId();
                Intent intent = new Intent(CommentSucceedActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showRecommend(GoodsDetailBean.DetailsRecommend detailsRecommend) {
        // Pages after the first are appended, and page 1, from the first load or a refresh,
        // replaces the list.
        if (pageNum > 1) {
            adapter.addData(detailsRecommend.getRecords());
        } else {
            adapter.setNewData(detailsRecommend.getRecords());
        }
        refreshLayout.finishRefresh();
        // An empty page marks no more data: if page 3 returns 0 records, load-more stops offering
        // further pages.
        refreshLayout.finishLoadMore(100, true, detailsRecommend.getRecords().size() == 0);

    }
}
