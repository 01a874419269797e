/*
 * Shows a paged, pull-to-refresh list of share records with status 2. A tapped row opens either a
 * gift detail dialog or the logistics screen. loadRecords sends page number and size to the
 * presenter, which answers through showGiftRecords for the list or showGiftDetail for the dialog.
 * pageNum and totalPages are shared by the refresh and load-more listeners and the response
 * handler: page 1 replaces the list, later pages are appended.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiftDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;
import com.jalrirex.kxx.mvp.presenter.AffirmPresenter;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;

import app.di.DaggerAffirmComponent;

import app.contract.GiftDetailView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.ShareRecordAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseFragment;

public class AffirmFragment extends BaseFragment<AffirmPresenter> implements GiftDetailView, OnRefreshListener, OnLoadMoreListener {
  private ShareRecordAdapter adapter;
  private String token;

  private int pageNum = 1;
  private int pageSize = 10;
  /**
   * Page count from the last successful response; stays 0 until the first one arrives.
   */
  private int totalPages;

  @BindView(R.id.recycler)
  RecyclerView recycler;

  @BindView(R.id.all_refreshLayout)
  SmartRefreshLayout all_refreshLayout;

  private void loadRecords() {
    Map<String, Object> map = new HashMap<>();
    map.put("current", pageNum);
    map.put("size", pageSize);
    // Only records with status 2 are requested; the value goes to the presenter unchanged.
    map.put("status", 2);
    mPresenter.loadRecord(map);
  }

  private void initRecycler() {
    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    recycler.setHasFixedSize(true);
    adapter = new ShareRecordAdapter(R.layout.item_share_record);
    recycler.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the fragment's adapter field; the row position indexes its current data list.
        RecordBean.RecordsBean recordsBean = AffirmFragment.this.adapter.getData().get(position);
        switch (view.getId()) {
          case R.id.all_select_details:
            mPresenter.loadGiftDetails(recordsBean.getStockOrderUuid());
            break;
          case R.id.all_logins_msg_bt:
            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
            // LogisticsActivity receives the record's serial number under the key "orderId".
            intent.putExtra("orderId", recordsBean.getSerialNumber());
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
    //下拉刷新
    all_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        loadRecords();
        all_refreshLayout.finishRefresh(500);
      }
    });
    //上拉加载
    all_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments before checking the bound. With totalPages 3 and pageNum 2, one call requests
        // page 3 and, since 3 >= 3, also ends load-more and shows the no-more-data toast.
        pageNum++;
        loadRecords();
        refreshlayout.finishLoadMore(500);
        if (pageNum >= totalPages) {
          refreshlayout.finishLoadMore();
          ToastUtils.showLongToast("客官 没有更多数据了~");
        }
      }
    });
  }

  @Override
  public void showLoading() {
    if (all_refreshLayout.getState() != RefreshState.Refreshing) {
      if (all_refreshLayout.getState() == RefreshState.Loading) {
      }
    }
  }

  @Override
  public void hideLoading() {
    // Ends whichever animation is running, so one callback serves both refresh and load-more.
    if (all_refreshLayout.getState() == RefreshState.Refreshing) {
      all_refreshLayout.finishRefresh();
    } else if (all_refreshLayout.getState() == RefreshState.Loading) {
      all_refreshLayout.finishLoadMore();
    }
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerAffirmComponent.newBuilder().appComponent(appComponent).fragment(this).build().inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_affirm, container, false);
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    token = SpUtils.getDefault().getString("TOKEN");
    // The adapter must exist before the first request, because the response handler writes
    // straight into it.
    initRefresh();
    initRecycler();
    loadRecords();
  }


  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    pageNum = 1;
    loadRecords();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    // Checks the bound before incrementing, so at page 3 of 3 no request is sent.
    if (pageNum >= totalPages) {
      refreshlayout.finishLoadMore();
      ToastUtils.showLongToast("客官 没有更多数据了~");
    } else {
      pageNum++;
      loadRecords();
    }
  }

  @Override
  public void showGiftDetail(GiftDetailsBean bean) {
    GiftDetailDialog dialog = new GiftDetailDialog(getContext(), bean);
    dialog.setButtonAction("确认", new GiftDetailDialog.ButtonListener() {
      @Override
      public void onClick4() {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  @Override
  public void showGiftRecords(BaseResponse<RecordBean> response) {
    if (response.isSuccess()) {
      // totalPages is updated from every successful response, so the point where load-more stops
      // follows the server's current count.
      totalPages = response.getData().getPages();
      RecordBean data = response.getData();
      if (pageNum == 1) {
        adapter.setNewData(data.getRecords());
      } else {
        adapter.addData(data.getRecords());
      }
    } else {
      // A failed later page is rolled back, so the next load-more asks for the same page again;
      // page 1 stays at 1.
      if (pageNum > 1) {
        pageNum--;
      }
      ToastUtils.showShortToast(response.getMesg());
    }
  }
}
