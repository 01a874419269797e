/*
 * Shows a paged list of goods for one category, fetched through the injected presenter, which
 * answers through showPddSearchResult. The first page loads once per view, from whichever of
 * initData or setUserVisibleHint first sees the fragment visible with a presenter. Pull-to-refresh
 * restarts at page 1. Load-more asks for the next page while the adapter holds fewer items than
 * the presenter's total. pageNum advances only when a response arrives, and the listId from each
 * response is sent back with later pages.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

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

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;
import com.jalrirex.kxx.mvp.presenter.PddListFragmentPresenter;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;

import app.di.DaggerPddListFragmentComponent;

import app.contract.PddSearchView2;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.SearchResultAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

//lazy 懒加载
public class PddListFragmentFragment extends BaseFragment<PddListFragmentPresenter> implements contract.PddListFragmentView, OnRefreshListener,OnLoadMoreListener {

    /**
     * Set through setCategory before loading; when it is null, requests carry no catId.
     */
    private PddClassBean category;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.pddRefreshLayout)
    SmartRefreshLayout pddRefreshLayout;

    private SearchResultAdapter goodsAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Public copy of the latest hint passed to setUserVisibleHint.
     */
    public boolean userVisible;
    /**
     * List id returned by the last response; sent only with pages after the first.
     */
    private String listId;

    /**
     * Ensures the first load runs once per view, whether initData or setUserVisibleHint first sees
     * the fragment visible with a presenter.
     */
    private boolean dataLoaded = false;


    /**
     * Points both refresh callbacks at this fragment and sets up the goods list. Only an item's
     * commodity view reacts, opening details by goodsSign.
     */
    private void initView() {


        pddRefreshLayout.setOnRefreshListener(this);
        pddRefreshLayout.setOnLoadMoreListener(this);
        pddRefreshLayout.setEnableAutoLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);

        goodsAdapter = new SearchResultAdapter(R.layout.adapter_grid_item02);
        recycler.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.commodity:
                        // A tap that DoubleClickUtils reports as a fast repeat is ignored, so one
                        // quick double tap opens a single details screen.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), PddGoodDetailsActivityActivity.class);
                        intent.putExtra("goodsSign", goodsAdapter.getData().get(position).getGoodsSign());
                        startActivity(intent);
                        break;
                }
            }
        });
    }




    public static PddListFragmentFragment newInstance() {
        return new PddListFragmentFragment();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdd_list, container, false);
    }

    /**
     * Builds the request from pageNum and pageSize and assumes mPresenter is injected. Example:
     * page 1 sends current 1, size 10 and catId; page 2 adds the listId from the first response,
     * unless that id was empty.
     */
    private void loadGoods() {

        Map<String,Object> params = new HashMap<>();
        params.put("current",pageNum);
        params.put("size",pageSize);
        if(category!=null){
            params.put("catId",category.getCatId());
        }

        //获取分类下的商品
        if(pageNum>1 && !TextUtils.isEmpty(listId)){
            params.put("listId",listId);
        }

        mPresenter.requestSearchResult(params);
    }


    /**
     * Casts to PddClassBean, so an argument of any other type throws ClassCastException.
     */
    public void setCategory(Object category) {
        this.category = (PddClassBean) category;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // Resetting dataLoaded here lets a recreated view load its first page again.
        dataLoaded = false;
        pageNum = 1;
        if (getUserVisibleHint() && !dataLoaded) {
            loadGoods();
            dataLoaded = true;
        }
    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGoods();
    }

    /**
     * Relies on pageNum already pointing at the next page, because showPddSearchResult increments
     * it. Example: 10 items shown with total 25 requests another page; 25 of 25 just ends the
     * indicator.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(goodsAdapter.getData().size()<mPresenter.total){
            loadGoods();
        }else{
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showLoading() {
        // The blocking dialog appears only when no pull indicator is already showing progress.
        if(pddRefreshLayout.getState()!= RefreshState.Refreshing&&
                pddRefreshLayout.getState()!=RefreshState.Loading){
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active, or else dismisses the dialog.
        if(pddRefreshLayout.getState() == RefreshState.Refreshing){
            pddRefreshLayout.finishRefresh();
        }else if(pddRefreshLayout.getState()==RefreshState.Loading){
            pddRefreshLayout.finishLoadMore();
        }else{
            LoadingDialogUtils.dismissLoadingDialog();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // 界面可见时获取数据
        if (getUserVisibleHint() && !dataLoaded && mPresenter != null) {
            loadGoods();
            dataLoaded = true;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPddListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showPddSearchResult(PddSearchResultBean searchResultBean) {

        // Stores listId first so the next page request can send it. Page 1 replaces the data and
        // scrolls to the top, while later pages append. pageNum advances even on an empty page, so
        // the next request asks for the following page.
        listId = searchResultBean.getListId();
        if(searchResultBean.getPage().getRecords().size()>0){
            if(pageNum==1){
                goodsAdapter.setNewData(searchResultBean.getPage().getRecords());

                recycler.scrollToPosition(0);

            }else{
                goodsAdapter.addData(searchResultBean.getPage().getRecords());
            }
        }
        pageNum++;
    }
}
