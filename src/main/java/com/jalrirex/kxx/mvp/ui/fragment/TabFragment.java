/*
 * Shows one category tab of a home screen: a header with an image carousel, style rows and a
 * sub-category grid, above a paged two-column goods list. bindMenuData must supply the carousel
 * and category lists before initView reads the "position" argument and picks this tab's category,
 * title and style rows from them. initData then sets up refresh, builds the list and header, and
 * asks the presenter for page 1 once the tab is visible. The presenter answers through showGoods,
 * which fills the list and advances pageNum for onLoadMore. Taps in the banner, style rows and
 * grid are routed through openLink, which picks a screen from the url and name. Live rows ask the
 * presenter for a live list and are filled or removed in bindLiveItem.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.GlideImageLoader;
import com.jalrirex.kxx.app.view.GridFllowItemDividerDecoration;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.RecordsBean;
import com.jalrirex.kxx.mvp.presenter.TabPresenter;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.ExemptPostageActivity;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.JingDongSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.NewInviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.PlayListActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.SpecialAreaActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.TwoLevelWebviewActivity;

import com.jess.arms.base.BaseFragment;

import com.youth.banner.listener.OnBannerListener;

import app.di.DaggerTabComponent;

import com.jess.arms.di.component.AppComponent;

import app.contract.GoodsListView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.ProductGridAdapter;
import app.adapter.HomeStyleAdapter;
import app.adapter.CategoryAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.ArmsUtils;

/**
 * 首页二级标签页
 */
public class TabFragment extends BaseFragment<TabPresenter> implements GoodsListView, OnLoadMoreListener, OnRefreshListener, HomeStyleAdapter.OnStyleItemListener {

    /**
     * Set by bindMenuData; it is the source of carouselList and categoryList.
     */
    private MenuFragment menuFragment;


    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    public boolean userVisible;
    @BindView(R.id.menu_rlv)
    RecyclerView menu_rlv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Grid adapter for this tab's sub-categories; it is created only when categoryList has
     * entries.
     */
    private CategoryAdapter2 itemAdapter;
    /**
     * Categories shared by the menu fragment; the entry at index position belongs to this tab.
     */
    private ArrayList<ClassIfyBeans> categoryList;
    /**
     * Sent as productCategoryId with every goods request; it stays null if initView could not read
     * the category.
     */
    private String categoryId;
    private ProductGridAdapter goodsAdapter;
    /**
     * Next page to request. It starts at 1, reloadGoods resets it to 1, and showGoods raises it
     * only when a page came back with records.
     */
    private int pageNum = 1;
    /**
     * Kept as a string and sent as-is in the request map.
     */
    private String pageSize = "20";
    private List<RecordsBean> recordList = new ArrayList<>();
    /**
     * Total item count from the last successful response; onLoadMore stops once the adapter holds
     * this many items.
     */
    private int totalCount;
    /**
     * Ensures the first page is requested at most once, whether initData or setUserVisibleHint
     * gets there first.
     */
    private boolean hasLoaded = false;//是否已经加载过 默认为false
    /**
     * Rebuilt from carouselList on every initBanner call.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<RecordsBean> loadedGoods = new ArrayList<>();

    /**
     * Carousel entries; banner clicks index into this list. bindMenuData fills it, and a
     * "bannerRefresh" event can replace it.
     */
    private ArrayList<CarouselBeans.ListBean> carouselList;
    @BindView(R.id.iv_scroll_top)
    ImageView ivScrollTop;
    /**
     * Page count from the last successful response.
     */
    private int totalPages;
    /**
     * Header of the goods list; it is inflated in initMenuList and reused by skip to rebuild the
     * banner.
     */
    View headerView;
    Banner banner;
    RecyclerView homeStyleRlv, gridRlv;
    /**
     * Tab index read from the "position" argument. It selects the category, and on 0 it turns
     * pull-to-refresh off.
     */
    int position;
    TextView recommendText;
    /**
     * Style rows of this tab's category. bindGoodsItem and bindLiveItem remove entries from this
     * list and then notify homeStyleAdapter, which was built from it.
     */
    private List<ClassIfyBeans.HomeStyleData> homeStyles;
    private HomeStyleAdapter homeStyleAdapter;
    /**
     * initMenuList looks up menu_rlv in this view when the bound field is null.
     */
    public View rootView;
    /**
     * Category name; the header's recommend text is shown only when this contains the tag text
     * checked in initMenuList.
     */
    String title = "";
    /**
     * Set by checkOverlayPermission once overlay permission is granted; onResume re-checks only
     * while it is true.
     */
    private boolean overlayEnabled = false;
    /**
     * First live record flagged firstShow == 1, stored by bindLiveItem; checkOverlayPermission
     * dereferences it, so it must be set first.
     */
    private MyLiveListBean.RecordsBean liveRecord;
    /**
     * Saved in onAttach; the Glide loads in bindLiveItem use it.
     */
    private Context context;

    private void openGoodsDetail(int pos, int index) {

        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
        } else {
            try {
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);

                intent.putExtra("id", homeStyleAdapter.getData().get(pos).getItem().get(index).getRequestUrl().split("native://product/")[1]);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the carousel inside the given header from carouselList. initMenuList calls it, and
     * skip calls it again on new carousel data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBanner(View view) {

        banner = view.findViewById(R.id.banner);

        // With no carousel data, nothing is configured, but banner.start() below still runs.
        if (carouselList != null) {
            // Clearing first keeps a repeated call from skip from appending a second copy of the
            // images.
            bannerImages.clear();
            for (int i = 0; i < carouselList.size(); i++) {
                bannerImages.add(carouselList.get(i).getPic());
            }
            banner.setImages(bannerImages);
            //设置banner的样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置是否显示数字下标
            banner.isAutoPlay(true);
            //设置圆角
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline out) {
                    // 像素为单位
                    out.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25);
                }
            });
            banner.setClipToOutline(true);//设置是否可以裁剪边缘 。
            //设置轮播时间
            banner.setDelayTime(4000);
            //设置指示器位置
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //对banner事件监听,输出点击位置，点击事件
            banner.setOnBannerListener(new OnBannerListener() {

                @Override
                public void OnBannerClick(int position) {
                    String url = carouselList.get(position).getUrl();
                    if (TextUtils.isEmpty(url)) {

                    } else {
                        openLink(carouselList.get(position).getUrl(), carouselList.get(position).getName(), carouselList.get(position).getShareTitle(), carouselList.get(position).getShareDescribe(), 2);
                    }
                }

            });
        }
        banner.start();

    }


    /**
     * Auto load-more is enabled on every tab and reaches onLoadMore when the list is scrolled to
     * its end; pull-to-refresh exists only on tabs other than the first.
     */
    private void initRefresh() {

        // Only tabs other than the first (position 0) register this fragment through
        // setOnRefreshListener.
        if (position == 0) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(this);
        }

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Builds the goods list and its header. It must run after initView, because the header reads
     * title, homeStyles and position.
     */
    private void initMenuList() {

        if (menu_rlv == null) {
            menu_rlv = rootView.findViewById(R.id.menu_rlv);
        }

        // Two columns, vertical. Gap strategy 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE,
        // so items are not moved to close gaps between columns.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layout.setGapStrategy(0);
        menu_rlv.setLayoutManager(layout);
        // Divider drawable, with 20 dp converted to pixels for the decoration.
        GridFllowItemDividerDecoration itemDecoration = new GridFllowItemDividerDecoration(getContext(), getActivity().getResources().getDrawable(R.drawable.divider_line), 0, ArmsUtils.dip2px(getActivity(), 20));
        menu_rlv.addItemDecoration(itemDecoration);
        goodsAdapter = new ProductGridAdapter();
        goodsAdapter.setRecyclerView(menu_rlv);
        goodsAdapter.setLayoutManager(layout);

        // Inflated with no parent because the adapter, not a view group, owns it as its header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_tab_layout, null, false);


        recommendText = headerView.findViewById(R.id.recommend_text);

        // The recommend text appears only on tabs whose title contains this tag.
        if (title.contains("推荐")) {
            recommendText.setVisibility(View.VISIBLE);

        } else {
            recommendText.setVisibility(View.GONE);

        }
        // banner初始化数据
        initBanner(headerView);

        // 横向列表相关
        initHomeStyles(headerView);


        // The header must be complete, with banner and style rows set up, before it is attached
        // here.
        goodsAdapter.setHeaderView(headerView);

        menu_rlv.setAdapter(goodsAdapter);

        // Adapter image loading is paused while the list is settling from a fling and resumed on
        // idle or drag. The catch keeps a failure, such as a Glide call after the fragment loses
        // its context, from escaping the scroll callback.
        menu_rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                try {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            goodsAdapter.setPauseLoading(false);
                            Glide.with(getContext()).resumeRequests();
                            break;
                        default:
                            Glide.with(getContext()).resumeRequests();
                            goodsAdapter.setPauseLoading(true);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Shown by the adapter whenever it holds no goods.
        goodsAdapter.setEmptyView(R.layout.empty_view, menu_rlv);

        // Opens the tapped product with its id and liveBroadcast flag; unlike openGoodsDetail,
        // this path does not check login.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("id", goodsAdapter.getData().get(position).getId());
                intent.putExtra("liveBroadcast", goodsAdapter.getData().get(position).getLiveBroadcast());
                getActivity().startActivity(intent);
            }
        });
    }


    /**
     * Wires the style-row list and the sub-category grid inside the header. The style list is
     * hidden when there are no rows, but its adapter is still created, even from a null list.
     */
    private void initHomeStyles(View view) {

        homeStyleRlv = view.findViewById(R.id.home_style_rlv);

        gridRlv = view.findViewById(R.id.grid_rlv);

        if (homeStyles != null && homeStyles.size() > 0) {
            homeStyleRlv.setVisibility(View.VISIBLE);

        } else {
            homeStyleRlv.setVisibility(View.GONE);

        }

        homeStyleAdapter = new HomeStyleAdapter(homeStyles);
        homeStyleAdapter.setOnStyleItemListener(this);
        homeStyleRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        homeStyleRlv.getLayoutManager().setAutoMeasureEnabled(false);
        homeStyleRlv.setHasFixedSize(true);
        homeStyleRlv.setAdapter(homeStyleAdapter);

        // Dispatches on the tapped child view's id. Most targets call openLink with type 0, so a
        // url no earlier branch matches opens BannerDetailActivity without a from extra.
        homeStyleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {

                switch (view.getId()) {
                    // These view ids open item 0, the group with goods2/banner3 opens item 1, and
                    // the one with goods4 opens item 2; the style rows' pictures (HomeStyleAdapter)
                    // join them left to right, top to bottom. The row's item list must have that
                    // many entries, because a short list throws here with nothing to catch it.
                    case R.id.image:
                    case R.id.item_style2_ImageViewL:
                    case R.id.item_3_ImageView_enter:
                    case R.id.item_style5_top_ImageView:
                    case R.id.ImageView:
                    case R.id._9ggProduct_HeadImageView:
                    case R.id.store_container1:
                    case R.id.banner2:
                    case R.id.store_container2:
                    case R.id.banner4: {

                        openLink(homeStyleAdapter.getData().get(pos).getItem().get(0).getRequestUrl(), homeStyleAdapter.getData().get(pos).getItem().get(0).getRequestTitle(), homeStyleAdapter.getData().get(pos).getItem().get(0).getShareTitle(), homeStyleAdapter.getData().get(pos).getItem().get(0).getShareDescribe(), 0);
                    }
                    break;
                    case R.id.item_style2_ImageViewB:
                    case R.id.item_3_ImageView_center:
                    case R.id.item_style5_bottom_ImageView:
                    case R.id.goods2:
                    case R.id.banner3:
                        openLink(homeStyleAdapter.getData().get(pos).getItem().get(1).getRequestUrl(), homeStyleAdapter.getData().get(pos).getItem().get(1).getRequestTitle(), homeStyleAdapter.getData().get(pos).getItem().get(1).getShareTitle(), homeStyleAdapter.getData().get(pos).getItem().get(1).getShareDescribe(), 0);

                        break;
                    case R.id.item_style2_ImageViewR:
                    case R.id.item_3_ImageView_leave:
                    case R.id.goods4:
                        openLink(homeStyleAdapter.getData().get(pos).getItem().get(2).getRequestUrl(), homeStyleAdapter.getData().get(pos).getItem().get(2).getRequestTitle(), homeStyleAdapter.getData().get(pos).getItem().get(2).getShareTitle(), homeStyleAdapter.getData().get(pos).getItem().get(2).getShareDescribe(), 0);

                        break;

                    // Opens the free-postage screen directly without reading the row's items.
                    case R.id.free_banner:

                        Intent intent = new Intent(getActivity(), ExemptPostageActivity.class);

                        startActivity(intent);
                        break;

                    // Item 0 with type 1, so a url no earlier branch matches opens
                    // TwoLevelWebviewActivity instead.
                    case R.id.container1:

                        openLink(homeStyleAdapter.getData().get(pos).getItem().get(0).getRequestUrl(), homeStyleAdapter.getData().get(pos).getItem().get(0).getRequestTitle(), homeStyleAdapter.getData().get(pos).getItem().get(0).getShareTitle(), homeStyleAdapter.getData().get(pos).getItem().get(0).getShareDescribe(), 1);
                        break;
                    // goods6 to goods8 map to items 2 to 4; openGoodsDetail handles login and
                    // catches a short list or a malformed url itself.
                    case R.id.goods6:
                        openGoodsDetail(pos, 2);
                        break;
                    case R.id.goods7:
                        openGoodsDetail(pos, 3);
                        break;
                    case R.id.goods8:
                        openGoodsDetail(pos, 4);
                        break;


                    default:
                        break;
                }

            }
        });

        // Five sub-categories per row.
        gridRlv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        gridRlv.setHasFixedSize(true);


        // Filled only when category data arrived; the grid shows the sub-items of this tab's
        // category.
        if (categoryList != null && categoryList.size() > 0) {
            itemAdapter = new CategoryAdapter2(categoryList.get(position).getItem());
            gridRlv.setAdapter(itemAdapter);

            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    String name = itemAdapter.getData().get(position).getName();

                    String url = itemAdapter.getData().get(position).getRequestUrl();


                    // A sub-category without a url opens search filtered by its id as pcsid with
                    // number "1"; one with a url goes through openLink as type 1.
                    if (TextUtils.isEmpty(url)) {

                        Intent intent = new Intent(getActivity(), SearchActivity.class);

                        intent.putExtra("number", "1");

                        intent.putExtra("pcsid", itemAdapter.getData().get(position).getId());

                        startActivity(intent);

                    } else {

                        openLink(url, name, itemAdapter.getData().get(position).getShareTitle(), itemAdapter.getData().get(position).getShareDescribe(), 1);

                    }

                }
            });
        }

    }

    /**
     * Returns an instance with no arguments. initView expects a "position" argument and category
     * data from bindMenuData, so both should be supplied before the view is created.
     */
    public static TabFragment newInstance() {
        return new TabFragment();
    }

    /**
     * Requests the page in pageNum without resetting it; it is used for the first load.
     */
    private void requestGoods() {
        Map<String, Object> goodParams = new HashMap<>();
        goodParams.put("pageNum", pageNum);
        goodParams.put("pageSize", pageSize);
        goodParams.put("productCategoryId", categoryId);
        mPresenter.loadGoods(goodParams);
    }

    /**
     * Ends whichever indicator is active. When neither refresh nor load-more is running it does
     * nothing.
     */
    private void finishRefreshing() {
        try {

            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 检查权限
     */
    private void checkOverlayPermission() {
        // Acts only when liveRecord is currently live (status 1) and the user is logged in. With
        // permission granted it just sets the flag; otherwise a toast asks the user to grant
        // overlay permission in settings.
        String token = SpUtils.getDefault().getString("TOKEN");
        if (liveRecord.getLiveStatus() == 1 && !TextUtils.isEmpty(token)) {

            if (Settings.canDrawOverlays(getActivity())) {
                //可以直接显示悬浮窗了
                overlayEnabled = true;

            } else {
                Toast.makeText(getActivity(), "当前有直播，前往（设置）授权优选购开启悬浮窗权限即可小窗口观看直播", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openLink(String url, String bannerName, String shareTitle, String shareDesc, int type) {
        // 判断url跳转
        if (url.contains("native://decrement_page")) {

            Intent intent = new Intent(getActivity(), FullDecrementActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        } else if (url.contains("native://merchant")) {

            Intent intent = new Intent(getActivity(), StoreActivity.class);
            intent.putExtra("stordId", !TextUtils.isEmpty(url) ? url.substring(url.lastIndexOf("/") + 1, url.length()) : "");
            startActivity(intent);

        } else if (url.contains("native://prefecture") && !url.contains("native://prefecture/ZYXP_GOODS")) {

            Intent intent = new Intent(getActivity(), StoreActivity.class);
            intent.putExtra("url_type", url);

            startActivity(intent);

        } else if (url.contains("native://specialArea_page")) {

            // 专区跳转

            Intent intent = new Intent(getActivity(), SpecialAreaActivity.class);
            intent.putExtra("url_type", url);

            startActivity(intent);
        } else if (url.contains("native://prefecture/ZYXP_GOODS")) {
            Intent intent = new Intent(getActivity(), BannerDetailActivity.class);

            intent.putExtra("url", "https://h5.shop.example/smallh5/exc20200709/index.html");
            intent.putExtra("bannerName", bannerName);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareDes", shareDesc);
            startActivity(intent);

        } else if (bannerName.contains("分享得奖励") || url.contains("native://sharereward")) {

            if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), NewInviteFriendsActivity.class);
                startActivity(intent);
            }

        } else if (bannerName.contains("淘宝") || url.contains("native://taobao")) {
            // 跳转淘宝搜索
            startActivity(new Intent(getActivity(), TaoBaoSearchActivity.class));
        } else if (bannerName.contains("京东") || url.contains("native://jd")) {
            // 跳转京东搜索
            startActivity(new Intent(getActivity(), JingDongSearchActivity.class));

        } else if (bannerName.contains("拼多多") || url.contains("native://pdd")) {
            // 跳转拼多多
            startActivity(new Intent(getActivity(), PddSearchActivity.class));

        } else if (bannerName.contains("签到")) {

            if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), TwoLevelWebviewActivity.class);

                intent.putExtra("url", url);
                intent.putExtra("bannerName", bannerName);
                intent.putExtra("shareTitle", shareTitle);
                intent.putExtra("shareDes", shareDesc);
                startActivity(intent);
            }
        } else if (type == 1) {

            // 二级webView
            Intent intent = new Intent(getActivity(), TwoLevelWebviewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("bannerName", bannerName);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareDes", shareDesc);
            startActivity(intent);

        } else if (type == 2) {
            Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
            intent.putExtra("url", url);

            intent.putExtra("from", 1);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareDes", shareDesc);
            intent.putExtra("bannerName", bannerName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
            intent.putExtra("url", url);

            intent.putExtra("bannerName", bannerName);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareDes", shareDesc);
            startActivity(intent);
        }

    }

    /**
     * Same effect as finishRefreshing, with the state checks in the other order; the two states
     * cannot both hold at once.
     */
    public void finishRefreshState() {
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

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as its module and injects mPresenter,
        // which the goods and live requests call.
        DaggerTabComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void bindGoodsItem(BaseViewHolder holder, String item) {
        // Removes the style row at the holder's position. This relies on the holder's layout
        // position matching its index in homeStyles.
        int layoutPosition = holder.getLayoutPosition();

        homeStyles.remove(layoutPosition);

        homeStyleAdapter.notifyDataSetChanged();

    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        try {
            // Any failure here is caught: no arguments, no categoryList, or an index past its end.
            // In that case categoryId stays null, title stays "", homeStyles stays null, and
            // position is 0 or whatever the argument held.
            position = getArguments().getInt("position");

            categoryId = categoryList.get(position).getId();

            title = categoryList.get(position).getName();

            homeStyles = categoryList.get(position).getHomeStyleData();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return inflater.inflate(R.layout.fragment_menu_layout, container, false);
    }


    @Override
    public void showGoods(BaseResponse<GoodsBean> data) {

        // On success, page 1 replaces the list and later pages append. pageNum advances only when
        // records came back, so after an empty page the next load-more asks for the same page
        // again. Example: a total of 45 with a page size of 20 gives pages of 20, 20 and 5 items,
        // and onLoadMore stops once the adapter holds 45.
        if (data.isSuccess()) {
            Log.i("首页接口", "getgoods: " + data.getMesg());
            totalCount = data.getData().getTotal();

            if (pageNum == 1) {

                loadedGoods.clear();

                goodsAdapter.setNewData(data.getData().getRecords());

            } else {

                goodsAdapter.addData(data.getData().getRecords());

            }

            if (data.getData().getRecords().size() > 0) {
                pageNum++;
            }
            totalPages = data.getData().getPages();
            int pageSizes = Integer.parseInt(pageSize);
            if (pageNum >= totalPages) {
                finishRefreshing();
                return;
            }

            finishRefreshing();

        } else {

            // On failure the user sees a no-more-data toast and the active indicator is ended,
            // while pageNum is left unchanged.
            ToastUtils.showLongToast("没有数据了");

            try {

                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                } else if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onStyleImageClick(BaseViewHolder holder, String item) {


        // Asks the presenter for the live list with the fixed arguments shown; the result returns
        // through bindLiveItem with the same holder and image.
        mPresenter.loadLiveList(holder, item, 1, 2, "");

    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // Refresh must be configured and the list built before any request, because showGoods
        // writes into goodsAdapter. The first page is requested here only if the tab is already
        // visible; setUserVisibleHint covers a tab that becomes visible later.
        initRefresh();

        initMenuList();

        if (getUserVisibleHint() && !hasLoaded) {
            requestGoods();
            hasLoaded = true;
        }
    }


    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Goes back to page 1, and showGoods replaces the list with the result.
        reloadGoods();
    }


    @Override
    public void onStyleSubItemClick(BaseViewHolder holder, int position, ClassIfyBeans.HomeStyleData.ItemBean item) {


        // A tap on one picture inside a style row goes through openLink as type 0.
        openLink(item.getRequestUrl(), item.getRequestTitle(), item.getShareTitle(), item.getShareDescribe(), 0);

    }

    @Override
    public void bindLiveItem(BaseViewHolder holder, String img, MyLiveListBean data) {

        // Uses total to choose the layout. Two or more fills both slots from records 0 and 1;
        // exactly one fills the first slot and hides the second's texts; none removes the style
        // row.
        if (data.getTotal() >= 2) {

            MyLiveListBean.RecordsBean o = data.getRecords().get(0);
            MyLiveListBean.RecordsBean o1 = data.getRecords().get(1);

            ImageView liveImageView3 = holder.getView(R.id.live_bg_coverPic3);
            ImageView liveImageView1 = holder.getView(R.id.live_bg_coverPic1);
            ImageView liveImageView2 = holder.getView(R.id.live_bg_coverPic2);

            TextView tv_first = holder.getView(R.id.live_name1);
            TextView tv_second = holder.getView(R.id.live_name2);

            TextView viewNum1 = holder.getView(R.id.live_view_number1);
            TextView viewNum2 = holder.getView(R.id.live_view_number2);
            RelativeLayout firstLive = holder.getView(R.id.live_first);
            RelativeLayout centerContainer = holder.getView(R.id.center_container);

            RelativeLayout secondLive = holder.getView(R.id.live_second);

            TextView tvLiveStatus1 = holder.getView(R.id.tv_live_status1);
            TextView tvLiveStatus2 = holder.getView(R.id.tv_live_status2);

            // Viewer counts are shown as the number followed by the label text.
            viewNum1.setText(o.getOnlineCount() + "人观看");
            viewNum2.setText(o1.getOnlineCount() + "人观看");

            // img is the background image passed to onStyleImageClick.
            Glide.with(context)
                    .load(img)
                    .into(liveImageView3);

            // Covers are center-cropped, then rounded with an 8 dp radius converted to pixels.
            Glide.with(context)
                    .load(o.getCoverPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 8))))
                    .into(liveImageView1);


            tv_first.setText(o.getUlbName());


            // Tapping the first slot or the center only redirects logged-out users to login; for
            // logged-in users it does nothing.
            firstLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    }

                }
            });


            // Logged-in users go to the live play list; logged-out users go to login.
            secondLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);

                        startActivity(intent);
                    }

                }
            });


            centerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    }

                }
            });

            Glide.with(context)
                    .load(o1.getCoverPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 8))))
                    .into(liveImageView2);

            tv_second.setText(o1.getUlbName());
            // Status 0 shows not started, 1 shows live, and 2 to 6 show ended; any other value
            // leaves the label as it was.
            switch (o.getLiveStatus()) {
                case 0:
                    tvLiveStatus1.setText("未开始");
                    tvLiveStatus1.setBackgroundResource(R.drawable.shape_already_end);
                    break;
                case 1:
                    tvLiveStatus1.setText("正在直播");
                    tvLiveStatus1.setBackgroundResource(R.drawable.shape_on_live);

                    break;
                case 2:
                case 3:
                case 4:

                case 5:
                case 6:
                    tvLiveStatus1.setText("已结束");
                    tvLiveStatus1.setBackgroundResource(R.drawable.shape_already_end);

                    break;
                default:
                    break;
            }


            secondLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);

                        startActivity(intent);
                    }

                }
            });


            switch (o1.getLiveStatus()) {
                case 0:
                    tvLiveStatus2.setText("未开始");
                    // The second slot's label also gets a fixed 13 dp text size in every known
                    // status.
                    tvLiveStatus2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    tvLiveStatus2.setBackgroundResource(R.drawable.shape_already_end);
                    break;
                case 1:
                    tvLiveStatus2.setText("正在直播");
                    tvLiveStatus2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                    tvLiveStatus2.setBackgroundResource(R.drawable.shape_on_live);
                    break;
                case 2:
                case 3:
                case 4:

                case 5:
                case 6:
                    tvLiveStatus2.setText("已结束");
                    tvLiveStatus2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                    tvLiveStatus2.setBackgroundResource(R.drawable.shape_already_end);
                    break;
                default:
                    break;
            }
        } else if (data.getTotal() > 0) {

            //如果只有一个直播的情况下
            MyLiveListBean.RecordsBean o = data.getRecords().get(0);


            ImageView liveImageView3 = holder.getView(R.id.live_bg_coverPic3);
            ImageView liveImageView1 = holder.getView(R.id.live_bg_coverPic1);
            ImageView liveImageView2 = holder.getView(R.id.live_bg_coverPic2);

            TextView tv_first = holder.getView(R.id.live_name1);

            TextView viewNum1 = holder.getView(R.id.live_view_number1);
            RelativeLayout firstLive = holder.getView(R.id.live_first);

            RelativeLayout secondLive = holder.getView(R.id.live_second);

            TextView tvLiveStatus1 = holder.getView(R.id.tv_live_status1);

            viewNum1.setText(o.getOnlineCount() + "人观看");

            TextView viewNum3 = holder.getView(R.id.live_name2);
            TextView viewNum4 = holder.getView(R.id.tv_live_status2);
            TextView viewNum5 = holder.getView(R.id.live_view_number2);
            // The second slot's name, status and viewer count are hidden so only its placeholder
            // image remains.
            viewNum3.setVisibility(View.GONE);
            viewNum4.setVisibility(View.GONE);
            viewNum5.setVisibility(View.GONE);


            Glide.with(context)
                    .load(img)
                    .into(liveImageView3);

            Glide.with(context)
                    .load(o.getCoverPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 8))))
                    .into(liveImageView1);

            Glide.with(context)
                    .load(R.drawable.xiaoyaopai)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 8))))
                    .into(liveImageView2);


            tv_first.setText(o.getUlbName());


            firstLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    }

                }
            });


            secondLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(getActivity(), OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);

                        startActivity(intent);
                    }

                }
            });


            switch (o.getLiveStatus()) {
                case 0:
                    tvLiveStatus1.setText("未开始");
                    tvLiveStatus1.setBackgroundResource(R.drawable.shape_already_end);
                    break;
                case 1:
                    tvLiveStatus1.setText("正在直播");
                    tvLiveStatus1.setBackgroundResource(R.drawable.shape_on_live);

                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    tvLiveStatus1.setText("已结束");
                    tvLiveStatus1.setBackgroundResource(R.drawable.shape_already_end);

                    break;
                default:
                    break;
            }


        } else {
            // No live records, so the style row is removed; a bad position or a null list is
            // caught and printed.
            try {
                int layoutPosition = holder.getLayoutPosition();
                homeStyles.remove(layoutPosition);
                homeStyleAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // User type 4 skips the overlay check entirely. The loop below still runs after a row was
        // removed above.
        if (SpUtils.getDefault().getInt("user_type") != 4) {

            if (data.getRecords() != null) {
                for (int i = 0; i < data.getRecords().size(); i++) {

                    // Only the first record flagged firstShow == 1 is stored and checked;
                    // returning stops the search there.
                    if (data.getRecords().get(i).getFirstShow() == 1) {

                        liveRecord = data.getRecords().get(i);
                        System.out.println("==========播放地址======333");

                        checkOverlayPermission();

                        return;
                    }
                }
            }
        }


    }

    public void reloadGoods() {
        // Resetting to 1 first makes showGoods replace the list instead of appending to it.
        pageNum = 1;
        Map<String, Object> goodParams = new HashMap<>();
        goodParams.put("pageNum", pageNum);
        goodParams.put("pageSize", pageSize);
        goodParams.put("productCategoryId", categoryId);
        mPresenter.loadGoods(goodParams);
    }

    /**
     * The argument must be a MenuFragment, or the cast throws. It must run before initView and
     * initData, which read both lists.
     */
    public void bindMenuData(Object menu) {

        menuFragment = (MenuFragment) menu;
        carouselList = menuFragment.getCarouselList();
        categoryList = (ArrayList<ClassIfyBeans>) menuFragment.getClassifyList();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // 请求后台获取更多数据。。。。。
        if (goodsAdapter != null && goodsAdapter.getData().size() < totalCount) {
            Map<String, Object> goodParams = new HashMap<>();
            goodParams.put("pageNum", pageNum);
            goodParams.put("pageSize", pageSize);
            goodParams.put("productCategoryId", categoryId);
            mPresenter.loadGoods(goodParams);
        } else {
            refreshlayout.finishLoadMore();
            ToastUtils.showLongToast("没有数据了");
        }

    }

    public void onRetry() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the Glide loads in bindLiveItem.
        this.context = context;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Re-checks only when permission was granted earlier and a live record is known, for
        // example after returning from settings.
        if (overlayEnabled && liveRecord != null) {
            checkOverlayPermission();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; onStop stops it again.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @OnClick(R.id.iv_scroll_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scroll_top:
                // Jumps without animation to the top of the list, which is the header.
                menu_rlv.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // This can run before injection, so a null presenter defers the first request to initData;
        // hasLoaded keeps the two paths from both requesting.
        if (getUserVisibleHint() && !hasLoaded && mPresenter != null) {
            requestGoods();
            hasLoaded = true;
        }
    }


    /**
     * Replaces the carousel data and rebuilds the banner in the existing header, so initMenuList
     * must have run already.
     */
    @Subscriber(tag = "bannerRefresh")
    public void skip(CarouselBeans beans) {
        if (beans != null) {
            carouselList = (ArrayList<CarouselBeans.ListBean>) beans.getList();

            initBanner(headerView);
        }

    }


}
