/*
 * Shows the user's followed stores as a paged, pull-to-refresh list and lets them unfollow one
 * store or a checked batch. The presenter's getStoreCollectList fetches page pageNum, and its
 * reply arrives in showShop, which replaces the list for page 1, appends later pages and switches
 * to the empty layout when there is nothing at all. Refresh, onResume and a batch unfollow reset
 * pageNum to 1, while load-more advances it until totalPages. Unfollow requests go through
 * deleteCollectItems with a row position or -1, and showShopMessage uses that value to remove one
 * row or reload from page 1.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.ConfirmDialog;
import app.share.LoadingDialogUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;
import com.jalrirex.kxx.mvp.presenter.ShopFragmentPresenter;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import app.di.DaggerShopFragmentComponent;

import app.contract.ShopView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.StoreFollowAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

// 收藏的店铺列表
public class ShopFragmentFragment extends BaseFragment<ShopFragmentPresenter> implements ShopView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled by ShopFragmentFragment_ViewBinding from the inflated layout, so these views are
     * usable from initData onward.
     */
    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.all_chekbox)
    CheckBox all_chekbox;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    @BindView(R.id.null_l)
    RelativeLayout null_l;

    /**
     * Created in initRecyclerView, which initData runs before the first fetch, so showShop and
     * setEditMode rely on it being set by then.
     */
    StoreFollowAdapter adapter;
    /**
     * One-based page index sent to the presenter; showShop treats 1 as "replace the list" and
     * anything else as "append".
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Page count from the latest response; load-more stops asking once pageNum reaches it.
     */
    private int totalPages;
    /**
     * Records of the most recently received page, kept for the handler below.
     */
    public List<ShopBean.RecordsBean> records;
    /**
     * Shared by every confirmation, and reassigned each time one opens; its listeners dismiss
     * whatever dialog the field holds when they run.
     */
    ConfirmDialog dialog;
    /**
     * Comma-joined ids of the checked rows, stored as fields so the confirm listener can read them
     * after the click handler returns.
     */
    String selectedIds, selectedStoreIds;

    /**
     * Rebuilt from the adapter's checked rows on every batch-delete click.
     */
    private List<ShopBean.RecordsBean> selectedBeans = new ArrayList<>();

    public static ShopFragmentFragment newInstance() {
        return new ShopFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Supplies mPresenter, which initData and all list callbacks call into.
        DaggerShopFragmentComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shop_fragment_layout, container, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void showLoading() {
        // Only shows the modal loader when no pull-refresh or load-more animation is running, so
        // the two indicators never appear together.
        if (mRefreshLayout.getState() != RefreshState.Refreshing && mRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(getActivity());
        }
    }

    /**
     * Appends the last received page to the adapter when a message reaches this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.addData(records);
        }
    };


    @Override
    public void showShop(ShopBean shopBean) {
        records = shopBean.getRecords();
        totalPages = shopBean.getPages();
        // Empty layout only when both the page is empty and the server reports zero pages; for
        // example, 0 records with pages = 2 still keeps the list visible.
        if (records.size() == 0 && totalPages == 0) {
            null_l.setVisibility(View.VISIBLE);
            RecyclerView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            null_l.setVisibility(View.GONE);
            RecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);

            // Page 1 replaces the adapter's data, so a refresh drops rows from earlier pages;
            // later pages are appended.
            if (pageNum == 1) {
                adapter.setNewData(shopBean.getRecords());
            } else {
                adapter.addData(shopBean.getRecords());
            }
            mRefreshLayout.finishLoadMore();
            // The third argument marks "no more data" when this page came back empty, e.g. a page
            // with 0 records stops further load-more prompts.
            mRefreshLayout.finishLoadMore(0, true, shopBean.getRecords().size() == 0);
        }

    }


    /**
     * Ends whichever indicator is active, matching showLoading: the pull animation if refreshing
     * or loading, otherwise the modal loader.
     */
    public void stopRefreshing() {
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        } else if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // First fetch of page 1; onResume also fetches page 1 when the fragment resumes.
        mPresenter.getStoreCollectList(pageNum, pageSize);

        all_chekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's new state to every row through the adapter.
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
            public void onClick(View v) {

                // A row counts as selected when its isShowCk flag is set.
                selectedBeans.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isShowCk()) {
                        selectedBeans.add(adapter.getData().get(i));
                    }
                }
                String totals = "";
                String selectMessages = "";
                String shopIds = "";
                // Builds comma lists with a trailing comma, e.g. rows with ids 5 and 9 give
                // "5,9,"; selectMessages only serves as the non-empty test below.
                for (int i = 0; i < selectedBeans.size(); i++) {
                    selectMessages = selectMessages + selectedBeans.get(i) + ",";
                    totals = totals + selectedBeans.get(i).getId() + ",";
                    shopIds = shopIds + selectedBeans.get(i).getMerchantUuid() + ",";

                }

                // 将选择的id字符串转换为StringBuilder
                StringBuilder builder = new StringBuilder(totals);
                // Strips the trailing comma, so "5,9," becomes "5,9"; the length check keeps an
                // empty string from failing deleteCharAt.
                if (builder.length() > 0) {
                    // 删除最后一个逗号
                    selectedIds = builder.deleteCharAt(builder.length() - 1).toString();
                }

                StringBuilder storeIds = new StringBuilder(shopIds);
                if (storeIds.length() > 0) {
                    selectedStoreIds = storeIds.deleteCharAt(storeIds.length() - 1).toString();
                }


                // No checked rows: show a "choose a store" toast instead of a dialog.
                if (selectMessages.length() == 0) {
                    ToastUtils.showShortToast("请选择店铺");
                } else {
                    dialog = new ConfirmDialog(getActivity());
                    dialog.setMessage("是否确定取消关注");
                    // The positive button ("再想想", think again) only closes; the negative button
                    // ("确定", confirm) sends the unfollow.
                    dialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setNegativeButton("确定", new ConfirmDialog.OnNegativeListener() {
                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                            Map<String, Object> map = new HashMap<>();
                            map.put("collectIds", selectedIds);
                            map.put("type", 1);
                            map.put("collectStoreIds", selectedStoreIds);
                            // Position -1 tells showShopMessage to reload from page 1 rather than
                            // remove a single row.
                            mPresenter.deleteCollectItems(map, -1);
                        }
                    });
                    dialog.show();
                }


            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull refresh always restarts at page 1, which showShop treats as a full
                // replacement.
                pageNum = 1;
                mPresenter.getStoreCollectList(pageNum, pageSize);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // At the last page, end the spinner without a request; e.g. with totalPages 3 and
                // pageNum 3 nothing is fetched.
                if (pageNum == totalPages) {
                    refreshLayout.finishLoadMore();
                } else {
                    pageNum++;
                    mPresenter.getStoreCollectList(pageNum, pageSize);
                }

            }
        });

    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecyclerView.setHasFixedSize(true);

        adapter = new StoreFollowAdapter();
        RecyclerView.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Each case lists two ids, the row and the unfollow button as registered by
                // StoreFollowAdapter.
                switch (view.getId()) {
                    case R.id.llParent: // the row as StoreFollowAdapter registers it
                    case R.id.app_viewp:
                        // In edit mode a tap toggles the row's check and re-syncs the header
                        // checkbox; otherwise it opens StoreActivity for that store's merchant
                        // uuid.
                        if (adapter.editMode) {
                            adapter.getData().get(i).setShowCk(!adapter.getData().get(i).isShowCk());
                            adapter.notifyItemChanged(i);
                            updateCheckAllState(); // 更新全选复选框状态
                        } else {
                            String storeId = adapter.getData().get(i).getMerchantUuid();

                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            // String concatenation turns a null uuid into the text "null" rather
                            // than passing null.
                            intent.putExtra("stordId", "" + storeId);
                            startActivity(intent);

                        }
                        break;
                    case R.id.tvDelete: // the unfollow button as StoreFollowAdapter registers it
                    case R.id.btn_quxiao:
                        dialog = new ConfirmDialog(getActivity());
                        dialog.setMessage("是否确定取消关注");
                        dialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // Cancelling redraws row i.
                                adapter.notifyItemChanged(i);
                            }
                        });
                        dialog.setNegativeButton("确定", new ConfirmDialog.OnNegativeListener() {
                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                                // The row is read by the position captured at tap time, when the
                                // user confirms.
                                ShopBean.RecordsBean recordsBean = adapter.getData().get(i);
                                Map<String, Object> map = new HashMap<>();
                                map.put("collectIds", recordsBean.getId());
                                map.put("type", 1);
                                map.put("collectStoreIds", recordsBean.getMerchantUuid());
                                // Passing the row position lets showShopMessage remove just that
                                // row on success.
                                mPresenter.deleteCollectItems(map, i);
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Entering edit mode shows the bottom bar and clears every row's check; leaving hides the bar.
     * notifyDataSetChanged redraws all rows for either state.
     */
    public void setEditMode(boolean b) {
        if (b) {
            bottom.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            adapter.setAllChecked(true);
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setShowCk(false);
                }
            }
        } else {
            bottom.setVisibility(View.GONE);
            adapter.setEditMode(false);
            adapter.setAllChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Header checkbox is set only when every row is checked; the loop stops at the first unchecked
     * row, and an empty list leaves it unchecked.
     */
    private void updateCheckAllState() {
        boolean isAllChecked = false;
        for (ShopBean.RecordsBean data : adapter.getData()) {
            if (!data.isShowCk()) {
                isAllChecked = false;
                break;
            }
            isAllChecked = true;
        }
        if (isAllChecked) {
            all_chekbox.setChecked(true);
        } else {
            all_chekbox.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1 and relabels the host's edit button, casting the host to
        // MyCollectActivityActivity, so this fragment must live in that activity.
        pageNum = 1;
        ((MyCollectActivityActivity) getActivity()).tv_compile.setText("编辑");
        mPresenter.getStoreCollectList(pageNum, pageSize);
    }

    @Override
    public void showShopMessage(String message, int position) {
        // After any unfollow result the header checkbox is cleared; -1 reloads the list, any other
        // value removes that adapter position.
        all_chekbox.setChecked(false);
        if (position == -1) {
            pageNum = 1;
            mPresenter.getStoreCollectList(pageNum, pageSize);
        } else {
            adapter.remove(position);
        }

    }
}
