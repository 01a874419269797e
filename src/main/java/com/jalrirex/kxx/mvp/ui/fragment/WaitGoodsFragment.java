/*
 * Lists records requested with status 0 one page at a time, and lets a user open gift details in a
 * dialog or open logistics for a record. initData reads the stored token, wires the refresh layout
 * and list, and then asks the presenter for page 1 through loadWaitGoods. Replies arrive in
 * showRecords, which stores pages and replaces or appends records depending on currentPage, and in
 * showGiftDetails. Pulls and load-mores are handled by the anonymous listeners set in initRefresh,
 * which change currentPage and close the indicators on a 500 ms timer.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import com.jalrirex.kxx.R;
import app.share.ToastUtils;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.GiftDetailDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;
import com.jalrirex.kxx.mvp.presenter.WaitGoodsPresenter;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;

import app.di.DaggerWaitGoodsComponent;

import app.contract.GiftView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.ShareRecordAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class WaitGoodsFragment extends com.jess.arms.base.BaseFragment<WaitGoodsPresenter> implements GiftView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.all_refreshLayout)
    SmartRefreshLayout all_refreshLayout;
    private ShareRecordAdapter adapter;
    private String token;
    private int currentPage = 1;// 初始化请求页码
    private int pageSize = 10;//每页显示的条数
    /**
     * Page count from the last successful reply; it is 0 until then.
     */
    private int pages;// 总页数
    /**
     * Sends currentPage, pageSize and status 0, so currentPage must already hold the page to
     * fetch.
     */
    private void loadWaitGoods() {
        Map eventQueryParam = new HashMap();
        eventQueryParam.put("current",currentPage);
        eventQueryParam.put("size",pageSize);
        eventQueryParam.put("status", 0);
        mPresenter.requestRecords(eventQueryParam);
    }


    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));// 设置布局管理器
        recycler.setHasFixedSize(true);
        // Each row is inflated from item_share_record; the child ids handled below come from that
        // layout.
        adapter = new ShareRecordAdapter(R.layout.item_share_record);
        recycler.setAdapter(adapter);  //设置Adapter到RecyclerView中
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes the adapter data. Child R.id.all_select_details asks for gift
                // details by the stock order uuid; child R.id.all_logins_msg_bt opens logistics
                // with the serial number as "orderId".
                RecordBean.RecordsBean records = adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.all_select_details:
                        mPresenter.requestGiftDetails(records.getStockOrderUuid());
                        break;
                    case R.id.all_logins_msg_bt:
                        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                        intent.putExtra("orderId", records.getSerialNumber());
                        startActivity(intent);
                        break;
                }
            }
        });
    }



    private void initRefresh() {
        all_refreshLayout.setOnRefreshListener(this);//下拉刷新
        all_refreshLayout.setOnLoadMoreListener(this);//上拉加载更多
        all_refreshLayout.setEnableAutoLoadMore(true);
        // Setting a new listener replaces the fragment set just above, so this anonymous listener
        // and the load-more one below are what the layout calls.
        all_refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes showRecords replace the list; the header closes after 500 ms
                // whether or not the reply has arrived.
                currentPage = 1;
                loadWaitGoods();
                all_refreshLayout.finishRefresh(500);
            }
        });
        all_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances and requests before checking pages; e.g. with pages = 2 and currentPage
                // = 1 it requests page 2, and since 2 >= 2 it also closes the footer and shows the
                // no-more-data toast.
                currentPage = currentPage + 1;// 新的请求页码
                loadWaitGoods();
                refreshLayout.finishLoadMore(500);
                 /*判断当前页是否大于等于总页数*/
                if (currentPage >= pages) {
                    refreshLayout.finishLoadMore();
                    ToastUtils.showLongToast("客官 没有更多数据了~");
                }
            }
        });
    }

    @Override
    public void hideLoading() {
            // Ends the header or the footer if a pull is running, otherwise dismisses the dialog;
            // unlike the order lists, exceptions are not caught here.
            if (this.all_refreshLayout.getState() == RefreshState.Refreshing) {
                this.all_refreshLayout.finishRefresh();
            } else if (this.all_refreshLayout.getState() == RefreshState.Loading) {
                this.all_refreshLayout.finishLoadMore();
            } else {
                LoadingDialogUtils.dismissLoadingDialog();
            }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWaitGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wait_goods, container, false);
    }


    @Override
    public void showLoading() {
        // The dialog shows only when no pull is in progress, since a pull has its own indicator.
        if (all_refreshLayout.getState() != RefreshState.Refreshing && all_refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        token = SpUtils.getDefault().getString("TOKEN");
        // Listeners and adapter are set before page 1 is requested, so the adapter exists when
        // showRecords runs.
        initRefresh();
        initRecycler();
        loadWaitGoods();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;// 初始化请求页码
        loadWaitGoods();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
         /*判断当前页是否大于等于总页数*/
        if (currentPage >= pages) {
            refreshLayout.finishLoadMore();
            ToastUtils.showLongToast("客官 没有更多数据了~");
        } else {
            currentPage++;
            loadWaitGoods();
        }
    }


    @Override
    public void showGiftDetails(GiftDetailsBean giftDetailsBean) {
        // A new dialog is built for each reply; its single button only dismisses it.
        GiftDetailDialog dialog = new GiftDetailDialog(getContext(),giftDetailsBean);
        dialog.setButtonAction("确认", new GiftDetailDialog.ButtonListener() {
            @Override
            public void onClick4() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showRecords(BaseResponse<RecordBean> recordBean) {
        // On success, pages is taken from the reply and records replace the list on page 1 or are
        // appended after it. On failure, the reply's message is toasted and the list is left
        // unchanged.
        if(recordBean.isSuccess()){
            pages = recordBean.getData().getPages();
            RecordBean data = recordBean.getData();
            if (currentPage == 1) {
                adapter.setNewData(data.getRecords());
            } else {
                adapter.addData(data.getRecords());
            }
        }else{
            ToastUtils.showShortToast(recordBean.getMesg());
        }
    }
}
