/*
 * Shows a paged list of gift records, requested with status 1, with pull-to-refresh and load-more,
 * and opens a detail dialog or the logistics screen for a tapped row. loadData sends the page held
 * in pageNum to the injected presenter. The presenter's answer comes back through showGiftRecords,
 * which replaces the list on page 1 and appends on later pages. pageNum and pages are shared
 * between the refresh callbacks and showGiftRecords: the callbacks move pageNum before each
 * request, and each successful response updates pages.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.ShareRecordAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import app.contract.GiftPageView;
import app.di.DaggerYetGoodsComponent;
import app.share.GiftDetailDialog;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;
import com.jalrirex.kxx.mvp.presenter.YetGoodsPresenter;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YetGoodsFragment extends BaseFragment<YetGoodsPresenter> implements GiftPageView, OnRefreshListener, OnLoadMoreListener {

    private String token;
    /**
     * One-based page to request next; refresh resets it to 1, and showGiftRecords lowers it by one
     * when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so
     * load-more compares against 0 before then.
     */
    private int pages;
    private ShareRecordAdapter adapter;

    @BindView(R.id.recycler_yet)
    RecyclerView recycler;
    @BindView(R.id.all_refresh)
    SmartRefreshLayout all_refreshLayout;

    /**
     * Sends the current page, the page size and a fixed status of 1 as a raw map; the result comes
     * back through showGiftRecords, so callers set pageNum before calling this.
     */
    private void loadData() {
        Map map = new HashMap<>();
        map.put("current", pageNum);
        map.put("size", pageSize);
        map.put("status", 1);
        mPresenter.requestRecords(map);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        adapter = new ShareRecordAdapter(R.layout.item_goods);
        recycler.setAdapter(adapter);
        // Both detail ids request the gift details by the row's stock order id, and the answer
        // arrives in showGiftDetail; both logistics ids open LogisticsActivity with the row's
        // serial number as orderId.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                RecordBean.RecordsBean listBean = adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.all_select_details:
                    case R.id.gift_detail:
                        mPresenter.requestGiftDetails(listBean.getStockOrderUuid());
                        break;
                    case R.id.all_logins_msg_bt:
                    case R.id.Logistics:
                        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                        intent.putExtra("orderId", listBean.getSerialNumber());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initRefresh() {
        all_refreshLayout.setOnRefreshListener(this);
        all_refreshLayout.setOnLoadMoreListener(this);
        all_refreshLayout.setEnableAutoLoadMore(true);
        // These listeners are set after the fragment registers itself just above, and each setter
        // holds a single listener, so these replace the fragment's own onRefresh and onLoadMore.
        all_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
                // Ends the refresh animation after 500 ms without waiting for the response.
                all_refreshLayout.finishRefresh(500);
            }
        });
        all_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting and checks afterwards: with pages = 3 and pageNum
                // at 2, page 3 is requested and no-more-data is shown at once, so the last page
                // still loads.
                pageNum++;
                loadData();
                refreshLayout.finishLoadMore(500);
                if (pageNum >= pages) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.showLongToast("客官 没有更多数据了~");
                }
            }
        });
    }

    /**
     * Ends whichever of the two animations is running; when the layout is idle nothing happens.
     */
    public void stopRefresh() {
        if (all_refreshLayout.getState() == RefreshState.Refreshing) {
            all_refreshLayout.finishRefresh();
        } else if (all_refreshLayout.getState() == RefreshState.Loading) {
            all_refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the Dagger component, which takes this fragment as the view and injects mPresenter;
     * mPresenter is null until this has run.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerYetGoodsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yet_goods, container, false);
    }

    @Override
    public void showLoading() {
        if (all_refreshLayout.getState() != RefreshState.Refreshing) {
            if (all_refreshLayout.getState() == RefreshState.Loading) {

            } else {

            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        // Listeners and the adapter are set up before the first request, so the adapter exists
        // when the first page reaches showGiftRecords.
        initRefresh();
        initRecycler();
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    /**
     * Checks before incrementing: with pages = 2 and pageNum = 2 nothing is requested and
     * no-more-data is shown; with pageNum = 1, page 2 is requested.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(500);
        if (pageNum >= pages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            ToastUtils.showLongToast("客官 没有更多数据了~");
        } else {
            pageNum++;
            loadData();
        }
    }

    @Override
    public void showGiftDetail(GiftDetailsBean detailsBean) {
        // The confirm button only dismisses the dialog.
        GiftDetailDialog dialog = new GiftDetailDialog(getContext(), detailsBean);
        dialog.setButtonAction("确认", new GiftDetailDialog.ButtonListener() {
            @Override
            public void onClick4() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showGiftRecords(BaseResponse<RecordBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            pages = baseResponse.getData().getPages();
            RecordBean data = baseResponse.getData();
            // Page 1 replaces the rows, so a refresh drops any pages loaded earlier; later pages
            // are appended.
            if (pageNum == 1) {
                adapter.setNewData(data.getRecords());
            } else {
                adapter.addData(data.getRecords());
            }
        } else {
            // A failed later page undoes the increment made before the request, so pageNum 3 drops
            // back to 2 and the next load-more asks for page 3 again; page 1 is never lowered.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showShortToast(baseResponse.getMesg());
        }
    }
}
