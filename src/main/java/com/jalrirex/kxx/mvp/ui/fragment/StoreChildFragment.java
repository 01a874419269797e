/*
 * Shows one category tab of a store: a two-column staggered list of goods and section titles,
 * paged with pull-to-refresh and load-more, plus live-room banner rows and a quantity picker for
 * adding an item to the cart. requestData sends page number, page size, category, group code and
 * merchant to the presenter. The goods callback showStoreChildren replaces the list on page 1 and
 * appends on later pages. initView reads the arguments that requestData later sends, and the first
 * load happens either from initData or when the tab becomes visible. Banner rows request live data
 * through onItemAction and are bound or removed in showLiveList and showLiveEmpty.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBaseBean;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBean;
import com.jalrirex.kxx.mvp.model.entity.StoreRecordsBean;
import com.jalrirex.kxx.mvp.presenter.StoreChildPresenter;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import app.di.DaggerStoreChildComponent;

import app.contract.StoreLiveView;

import app.adapter.BannerGoodsAdapter;
import app.adapter.LiveBannerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

public class StoreChildFragment extends com.jess.arms.base.BaseFragment<StoreChildPresenter> implements StoreLiveView,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        BannerGoodsAdapter.ItemActionListener,
        View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // 当前页默认为1
    private int pageNum = 1;
    // 设置要显示的条数
    private int pageSize = 10;
    // 分类的商品
    private List<StoreChildBean> items = new ArrayList<>();
    /**
     * Category id from the arguments, sent as productCategoryId.
     */
    private String channelId;
    /**
     * Tab index from the arguments; index 0 refreshes through the host activity instead of
     * reloading this list.
     */
    private int position;
    private BannerGoodsAdapter adapter;
    // 直播间轮播
    private LiveBannerHolder bannerHolder;
    /**
     * Set by bindBanner and read by the arrow listeners; when several banner rows are bound it
     * refers to the latest one.
     */
    private ViewPager bannerViewPager;
    private String merchantUuid;
    //自定义的弹出框类
    private PopupWindow popupWindow;
    private TextView countText;
    /**
     * Count held for the quantity picker; the subtract branch keeps it at least 1.
     */
    private int quantity = 1;
    private DecrementSkuInfoBean skuInfo;
    private String skuId;
    /**
     * Stock kept as text and parsed with Integer.parseInt on each add and cart tap.
     */
    private String stock;
    /**
     * Set once a page has been requested, so setUserVisibleHint does not request it again.
     */
    private boolean loaded = false;
    public boolean visibleToUser;
    /**
     * Time of the last accepted add-to-cart tap, used for the 1000 ms guard in onClick.
     */
    private long lastClickTime = 0;
    private String groupCodeType;

    /**
     * Ends whichever of load-more or refresh is running and leaves other states alone; any
     * exception, such as from a refreshLayout not yet bound, is caught and printed.
     */
    public void stopRefreshing() {
        try {
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置轮播信息
     *
     * @param bean
     */
    private void bindBanner(MyLiveListBean bean, BaseViewHolder helper) {
        //下一个
        ImageView iv_left_arrow = helper.getView(R.id.iv_left_arrow);
        //轮播视图
        MZBannerView bannerView = helper.getView(R.id.bannerView);
        //布局
        RelativeLayout bannerle = helper.getView(R.id.bannerle);
        //上一个
        ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
        //1个或者0个
        if (bean.getRecords().size() > 0) {//显示箭头
            // With exactly one record the left arrow is hidden from the start; with none, the
            // whole banner layout is hidden, though the pages are still set below.
            if (bean.getRecords().size() == 1) {
                iv_left_arrow.setVisibility(View.GONE);
            }
            bannerView.setIndicatorVisible(true);
        } else {
            bannerle.setVisibility(View.GONE);
        }

        // 设置数据
        bannerView.setPages(bean.getRecords(), new MZHolderCreator<LiveBannerHolder>() {
            @Override
            public LiveBannerHolder createViewHolder() {
                // Each created holder overwrites bannerHolder, so the field holds the most
                // recently created one.
                bannerHolder = new LiveBannerHolder();
                return bannerHolder;
            }
        });
        bannerView.start();
        //获取viewpage
        bannerViewPager = bannerView.getViewPager();
        iv_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two arrows pass different direction codes to arrowScroll to move the pager
                // one page either way.
                bannerViewPager.arrowScroll(66);
            }
        });
        iv_right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerViewPager.arrowScroll(17);
            }
        });
        //监听bannerviewpage,设置箭头显示
        bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Trace with three records: page 0 shows the left arrow and hides the right one,
                // page 1 shows both, and page 2 hides the left one and leaves the right one as it
                // was.
                if (bean.getRecords().size() - 1 == i) {
                    iv_left_arrow.setVisibility(View.GONE);
                } else {
                    iv_left_arrow.setVisibility(View.VISIBLE);
                    if (i == 0) {
                        iv_right_arrow.setVisibility(View.GONE);
                    } else {
                        iv_right_arrow.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Must run before any data arrives, because showStoreChildren and the live callbacks all use
     * adapter, which is created here.
     */
    private void initViews() {
        // 设置上下拉监听
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // 设置加载更新和刷新
        refreshLayout.setEnableAutoLoadMore(true);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is given a content layout, a title layout and the shared items list, and
        // this fragment is set as its listener for banner rows.
        adapter = new BannerGoodsAdapter(R.layout.item_store_activity_list, R.layout.item_store_title, items);
        recycler.setHasFixedSize(true);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // Shown when the adapter has no data, for example after page 1 returns an empty shop list.
        adapter.setEmptyView(R.layout.item_store_children_empty, recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Reads the record of the tapped row and opens the goods detail screen with
                    // its id and live-broadcast flag; rows built from type 3 entries carry that
                    // record.
                    case R.id.f9:
                        //公司名称
                        StoreChildBean storeChildBean = StoreChildFragment.this.adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("id", storeChildBean.getMyRecordsBean().getId());
                        intent.putExtra("liveBroadcast", storeChildBean.getMyRecordsBean().getLiveBroadcast());
                        startActivity(intent);
                        break;

                }
            }
        });

    }


    public static StoreChildFragment newInstance() {
        return new StoreChildFragment();
    }


    @Override
    public void showLiveList(MyLiveListBean bean, BaseViewHolder helper) {
        // A row is bound only when the reply has records; a null bean or an empty record list
        // removes that row by its current layout position.
        if (bean != null && bean.getRecords().size() > 0) {
            bindBanner(bean, helper);
        } else {
            adapter.remove(helper.getLayoutPosition());
        }
    }

    @Override
    public void showLiveEmpty(BaseViewHolder helper) {
        adapter.remove(helper.getLayoutPosition());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter; until this runs, mPresenter is null and requestData sends
        // nothing.
        DaggerStoreChildComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If there are no arguments, the exception is caught and printed: channelId,
            // merchantUuid and groupCodeType stay null and position stays 0, so on refresh the tab
            // then behaves as the first one.
            channelId = getArguments().getString("channelId");
            position = getArguments().getInt("position");
            merchantUuid = getArguments().getString("merchantUuid");
            groupCodeType = getArguments().getString("groupcode_type");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflater.inflate(R.layout.fragment_store_children, container, false);
    }

    public void onEventReceived(Object var) {
    }

    @Override
    public void onItemAction(BaseViewHolder helper, String bannerImgUrl) {
        // Called by the adapter for a banner row; the row's holder travels with the request so
        // that row can later be filled or removed.
        mPresenter.loadLiveList(1, 0, groupCodeType, helper);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Views come first, then page 1, then a load only if the tab is already visible; otherwise
        // setUserVisibleHint loads it later.
        initViews();
        pageNum = 1;
        loadIfVisible();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The first tab does not reload its own list. It asks the host StoreActivity to refresh
        // StopFragment and closes the spinner after 1000 ms, and the cast needs the host to be a
        // StoreActivity. Other tabs restart from page 1.
        if (position == 0) {
            //设置自定义刷新
            ((StoreActivity) getActivity()).refreshStopFragment();
            refreshLayout.finishRefresh(1000);
        } else {
            pageNum = 1;
            requestData();
        }
    }

    public void requestData() {
        // Does nothing until the presenter is injected. On page 2 the map holds pageNum 2 and
        // pageSize 10 with the category, group code and merchant ids.
        if (mPresenter != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            params.put("productCategoryId", channelId);
            params.put("groupCode", groupCodeType);
            params.put("merchantUuid", merchantUuid);
            mPresenter.loadGoodsInfo(params);
        }
    }

    @Override
    public void showCartAdded(AddcartBean addcartBean, String groupcode) {
        // Confirms the add, closes the spec picker, then posts the new cart id on the bus under
        // the tag AddCartSuccess.
        ToastUtils.showShortToast("添加成功");
        //关闭规格选择筐
        popupWindow.dismiss();
        EventBus.getDefault().post(addcartBean.getCarId(), "AddCartSuccess");
    }

    @Override
    public void showStoreChildren(StoreChildBaseBean bean) {
        // Builds a fresh list on each call. Each record of a type 3 entry becomes its own content
        // item, and every other entry becomes a title header. A title entry followed by a type 3
        // entry with four records yields five items: one header, then four goods.
        List<StoreChildBean> data = new ArrayList<>();
        if (bean.getShopList() != null && bean.getShopList().size() > 0) {
            /** 设置数据*/
            data.clear();
            for (StoreChildBean storeChildBean : bean.getShopList()) {
                switch (storeChildBean.getType()) {
                    case 3://单个商品
                        for (StoreRecordsBean storeRecordsBean : storeChildBean.getList().getRecords()) {
                            StoreChildBean sc = new StoreChildBean(false, "内容");
                            sc.setType(3);
                            sc.setMyRecordsBean(storeRecordsBean);
                            data.add(sc);
                        }
                        break;
                    default://不是商品的话
                        storeChildBean.isHeader = true;
                        storeChildBean.header = "标题";
                        data.add(storeChildBean);
                        break;
                }
            }
        }
        // Page 1 replaces the list, so a refresh drops old rows, and later pages append; a null or
        // empty shop list gives empty data, which on page 1 clears the list.
        if (pageNum == 1) {
            // 如果是首页 先清空在添加
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advancing the page before the request makes showStoreChildren append: with page 1 shown,
        // load more asks for page 2.
        pageNum++;
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add://添加
                // The count grows only while stock is above the shown number and stops at stock:
                // stock 5 and text 3 move quantity to 4 and show it. The toast fires when the
                // shown text still equals quantity after the step, meaning no increase happened.
                String textStr = countText.getText().toString();
                if (Integer.parseInt(stock) > Integer.parseInt(textStr)) {
                    if (textStr == null || textStr.equals("")) {
                        quantity = 1;
                        countText.setText("1");
                    } else {
                        if (quantity != Integer.parseInt(stock)) {
                            quantity++;
                        }
                        countText.setText(String.valueOf(quantity));
                    }
                }
                if (Integer.valueOf(textStr) == quantity) {
                    ToastUtils.showShortToast("已超出库存数");
                }
                break;
            case R.id.ll_sub://减法
                // Reads the shown count and lowers it by one, but not below 1: text 3 becomes 2,
                // while text 1 stays 1 and shows the minimum-purchase toast.
                String textStrSub = countText.getText().toString();
                int add = Integer.parseInt(textStrSub);
                quantity = add;
                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                countText.setText(String.valueOf(quantity));
                if (Integer.valueOf(textStrSub) == quantity) {
                    ToastUtils.showShortToast("最少购买一件哦");
                }
                break;
            case R.id.rl_subcategory_order://加入筐
            case R.id.tv_ok:
                //获取当前时间
                long currentTime = System.currentTimeMillis();
                //判断短时间内是否按过一次
                if (currentTime - lastClickTime > 1000) {
                    // Taps within 1000 ms of the last accepted one are ignored, so a second tap
                    // 400 ms later sends nothing; only accepted taps move lastClickTime.
                    lastClickTime = currentTime;
                    //判断库存不能为0
                    if (Integer.parseInt(stock) > 0) {
                        // With stock above 0, the cart request carries the product id from
                        // skuInfo, the skuId and the trimmed count, which is also passed on
                        // separately.
                        String text = countText.getText().toString().trim();
                        Map<String, String> map = new HashMap<>();
                        map.put("productId", String.valueOf(skuInfo.getProduct().getId()));
                        map.put("skuId", skuId);
                        map.put("number", text);
                        mPresenter.addToCart(map, text);
                    } else {
                        ToastUtils.showShortToast("暂无库存");
                    }
                }
                break;
            case R.id.iv_cancel://取消规格框
            case R.id.out://点击边缘
                // Both the cancel icon and a tap on the outer area close the picker.
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * tablayout有多个fragment，当到达这个fragment的时候，自动调用
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads the current page the first time the page becomes visible, but only after the
        // presenter exists.
        super.setUserVisibleHint(isVisibleToUser);
        // visibleToUser mirrors the hint for callers outside the fragment.
        visibleToUser = isVisibleToUser;
        // Loads at most once from here: only when visible, once the presenter is injected, and
        // only if nothing was requested yet; loadIfVisible from initData covers a hint set before
        // injection.
        if (getUserVisibleHint() && mPresenter != null && !loaded) {
            requestData();
            loaded = true;
        }
    }

    private void loadIfVisible() {
        // Unlike setUserVisibleHint, this does not check loaded; it is called from initData.
        if (getUserVisibleHint()) {
            requestData();
            loaded = true;
        }
    }
}
