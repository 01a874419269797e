/*
 * Shows a paged product list inside a pull-to-refresh recycler, and opens a details screen when a
 * row's z_stop child is tapped. The first page is requested once, by initData or by
 * setUserVisibleHint, whichever first sees the fragment visible; dataLoaded keeps the other from
 * asking again. loadGoodList sends the page, the size and an optional category id to the
 * presenter. The presenter answers through showJingDongSearch, which replaces the rows on page 1
 * or appends them otherwise, then advances currentPage. showLoading and hideLoading use the
 * refresh layout's own header or footer while they are active, and a dialog the rest of the time.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;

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
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;
import com.jalrirex.kxx.mvp.presenter.JingDongGoodListPresenter;
import com.jalrirex.kxx.mvp.ui.activity.JingDongGoodDetailsActivity;

import app.di.DaggerJingDongGoodListComponent;

import app.contract.JingDongSearchView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.JdSearchResultAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class JingDongGoodListFragment extends BaseFragment<JingDongGoodListPresenter>
    implements JingDongSearchView, OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.recyclerview)
  RecyclerView recycler;

  @BindView(R.id.jd_refreshLayout)
  SmartRefreshLayout jdRefreshLayout;

  private JdSearchResultAdapter adapter;

  /**
   * This is the next page to request. onRefresh resets it to 1 and showJingDongSearch advances it
   * after each reply, so onLoadMore only needs to call loadGoodList.
   */
  private int currentPage = 1;

  private int pageSize = 10;

  private boolean dataLoaded = false; // 标记数据是否已加载

  //是否可见
  public boolean userVisible = false;

  /**
   * Optional category filter. While it is null, requests carry no cid1 key.
   */
  private JDClassBean classBean;

  /**
   * Registers this fragment for refresh and load-more, and creates the adapter. showJingDongSearch
   * and onLoadMore both read adapter, so this method has to run before either of them is called.
   */
  private void setupRecycler() {
    jdRefreshLayout.setOnRefreshListener(this);
    jdRefreshLayout.setEnableAutoLoadMore(true);
    jdRefreshLayout.setOnLoadMoreListener(this);

    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    manager.setStackFromEnd(true); // 关键点：布局从底部开始
    recycler.setLayoutManager(manager);
    recycler.setHasFixedSize(true);
    adapter = new JdSearchResultAdapter(R.layout.hot_list_item);
    recycler.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view,
          int position) {
        // Only a tap on the z_stop child opens details. Clicks on other children are ignored.
        if (view.getId() == R.id.z_stop) {
          // A tap that the helper reports as a fast repeat is dropped, so the details screen is
          // not started twice.
          if (DoubleClickUtils.isFastDoubleClick()) {
            return;
          }
          Intent intent = new Intent(getActivity(), JingDongGoodDetailsActivity.class);
          // The row is read from this fragment's adapter field at the clicked position. Its sku id
          // goes in as goodId and its lowest price as price.
          intent.putExtra("goodId", JingDongGoodListFragment.this.adapter.getData().get(position).getSkuId());
          intent.putExtra("price", JingDongGoodListFragment.this.adapter.getData().get(position).getLowestPrice());
          startActivity(intent);
        }
      }
    });

  }

  public static JingDongGoodListFragment newInstance() {
    return new JingDongGoodListFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerJingDongGoodListComponent
        .builder()
        .appComponent(appComponent)
        .module(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // 使用传入的 LayoutInflater 和 ViewGroup 来正确处理布局参数
    return inflater.inflate(R.layout.fragment_jingdong_good_list, container, false);
  }

  @Override
  public void showLoading() {
    // While the layout is refreshing or loading, its header or footer already shows progress, so
    // the dialog appears only for requests the layout did not start, such as the first page.
    if (jdRefreshLayout.getState() != RefreshState.Refreshing && jdRefreshLayout.getState() != RefreshState.Loading) {
      LoadingDialogUtils.showLoadingDialog(getActivity());
    }
  }

  @Override
  public void hideLoading() {
    // Ends whichever indicator showLoading left running: the refresh header, the load-more footer,
    // or otherwise the dialog.
    if (jdRefreshLayout.getState() == RefreshState.Refreshing) {
      jdRefreshLayout.finishRefresh();
    } else if (jdRefreshLayout.getState() == RefreshState.Loading) {
      jdRefreshLayout.finishLoadMore();
    } else {
      LoadingDialogUtils.dismissLoadingDialog();
    }

  }


  /**
   * The argument is cast, so anything that is not a JDClassBean throws ClassCastException here. It
   * must be set before the first request for the filter to apply.
   */
  public void setClassBean(Object classBean) {
    this.classBean = (JDClassBean) classBean;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setupRecycler();
    // If the fragment is already visible when its view is built, the first page is requested here;
    // otherwise setUserVisibleHint requests it later.
    if (getUserVisibleHint() && !dataLoaded) {
      loadGoodList();
      dataLoaded = true;
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    currentPage = 1;
    loadGoodList();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Compares the rows already held with the presenter's total. Example: with total 25 and 20
    // rows shown, another page is requested; once 25 rows are shown, the footer is closed without
    // a request.
    if (adapter.getData().size() < mPresenter.total) {
      loadGoodList();
    } else {
      refreshLayout.finishLoadMore();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // super is called first so that getUserVisibleHint below already returns the new value.
    super.setUserVisibleHint(isVisibleToUser);

    this.userVisible = isVisibleToUser;

    // The presenter check skips calls that arrive before injection. In that case dataLoaded stays
    // false, so initData still requests the first page.
    if (getUserVisibleHint() && !dataLoaded && mPresenter != null) {
      loadGoodList();
      dataLoaded = true;
    }
  }

  private void loadGoodList() {
    Map<String, Object> params = new HashMap<>();
    // current and size are the paging keys. cid1 is added only when a category has been set.
    params.put("current", currentPage);
    params.put("size", pageSize);
    if (classBean != null) {
      params.put("cid1", classBean.getCatId());
    }
    mPresenter.searchJingDong(params);
  }

  @Override
  public void showJingDongSearch(JingDongSearchResultBean jingDongSearchResultBean) {
    // An empty page leaves the rows unchanged, but currentPage still advances below.
    if (jingDongSearchResultBean.getPage().getRecords().size() > 0) {
      // Page 1 replaces the data and scrolls to the first row, so a refresh always starts at the
      // top.
      if (currentPage == 1) {
        adapter.setNewData(jingDongSearchResultBean.getPage().getRecords());
        recycler.scrollToPosition(0);
      } else {
        adapter.addData(jingDongSearchResultBean.getPage().getRecords());
      }
    }
    // Example: after the first reply, currentPage becomes 2, so the next load-more asks for page
    // 2.
    currentPage++;
  }

}
