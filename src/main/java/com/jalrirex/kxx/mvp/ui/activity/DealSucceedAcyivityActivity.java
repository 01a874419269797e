/*
 * Shows a transaction-success screen with three parts: a header whose title bar fades in as an
 * AppBarLayout collapses, a two-column grid of recommended goods loaded page by page through the
 * presenter, and buttons that go back, go to the home screen or open the comment screen. initData
 * reads the order's extras, sets up the bar, requests page 1 and then builds the adapter. The
 * presenter answers through showRecommend, which replaces the grid on page 1 and appends on later
 * pages. pageNum is shared: the load-more listener raises it before each request, and
 * showRecommend reads it to choose between replacing and appending.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import statusbar.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.presenter.DealSucceedAcyivityPresenter;

import app.di.DaggerDealSucceedComponent;

import app.contract.RecommendView2;

import app.adapter.RecommendGoodsAdapter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

/**
 *
 * 交易成功
 */
public class DealSucceedAcyivityActivity extends BaseActivity<DealSucceedAcyivityPresenter> implements RecommendView2 {
    @BindView(R.id.jp)
    ImageView jpImage;
    @BindView(R.id.tm_recycler)
    RecyclerView tmRecycler;
    @BindView(R.id.c_dd)
    TextView commentButton;
    @BindView(R.id.sy)
    TextView homeButton;
    @BindView(R.id.lint)
    ImageView lint;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v)
    ImageView topIcon;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.lin3)
    LinearLayout expandedHeader;
    @BindView(R.id.bar_back_1)
    ImageView bar_back_1;
    @BindView(R.id.zf)
    TextView expandedTitle;
    @BindView(R.id.zf_1)
    TextView collapsedTitle;

    /**
     * Current page for recommendation requests. It starts at 1 and only the load-more listener
     * changes it, by raising it, so showRecommend treats every answer after the first page as an
     * append.
     */
    int pageNum = 1;
    int pageSize = 10;

    private RecommendGoodsAdapter adapter;
    /**
     * Holds the records of the last page received and is overwritten on each showRecommend call.
     */
    private List<GoodsDetailBean.DetailsRecommend.Records> records;
    /**
     * Order extras copied from the starting intent in initData and passed on unchanged to the
     * comment screen; tag only decides where the back buttons go.
     */
    private String orderProductId, storeName,productName;
    private  String imgPic,spec,tag;
    /**
     * Scroll distance in pixels over which the title bar goes from clear to opaque.
     */
    private int titleHeight;//标题栏高度

    /**
     * Builds the grid and its adapter only when no adapter exists yet or the current one holds no
     * items, so a repeated call after data has arrived keeps the existing list. showRecommend
     * writes into the adapter made here.
     */
    private void initAdapter() {
        if (adapter == null || adapter.getData().size()<=0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            tmRecycler.setLayoutManager(gridLayoutManager);
            tmRecycler.setHasFixedSize(false);
            adapter = new RecommendGoodsAdapter();
            tmRecycler.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(DealSucceedAcyivityActivity.this, GoodsDetailsActivity.class);
                    // Reads the id from the activity's adapter field, which is the same object
                    // passed to this callback, and opens the goods detail screen for that record.
                    intent.putExtra("id", DealSucceedAcyivityActivity.this.adapter.getData().get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 初始化标题栏
     */
    private void initAppBar() {

        // Converts 88 dp to pixels for this device, e.g. 264 px at a density of 3.
        titleHeight = ArmsUtils.dip2px(this, 88.0F);

        //设置背景颜色和背景图的透明度
        rlTitle.getBackground().mutate().setAlpha(0);
        //监听滑动
        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //当前滑动距离的绝对值
                int offset = Math.abs(i);
                //判断滑动距离是否大于title栏高度
                if (offset > titleHeight) {
                    //改变背景颜色和透明度
                    rlTitle.getBackground().mutate().setAlpha(255);
                    // Scrolled past the bar height: the bar stays fully opaque at 255, the compact
                    // title shows, and the status bar uses dark icons.
                    topIcon.setVisibility(View.VISIBLE);
                    Log.i("454545", "onOffsetChanged:dev  11");
                    expandedHeader.setVisibility(View.GONE);
                    collapsedTitle.setVisibility(View.VISIBLE);
                    StatusBarUtils.setStatusBarDarkMode(DealSucceedAcyivityActivity.this, true);
                } else {
                    //根据滑动高度设置透明度
                    int trans = 255 * offset / titleHeight;
                    // trans scales the offset into the range 0 to 255. With titleHeight 264, an
                    // offset of 132 gives 127, which is above 122, so the compact style with the
                    // back_1 icon is used. An offset of 100 gives 96, which keeps the expanded
                    // header with back_2 and light status-bar icons. The switch happens a little
                    // under halfway through the bar height.
                    if (trans > 122) {
                        Log.i("454545", "onOffsetChanged:dev  12 ");
                        topIcon.setVisibility(View.GONE);
                        expandedHeader.setVisibility(View.GONE);
                        bar_back_1.setImageResource(R.mipmap.back_1);
                        expandedTitle.setVisibility(View.GONE);
                        collapsedTitle.setVisibility(View.VISIBLE);
                        StatusBarUtils.setStatusBarDarkMode(DealSucceedAcyivityActivity.this, true);
                    } else {
                        Log.i("454545", "onOffsetChanged:dev  13");
                        topIcon.setVisibility(View.VISIBLE);
                        expandedHeader.setVisibility(View.VISIBLE);
                        bar_back_1.setImageResource(R.mipmap.back_2);
                        expandedTitle.setVisibility(View.VISIBLE);
                        collapsedTitle.setVisibility(View.GONE);
                        StatusBarUtils.setStatusBarDarkMode(DealSucceedAcyivityActivity.this, false);
                    }
                    // Applied after either style branch, so the fade follows the scroll smoothly
                    // while the styles flip only at the threshold.
                    rlTitle.getBackground().mutate().setAlpha(trans);
                }

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRecommend(GoodsDetailBean.DetailsRecommend detailsRecommend) {
        // detailsRecommend and its records list must be non-null here, because size() is called on
        // them straight away.
        records = detailsRecommend.getRecords();
        // An empty first page returns before setVisibility and the finish calls, so the list keeps
        // whatever visibility the layout gave it.
        if (records.size() == 0 && pageNum==1){
            //没有数据
            return;
        }

        refreshLayout.setVisibility(View.VISIBLE);
        // Page 1 replaces the adapter's data; any higher page appends to it.
        if (pageNum == 1) {
            adapter.setNewData(detailsRecommend.getRecords());
        } else {
            adapter.addData(detailsRecommend.getRecords());
        }
        refreshLayout.finishRefresh();
        // Ends the load-more state after 100 ms as a success, and flags that no more data is left
        // when this page came back empty.
        refreshLayout.finishLoadMore(100, true, (detailsRecommend.getRecords().size() == 0));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_deal_succeed_layout;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, and injects
        // mPresenter, which initData then uses.
        DaggerDealSucceedComponent
                .builder()
                .appComponent(appComponent)
                .dealSucceedModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each extra is read by key, and any missing one is left null.
        orderProductId = getIntent().getStringExtra("orderProductId");
        imgPic=getIntent().getStringExtra("img_pic");
        productName=getIntent().getStringExtra("name");
        spec=getIntent().getStringExtra("gg");
        storeName=getIntent().getStringExtra("storeName");
        tag= getIntent().getStringExtra("tag");
        // initAppBar reads rlTitle and appbar_layout, so it needs the views to be bound before it
        // runs.
        initAppBar();
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Pull-to-refresh is turned off and only loading more is possible, so pageNum never goes
        // back to 1.
        this.refreshLayout.setEnableRefresh(false);
        // showRecommend writes into the adapter that initAdapter builds just below.
        mPresenter.loadDealDetail(map);

        initAdapter();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum rises before the request, so showRecommend sees a value above 1 and
                // appends. Nothing in this code lowers it again when a request fails.
                pageNum++;
                Map<String, Integer> map = new HashMap<>();
                map.put("pageNum", pageNum);
                map.put("pageSize", pageSize);
                mPresenter.loadDealDetail(map);

            }
        });
        //点击跳转首页
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts 0 under the tag "skip" on EventBus, then asks AppManager to close the
                // activities it tracks, except MainActivity.
                EventBus.getDefault().post(0,"skip");
                AppManager.getAppManager().killAll(MainActivity.class);
            }
        });
    }

    /**
     * Handles the clicks wired up by the view binding class; both back views share one branch.
     */
    @OnClick({R.id.back, R.id.sy, R.id.c_dd, R.id.bar_back_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.bar_back_1:
                // Only tag "1" opens the order list with wait_shou set to "4" before closing. Any
                // other value, or no tag at all, just closes this screen.
                if (!TextUtils.isEmpty(tag) && tag.equals("1")) {
                    Intent intent=new Intent(this, AllOrderActivity.class);
                    intent.putExtra("wait_shou","4");
                    startActivity(intent);
                    this.finish();
                } else {
                    this.finish();

                }
                break;
            case R.id.sy:
                // Unlike the listener set in initData, this branch also finishes this activity
                // itself.
                EventBus.getDefault().post(0,"skip");
                AppManager.getAppManager().killAll(MainActivity.class);
                this.finish();
                break;
            case R.id.c_dd:
                //评价要传参
                Intent intent = new Intent(DealSucceedAcyivityActivity.this,CommentActivityActivity.class);
                // String concatenation turns a missing orderProductId into the text "null" instead
                // of leaving it null.
                intent.putExtra("orderProductId",orderProductId+"");
                intent.putExtra("img_pic",imgPic);
                intent.putExtra("name",productName);
                intent.putExtra("gg",spec);
                intent.putExtra("storeName",storeName);
                startActivity(intent);
                break;

        }
    }
}
