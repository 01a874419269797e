/*
 * Lists coupon records in a refreshable RecyclerView and opens a store or special-area screen when
 * a record's calendar child is tapped. initData sends the first request and registers the refresh
 * and load-more listeners. The presenter replies through showPrefectureDate. page is shared by all
 * three: refresh sets it to 1, load-more raises it before requesting, and showPrefectureDate
 * replaces the list when it is 1 and appends otherwise.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;
import com.jalrirex.kxx.mvp.presenter.PrefectureDetailPresenter;

import app.adapter.PrefectureDateAdapter;
import app.contract.PrefectureDateView;
import app.di.DaggerPrefectureDetailComponent;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class PrefectureDetailActivity extends BaseActivity<PrefectureDetailPresenter> implements PrefectureDateView {


    @BindView(R.id.bar_back)
    ImageView back;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private PrefectureDateAdapter adapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_prefecture_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefectureDetailActivity.this.finish();
            }
        });
        // The first request uses the field initial values, page 1 and size 10.
        mPresenter.requestPrefectureDetail(page, pageSize);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.requestPrefectureDetail(page, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; after the first page, the first load-more
                // asks for page 2 and the next one for page 3.
                page++;
                mPresenter.requestPrefectureDetail(page, pageSize);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        review.setLayoutManager(layoutManager);
        review.setHasFixedSize(true);
        adapter = new PrefectureDateAdapter();
        // Only child clicks are handled, not whole-row clicks; position indexes the adapter's
        // current data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrefectureDateBean.RecordsBean item = PrefectureDetailActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.calendar:
                        String couponType = item.getCouponType();
                        // Only coupon types "1" and "2" navigate, and any other type does nothing.
                        // Type 1 sends couponArea to StoreActivity under the key "stordId", and
                        // type 2 sends code to SpecialAreaActivity.
                        if (couponType.equals("1")) {
                            //商家品类优惠券
                            Intent intent = new Intent(PrefectureDetailActivity.this, StoreActivity.class);
                            intent.putExtra("stordId", item.getCouponArea());
                            startActivity(intent);
                        }else if(couponType.equals("2"))
                        {
                            //专区类型的优惠券
                            Intent intent = new Intent(PrefectureDetailActivity.this, SpecialAreaActivity.class);
                            intent.putExtra("code", item.getCode());
                            startActivity(intent);
                        }
                        break;

                }
            }
        });
        review.setAdapter(adapter);
    }

    /**
     * Both loading callbacks are empty; the refresh and load-more indicators are finished in
     * showPrefectureDate instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrefectureDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Java does not require fields to be declared before use. These are the page size and the page
     * cursor shared by the listeners.
     */
    int pageSize = 10;
    int page = 1;

    @Override
    public void showPrefectureDate(PrefectureDateBean prefectureDateBean) {
        // A reply with no bean or no record list changes nothing here, not even the indicators.
        if (prefectureDateBean != null && prefectureDateBean.getRecords() != null) {
            if (page == 1) {
                adapter.setNewData(prefectureDateBean.getRecords());
            } else {
                adapter.addData(prefectureDateBean.getRecords());
            }
            smartRefreshLayout.finishRefresh();
            // Every handled reply finishes both indicators. finishLoadMore waits 100 ms, reports
            // success, and marks no more data when this page had 0 records, which stops further
            // load-more.
            smartRefreshLayout.finishLoadMore(100, true, prefectureDateBean.getRecords().size() == 0);
        }
    }
}
