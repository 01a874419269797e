/*
 * Shows paged search results for a keyword, with controls to re-sort, to filter to items with
 * coupons, to pull for a refresh and to load further pages. Every query goes through loadData,
 * which builds a parameter map from the shared fields keyword, sortType, hasCoupon, pageIndex,
 * pageSize and listId and passes it to the presenter. The presenter answers through showLoading,
 * showPddSearch and hideLoading. Each control that changes the query sets pageIndex to 1 before
 * loading, so showPddSearch replaces the list rather than appending to it. listId and totalPages
 * come from the latest response and steer later page requests.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.PddSearchResultAdapter;
import app.contract.PddSearchView;
import app.di.DaggerPddSearchResultComponent;
import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;
import com.jalrirex.kxx.mvp.presenter.PddSearchResultPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

public class PddSearchResultActivity extends BaseActivity<PddSearchResultPresenter> implements PddSearchView, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.bar_back)
    ImageView bar_back;
    @BindView(R.id.text_string)
    EditText text_string;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dh)
    LinearLayout sortBar;
    @BindView(R.id.re_list)
    RelativeLayout re_list;
    @BindView(R.id.null_layout)
    LinearLayout null_layout;
    @BindView(R.id.z_h)
    TextView overallSortText;
    @BindView(R.id.zh_img_jb)
    ImageView zh_img_jb;
    @BindView(R.id.qh_img)
    ImageView qh_img;
    @BindView(R.id.xl_img)
    ImageView xl_img;
    @BindView(R.id.yhq_img_jg)
    ImageView yhq_img_jg;
    /**
     * Taken from each response and sent back only when requesting pages after the first.
     */
    private String listId;
    /**
     * Page to request, counted from 1. At 1 the response replaces the list; above 1 it is
     * appended.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String keyword;
    private PddSearchResultAdapter resultAdapter;
    /**
     * Page count from the latest response; onLoadMore stops advancing once pageIndex reaches it.
     */
    private int totalPages;
    private boolean autoRefresh = true;
    /**
     * Sort code sent as "sortType". It starts at 12 and is switched by the popup rows (14 or 13),
     * the price header (10 or 9) and the sales header (6 or 5).
     */
    private int sortType = 12;
    /**
     * Tells the popup how to style its two rows: 1 or 2 for the row last chosen, and 3 after a
     * price or sales sort. At the initial 0 the popup keeps its layout's own styling.
     */
    private int sortMode;
    private boolean hasCoupon;

    private void loadData() {
        Map<String, Object> htpMap = new HashMap<>();
        htpMap.put("keyword", keyword);
        htpMap.put("sortType", sortType);
        // withCoupon is sent only when the filter is on. When it is off the key is left out rather
        // than sent as false.
        if (hasCoupon) {
            htpMap.put("withCoupon", hasCoupon);
        }
        htpMap.put("current", pageIndex);
        htpMap.put("size", pageSize);
        // listId is attached only from page 2 onward, and only when the previous response supplied
        // a non-empty one.
        if (pageIndex > 1 && !TextUtils.isEmpty(listId)) {
            htpMap.put("listId", listId);
        }
        mPresenter.requestSearchResults(htpMap);
    }

    /**
     * Registers this activity for refresh and load-more, with auto load-more so that scrolling to
     * the end calls onLoadMore. It also sets up a vertical list in which a tap on an item's
     * yhq_bj_img opens the details screen for that item's goodsSign.
     */
    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ReflectionUtils.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        resultAdapter = new PddSearchResultAdapter();
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.yhq_bj_img:
                        // Fast repeated taps return early, so only one details screen opens.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent(ReflectionUtils.getActivity(), PddGoodDetailsActivityActivity.class);
                        // position indexes the adapter's data at click time, which includes any
                        // pages appended since the list was last replaced.
                        PddSearchResultBean.PageBean.RecordsBean entity = resultAdapter.getData().get(position);
                        intent.putExtra("goodsSign", entity.getGoodsSign());
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    /**
     * The popup from the latest sort tap; a new one is built on every tap, and its own row
     * handlers read this field to dismiss it.
     */
    private PopupWindow sortPopup;

    @OnClick({R.id.sort_layout, R.id.coupon_layout, R.id.sales_layout, R.id.price_layout, R.id.bar_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.search:
                // The typed text becomes the keyword and results restart at page 1; the sort and
                // coupon settings are kept.
                keyword = text_string.getText().toString().trim();
                pageIndex = 1;
                loadData();
                break;
            case R.id.sort_layout:
                // The icon switches to type_up while the popup is open; the popup's dismiss
                // listener puts type_down back.
                zh_img_jb.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.type_up));
                //综合
                showSortPopup(view);
                break;
            case R.id.price_layout:
                // Both header icons drop to level 0 first, so only the header just tapped shows a
                // non-zero level.
                qh_img.getDrawable().setLevel(0);
                xl_img.getDrawable().setLevel(0);
                // priceToggle starts true, so the first tap sends sortType 9 with level 2, the
                // next sends 10 with level 1, and so on alternately.
                if (priceToggle) {
                    pageIndex = 1;
                    priceToggle = false;
                    qh_img.getDrawable().setLevel(1);
                    sortType = 10;
                    loadData();
                } else {
                    pageIndex = 1;
                    priceToggle = true;
                    qh_img.getDrawable().setLevel(2);
                    sortType = 9;
                    loadData();
                }
                // Mode 3 makes the next popup give both rows black_9 text and hide both markers.
                sortMode = 3;
                break;
            case R.id.sales_layout:
                qh_img.getDrawable().setLevel(0);
                xl_img.getDrawable().setLevel(0);
                // Alternates like price: the first tap sends sortType 5 with level 2, the next
                // sends 6 with level 1.
                if (salesToggle) {
                    pageIndex = 1;
                    salesToggle = false;
                    xl_img.getDrawable().setLevel(1);
                    sortType = 6;
                    loadData();
                } else {
                    pageIndex = 1;
                    salesToggle = true;
                    xl_img.getDrawable().setLevel(2);
                    sortType = 5;
                    loadData();
                }
                sortMode = 3;
                break;
            case R.id.coupon_layout:
                // Flips the coupon filter, swaps the icon to match and reloads from page 1.
                if (hasCoupon) {
                    pageIndex = 1;
                    yhq_img_jg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.yhq_off));
                    hasCoupon = false;
                    loadData();
                } else {
                    pageIndex = 1;
                    yhq_img_jg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.yhq_on));
                    hasCoupon = true;
                    loadData();
                }
                break;
        }
    }

    /**
     * true means the next tap on that header picks the first code of its pair (5 for sales, 9 for
     * price); false means it picks the other.
     */
    private boolean salesToggle = true;
    private boolean priceToggle = true;

    /**
     * The popup view is inflated fresh on every call, so its row styling has to be restored from
     * sortMode here. Each row's handler restarts at page 1 with that row's sort code, records the
     * mode, and dismisses the popup.
     */
    private void showSortPopup(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.view_search_sort_layout, null);
        LinearLayout zhlayout = popupView.findViewById(R.id.zhlayout);
        LinearLayout xlylayout = popupView.findViewById(R.id.xlylayout);
        TextView zrmchsxh = popupView.findViewById(R.id.zrmchsxh);
        TextView cg = popupView.findViewById(R.id.cg);
        ImageView menu_cg = popupView.findViewById(R.id.menu_cg);
        ImageView menu_sxh = popupView.findViewById(R.id.menu_sxh);

        if (sortMode == 1) {
            cg.setTextColor(getResources().getColor(R.color.black_9));
            menu_sxh.setVisibility(View.GONE);
            menu_cg.setVisibility(View.VISIBLE);
            zrmchsxh.setTextColor(getResources().getColor(R.color.col));
            zrmchsxh.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (sortMode == 2) {
            zrmchsxh.setTextColor(getResources().getColor(R.color.black_9));
            menu_cg.setVisibility(View.GONE);
            menu_sxh.setVisibility(View.VISIBLE);
            cg.setTextColor(getResources().getColor(R.color.col));
            cg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (sortMode == 3) {
            zrmchsxh.setTextColor(getResources().getColor(R.color.black_9));
            menu_cg.setVisibility(View.GONE);
            menu_sxh.setVisibility(View.GONE);
            cg.setTextColor(getResources().getColor(R.color.black_9));
        }

        zhlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                cg.setTextColor(getResources().getColor(R.color.black_9));
                menu_sxh.setVisibility(View.GONE);
                menu_cg.setVisibility(View.VISIBLE);
                zrmchsxh.setTextColor(getResources().getColor(R.color.col));
                sortMode = 1;
                sortType = 14;
                loadData();
                sortPopup.dismiss();
            }
        });
        xlylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                zrmchsxh.setTextColor(getResources().getColor(R.color.black_9));
                menu_cg.setVisibility(View.GONE);
                menu_sxh.setVisibility(View.VISIBLE);
                cg.setTextColor(getResources().getColor(R.color.col));
                sortMode = 2;
                sortType = 13;
                loadData();
                sortPopup.dismiss();
            }
        });

        // Created focusable and outside-touchable, so a touch outside closes it as well as a row
        // tap. Either way the dismiss listener below runs.
        sortPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_sort_bg));
        sortPopup.setOutsideTouchable(true);
        //相对与父控件的位置（xoff, yoff）
        sortPopup.showAsDropDown(sortBar, 48, 0, 0);
        //监听关闭
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zh_img_jb.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.mipmap.type_down));
            }
        });
    }

    @Override
    public void hideLoading() {
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void showPddSearch(PddSearchResultBean result) {
        if (result != null) {
            listId = result.getListId();
            totalPages = result.getPage().getPages();
            if (result.getPage().getRecords().size() != 0) {
                sortBar.setVisibility(View.VISIBLE);
                re_list.setVisibility(View.VISIBLE);
                null_layout.setVisibility(View.GONE);
                if (pageIndex == 1) {
                    resultAdapter.setNewData(result.getPage().getRecords());
                    // After a replace, the list jumps back to the top so a new query starts from
                    // its first item.
                    recyclerView.scrollToPosition(0);
                } else {
                    resultAdapter.addData(result.getPage().getRecords());
                }
                smartRefreshLayout.finishRefresh();
                // Ends load-more after a 100 ms delay, marked successful. In this branch the
                // records list is non-empty, so the no-more-data flag passed is false.
                smartRefreshLayout.finishLoadMore(100, true, result.getPage().getRecords().size() == 0);
            } else {
                sortBar.setVisibility(View.GONE);
                re_list.setVisibility(View.GONE);
                null_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects the presenter and other fields, with this activity supplied to the module.
        DaggerPddSearchResultComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog is shown only for loads not started by pull-to-refresh or load-more, since
        // those have their own indicators.
        if (smartRefreshLayout.getState() != RefreshState.Refreshing && smartRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pdd_search_result_layout;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // The keyword from the launching intent fills the box and drives the first load: page 1,
        // sortType 12, no coupon filter.
        keyword = getIntent().getStringExtra("keyword");

        text_string.setText(keyword);

        loadData();
        initRecyclerView();
        text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads from page 1 with the typed text.
                // Returning true consumes every action, including ones not handled here.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        pageIndex = 1;
                        String text = text_string.getText().toString().trim();
                        keyword = text;
                        loadData();
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh keeps the current keyword, sort and coupon filter and reloads page 1.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With totalPages 3, pages 2 and 3 are requested in turn; once pageIndex is 3 the footer
        // is simply closed and nothing more is requested.
        if (pageIndex >= totalPages) {
            refreshLayout.finishLoadMore();
        } else {
            pageIndex++;
            loadData();
        }
    }
}
