/*
 * Shows a paged, pull-to-refresh list of goods, optionally narrowed to one category, and opens a
 * detail screen when an item's z_stop child is tapped. The first request is sent once, by initData
 * or by setUserVisibleHint, whichever sees the fragment visible after the presenter exists;
 * dataLoaded stops the other one from sending it again. requestGoodList sends the current page.
 * showTaoBaoList then replaces or extends the adapter's data and advances page, so page holds the
 * next page to fetch.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import com.jalrirex.kxx.R;
import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;
import com.jalrirex.kxx.mvp.presenter.TaoBaoGoodListPresenter;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoGoodDetailsActivity;

import app.di.DaggerTaoBaoGoodListComponent;

import app.contract.TaoBaoListView2;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.ProductDisplayAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class TaoBaoGoodListFragment extends BaseFragment<TaoBaoGoodListPresenter> implements TaoBaoListView2, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.taobao_refreshLayout)
    SmartRefreshLayout tbRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recycler;
    /**
     * Next page number to request. onRefresh resets it to 1, and showTaoBaoList advances it after
     * each response that carries a page; onLoadMore does not change it.
     */
    private int page = 1;
    private int pageSize = 10;
    private ProductDisplayAdapter adapter;
    private TaobaoClassBean classBean;
    /**
     * Set once the first request is sent, so whichever of initData and setUserVisibleHint runs
     * second does not request again.
     */
    private boolean dataLoaded = false;
    /**
     * Paging token taken from the latest response. It is sent back only on requests for page 2
     * onward.
     */
    private String pageId;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    public boolean userVisible;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tao_bao_good_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        // The list loads only while the fragment is visible. A hidden page waits for
        // setUserVisibleHint(true) to load.
        if (getUserVisibleHint() && !dataLoaded) {
            requestGoodList();
            dataLoaded = true;
        }
    }

    private void initRecycler() {
        tbRefreshLayout.setOnRefreshListener(this);
        tbRefreshLayout.setEnableLoadMore(true);
        tbRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // With stackFromEnd, items are laid out from the bottom when they do not fill the list.
        manager.setStackFromEnd(true);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        adapter = new ProductDisplayAdapter(R.layout.item_product_display);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.z_stop) {
                    // A second tap that arrives too quickly is ignored, so one tap does not open
                    // the detail screen twice.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TaoBaoGoodDetailsActivity.class);
                    // position indexes the adapter's current data, which showTaoBaoList set or
                    // extended.
                    intent.putExtra("goodId", TaoBaoGoodListFragment.this.adapter.getData().get(position).getGoodsId());
                    startActivity(intent);
                }
            }
        });
    }



    private void requestGoodList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", pageSize);
        // catIds is sent only after setClassBean has supplied a category. Without one, the request
        // has no category filter.
        if (classBean != null)
            map.put("catIds", classBean.getCid());

        // later pages continue from the page id of the previous response
        if (page > 1 && !TextUtils.isEmpty(pageId)) {
            map.put("pageId", pageId);
        }
        mPresenter.loadGoodsList(map);
    }


    @Override
    public void showLoading() {
        // During pull-to-refresh or load-more, the layout's own header or footer shows progress.
        // The modal dialog is shown only for other loads, such as the first one.
        if (tbRefreshLayout.getState() != RefreshState.Refreshing && tbRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Closes whichever indicator was in use, matching the choice showLoading made: the refresh
        // header, the load-more footer, or the dialog.
        if (tbRefreshLayout.getState() == RefreshState.Refreshing) {
            tbRefreshLayout.finishRefresh();
        } else if (tbRefreshLayout.getState() == RefreshState.Loading) {
            tbRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestGoodList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // More is requested only while the adapter holds fewer items than the presenter's total.
        // For example, 20 loaded of 25 fetches the next page, while 25 of 25 only closes the
        // footer.
        if(adapter.getData().size() < mPresenter.total){
            requestGoodList();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showTaoBaoList(TaoBaoListBean bean) {
        // A null bean or page leaves the list, pageId and page unchanged.
        if (bean != null && bean.getPage() != null) {
            pageId = bean.getPageId();
            // An empty records list keeps the current items, but page still advances below.
            if (bean.getPage().getRecords().size() > 0) {
                if (page == 1) {
                    adapter.setNewData(bean.getPage().getRecords());
                    // A refresh replaces the data, so the view jumps back to the first item.
                    recycler.scrollToPosition(0);
                } else {
                    adapter.addData(bean.getPage().getRecords());
                }
            }
            // Moves page on for the next request. After a refresh, page goes from 1 to 2, so the
            // next load-more asks for page 2 and includes pageId.
            page++;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible =  isVisibleToUser;

        // mPresenter stays null until setupFragmentComponent injects it, and this hint can arrive
        // before that. In that case initData covers the first load.
        if (getUserVisibleHint() && !dataLoaded && mPresenter != null) {
            requestGoodList();
            dataLoaded = true;
        }
    }
    public void setClassBean(Object classBean) {
        // The cast throws ClassCastException for anything other than a TaobaoClassBean. The
        // category must be set before a request for catIds to be sent.
        this.classBean = (TaobaoClassBean) classBean;
    }

    public static TaoBaoGoodListFragment newInstance() {
        return new TaoBaoGoodListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to the module, then injects
        // mPresenter.
        DaggerTaoBaoGoodListComponent
                .builder()
                .appComponent(appComponent)
                .taoBaoGoodListModule(this)
                .build()
                .inject(this);
    }

}
