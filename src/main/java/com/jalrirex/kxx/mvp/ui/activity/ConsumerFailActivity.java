/*
 * Payment-failed screen with a two-column grid of recommended goods below it. initData wires the
 * buttons and the list, then requests page 1, and each load-more raises pageNum and requests
 * again. The presenter answers through showRecommend, which replaces the list on page 1, appends
 * on later pages, and ends loading.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.presenter.ConsumerFailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import app.adapter.RecommendGoodsAdapter;
import app.contract.ConsumerFailView;
import app.di.DaggerConsumerFailComponent;

/**
 * 消费券支付失败: says the payment failed and offers to pay again (back to the purchase page) or to
 * see the order list; recommended goods below, loaded page by page.
 */
public class ConsumerFailActivity extends BaseActivity<ConsumerFailPresenter> implements ConsumerFailView {
    private SmartRefreshLayout refreshLayout;
    private RecommendGoodsAdapter adapter;
    /**
     * The page requested next, which showRecommend also reads to tell which page a reply belongs
     * to; it starts at 1 and only rises, since pull-to-refresh is off.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConsumerFailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_consumer_fail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.bar_title)).setText("支付失败");
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        // Paying again is done on the purchase page still open below this one.
        findViewById(R.id.tv_pay_again).setOnClickListener(v -> finish());
        // Opening the order list also closes this screen, so going back from the list does not
        // return here.
        findViewById(R.id.tv_order_detail).setOnClickListener(v -> {
            startActivity(new Intent(this, AllOrderActivity.class));
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            // position indexes the adapter's current data, so the tapped item's id is passed to
            // the detail page under "id".
            intent.putExtra("id", adapter.getData().get(position).getId());
            startActivity(intent);
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        // Only load-more is enabled, so the list is never reloaded from page 1 after the first
        // request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            loadRecommend();
        });
        loadRecommend();
    }

    private void loadRecommend() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.loadRecommendGoodsForFail(map);
    }

    @Override
    public void showRecommend(GoodsDetailBean.DetailsRecommend result) {
        // A null reply still ends the load-more spinner but leaves pageNum raised, so the next
        // load-more skips that page.
        if (result == null || result.getRecords() == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        if (pageNum == 1) {
            adapter.setNewData(result.getRecords());
        } else {
            adapter.addData(result.getRecords());
        }
        // A page shorter than pageSize marks the end: 7 records against pageSize 10 turns
        // load-more off, while exactly 10 allows one more request, which may come back empty.
        refreshLayout.finishLoadMore(100, true, result.getRecords().size() < pageSize);
    }
}
