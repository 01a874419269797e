/*
 * Shows one group's exclusive goods page: a collapsing header with either an image carousel or a
 * single banner image, a pager of live-stream entries, and a paged list of goods. initData takes
 * the group code from the launching intent, wires the header fade and the goods list, then asks
 * the presenter for the first live page and the first goods page. The presenter answers through
 * showMyLiveList and showExclusiveCommodities. Pull-to-refresh resets both page counters and
 * reloads, while load-more asks for the next goods page until the loaded count reaches the
 * server's total. goodsList and pageNum are the paging state that every goods request and response
 * reads and updates.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.jalrirex.kxx.app.utils.GlideImageLoader;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.mvp.model.entity.ExclusiveCommodityBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.presenter.ExclusiveUserPresenter;

import app.adapter.ExclusiveCommodityAdapter;
import app.adapter.LiveBannerHolder;

import app.di.DaggerExclusiveUserComponent;

import app.contract.ExclusiveLiveView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.di.component.AppComponent;

import com.youth.banner.listener.OnBannerListener;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

/**
 * Acts as the ExclusiveLiveView for the presenter and as its own refresh and load-more listener,
 * so refreshLayout callbacks land in onRefresh and onLoadMore below.
 */
@Deprecated
public class ExclusiveUserActivity extends BaseActivity<ExclusiveUserPresenter> implements ExclusiveLiveView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.user_recycler)
    RecyclerView userRecycler;
    @BindView(R.id.nestedscroll)
    NestedScrollView nestedscroll;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private ExclusiveCommodityAdapter goodsAdapter;
    /**
     * Goods gathered across all loaded pages; cleared only when a page-1 response arrives, and
     * indexed by the item-click handler to find the tapped goods id.
     */
    private List<ExclusiveCommodityBean.ListBean.RecordsBean> goodsList = new ArrayList<>();
    /**
     * Next goods page to request, starting at 1; advanced only after a response that carried at
     * least one record, and reset to 1 by reloadGoods.
     */
    private int pageNum = 1;
    /**
     * Sent as a string in the request map, while pageNum goes as an int.
     */
    private String pageSize = "20";
    /**
     * Text after the last slash of the launching url_type extra; sent with every goods and
     * live-list request.
     */
    private String groupCode;
    /**
     * Page count from the latest goods response; the load-more decision uses totalGoodsCount
     * instead.
     */
    private int totalPages;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.next_page)
    ImageView nextPage;
    @BindView(R.id.previous_page)
    ImageView previousPage;
    @BindView(R.id.relative_banner)
    RelativeLayout relativeBanner;
    @BindView(R.id.exclusive_banner)
    Banner exclusiveBanner;

    /**
     * Picture URLs for the group carousel, rebuilt from scratch each time a carousel is shown.
     */
    private List<String> bannerPics = new ArrayList<>();
    /**
     * Pager inside the live banner, captured after its pages are set; it stays null until the
     * first live-list response, which the arrow clicks check for.
     */
    private ViewPager bannerViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bar_title)
    ImageView barTitle;
    /**
     * Header collapse distance in pixels (88dp) at and beyond which the title bar is fully opaque.
     */
    private int scrollThreshold;
    /**
     * Live-list page to request; bumped after each live response and set back to 1 on refresh.
     */
    private int liveListPageNum = 1;
    /**
     * Holds the most recent holder made by the live banner's creator callback.
     */
    private LiveBannerHolder bannerHolder;
    /**
     * Total goods count reported by the server; load-more stops once the adapter holds this many
     * items.
     */
    private int totalGoodsCount;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExclusiveUserComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exclusive_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The url_type extra must be present. groupCode is the text after its last slash, e.g.
        // abc/x12 gives x12; a value with no slash is used whole, since lastIndexOf returns -1 and
        // substring starts at 0.
        Intent intent = getIntent();
        String groupUrl = intent.getStringExtra("url_type");
        int i = groupUrl.lastIndexOf("/");
        groupCode = groupUrl.substring(i + 1, groupUrl.length());
        scrollThreshold = ArmsUtils.dip2px(this, 88.0F);
        // The title bar starts transparent; mutate() gives this view its own drawable, so the
        // alpha change does not reach other views that share the same background resource.
        rlTitle.getBackground().mutate().setAlpha(0);
        setupRecycler();
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports collapse as a negative offset, so the absolute value is the
                // distance scrolled up.
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset > scrollThreshold) {
                    rlTitle.getBackground()
                            .mutate()
                            .setAlpha(255);
                    tvTitle.setVisibility(View.VISIBLE);
                    barTitle.setVisibility(View.GONE);
                    ivBack.setImageResource(R.mipmap.back_icon);
                    StatusBarUtils.setStatusBarDarkMode(ExclusiveUserActivity.this, true);
                } else {
                    // Fades the title bar in step with the scroll: with a threshold of 264px (88dp
                    // at 3x density), an offset of 132px gives 255*132/264 = 127, which is above
                    // 122 and so switches to the dark back icon and dark status-bar text.
                    int alpha = 255 * verticalOffset / scrollThreshold;
                    if (alpha > 122) {
                        ivBack.setImageResource(R.mipmap.back_icon);
                        tvTitle.setVisibility(View.VISIBLE);
                        barTitle.setVisibility(View.GONE);
                        tvTitle.setAlpha(alpha);
                        ivBack.setAlpha(alpha);
                        barTitle.setAlpha(alpha);
                        StatusBarUtils.setStatusBarDarkMode(ExclusiveUserActivity.this, true);
                    } else {
                        // Until about half the threshold, the white back icon and light status-bar
                        // text stay in place over the mostly transparent bar.
                        tvTitle.setVisibility(View.GONE);
                        ivBack.setImageResource(R.mipmap.back_white);
                        ivBack.setAlpha(255 - alpha);
                        barTitle.setVisibility(View.GONE);
                        tvTitle.setAlpha(255 - alpha);
                        barTitle.setAlpha(255 - alpha);
                        StatusBarUtils.setStatusBarDarkMode(ExclusiveUserActivity.this, false);
                    }
                    rlTitle.getBackground()
                            .mutate()
                            .setAlpha(alpha);

                }
            }
        });
        // Fires the first live-list request and then the first goods request; each response comes
        // back through its own show method.
        requestLiveList();
        requestGoodsPage();
    }


    /**
     * Requests the page held in pageNum without resetting it, which serves as the first load;
     * reloadGoods and onLoadMore build the same map.
     */
    private void requestGoodsPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("groupCode", groupCode);
        mPresenter.loadExclusiveCommodities(map);
    }

    private void requestLiveList() {
        mPresenter.loadMyLiveList(liveListPageNum, 0, groupCode);
    }

    /**
     * An empty record list hides the whole live banner area, a single record hides the next arrow,
     * and otherwise the indicator is shown; the pages are set and the pager started in every case.
     */
    private void showLiveBanner(MyLiveListBean myLiveListBean) {
        if (myLiveListBean.getRecords().size() > 0) {
            if (myLiveListBean.getRecords()
                    .size() == 1) {
                nextPage.setVisibility(View.GONE);
            }
            banner.setIndicatorVisible(true);
        } else {
            relativeBanner.setVisibility(View.GONE);
        }
        banner.setPages(myLiveListBean.getRecords(), new MZHolderCreator<LiveBannerHolder>() {
            @Override
            public LiveBannerHolder createViewHolder() {
                bannerHolder = new LiveBannerHolder();
                return bannerHolder;
            }
        });
//			         开始轮播
        banner.start();
        // Kept so the previous and next arrow buttons can page this pager directly.
        bannerViewPager = banner.getViewPager();
//		        轮播监听器
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the last page only the next arrow is hidden and previous keeps its old state;
                // on any other page next shows and previous hides only at 0. E.g. with 3 records,
                // selecting 2 hides next, and selecting 0 shows next and hides previous.
                if (myLiveListBean.getRecords()
                        .size() - 1 == position) {
                    nextPage.setVisibility(View.GONE);
                } else {
                    nextPage.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        previousPage.setVisibility(View.GONE);
                    } else {
                        previousPage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reached only with a non-null list from showExclusiveCommodities; collects each entry's
     * picture URL and sets up an auto-playing, centred circle-indicator banner that changes every
     * 3 seconds.
     */
    private void showGroupCarousel(List<ExclusiveCommodityBean.GroupCarousel> groupCarousel) {
//		        轮播图页面
        if (groupCarousel != null) {
            bannerPics.clear();
            for (int i = 0; i < groupCarousel.size(); i++) {
                bannerPics.add(groupCarousel.get(i)
                        .getPic());
            }
//				        设置轮播页面
            exclusiveBanner.setImages(bannerPics);
//				        设置指示器
            exclusiveBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
//					        设置轮播图片样式
            exclusiveBanner.setImageLoader(new GlideImageLoader());
//				        设置是否自动轮播
            exclusiveBanner.isAutoPlay(true);
            // A 25px rounded outline is set, but with clipping turned off it does not trim the
            // images.
            exclusiveBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25.0f);
                }
            });
            exclusiveBanner.setClipToOutline(false);
//				        设置切换时间
            exclusiveBanner.setDelayTime(3000);
//				        设置指示器位置
            exclusiveBanner.setIndicatorGravity(BannerConfig.CENTER);
//					        轮播图点击成功
            exclusiveBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Entries without a URL do nothing on click; otherwise the tapped entry's url,
                    // name and share texts go to the detail screen.
                    if (TextUtils.isEmpty(groupCarousel.get(position)
                            .getUrl())) {
                        return;
                    }
//					        跳转
                    openBannerDetail(groupCarousel.get(position)
                                             .getUrl(),
                                     groupCarousel.get(position)
                                             .getName(),
                                     groupCarousel.get(position)
                                             .getShareTitle(),
                                     groupCarousel.get(position)
                                             .getShareDescribe());
                }
            });
        }
//		        开始轮播
        exclusiveBanner.start();
    }

    @Override
    public void showMyLiveList(MyLiveListBean myLiveListBean) {
//		        轮播图页面
        showLiveBanner(myLiveListBean);
        // Advanced after each response; only onRefresh touches it again, by resetting it to 1.
        liveListPageNum++;
    }

    @Override
    public void showExclusiveCommodities(ExclusiveCommodityBean exclusiveCommodityBean) {
        String bannerUrl = exclusiveCommodityBean.getBannerUrl();
        // getList() must be non-null here; its total sets the load-more cutoff.
        totalGoodsCount = exclusiveCommodityBean.getList()
                .getTotal();
        if (exclusiveCommodityBean.getGroupCarousel() != null) {
            ivImage.setVisibility(View.GONE);
            showGroupCarousel(exclusiveCommodityBean.getGroupCarousel());
        } else {
            exclusiveBanner.setVisibility(View.GONE);
            Glide.with(this)
                    .load(bannerUrl)
                    .error(R.mipmap.zw_ic)
                    .placeholder(R.mipmap.zw_ic)
                    .into(ivImage);
        }

        // A page-1 response replaces the list, which is how refresh drops old goods; later pages
        // append. E.g. pages of 20, 20 and 5 records give 45 items and leave pageNum at 4.
        if (pageNum == 1) {
            goodsList.clear();
        }
        goodsList.addAll(exclusiveCommodityBean.getList()
                                 .getRecords());
        // The adapter is handed goodsList itself, so adapter positions line up with goodsList in
        // the click handler.
        goodsAdapter.setNewData(goodsList);
        if (exclusiveCommodityBean.getList()
                    .getRecords()
                    .size() > 0) {
            pageNum++;
        }
        totalPages = exclusiveCommodityBean.getList()
                .getPages();

        // Both paths end whichever refresh or load-more animation is running.
        if (pageNum >= totalPages) {
            finishRefreshState();
            return;
        }

        finishRefreshState();
    }

    /**
     * 设置推荐商品列表
     */
    private void setupRecycler() {
        // Auto load-more calls onLoadMore when the list nears its end, without waiting for a
        // pull-up gesture.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is off so the list moves with the enclosing scroll container instead of
        // scrolling on its own.
        userRecycler.setNestedScrollingEnabled(false);
        userRecycler.setHasFixedSize(true);
        userRecycler.setLayoutManager(layoutManager);
        goodsAdapter = new ExclusiveCommodityAdapter();
        userRecycler.setAdapter(goodsAdapter);
        userRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While idle or dragging the adapter is unpaused; in any other state (settling
                // after a fling) it is paused. Glide requests are resumed in both branches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    goodsAdapter.setPaused(false);
                    Glide.with(ExclusiveUserActivity.this)
                            .resumeRequests();
                } else {
                    Glide.with(ExclusiveUserActivity.this)
                            .resumeRequests();
                    goodsAdapter.setPaused(true);
                }
            }
        });
        // Shown while the adapter's data is empty.
        goodsAdapter.setEmptyView(R.layout.empty_msg_view, userRecycler);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add_goods child opens goods details, passing the id of the goods at the
                // tapped position.
                if (view.getId() == R.id.add_goods) {
                    Intent intent = new Intent(ExclusiveUserActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("id", goodsList.get(position)
                            .getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 关闭刷新状态
     */
    private void finishRefreshState() {
        // Ends whichever of refresh or load-more is active; any exception from the layout is
        // printed and not passed on.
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
     * Banner详情
     */
    private void openBannerDetail(String url, String bannerName, String shareTitle, String shareDes) {
        // from is fixed at 1 here; the share title, share description and banner name travel with
        // the URL.
        Intent intent = new Intent(this, BannerDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from", 1);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareDes", shareDes);
        intent.putExtra("bannerName", bannerName);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts both lists from page 1; the page-1 goods response then clears goodsList.
        liveListPageNum = 1;
        requestLiveList();
        reloadGoods();
    }

    public void reloadGoods() {
        pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("groupCode", groupCode);
        mPresenter.loadExclusiveCommodities(map);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests pageNum only while fewer items are loaded than the server total: with 45 total
        // and 40 loaded, page 3 is requested; at 45 the load-more state is closed and a toast says
        // there is no more data.
        if (goodsAdapter != null && goodsAdapter.getData()
                .size() < totalGoodsCount) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            map.put("groupCode", groupCode);
            mPresenter.loadExclusiveCommodities(map);
        } else {
            refreshLayout.finishLoadMore();
            ToastUtils.showLongToast("没有数据了");
        }
    }


    @OnClick({R.id.iv_back,  R.id.next_page, R.id.previous_page})
    public void onViewClicked(View view) {
        // The arrows move the live banner one page; before the first live response bannerViewPager
        // is null and these clicks do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.previous_page:
                if (bannerViewPager != null) {
                    bannerViewPager.arrowScroll(View.FOCUS_LEFT);
                }

                break;
            case R.id.next_page:
                if (bannerViewPager != null) {
                    bannerViewPager.arrowScroll(View.FOCUS_RIGHT);
                }
                break;
        }
    }

    /**
     * Same result as finishRefreshState but checks load-more first; exceptions are printed.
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

    @Override
    public void hideLoading() {

    }

}
