/*
 * Shows a paged, sortable list of search results for the keyword passed in the launching Intent
 * under "keyword". Every search, sort, coupon toggle, pull-to-refresh and load-more ends in
 * loadData. loadData packs the shared request fields (keyword, sortType, hasCoupon, pageNum,
 * pageSize) into a map and hands it to the presenter, which answers through showTaoBaoList and the
 * loading callbacks. pageNum is the shared cursor: actions that change the query reset it to 1 so
 * the reply replaces the list, while onLoadMore advances it so the reply is appended. Tapping a
 * card's shop button opens the detail screen with that item's goods id.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.ProductCardAdapter;
import app.contract.TaoBaoListView;
import app.di.DaggerTaobaoSearchResultComponent;
import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;
import com.jalrirex.kxx.mvp.presenter.TaobaoSearchResultPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

/**
 * 淘宝搜索结果列表
 */
public class TaobaoSearchResultActivity extends BaseActivity<TaobaoSearchResultPresenter> implements TaoBaoListView, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    /**
     * Page count from the most recent result; onLoadMore stops advancing once pageNum reaches it.
     * It starts at 0, so a load-more before any reply only finishes the indicator.
     */
    private int totalPages;
    private ProductCardAdapter adapter;

    /**
     * 1-based page sent as "current". A value of 1 makes showTaoBaoList replace the adapter data;
     * anything above 1 makes it append.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    //请求参数
    private String keyword;
    /**
     * Sent as "sort". It stays 0 until a sort control is used, and each control then writes its
     * own fixed code.
     */
    private int sortType = 0;
    /**
     * Each flag flips on every click of its bar control and picks which of two sort codes that
     * click sends.
     */
    private boolean priceAscending = true;
    private boolean salesAscending = true;
    /**
     * Sent as "hasCoupon": null until the coupon control is first clicked, then alternates between
     * "1" and "".
     */
    private String hasCoupon;

    /**
     * 1 means the coupon filter is off and 2 means it is on; each couponLayout click flips it
     * after sending the request.
     */
    private int couponState = 1;
    /**
     * Sent only for pages after the first and only when non-empty; nothing in this class changes
     * it from "1".
     */
    private String pageId = "1";

    @BindView(R.id.barBack)
    ImageView bar_back;

    @BindView(R.id.z_h)
    TextView overallSortText;

    @BindView(R.id.comprehensiveImage)
    ImageView zh_img_jb;

    @BindView(R.id.switchImage)
    ImageView qh_img;

    @BindView(R.id.salesImage)
    ImageView xl_img;

    @BindView(R.id.couponImage)
    ImageView yhq_img_jg;

    @BindView(R.id.searchText)
    EditText text_string;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.nullLayout)
    LinearLayout null_layout;

    @BindView(R.id.resultLayout)
    RelativeLayout re_list;

    @BindView(R.id.sortBar)
    LinearLayout sortBar;

    /**
     * A new popup is built on each open. sortTab records which popup row to highlight: 1 is the
     * comprehensive row and 2 the sales row. The price and sales bar controls set it to 3, which
     * shows neither row highlighted. The initial 0 matches no branch, so the layout's default
     * styling shows.
     */
    private PopupWindow sortPopup;
    private int sortTab;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.simple_search_fragment;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTaobaoSearchResultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("keyword");
        text_string.setText(keyword);
        // The first page-1 request for the passed keyword is sent here, before the list and
        // refresh listeners are set up.
        loadData();
        initRecyclerView();
        text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning true consumes every
                // editor action, including the ones ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    String key = text_string.getText().toString().trim();
                    keyword = key;
                    loadData();
                }
                return true;
            }
        });
    }

    @Override
    public void showLoading() {
        // Refresh and load-more gestures show their own indicator, so the dialog appears only for
        // requests started some other way; hideLoading closes whichever of the two is showing.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(TaobaoSearchResultActivity.this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever of the two states is active, otherwise closes the dialog opened by
        // showLoading.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    private void loadData() {
        // For example, pageNum 3 sends current=3 together with pageId "1", while pageNum 1 sends
        // no pageId.
        Map<String, Object> params = new HashMap<>();
        params.put("keyWords", keyword);
        params.put("sort", sortType);
        params.put("hasCoupon", hasCoupon);
        params.put("current", pageNum);
        params.put("pageSize", pageSize);
        if (pageNum > 1) {
            if (!TextUtils.isEmpty(pageId)) {
                params.put("pageId", pageId);
            }
        }
        mPresenter.searchTaobao(params);
    }

    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(ReflectionUtils.getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ProductCardAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shopButton) {
                    // Taps repeated in quick succession are dropped, so a single tap opens only
                    // one detail screen.
                    if (DoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(ReflectionUtils.getActivity(), TaoBaoGoodDetailsActivity.class);
                    // position indexes the adapter's current data, so the id belongs to the tapped
                    // card.
                    intent.putExtra("goodId", TaobaoSearchResultActivity.this.adapter.getData().get(position).getGoodsId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 搜索结果
     */
    @Override
    public void showTaoBaoList(TaoBaoListBean bean) {
        // A null bean or null page counts as no results. On page 1 the sort bar and list are
        // hidden and the empty view is shown; on later pages the screen is left as it is.
        if (bean != null && bean.getPage() != null) {
            totalPages = bean.getPage().getPages();
            // An empty record list shows the empty view only on page 1; totalPages is still
            // updated.
            if (bean.getPage().getRecords().size() != 0) {
                sortBar.setVisibility(View.VISIBLE);
                re_list.setVisibility(View.VISIBLE);
                null_layout.setVisibility(View.GONE);
                // Page 1 replaces the data and scrolls to the top, so a new query or sort starts
                // at the first item. Later pages are appended.
                if (pageNum == 1) {
                    adapter.setNewData(bean.getPage().getRecords());
                    recyclerView.scrollToPosition(0);

                } else {
                    adapter.addData(bean.getPage().getRecords());
                }
                smartRefreshLayout.finishRefresh();
                // Ends both indicators once the results are delivered; the load-more indicator
                // closes after 100 ms and is marked as successful.
                smartRefreshLayout.finishLoadMore(100, true, bean.getPage().getRecords().size() == 0 ? true : false);
            } else if (pageNum == 1) {
                re_list.setVisibility(View.GONE);
                null_layout.setVisibility(View.VISIBLE);
            }
        } else if (pageNum == 1) {
            sortBar.setVisibility(View.GONE);
            re_list.setVisibility(View.GONE);
            null_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示排序列表
     */
    private void showSortPopup() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.sort_popup_layout, null);
        LinearLayout comprehensiveLayout = contentView.findViewById(R.id.popupComprehensiveLayout);
        LinearLayout salesLayout = contentView.findViewById(R.id.popupSalesLayout);
        TextView comprehensiveText = contentView.findViewById(R.id.comprehensiveText);
        TextView salesText = contentView.findViewById(R.id.salesText);
        ImageView comprehensiveArrow = contentView.findViewById(R.id.comprehensiveArrow);
        ImageView salesArrow = contentView.findViewById(R.id.salesArrow);
        // The popup views are new on every open, so the highlight is restored here from sortTab.
        if (sortTab == 1) {
            salesText.setTextColor(getResources().getColor(R.color.title_black));
            salesArrow.setVisibility(View.GONE);
            comprehensiveArrow.setVisibility(View.VISIBLE);
            comprehensiveText.setTextColor(getResources().getColor(R.color.colorPrimary));
            comprehensiveText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (sortTab == 2) {
            comprehensiveText.setTextColor(getResources().getColor(R.color.title_black));
            comprehensiveArrow.setVisibility(View.GONE);
            salesArrow.setVisibility(View.VISIBLE);
            salesText.setTextColor(getResources().getColor(R.color.colorPrimary));
            salesText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (sortTab == 3) {
            comprehensiveText.setTextColor(getResources().getColor(R.color.title_black));
            comprehensiveArrow.setVisibility(View.GONE);
            salesArrow.setVisibility(View.GONE);
            salesText.setTextColor(getResources().getColor(R.color.title_black));
        }
        comprehensiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to page 1 makes the reply replace the list instead of appending to it.
                pageNum = 1;
                salesText.setTextColor(getResources().getColor(R.color.title_black));
                salesArrow.setVisibility(View.GONE);
                comprehensiveArrow.setVisibility(View.VISIBLE);
                comprehensiveText.setTextColor(getResources().getColor(R.color.colorPrimary));
                sortTab = 1;
                // Keeping sortTab at 1 makes the next popup open with this row highlighted; the
                // sales row below does the same with 2 and sort code 4.
                sortType = 3;
                loadData();
                sortPopup.dismiss();
            }
        });
        salesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                comprehensiveText.setTextColor(getResources().getColor(R.color.title_black));
                comprehensiveArrow.setVisibility(View.GONE);
                salesArrow.setVisibility(View.VISIBLE);
                salesText.setTextColor(getResources().getColor(R.color.colorPrimary));
                sortTab = 2;
                sortType = 4;
                loadData();
                sortPopup.dismiss();
            }
        });
        // 设置好参数之后再show
        sortPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_top_radius_8));
        sortPopup.setOutsideTouchable(true);
        sortPopup.showAsDropDown(sortBar, Gravity.TOP, 0, 0);
        // Turns the comprehensive arrow back down, matching the up arrow set in onViewClicked just
        // before the popup opens.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zh_img_jb.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.arrow_down));
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout RefreshLayout) {
        // Pull-to-refresh reloads page 1 with the current keyword, sort and coupon filter.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout RefreshLayout) {
        // For example, with totalPages 3 successive load-mores request pages 2 and 3. At 3 the
        // indicator only finishes.
        if (pageNum >= totalPages) {
            RefreshLayout.finishLoadMore();
        } else {
            pageNum++;
            loadData();
        }
    }

    /**
     * Called through the listeners installed by the view binding for these six ids.
     */
    @OnClick({R.id.barBack, R.id.salesLayout, R.id.comprehensiveLayout, R.id.couponLayout, R.id.switchLayout, R.id.searchButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchButton:
                keyword = text_string.getText().toString().trim();
                pageNum = 1;
                loadData();
                break;
            case R.id.barBack:
                finish();
                break;
            case R.id.comprehensiveLayout:
                zh_img_jb.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.arrow_up));
                showSortPopup();
                break;
            case R.id.switchLayout:
                // Both bar icons are reset to level 0 before the clicked one gets level 1 or 2, so
                // only one of them shows a direction at a time.
                qh_img.getDrawable().setLevel(0);
                xl_img.getDrawable().setLevel(0);
                // First click: the flag is true, so sortType becomes 5 with level 1 and the flag
                // turns false. The next click sends 6 with level 2 and sets the flag back to true.
                if (priceAscending) {
                    pageNum = 1;
                    priceAscending = false;
                    qh_img.getDrawable().setLevel(1);
                    sortType = 5;
                    loadData();
                } else {
                    pageNum = 1;
                    priceAscending = true;
                    qh_img.getDrawable().setLevel(2);
                    sortType = 6;
                    loadData();
                }
                // Set so the next sort popup highlights neither of its rows.
                sortTab = 3;
                break;
            case R.id.salesLayout:
                qh_img.getDrawable().setLevel(0);
                xl_img.getDrawable().setLevel(0);

                if (salesAscending) {
                    pageNum = 1;
                    salesAscending = false;
                    xl_img.getDrawable().setLevel(1);
                    sortType = 1;
                    loadData();
                } else {
                    pageNum = 1;
                    salesAscending = true;
                    xl_img.getDrawable().setLevel(2);
                    sortType = 2;
                    loadData();
                }
                sortTab = 3;
                break;
            case R.id.couponLayout:
                // State 1 selects the filter: the icon switches and "1" is sent. The next click
                // sends "" (the key is kept, not removed) and restores the normal icon.
                if (couponState == 1) {
                    pageNum = 1;
                    yhq_img_jg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.coupon_select));
                    hasCoupon = "1";
                    loadData();
                    couponState = 2;
                } else {
                    pageNum = 1;
                    yhq_img_jg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.coupon_normal));
                    hasCoupon = "";
                    loadData();
                    couponState = 1;
                }
                break;
        }
    }
}
