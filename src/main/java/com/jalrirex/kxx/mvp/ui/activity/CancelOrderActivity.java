/*
 * Shows a cancelled order's number, taken from the orderSn extra, above a paged two-column list of
 * recommended goods. pageNum is shared state: pull-to-refresh resets it to 1, load-more increments
 * it, requestRecommendList sends it to the presenter, and showGoodsRecommend uses it to decide
 * whether results replace the list or extend it. The loading hooks hand progress to the refresh
 * layout's own animations while a gesture is running and to a dialog otherwise. The buttons lead
 * home, to the full order list, or back.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.presenter.CancelOrderPresenter;

import app.di.DaggerCancelOrderComponent;

import app.contract.GoodsRecommendView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.RecommendGoodsAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

import com.jess.arms.di.component.AppComponent;

public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter> implements GoodsRecommendView {


    /**
     * 1-based page index, sent exactly as stored, so it must be set before each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private RecommendGoodsAdapter adapter;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cancel_order_code)
    TextView cancelOrderCode;
    @BindView(R.id.cancel_order_back_btn)
    TextView cancelOrderBackBtn;
    @BindView(R.id.me_order_img)
    TextView meOrderImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this activity, then injects this
        // activity's fields.
        DaggerCancelOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancelorder;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the order number is read from the launching intent.
        Intent intent = getIntent();
        String orderSn = intent.getStringExtra("orderSn");
        cancelOrderCode.setText(orderSn);
        barTitle.setText("取消订单");
        requestRecommendList();
        initRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting, so the response replaces the list instead of being
                // appended to it.
                pageNum = 1;
                requestRecommendList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, a load-more asks for page 3, and its
                // results, at most 10, are appended.
                pageNum++;
                requestRecommendList();
            }
        });
    }

    private void requestRecommendList() {
        // A fresh map on each call, holding the current page number and the fixed size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.loadRecommend(map);
    }

    private void initRecyclerView() {

        // Two columns laid out vertically; staggered cells let items of different heights pack
        // together.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);

        adapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the listener's parameter
                // shadows it; the clicked item's id goes to GoodsDetailsActivity as the "id"
                // extra.
                String id = CancelOrderActivity.this.adapter.getData().get(position).getId();
                Intent intent = new Intent(CancelOrderActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showLoading() {
        // The dialog is shown only when no pull-to-refresh or load-more is in progress, because
        // those already display their own indicator.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active: the refresh header, the load-more footer, or
        // otherwise the dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void showGoodsRecommend(GoodsDetailBean.DetailsRecommend detailsRecommend) {
        /*刷新数据*/
        if (pageNum > 1) {
            // Pages after the first are appended; page 1, from the first load or a refresh,
            // replaces the data.
            adapter.addData(detailsRecommend.getRecords());
        } else {
            adapter.setNewData(detailsRecommend.getRecords());
        }
        refreshLayout.finishRefresh();
        // Finishes load-more after 100 ms and marks that there is no more data when a page comes
        // back empty; for example, page 4 returning 0 records stops further load-more.
        refreshLayout.finishLoadMore(100, true, detailsRecommend.getRecords().size() == 0 ? true : false);
    }


    @OnClick({R.id.bar_back, R.id.cancel_order_back_btn, R.id.me_order_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_back_btn:
                // Subscribers registered for the "skip" tag receive 0 before MainActivity is
                // left as the only open screen and this screen finishes.
                EventBus.getDefault().post(0, "skip");
                AppManager.getAppManager().killAll(MainActivity.class);
                finish();//返回首页
                break;
            case R.id.me_order_img:
                // The order list opens and this screen finishes, so pressing back from there does
                // not return here.
                startActivity(new Intent(this, AllOrderActivity.class));
                finish();
                break;
            case R.id.bar_back:
                finish();
                break;
        }
    }
}
