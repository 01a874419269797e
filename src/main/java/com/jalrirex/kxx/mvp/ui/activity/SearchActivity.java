/*
 * Runs a product search screen in one of three modes chosen by the "tag" extra: a keyword search
 * inside one merchant, a search by code, or a general keyword search with price and sales sort
 * buttons. initData reads the extras, sends the first request through the presenter, builds the
 * matching result adapter and installs that mode's refresh and load-more listeners. Results come
 * back through showShopSearch, showShopItem or showSearchResult. Each of these stores total,
 * current and pages for the load-more check, then shows the results, the results with
 * recommendations below, or recommendations alone. The shared pageNum field sets which page is
 * requested and whether a response replaces or extends the list, so new searches set it back to 1
 * before calling the presenter.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.ProductListAdapter;
import app.adapter.RecommendGoodsAdapter;
import app.adapter.ShopSearchAdapter;
import app.contract.ShopSearchView;
import app.di.DaggerSearchComponent;
import app.share.LoadingDialogUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.RecordsBean;
import com.jalrirex.kxx.mvp.model.entity.SearchBeans;
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;
import com.jalrirex.kxx.mvp.presenter.SearchPresenter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Homepage search activity — shows search results in one of three modes,
 * depending on searchTag.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements ShopSearchView {
    /**
     * Main result list. In modes 1 and 101 its adapter is shopAdapter, and in keyword mode it is
     * goodsAdapter, both set in initData.
     */
    @BindView(R.id.search_rlv)
    RecyclerView searchRlv;
    /**
     * Recommendation list, shown below the results or in their place; initRecommendList sets it up
     * and showRecommendGoods fills it.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_input)
    EditText searchInput;

    @BindView(R.id.search_back)
    ImageView searchBack;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sort buttons; onViewClicked colours the tapped one red and the other three black.
     */
    @BindView(R.id.price_add)
    TextView priceAdds;
    @BindView(R.id.price_min)
    TextView priceMins;
    @BindView(R.id.sell_add)
    TextView sellAdds;
    @BindView(R.id.sell_min)
    TextView sellMins;

    /**
     * All three icons are shown when a search returns nothing, only the third when the whole
     * result fits in one response, and none while more pages remain.
     */
    @BindView(R.id.result_icon1)
    ImageView resultIcon1;
    @BindView(R.id.result_icon2)
    ImageView resultIcon2;
    @BindView(R.id.result_icon3)
    ImageView resultIcon3;
    /**
     * Visible only while the trimmed input is empty; every result callback hides it.
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Recreated by each initRecommendList call, so recommendations start over each time a result
     * callback falls back to them.
     */
    private RecommendGoodsAdapter recommendAdapter;
    private ProductListAdapter goodsAdapter;

    /**
     * inputTitle pre-fills the input, goodsCode comes from the "zqCode" extra and is used only by
     * the code search, and pcsId comes from the "pcsid" extra and is sent only in keyword mode.
     */
    private String inputTitle, goodsCode, pcsId;

    /**
     * Paging state copied from the last search response; each load-more listener stops requesting
     * once current equals pages.
     */
    private int total;
    private int current;
    private int pages;

    private String jsonContentType = "application/json";

    // Sort flags for the product search, -1 when unused
    private int saleSort = -1;
    /**
     * Starts at 0, so the first keyword search in initData sends priceSort=0. Sort buttons set one
     * of the two flags to 0 or 1 and the other to -1, and a value of -1 keeps that flag out of
     * later requests.
     */
    private int priceSort = 0;

    public int firstPageNum = 1;    //默认从第一页开始请求
    /**
     * Load-more adds 1 to this, new searches set it back to 1, and the result callbacks compare it
     * with 1 to choose between replacing and appending.
     */
    public int pageNum = 1;  //在这里写入 默认请求第一页
    /**
     * Sent in the mode 1, mode 101 and recommendation requests; the keyword-mode maps do not
     * include it.
     */
    int pageSize = 10; //在这里写入 默认一页显示10个数据
    int initialPage = 1; //在这里写入 初始化为1

    /**
     * Hidden in modes 1 and 101 and left visible in keyword mode.
     */
    @BindView(R.id.ll_xs_yc)
    LinearLayout lin_xs_yc;

    /**
     * Search mode from the "tag" extra: 1 = within a merchant, 101 = by code, otherwise keyword search.
     */
    int searchTag;
    /**
     * Adapter for shop search results
     */
    ShopSearchAdapter shopAdapter;
    /**
     * Read from the "merchantUuid" extra and sent with every mode-1 request.
     */
    String merchantUuid;
    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Cleared when page 1 arrives in showSearchResult's multi-page branch. The adapter is handed
     * this same list, so each later page is appended to it.
     */
    private List<RecordsBean> searchResults = new ArrayList<>();//保存所有获取的商品,类似数据源

    /**
     * Holds the pages shown so far by showShopSearch's multi-page branch in mode 1.
     */
    private List<ShopSearchBean.ListBean.RecordsBean> shopRecords = new ArrayList<>();
    /**
     * Holds the pages shown so far by showShopItem's multi-page branch in mode 101.
     */
    private List<ShopSearchBean.ListBean.RecordsBean> shopListRecords = new ArrayList<>();

    /**
     * Search by keyword (mode 1: shop search).
     */
    private void searchGoodsByKeyword() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);//默认从首页开始加载
        map.put("pageSize",pageSize);//默认每页显示10条
        map.put("productCategoryId","");
        map.put("groupCode","");
        map.put("merchantUuid", merchantUuid);
        // The keywords key is added only when the trimmed input is non-empty, so a blank box sends
        // a request without it.
        if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
            map.put("keywords",searchInput.getText().toString().trim());
        }
        mPresenter.searchShops(map);
    }

    /**
     * Search by code (mode 101).
     */
    private void searchProductsByCode() {
        // This request uses current and size as its paging keys instead of pageNum and pageSize.
        Map<String, Object> map = new HashMap<>();
        map.put("current",pageNum);//默认从首页开始加载
        map.put("size",pageSize);//默认每页显示10条
        map.put("code",goodsCode);
        if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
            map.put("productName",searchInput.getText().toString().trim());
        }
        mPresenter.requestSearchItem(map);
    }

    /**
     * Shares pageNum with the searches, so paging through recommendations keeps counting from the
     * page the search had reached.
     */
    private void requestRecommendGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);//默认从首页开始加载
        map.put("pageSize",pageSize);//默认每页显示10条
        mPresenter.requestRecommendGoods(map);
    }

    /**
     * Search input interactions: show/hide the search icon and bind the enter
     * key search for every search mode.
     */
    private void bindSearchInputListeners() {
        // Only afterTextChanged does any work; it toggles the search icon after each edit.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A box holding only spaces counts as empty here, so the icon stays visible.
                if (TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    ivSearch.setVisibility(View.VISIBLE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                }
            }
        });

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches on Enter when the action is ACTION_DOWN. The listener returns false, so
                // the EditText still gets the key for its own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_SEARCH)) {
                    // Builds the same request as searchGoodsByKeyword, except that keywords is
                    // always sent, even as an empty string.
                    if (searchTag == 1) {
                        pageNum = 1;
                        String keywords = searchInput.getText().toString().trim();
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageNum", pageNum);
                        map.put("pageSize", pageSize);
                        map.put("productCategoryId", "");
                        map.put("groupCode", "");
                        map.put("merchantUuid", merchantUuid);
                        map.put("keywords", keywords);
                        mPresenter.searchShops(map);
                    } else if (searchTag == 101) {
                        pageNum = 1;
                        lin_xs_yc.setVisibility(View.GONE);
                        searchProductsByCode();
                    } else {
                        // Clearing pcsId drops the "pcsid" filter from the intent, and later
                        // refresh, load-more and sort requests, which read this field, go out
                        // without it as well.
                        pcsId = null;
                        pageNum = 1;
                        String keywords = searchInput.getText().toString().trim();
                        Map<String, Object> map = new HashMap<>();
                        map.put("keywords", keywords);
                        map.put("pageNum", pageNum);
                        // Only non-negative flags are sent. For example, after the sell_adds case
                        // sets priceSort=-1 and saleSort=0, the request carries only saleSort=0.
                        if (priceSort > -1) {
                            map.put("priceSort", priceSort);
                        }
                        if (saleSort > -1) {
                            map.put("saleSort", saleSort);
                        }
                        if (!TextUtils.isEmpty(pcsId)) {
                            map.put("pcsId", pcsId);
                        }
                        mPresenter.searchProducts(map);
                    }
                }
                return false;
            }
        });
    }

    private void initRecommendList() {
        // Two-column vertical staggered grid. Auto-measure is turned off and fixed size is false
        // because the item heights vary.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        // A fresh adapter each call discards any recommendations already shown; showRecommendGoods
        // then appends to whichever adapter is current.
        recommendAdapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the item's id and its liveBroadcast value as
                // extras, the same extras every list in this activity passes.
                GoodsDetailBean.DetailsRecommend.Records recordsBean = recommendAdapter.getData().get(position);
                String id = recordsBean.getId();
                String chatId = recordsBean.getLiveBroadcast();
                Intent intent = new Intent(SearchActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("liveBroadcast", chatId);
                startActivity(intent);
            }
        });
    }

    /**
     * Pull-to-refresh and load-more for the merchant search (mode 1).
     * Loading more stops once the current page is the last one.
     */
    private void initGoodsRefresh() {
        // Pull-to-refresh reloads page 1 of the merchant search; showShopSearch then clears
        // shopRecords because pageNum is 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                searchGoodsByKeyword();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging on the last page. With current=3 and pages=3 the footer closes and
                // no request is sent; with current=2 the next request asks for page 3.
                if (current == pages) {
                    refreshLayout.finishLoadMore();
                    return;
                } else {
                    pageNum += 1;
                    searchGoodsByKeyword();
                }
                // These calls run right after the request is sent, not when the response arrives.
                // The footer closes after 100 ms, and it is marked as having no more data only
                // while shopRecords is still empty.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore(100, true, shopRecords.size() == 0);
            }
        });
    }

    /**
     * Same refresh and load-more pattern as initGoodsRefresh, but for the code search, checked
     * against shopListRecords.
     */
    private void initProductRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                searchProductsByCode();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (current == pages) {
                    refreshLayout.finishLoadMore();
                    return;
                } else {
                    pageNum += 1;
                    searchProductsByCode();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore(100, true, shopListRecords.size() == 0);
            }
        });
    }

    /**
     * Both listeners rebuild the keyword request from the current input, sort flags and pcsId, so
     * a sort chosen earlier stays in effect while paging.
     */
    private void initKeywordRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                Map<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    map.put("keywords", searchInput.getText().toString().trim());
                }
                map.put("pageNum", pageNum);
                if (priceSort >= 0) {
                    map.put("priceSort", priceSort);
                }
                if (saleSort >= 0) {
                    map.put("saleSort", saleSort);
                }
                if (!TextUtils.isEmpty(pcsId)) {
                    map.put("pcsId", pcsId);
                }
                mPresenter.searchProducts(map);
                // Closes the refresh header after 2000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (current == pages) {
                    refreshLayout.finishLoadMore();
                    return;
                } else {
                    pageNum += 1;
                    Map<String, Object> map = new HashMap<>();
                    if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                        map.put("keywords", searchInput.getText().toString().trim());
                    }
                    map.put("pageNum", pageNum);
                    if (priceSort >= 0) {
                        map.put("priceSort", priceSort);
                    }
                    if (saleSort >= 0) {
                        map.put("saleSort", saleSort);
                    }
                    if (!TextUtils.isEmpty(pcsId)) {
                        map.put("pcsId", pcsId);
                    }
                    mPresenter.searchProducts(map);
                }
                refreshLayout.finishRefresh();
                // 2000 ms delay, and the footer is marked as having no more data only while
                // searchResults is empty.
                refreshLayout.finishLoadMore(2000, true, searchResults.size() == 0);
            }
        });
    }

    @Override
    public void hideLoading() {
        // Ends whichever gesture is running; the dialog is dismissed only when neither refresh nor
        // load-more is active, which mirrors the check in showLoading.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    /**
     * Shows mode-1 results in one of three ways: recommendations alone when nothing matched,
     * results with recommendations below when this response holds all of them, or paged results
     * when more remain.
     */
    @Override
    public void showShopSearch(ShopSearchBean response) {
        ivSearch.setVisibility(View.GONE);
        total = response.getList().getTotal();
        current = response.getList().getCurrent();
        pages = response.getList().getPages();
        // No matches: the result list is hidden and load-more now pages through recommendations.
        // For example, with pageNum still 1, recommendations load page 1 and the next load-more
        // asks for page 2.
        if (response.getList().getRecords().size() == 0) {
            searchRlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            resultIcon1.setVisibility(View.VISIBLE);
            resultIcon2.setVisibility(View.VISIBLE);
            resultIcon3.setVisibility(View.VISIBLE);
            requestRecommendGoods();
            initRecommendList();
            // Replaces the search load-more listener; the refresh listener from initGoodsRefresh
            // stays in place.
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum += 1;
                    requestRecommendGoods();
                }
            });
        } else if (response.getList().getRecords().size() == total) { //显示 全部加载完成
            ivSearch.setVisibility(View.GONE);
            resultIcon1.setVisibility(View.GONE);
            resultIcon2.setVisibility(View.GONE);
            resultIcon3.setVisibility(View.VISIBLE);
            searchRlv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            requestRecommendGoods();
            initRecommendList();
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum += 1;
                    requestRecommendGoods();
                }
            });
            // Page 1 replaces the list; a later page reaching this branch is appended.
            if (pageNum == 1) {
                shopAdapter.setNewData(response.getList().getRecords());
            } else {
                shopAdapter.addData(response.getList().getRecords());
            }
        } else {
            resultIcon1.setVisibility(View.GONE);
            resultIcon2.setVisibility(View.GONE);
            resultIcon3.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            searchRlv.setVisibility(View.VISIBLE);
            // Page 1 starts a new result set, so the accumulated list is cleared and the mode-1
            // listeners are installed again, replacing a recommendation load-more listener set by
            // an earlier response.
            if (pageNum == 1) {
                shopRecords.clear();
                initGoodsRefresh();
            }
            shopRecords.addAll(response.getList().getRecords());
            // The adapter is given the accumulated list itself, so it shows every page loaded so
            // far.
            shopAdapter.setNewData(shopRecords);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the search component from the app component, passes this activity to setModule,
        // then injects this activity, including the presenter that every request method calls.
        DaggerSearchComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * Skips the dialog while a refresh or load-more gesture is active, because its header or
     * footer already shows progress.
     */
    @Override
    public void showLoading() {
        //防止重复加载
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    /**
     * Recommendations are always appended, never replaced, until initRecommendList creates a new
     * adapter.
     */
    @Override
    public void showRecommendGoods(GoodsDetailBean.DetailsRecommend response) {
        recommendAdapter.addData(response.getRecords());
        refreshLayout.finishRefresh();
        // A page that comes back with zero records marks the footer as having no more data; for
        // example, an empty page 3 stops further recommendation loading.
        refreshLayout.finishLoadMore(100, true, response.getRecords().size() == 0);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * Reads the extras, then sets up one of the three modes; the input listeners are bound last,
     * whatever the mode.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        inputTitle = intent.getStringExtra("input_title");
        goodsCode = intent.getStringExtra("zqCode");
        pcsId = intent.getStringExtra("pcsid");
        // The input is filled before any request is built, so the first search uses the
        // "input_title" extra as its keyword.
        searchInput.setText(inputTitle);
        // A missing "tag" extra gives 0, which falls through to keyword mode.
        searchTag = intent.getIntExtra("tag", 0);
        merchantUuid = intent.getStringExtra("merchantUuid");
        // Merchant mode: it requests page 1, installs its listeners, then builds a two-column
        // staggered grid with shopAdapter.
        if (searchTag == 1) {
            lin_xs_yc.setVisibility(View.GONE);
            searchGoodsByKeyword();
            initGoodsRefresh();
            searchRlv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            searchRlv.setHasFixedSize(true);
            shopAdapter = new ShopSearchAdapter();
            searchRlv.setAdapter(shopAdapter);
            shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(SearchActivity.this,GoodsDetailsActivity.class);
                    intent.putExtra("id",shopAdapter.getData().get(position).getId());
                    intent.putExtra("liveBroadcast",shopAdapter.getData().get(position).getLiveBroadcast());
                    startActivity(intent);
                }
            });
        } else if (searchTag == 101) {
            lin_xs_yc.setVisibility(View.GONE);
            searchProductsByCode();
            initProductRefresh();
            searchRlv.setLayoutManager(new GridLayoutManager(this,2));
            searchRlv.setHasFixedSize(true);
            shopAdapter = new ShopSearchAdapter();
            searchRlv.setAdapter(shopAdapter);
            shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(SearchActivity.this,GoodsDetailsActivity.class);
                    intent.putExtra("id",shopAdapter.getData().get(position).getId());
                    intent.putExtra("liveBroadcast",shopAdapter.getData().get(position).getLiveBroadcast());
                    startActivity(intent);
                }
            });
        } else {
            // Keyword mode: the first request always sends priceSort, which starts at 0, and adds
            // keywords and pcsId only when they are non-empty.
            Map<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                map.put("keywords", searchInput.getText().toString().trim());
            }
            map.put("pageNum", pageNum);
            map.put("priceSort", priceSort);
            if (!TextUtils.isEmpty(pcsId)) {
                map.put("pcsId", pcsId);
            }
            mPresenter.searchProducts(map);
            /**初始化商品列表**/
            searchRlv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            goodsAdapter = new ProductListAdapter();
            searchRlv.setAdapter(goodsAdapter);

            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(SearchActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("id",goodsAdapter.getData().get(position).getId());
                    intent.putExtra("liveBroadcast",goodsAdapter.getData().get(position).getLiveBroadcast());
                    startActivity(intent);
                }
            });
            // The keyword listeners are installed after goodsAdapter exists; showSearchResult
            // installs them again when page 1 of a multi-page result arrives.
            initKeywordRefresh();
        }
        bindSearchInputListeners();
    }

    /**
     * 设置button点击事件
     */
    @OnClick({R.id.search_back,R.id.price_add,R.id.price_min,R.id.sell_add,R.id.sell_min})
    public void onViewClicked(View view){
        // The back case closes the screen. Each sort case colours its own button, sets pageNum to
        // 1, sets one sort flag and -1 on the other, and sends a keyword search whatever the
        // current mode is.
        switch (view.getId()) {
            case R.id.search_back: //返回上一页
                finish();
                break;
            // This case sends priceSort=0 and the price_mins case sends priceSort=1. The sales
            // cases do the same with saleSort, and each request carries only the chosen flag.
            case R.id.price_adds:
                priceAdds.setTextColor(getResources().getColor(R.color.red));
                priceMins.setTextColor(getResources().getColor(R.color.black));
                sellAdds.setTextColor(getResources().getColor(R.color.black));
                sellMins.setTextColor(getResources().getColor(R.color.black));
                // Setting the page back to 1 makes showSearchResult replace the list instead of
                // appending to the old order.
                pageNum = 1;
                priceSort = 0;
                saleSort = -1;
                Map<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    map.put("keywords", searchInput.getText().toString().trim());
                }
                map.put("pageNum", pageNum);
                map.put("priceSort", priceSort);
                if (!TextUtils.isEmpty(pcsId)) {
                    map.put("pcsId", pcsId);
                }
                mPresenter.searchProducts(map);
                break;
            case R.id.price_mins:
                priceAdds.setTextColor(getResources().getColor(R.color.black));
                priceMins.setTextColor(getResources().getColor(R.color.red));
                sellAdds.setTextColor(getResources().getColor(R.color.black));
                sellMins.setTextColor(getResources().getColor(R.color.black));
                priceSort = 1;
                saleSort = -1;
                pageNum = 1;
                Map<String, Object> map1 = new HashMap<>();
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    map1.put("keywords", searchInput.getText().toString().trim());
                }
                map1.put("pageNum", pageNum);
                map1.put("priceSort", priceSort);
                if (!TextUtils.isEmpty(pcsId)) {
                    map1.put("pcsId", pcsId);
                }
                mPresenter.searchProducts(map1);
                break;
            // Sets priceSort to -1, so later refresh and load-more requests send only saleSort.
            case R.id.sell_adds:
                priceAdds.setTextColor(getResources().getColor(R.color.black));
                priceMins.setTextColor(getResources().getColor(R.color.black));
                sellAdds.setTextColor(getResources().getColor(R.color.red));
                sellMins.setTextColor(getResources().getColor(R.color.black));
                pageNum = 1;
                saleSort = 0;
                priceSort = -1;
                Map<String, Object> map2 = new HashMap<>();
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    map2.put("keywords", searchInput.getText().toString().trim());
                }
                map2.put("pageNum", pageNum);
                map2.put("saleSort", saleSort);
                if (!TextUtils.isEmpty(pcsId)) {
                    map2.put("pcsId", pcsId);
                }
                mPresenter.searchProducts(map2);
                break;
            case R.id.sell_mins:
                priceAdds.setTextColor(getResources().getColor(R.color.black));
                priceMins.setTextColor(getResources().getColor(R.color.black));
                sellAdds.setTextColor(getResources().getColor(R.color.black));
                sellMins.setTextColor(getResources().getColor(R.color.red));
                saleSort = 1;
                pageNum = 1;
                priceSort = -1;
                Map<String, Object> map3 = new HashMap<>();
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    map3.put("keywords", searchInput.getText().toString().trim());
                }
                map3.put("pageNum", pageNum);
                map3.put("saleSort", saleSort);
                if (!TextUtils.isEmpty(pcsId)) {
                    map3.put("pcsId", pcsId);
                }
                mPresenter.searchProducts(map3);
                break;
            default:
                break;
        }
    }

    /**
     * The keyword-mode counterpart of showShopSearch; it reads the paging fields from the
     * response's data and fills goodsAdapter and searchResults.
     */
    @Override
    public void showSearchResult(BaseResponse<SearchBeans> response) {
        ivSearch.setVisibility(View.GONE);
        total = response.getData().getTotal();
        current = response.getData().getCurrent();
        pages = response.getData().getPages();
        // No matches: the result list is hidden, recommendations are shown, and load-more
        // continues from the current pageNum into recommendation pages.
        if (response.getData().getRecords().size() == 0) {
            searchRlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            resultIcon1.setVisibility(View.VISIBLE);
            resultIcon2.setVisibility(View.VISIBLE);
            resultIcon3.setVisibility(View.VISIBLE);
            requestRecommendGoods();
            initRecommendList();
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum += 1;
                    requestRecommendGoods();
                }
            });
        } else if (response.getData().getRecords().size() == total) { //显示 全部加载完成
            ivSearch.setVisibility(View.GONE);
            resultIcon1.setVisibility(View.GONE);
            resultIcon2.setVisibility(View.GONE);
            resultIcon3.setVisibility(View.VISIBLE);
            searchRlv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            requestRecommendGoods();
            initRecommendList();
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum += 1;
                    requestRecommendGoods();
                }
            });
            // This branch appends for any page after the first and replaces the list on page 1.
            if (pageNum > 1) {
                goodsAdapter.addData(response.getData().getRecords());
            } else {
                goodsAdapter.setNewData(response.getData().getRecords());
            }
        } else {
            resultIcon1.setVisibility(View.GONE);
            resultIcon2.setVisibility(View.GONE);
            resultIcon3.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            searchRlv.setVisibility(View.VISIBLE);
            // Page 1 clears the accumulated results and installs the keyword listeners again,
            // replacing any recommendation load-more listener.
            if (pageNum == 1) {
                searchResults.clear();
                initKeywordRefresh();
            }
            searchResults.addAll(response.getData().getRecords());
            goodsAdapter.setNewData(searchResults);
        }
    }

    /**
     * The code-search counterpart of showShopSearch; it takes the list object directly and fills
     * shopAdapter and shopListRecords.
     */
    @Override
    public void showShopItem(ShopSearchBean.ListBean datas) {
        ivSearch.setVisibility(View.GONE);
        total = datas.getTotal();
        current = datas.getCurrent();
        pages = datas.getPages();

        // The same three-way choice as the other result callbacks: no records, all records in one
        // response, or more pages to come.
        if (datas.getRecords().size() == 0) {
            searchRlv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            resultIcon1.setVisibility(View.VISIBLE);
            resultIcon2.setVisibility(View.VISIBLE);
            resultIcon3.setVisibility(View.VISIBLE);
            requestRecommendGoods();
            initRecommendList();
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum += 1;
                    requestRecommendGoods();
                }
            });
        } else if (datas.getRecords().size() == total) { //显示 全部加载完成
            ivSearch.setVisibility(View.GONE);
            resultIcon1.setVisibility(View.GONE);
            resultIcon2.setVisibility(View.GONE);
            resultIcon3.setVisibility(View.VISIBLE);
            searchRlv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            requestRecommendGoods();
            initRecommendList();
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNum += 1;
                    requestRecommendGoods();
                }
            });
            if (pageNum == 1) {
                shopAdapter.setNewData(datas.getRecords());
            } else {
                shopAdapter.addData(datas.getRecords());
            }
        } else {
            resultIcon1.setVisibility(View.GONE);
            resultIcon2.setVisibility(View.GONE);
            resultIcon3.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            searchRlv.setVisibility(View.VISIBLE);
            // Page 1 clears shopListRecords and installs the code-search listeners again before
            // the records are added.
            if (pageNum == 1) {
                shopListRecords.clear();
                initProductRefresh();
            }
            shopListRecords.addAll(datas.getRecords());
            shopAdapter.setNewData(shopListRecords);
        }
    }
}
