/*
 * Shows the user's saved goods from three shops as a paged, pull-to-refresh list, and lets the
 * user open a good's detail page or delete saved entries one at a time or in bulk. The fragment
 * asks the presenter for a page through loadData, and the presenter answers through the
 * ThirdCollecView callbacks: showCollectList fills the adapter, onCollectsDeleted updates the list
 * after a delete, and the three detail callbacks open the matching activity. The fields
 * currentPage, totalPages and goodsId/goodsType/goodsPrice carry state between a user action and
 * its later callback. initRecyclerView must run before any callback, because every callback uses
 * the adapter it creates.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.ConfirmDialog;
import app.share.LoadingDialogUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;
import com.jalrirex.kxx.mvp.presenter.SfCollectPresenter;
import com.jalrirex.kxx.mvp.ui.activity.JingDongGoodDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoGoodDetailsActivity;

import app.di.DaggerSfCollectComponent;

import app.contract.ThirdCollecView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.ThirdCollectAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class SfCollectFragment extends BaseFragment<SfCollectPresenter> implements ThirdCollecView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    /**
     * Reset to 1 by onRefresh, onResume and a bulk delete, and raised by onLoadMore;
     * showCollectList reads it to decide whether to replace the rows or append to them.
     */
    int currentPage = 1; // 默认第一页
    int pageSize = 15;  // 每页数量
    /**
     * The last page response received, kept after showCollectList returns.
     */
    public ThirdCollecListBean collectData;
    @BindView(R.id.recycler)
    androidx.recyclerview.widget.RecyclerView RecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    ConfirmDialog confirmDialog;

    @BindView(R.id.qx)
    TextView selectAllText;
    @BindView(R.id.all_chekbox)
    CheckBox all_chekbox;
    @BindView(R.id.delete)
    Button delete;

    @BindView(R.id.null_l)
    RelativeLayout null_l;
    private ThirdCollectAdapter adapter;
    /**
     * Taken from the response's page count in showCollectList; onLoadMore stops asking for pages
     * once currentPage reaches it.
     */
    private int totalPages;  // 总页数
    private String keyword;
    /**
     * These three hold the row clicked last; the detail callbacks read them when the presenter
     * answers, so they must be set before the request is sent.
     */
    private String goodsId;
    private int goodsType;
    private String goodsPrice;
    /**
     * Asks for currentPage only; the rows come back through showCollectList.
     */
    private void loadData() {
        mPresenter.getThirdCollectList(currentPage, pageSize);
    }
    /**
     * Wires both refresh listeners to this fragment, creates the adapter and attaches it, then
     * installs the row click handler; later code that touches the adapter depends on this running
     * first.
     */
    private void initRecyclerView() {
        // 设置刷新相关
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnLoadMoreListener(this); // 设置刷新监听
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this); // 设置加载监听
        RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecyclerView.setHasFixedSize(true);
        adapter = new ThirdCollectAdapter();
        RecyclerView.setAdapter(adapter);
        //item条的点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            private String coupon;

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Captured before the switch so that the detail callbacks, which run later, know
                // which good was clicked.
                goodsId = adapter.getData().get(i).getGoodsId();
                goodsType = adapter.getData().get(i).getType();
                goodsPrice = adapter.getData().get(i).getGoodPrice();
                switch (view.getId()) {
                    case R.id.gc_bg: // the row and its name as ThirdCollectAdapter registers them
                    case R.id.g_name_container:
                    case R.id.tv_compile:
                        // In select mode a tap flips the row's checkmark and re-syncs the
                        // select-all box instead of opening a detail page.
                        if (adapter.checkable) {
                            adapter.getData().get(i).setShowCk(!adapter.getData().get(i).isShowCk());
                            adapter.notifyItemChanged(i);
                            updateSelectAllCheckbox();
                        } else {
                            // Type 0, 1 and 2 each go to a different presenter request with
                            // different map keys; any other type does nothing.
                            if (goodsType == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("goodsSign", goodsId);
                                map.put("coupon", coupon);
                                mPresenter.getPddGoodDetails(map);
                            } else if (goodsType == 1) {
                                Map<String, String> map = new HashMap<>();
                                map.put("goodsId", goodsId);
                                map.put("coupon", coupon);
                                mPresenter.getTaoGoodsDetails(map);
                            } else if (goodsType == 2) {
                                Map<String, String> map = new HashMap<>();
                                map.put("goodsId", goodsId);
                                map.put("lowestPrice", goodsPrice);
                                mPresenter.getJingDongGoodDetails(map);
                            }
                        }
                        break;
                    case R.id.g_name_container2: // the delete button as ThirdCollectAdapter registers it
                    case R.id.tv_delete:
                        // The positive button cancels and rebinds row i; the negative button
                        // confirms the delete.
                        confirmDialog = new ConfirmDialog(getActivity());
                        confirmDialog.setMessage("是否确定删除记录");
                        confirmDialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveClick() {
                                confirmDialog.dismiss();
                                adapter.notifyItemChanged(i);
                            }
                        });

                        confirmDialog.setNegativeButton("确定", new ConfirmDialog.OnNegativeListener() {

                            @Override
                            public void onNegativeClick() {
                                confirmDialog.dismiss();

                                // Read when the user confirms rather than when the dialog opens,
                                // so it uses the row at index i at that moment.
                                ThirdCollecListBean.RecordsBean recordsBean = adapter.getData().get(i);
                                Map<String, String> map = new HashMap<>();
                                map.put("ids", recordsBean.getId());
                                // The row index goes to the presenter so that onCollectsDeleted can
                                // remove that row alone.
                                mPresenter.deleteCollect(map, i);

                            }

                        });
                        confirmDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });

    }
    public static SfCollectFragment newInstance() {
        return new SfCollectFragment();
    }

    /**
     * Leaves the box checked only if every row is checked: with three rows and two checked the
     * loop breaks and the result is false, and with no rows the loop never runs, so it stays
     * false.
     */
    private void updateSelectAllCheckbox() {
        boolean isAllChecked = false; // 列表为空时不勾选
        // 检查所有条目是否都被选中
        for (ThirdCollecListBean.RecordsBean recordsBean : adapter.getData()) {
            if (!recordsBean.isShowCk()) {
                isAllChecked = false; // 有任何未选中的条目，全选复选框应取消勾选
                break;
            }
            isAllChecked = true;
        }

        // 根据检查结果设置全选复选框的状态
        if (isAllChecked) {
            all_chekbox.setChecked(true);
        } else {
            all_chekbox.setChecked(false);
        }
    }
    /**
     * Ends whichever indicator is running, the pull-down or the load-more one; if neither is
     * running it closes the dialog that showLoading opened instead.
     */
    public void stopRefreshing() {
        if(mRefreshLayout.getState() == RefreshState.Refreshing){
            mRefreshLayout.finishRefresh();
        }else if(mRefreshLayout.getState() == RefreshState.Loading){
            mRefreshLayout.finishLoadMore();
        }else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    /**
     * Rebuilt from the checked rows each time the delete button is pressed.
     */
    private List<ThirdCollecListBean.RecordsBean> selectedRecords = new ArrayList<>();
    /**
     * Comma-joined ids of the rows selected for a bulk delete, sent when the user confirms.
     */
    String deleteIds;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSfCollectComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void onTaoGoodsDetail(BaseResponse baseResponse) {
        // For response code "20011" the server's message is shown and no page opens; any other
        // code opens the detail activity with the id saved at click time.
        if (baseResponse.getCode().equals("20011")) {
            ToastUtils.showShortToast(baseResponse.getMesg());
        } else {
            Intent intent = new Intent(getContext(), TaoBaoGoodDetailsActivity.class);
            intent.putExtra("goodId", "" + goodsId);
            startActivity(intent);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sfcollect, container, false);
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only when no pull indicator is active, so the user never
        // sees two indicators at once; stopRefreshing follows the same three-way split.
        if (mRefreshLayout.getState() != RefreshState.Refreshing && mRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Log.i("看看看看", "initData: ");
        initRecyclerView();
        keyword = "";

        // Applies the box's new state to every row through the adapter.
        all_chekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (all_chekbox.isChecked()) {
                    adapter.setAllChecked(true);
                    all_chekbox.setChecked(true);
                } else {
                    adapter.setAllChecked(false);
                    all_chekbox.setChecked(false);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedRecords.clear();
                // Collects the checked rows in list order.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isShowCk()) {
                        selectedRecords.add(adapter.getData().get(i));
                    }
                }
                String deleteStringId = "";
                String deleteStringName = "";
                // With selected ids 7 and 9 this builds "7,9,", and the StringBuilder step removes
                // the last comma, giving "7,9".
                for (int i = 0; i < selectedRecords.size(); i++) {
                    deleteStringName += selectedRecords.get(i) + ",";
                    deleteStringId += selectedRecords.get(i).getId() + ",";
                }
                StringBuilder sb = new StringBuilder(deleteStringId);
                if (sb.length() > 0) {
                    deleteIds = sb.deleteCharAt(sb.length() - 1).toString();
                }
                // An empty name string means no row was checked, so a hint is shown and no dialog
                // opens.
                if (deleteStringName.length() == 0) {
                    ToastUtils.showShortToast("请选择商品");
                } else {
                    confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setMessage("清空记录无法恢复，是否确定");
                    confirmDialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveClick() {
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {

                        @Override
                        public void onNegativeClick() {
                            confirmDialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("ids", deleteIds);
                            // Position -1 tells onCollectsDeleted to reload from page 1 instead of
                            // removing a single row.
                            mPresenter.deleteCollect(map, -1);
                        }

                    });
                    confirmDialog.show();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        loadData();

    }

    /**
     * Entering select mode turns off pull-to-refresh, shows the bottom bar and clears every row's
     * checkmark; leaving it restores refresh and hides the bar. Both branches redraw the whole
     * list.
     */
    public void setSelectMode(boolean isSelectMode) {
        if (isSelectMode) {
            mRefreshLayout.setEnableRefresh(false);  // 管理模式时禁用下拉刷新
            bottom.setVisibility(View.VISIBLE);
            adapter.setCheckable(true);
            adapter.setAllChecked(true);
            if(adapter.getData()!=null&&adapter.getData().size()>0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setShowCk(false);
                }
            }
        } else {
            mRefreshLayout.setEnableRefresh(true); // 非管理模式时启用下拉刷新
            bottom.setVisibility(View.GONE);
            adapter.setCheckable(false);
            adapter.setAllChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With totalPages 3: on page 1 or 2 the next page is requested, and on page 3 the
        // load-more indicator is just closed.
        if (currentPage == totalPages) {
            refreshLayout.finishLoadMore();
        } else {
            currentPage++;
            loadData();
        }
    }

    @Override
    public void showCollectList(ThirdCollecListBean thirdCollecListBean) {
        this.collectData = thirdCollecListBean;
        totalPages = collectData.getPages();
        // The empty view is shown only when the response has no rows and a page count of zero; in
        // any other case the list is shown.
        if (collectData.getRecords().size() == 0 && totalPages == 0) {
            RecyclerView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            null_l.setVisibility(View.VISIBLE);
        } else {
            null_l.setVisibility(View.GONE);
            RecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter's rows, so a refresh or reload drops the old rows; later
            // pages are appended.
            if (currentPage == 1) {
                adapter.setNewData(collectData.getRecords());
            } else {
                adapter.addData(collectData.getRecords());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        // The cast means this fragment must be hosted by MyCollectActivityActivity; the host's
        // classify id and edit label are reset before page 1 is loaded again.
        MyCollectActivityActivity myCollectActivityActivity = (MyCollectActivityActivity) getActivity();
        myCollectActivityActivity.selectedClassifyId = null;
        myCollectActivityActivity.tv_compile.setText("编辑");
        Log.i("看看看看", "onResume: ");
        loadData();
    }

    @Override
    public void onCollectsDeleted(String message, int position) {
        // Any successful delete unticks select-all, whether it was a single row or a bulk delete.
        all_chekbox.setChecked(false);
        if(position==-1) {
            currentPage=1;
            loadData();
        }
        else {
            // Removes only the row whose index the single-row delete passed to the presenter.
            adapter.remove(position);
        }
    }

    @Override
    public void onJdGoodsDetail(BaseResponse baseResponse) {
        // Same code check as onTaoGoodsDetail; this page also receives the price saved at click
        // time.
        if (baseResponse.getCode().equals("20011")) {
            ToastUtils.showShortToast(baseResponse.getMesg());
        } else {
            Intent intent = new Intent(getContext(), JingDongGoodDetailsActivity.class);
            intent.putExtra("goodId", "" + goodsId);
            intent.putExtra("price", goodsPrice);
            startActivity(intent);
        }
    }

    @Override
    public void onPddGoodsDetail(BaseResponse baseResponse) {
        // Same code check; the id is passed under the key "goodsSign", as in the request.
        if (baseResponse.getCode().equals("20011")) {
            ToastUtils.showShortToast(baseResponse.getMesg());
        } else {
            Intent intent = new Intent(getContext(), PddGoodDetailsActivityActivity.class);
            intent.putExtra("goodsSign", "" + goodsId);
            startActivity(intent);
        }
    }

}
