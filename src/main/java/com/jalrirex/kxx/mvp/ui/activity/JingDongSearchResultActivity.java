/*
 * Runs a product keyword search with paging, sorting and a coupon filter. Each change of keyword,
 * sort or filter sets page to 1 and calls requestSearchData, which sends the current fields to the
 * presenter as a query map. Results come back through showJdSearchResult, which replaces the list
 * for page 1 and appends to it for later pages. Pull-to-refresh reloads page 1, and load-more
 * raises page until it reaches maxPage. The loading callbacks choose between the refresh layout's
 * own indicators and a dialog, based on the layout's current state.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;
import com.jalrirex.kxx.mvp.presenter.JingDongSearchResultPresenter;

import app.di.DaggerJingDongSearchResultComponent;

import app.contract.JdSearchView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.JingDongSearchAdapter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 *  @Description: 搜索
 */
public class JingDongSearchResultActivity extends BaseActivity<JingDongSearchResultPresenter> implements JdSearchView, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @BindView(R.id.xl_img)
    ImageView xl_img;//销量图
    @BindView(R.id.yhq_img_jg)
    ImageView yhq_img_jg;//优惠券
    @BindView(R.id.zh_img_jb)
    ImageView zh_img_jb;//佣金（预估佣比）
    @BindView(R.id.qh_img)
    ImageView qh_img;
    @BindView(R.id.text_string)
    EditText text_string;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.null_layout)
    LinearLayout null_layout;
    /**
     * re_list and null_layout are shown in turn: the list when records exist, the empty layout
     * otherwise.
     */
    @BindView(R.id.re_list)
    RelativeLayout re_list;

    /**
     * Hidden along with the list when a response has no page data, and used as the anchor for the
     * sort popup.
     */
    @BindView(R.id.dh)
    LinearLayout sortBar;
    @BindView(R.id.bar_back)
    ImageView bar_back;

    @BindView(R.id.z_h)
    TextView overallSortText;

    /**
     * A 1-based page index, sent as current. Every new query resets it to 1, and only onLoadMore
     * raises it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total page count from the last response. It is 0 before any result, so until then onLoadMore
     * only ends its indicator.
     */
    private int maxPage;
    private String keyword;
    /**
     * sortName, sortOrder and isCoupon start as null and are sent that way until a sort or the
     * filter sets them.
     */
    String sortName;
    private String sortOrder;
    String isCoupon;

    /**
     * Each flag describes the state before the next tap: true means the next tap sorts descending.
     */
    private boolean priceAsc = true;
    private boolean salesAsc = true;
    private boolean commissionAsc = true;
    private int sortType;//综合排序：1佣金降序，2佣金升序，3其他排序
    private PopupWindow sortPopup;
    private JingDongSearchAdapter resultAdapter;
    /**
     * 1 means the coupon filter is off and the next toggle turns it on; 2 means the opposite.
     */
    private int couponState = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jingdongsearchresult;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJingDongSearchResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null extra leaves keyword null, and that null is both shown and searched as it stands.
        keyword = getIntent().getStringExtra("keyword");
        text_string.setText(keyword);
        requestSearchData();
        initRecyclerView();
        text_string.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a fresh page-1 search with the trimmed text.
                // Returning true consumes every action, including the others.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page =1;
                    String sting = text_string.getText().toString().trim();
                    keyword = sting;
                    requestSearchData();
                }
                return true;
            }
        });
    }

    @Override
    public void showLoading() {
        // While the refresh layout already shows its own refresh or load-more indicator, no dialog
        // is added on top.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing || smartRefreshLayout.getState() == RefreshState.Loading) {
        } else {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it ends whichever indicator is active, or else dismisses the
        // dialog.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @OnClick({R.id.re_composite, R.id.re_coupon, R.id.re_sales, R.id.re_price, R.id.bar_back, R.id.search_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ra_zong:
                zh_img_jb.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.dh_up_img));
                showSortPopup();
                break;
            // Each pass flips salesAsc and reloads page 1 sorted by inOrderCount30Days. The first
            // pass sorts desc with icon level 1, the next sorts asc with level 2, and so on. Both
            // icons are reset to level 0 first, so only the active sort shows a direction.
            case R.id.ra_xl: //销量排序
                qh_img.getDrawable().setLevel(0);
                xl_img.getDrawable().setLevel(0);
                if (salesAsc) {
                    page =1;
                    salesAsc = false;
                    xl_img.getDrawable().setLevel(1);
                    sortOrder = "desc";
                    sortName = "inOrderCount30Days";
                    requestSearchData();
                } else {
                    page =1;
                    salesAsc = true;
                    xl_img.getDrawable().setLevel(2);
                    sortOrder = "asc";
                    sortName = "inOrderCount30Days";
                    requestSearchData();
                }
                // sortType 3 makes showSortPopup show neither commission row as chosen.
                sortType = 3;
                break;
            // Same toggle as the sales case, but sorting by price and using qh_img for the
            // direction icon.
            case R.id.ra_qh: //券后价排序
                qh_img.getDrawable().setLevel(0);
                xl_img.getDrawable().setLevel(0);
                if (priceAsc) {
                    page =1;
                    priceAsc = false;
                    qh_img.getDrawable().setLevel(1);
                    sortOrder = "desc";
                    sortName = "price";
                    requestSearchData();
                } else {
                    page =1;
                    priceAsc = true;
                    qh_img.getDrawable().setLevel(2);
                    sortOrder = "asc";
                    sortName = "price";
                    requestSearchData();
                }
                sortType = 3;
                break;
            case R.id.ra_yhq:
                // Alternates isCoupon between "1" and the empty string. Each time it reloads page
                // 1 and swaps the icon, and couponState records which value comes next.
                if (couponState == 1) {
                    Log.i("来了", "onViewClicked:  来了=====");
                    page = 1;
                    yhq_img_jg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.yhq_img));
                    isCoupon = "1";
                    requestSearchData();
                    couponState = 2;
                } else {
                    Log.i("来了", "onViewClicked:  来了=====");
                    page = 1;
                    yhq_img_jg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.jg_jb));
                    isCoupon = "";
                    requestSearchData();
                    couponState = 1;
                }
                break;
            case R.id.bar_back:
                finish();
                break;
            // Reads the text box directly, so a typed keyword is searched without using the
            // keyboard action.
            case R.id.search:
                keyword = text_string.getText().toString().trim();
                page = 1;
                requestSearchData();
                break;
        }
    }

    @Override
    public void showJdSearchResult(JingDongSearchResultBean jdGoodsBean) {
        // A null bean or a null page hides the sort bar and the list and shows the empty layout.
        if (jdGoodsBean == null || jdGoodsBean.getPage() == null) {
            sortBar.setVisibility(View.GONE);
            re_list.setVisibility(View.GONE);
            null_layout.setVisibility(View.VISIBLE);
            return;
        }
        maxPage = jdGoodsBean.getPage().getPages();
        // maxPage is already updated. An empty first page shows the empty layout, and an empty
        // later page leaves the visible list and layouts as they were.
        if (jdGoodsBean.getPage().getRecords().size() == 0) {
            if (page == 1) {
                re_list.setVisibility(View.GONE);
                null_layout.setVisibility(View.VISIBLE);
            }
            return;
        }
        sortBar.setVisibility(View.VISIBLE);
        re_list.setVisibility(View.VISIBLE);
        null_layout.setVisibility(View.GONE);
        // page tells which request this response answers: at 1 the data is replaced and the list
        // scrolls to the top, above 1 the records are appended.
        if (page == 1) {
            resultAdapter.setNewData(jdGoodsBean.getPage().getRecords());
            recyclerView.scrollToPosition(0);
        } else {
            resultAdapter.addData(jdGoodsBean.getPage().getRecords());
        }
        // Ends whichever indicator is running. finishLoadMore waits 100 ms and reports success;
        // its third argument is false here, because an empty page has already returned above, so
        // onLoadMore decides when paging ends.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(100,true, jdGoodsBean.getPage().getRecords().size() == 0);
    }

    /**
     * Builds a new map from the current fields on each call, with null values put as they are.
     * page goes out as current and pageSize as size, so after two load-mores current is 3 and size
     * is 10.
     */
    private void requestSearchData() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("sort", sortOrder);
        map.put("isCoupon", isCoupon);
        map.put("current", page);
        map.put("size", pageSize);
        map.put("sort", sortOrder);
        map.put("sortName", sortName);
        mPresenter.loadJingDongSearch(map);
    }

    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(this);
        // With auto load-more on, scrolling to the end calls onLoadMore without a pull.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout. setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(ReflectionUtils.getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not hand its scrolls to an enclosing scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        resultAdapter = new JingDongSearchAdapter();
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.jd_goods_item_choice_tclj:
                        // A fast second tap is ignored. Otherwise the tapped item's skuId and
                        // lowest price go to the details screen, with position indexing the
                        // adapter's own data list.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            break;
                        } else {
                            Intent intent = new Intent(ReflectionUtils.getActivity(), JingDongGoodDetailsActivity.class);
                            intent.putExtra("goodId", resultAdapter.getData().get(position).getSkuId());
                            intent.putExtra("price", resultAdapter.getData().get(position).getLowestPrice());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds a new popup on every call. Its two rows pick a commission sort, desc as sortType 1 or
     * asc as sortType 2, then reload page 1 and close the popup. Before the popup shows, sortType
     * highlights the row chosen earlier; the initial value 0 leaves the layout as it was inflated.
     */
    private void showSortPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_jd_sort_window, null);
        LinearLayout zh_price_linear = view.findViewById(R.id.zh_price_linear);
        LinearLayout zh_commss_linear = view.findViewById(R.id.zh_commss_linear);
        TextView jd_text_price = view.findViewById(R.id.jd_text_price);
        TextView jd_textview_comss = view.findViewById(R.id.jd_textview_comss);
        ImageView jd_price_asc_img =  view.findViewById(R.id.jd_price_asc_img);
        ImageView jd_price_desc_img =  view.findViewById(R.id.jd_price_desc_img);

        //初始全是灰色，选中状态为相应颜色
        if (sortType == 1){//选中综合排序（佣金降序）
            jd_textview_comss.setTextColor(getResources().getColor(R.color.text_black));
            jd_price_desc_img.setVisibility(View.GONE);
            jd_price_asc_img.setVisibility(View.VISIBLE);
            jd_text_price.setTextColor(getResources().getColor(R.color.text_huang));
            jd_text_price.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
        else if (sortType == 2){//选中综合排序（佣金升序）
            jd_text_price.setTextColor(getResources().getColor(R.color.text_black));
            jd_price_asc_img.setVisibility(View.GONE);
            jd_price_desc_img.setVisibility(View.VISIBLE);
            jd_textview_comss.setTextColor(getResources().getColor(R.color.text_huang));
            jd_textview_comss.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }else if (sortType == 3){//佣金变灰
            jd_text_price.setTextColor(getResources().getColor(R.color.text_black));
            jd_price_asc_img.setVisibility(View.GONE);
            jd_price_desc_img.setVisibility(View.GONE);
            jd_textview_comss.setTextColor(getResources().getColor(R.color.text_black));
        }

        View.OnClickListener listener;
        zh_price_linear.setOnClickListener(listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                jd_textview_comss.setTextColor(getResources().getColor(R.color.text_black));
                jd_price_desc_img.setVisibility(View.GONE);
                jd_price_asc_img.setVisibility(View.VISIBLE);
                jd_text_price.setTextColor(getResources().getColor(R.color.text_huang));

                sortType = 1;
                sortOrder = "desc";
                sortName = "commission";
                requestSearchData();
                // sortPopup is assigned below before the popup is shown, so it is already set by
                // the time a row can be tapped.
                sortPopup.dismiss();
            }
        });

        zh_commss_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                jd_text_price.setTextColor(getResources().getColor(R.color.text_black));
                jd_price_asc_img.setVisibility(View.GONE);
                jd_price_desc_img.setVisibility(View.VISIBLE);
                jd_textview_comss.setTextColor(getResources().getColor(R.color.text_huang));
                sortType = 2;
                sortOrder = "asc";
                sortName = "commission";
                requestSearchData();
                sortPopup.dismiss();
            }
        });

        // Being focusable and touchable outside, with a background set, lets a tap outside close
        // the popup, which also runs the dismiss listener.
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.tf_zs));
        sortPopup.setOutsideTouchable(true);
        sortPopup.showAsDropDown(sortBar, Gravity.TOP, 0, 0);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back the down arrow that the composite sort click switched to up.
                zh_img_jb.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.jd_down_img));
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 1 with the current keyword, sort and filter, and hideLoading later ends the
        // refresh indicator.
        page = 1;
        requestSearchData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With maxPage 3 and page 1, two calls fetch pages 2 and 3, and the third call only ends
        // the indicator.
        if (page >= maxPage) {
            refreshLayout.finishLoadMore();
        } else {
            page += 1;
            requestSearchData();
        }
    }
}
