/*
 * Shows a paged list of college entries. The presenter loads a page through loadColleges and
 * returns it through showCollege, which replaces the adapter data for page one and appends it for
 * any later page. pageNum is shared state: refresh, resume and the first load reset it to 1, and
 * load-more increments it before asking for the next page, so showCollege sees the page it asked
 * for. Loading feedback goes to the refresh layout's header or footer when one is active, and to a
 * modal dialog otherwise. Tapping an item's detail view or container opens its article detail
 * screen.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;
import com.jalrirex.kxx.mvp.presenter.CollegeListPresenter;

import di.DaggerCollegeListComponent;

import app.contract.CollegeView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.adapter.CollegeAdapter;

import com.jess.arms.base.BaseActivity;

public class CollegeListActivity extends BaseActivity<CollegeListPresenter> implements CollegeView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.bar_back)
    ImageView bar_back;
    private CollegeAdapter adapter;
    @BindView(R.id.layout_null)
    RelativeLayout null_layout;
    @BindView(R.id.re_view_layout)
    LinearLayout re_view_layout;
    @BindView(R.id.re_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page count reported by the last response. It caps onLoadMore and stays 0 until the first
     * result arrives.
     */
    private int totalPages;
    int pageNum = 1;
    int pageSize = 20;

    private void loadData() {
        // Requests the page held in pageNum, so callers set pageNum first.
        this.mPresenter.loadColleges(this.pageNum, this.pageSize);
    }

    private void initRecyclerView() {
        this.smartRefreshLayout.setOnRefreshListener(this);
        this.smartRefreshLayout.setOnLoadMoreListener(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        this.recyclerView.setDrawingCacheQuality(1048576);
        this.recyclerView.setHasFixedSize(false);
        CollegeAdapter collegeAdapter = new CollegeAdapter();
        this.adapter = collegeAdapter;
        this.recyclerView.setAdapter(collegeAdapter);
        // The id is taken from the adapter's current data at the clicked position and passed as
        // the id extra.
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                String id = CollegeListActivity.this.adapter.getData().get(position).getId();
                if (view.getId() == R.id.college_item_detail || view.getId() == R.id.item_container) {
                    Intent intent = new Intent(CollegeListActivity.this, TheArticleDetailsActivity.class);
                    intent.putExtra("id", id);
                    CollegeListActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Each finish call matches how the request was started. If neither refresh nor load-more
        // is running, the request was shown with the dialog.
        if (this.smartRefreshLayout.getState() == RefreshState.Refreshing) {
            this.smartRefreshLayout.finishRefresh();
        } else if (this.smartRefreshLayout.getState() == RefreshState.Loading) {
            this.smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCollegeListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh header/footer already shows progress while refreshing or loading more.
        if (this.smartRefreshLayout.getState() != RefreshState.Refreshing && this.smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_college_list;
    }

    @Override
    public void initData(Bundle bundle) {
        loadData();
        initRecyclerView();
        this.bar_back.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CollegeListActivity.this.finish();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int i = this.pageNum;
        // Example: with totalPages 3 and pageNum 2, page 3 is requested and pageNum becomes 3. On
        // the next pull, 3 < 3 is false, so the footer ends and a toast is shown.
        if (i < this.totalPages) {
            int i2 = i + 1;
            this.pageNum = i2;
            this.mPresenter.loadColleges(i2, this.pageSize);
            return;
        }
        refreshLayout.finishLoadMore();
        ToastUtils.showLongToast("没有更多数据了~");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start and whenever the screen returns to the front, so the
        // list is reloaded from page one each time.
        this.pageNum = 1;
        loadData();
    }

    @Override
    public void showCollege(CollegeBean collegeBean) {
        if (collegeBean != null) {
            // Updated before the empty check, so an empty page still updates the page limit.
            this.totalPages = collegeBean.getPages();
            if (collegeBean.getRecords().size() != 0) {
                this.re_view_layout.setVisibility(View.VISIBLE);
                this.null_layout.setVisibility(View.GONE);
                if (this.pageNum == 1) {
                    this.adapter.setNewData(collegeBean.getRecords());
                    return;
                } else {
                    this.adapter.addData(collegeBean.getRecords());
                    return;
                }
            }
            // A page with no records hides the list and shows the empty layout, whichever page it
            // is. A null bean changes nothing.
            this.re_view_layout.setVisibility(View.GONE);
            this.null_layout.setVisibility(View.VISIBLE);
        }
    }
}
