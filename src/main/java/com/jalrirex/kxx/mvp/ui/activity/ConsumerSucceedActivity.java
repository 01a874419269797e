/*
 * Purchase-succeeded screen that shows an optional gift message, then a two-column grid of
 * recommended goods that grows page by page through load-more. initData fills the gift text and
 * requests page 1. The presenter answers in showRecommend, which replaces the list on page 1,
 * appends on later pages, shows the recommendation heading once any goods are present, and ends
 * loading. onViewClicked handles the three buttons, and the two that open another screen also
 * close this one.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.presenter.ConsumerSucceedPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import app.adapter.RecommendGoodsAdapter;
import app.contract.RecommendView;
import app.di.DaggerConsumerSucceedComponent;

/**
 * 消费券购买成功: the gift message of the purchase ("gifeMsg" extra) and, below, recommended goods
 * loaded page by page. Buttons: back, back to the home page, the order list.
 */
public class ConsumerSucceedActivity extends BaseActivity<ConsumerSucceedPresenter> implements RecommendView {
    /**
     * These fields are filled by view binding from the layout ids; they are null until binding has
     * run, and initData uses them directly.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_gp)
    TextView tv_gp;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    /**
     * The next page to request; only load-more raises it, because refresh is disabled.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private RecommendGoodsAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConsumerSucceedComponent.builder()
                .appComponent(appComponent)
                .consumerSucceedModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_consumer_succeed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String gift = getIntent().getStringExtra("gifeMsg");
        tv_gp.setText(gift);
        // Hides the gift line entirely when the extra is missing or empty, instead of leaving a
        // blank gap.
        tv_gp.setVisibility(TextUtils.isEmpty(gift) ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("id", adapter.getData().get(position).getId());
            startActivity(intent);
        });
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
        mPresenter.loadDetailRecommend(map);
    }

    @Override
    public void showRecommend(GoodsDetailBean.DetailsRecommend result) {
        // A null reply ends the spinner but keeps the raised pageNum, so that page is not
        // requested again.
        if (result == null || result.getRecords() == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        if (pageNum == 1) {
            adapter.setNewData(result.getRecords());
        } else {
            adapter.addData(result.getRecords());
        }
        // The heading tv_tag is shown only while the grid holds at least one item, counting all
        // pages loaded so far.
        tv_tag.setVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        // Fewer records than pageSize, for example 4 of 10, marks the last page and stops further
        // load-more.
        refreshLayout.finishLoadMore(100, true, result.getRecords().size() < pageSize);
    }

    /**
     * button3 opens the main screen and the order button opens the order list, and both close this
     * screen so that back does not return to it.
     */
    @OnClick({R.id.back_menu, R.id.button3, R.id.tv_order_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_menu:
                finish();
                break;
            case R.id.button3:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_order_detail:
                startActivity(new Intent(this, AllOrderActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
