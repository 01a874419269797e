/*
 * Paged list of coupon groups fed by the presenter. initData sets up the list and requests page 1;
 * refresh resets page to 1 and load-more raises it. Each reply arrives in showConsumerList, which
 * clears the adapter for page 1 and appends otherwise. Tapping a group ends the screen with that
 * group as the result.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ConsumerlistBean;
import com.jalrirex.kxx.mvp.presenter.ConsumerListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.ConsumerRecordAdapter;
import app.contract.ConsumerListView;
import app.di.DaggerConsumerListComponent;

/**
 * 消费券专区列表: the coupon groups, page by page. Picking one returns to the purchase page (result
 * 102) with its name, type "3" and its id as productId.
 */
public class ConsumerListActivity extends BaseActivity<ConsumerListPresenter> implements ConsumerListView {
    private SmartRefreshLayout refreshLayout;
    private ConsumerRecordAdapter adapter;
    /**
     * Shared by both listeners and by showConsumerList, which reads it to decide whether to clear,
     * so it must hold the page of the reply being shown.
     */
    private int page = 1;
    private final int pageSize = 20;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConsumerListComponent.builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_consumer_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.bar_title)).setText("选择消费券专区");
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumerRecordAdapter(this);
        adapter.setOnRecordClickListener((name, id) -> {
            Intent data = new Intent();
            data.putExtra("name", name);
            data.putExtra("type", "3");
            data.putExtra("productId", String.valueOf(id));
            // The id goes out as a string, so the receiving side must read "productId" as a String
            // extra.
            setResult(102, data);
            finish();
        });
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.loadConsumerList(page, pageSize);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            mPresenter.loadConsumerList(page, pageSize);
        });
        mPresenter.loadConsumerList(page, pageSize);
    }

    @Override
    public void showConsumerList(ConsumerlistBean bean) {
        // Clearing on page 1 makes a refresh replace the old rows instead of adding to them.
        if (page == 1) adapter.clearRecords();
        // A null reply counts as zero records: the list is redrawn, and because 0 is below
        // pageSize 20, load-more is switched off.
        int count = bean == null || bean.getRecords() == null ? 0 : bean.getRecords().size();
        if (count > 0) adapter.addRecords(bean.getRecords());
        adapter.notifyDataSetChanged();
        // Both finish calls run on every reply, since either a refresh or a load-more may have
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(100, true, count < pageSize);
    }
}
