/*
 * Shows a paged, pull-to-refresh list of records from ExemptPostagePresenter under a banner image,
 * and lets the user open an item's details or share the page. loadData asks the presenter for the
 * current page, and the result comes back through showExemptPostage, which stores the total,
 * replaces or appends records and advances page. showLoading and hideLoading choose between the
 * full-screen dialog and the refresh layout's own spinners. As the app bar collapses, an offset
 * listener fades the title bar in and swaps its icons between a white set and a dark set.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SharePopup;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import statusbar.StatusBarUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ExemptPostageBean;
import com.jalrirex.kxx.mvp.model.entity.HomeImageType;
import com.jalrirex.kxx.mvp.presenter.ExemptPostagePresenter;

import app.adapter.ExemptPostageAdapter;
import app.contract.ExemptPostageView;
import app.di.DaggerExemptPostageComponent;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ExemptPostageActivity extends BaseActivity<ExemptPostagePresenter> implements ExemptPostageView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.good_recycler)
    RecyclerView goodRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.bar_share)
    ImageView bar_share;
    @BindView(R.id.nestedscroll)
    NestedScrollView nestedscroll;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bluebar_title)
    ImageView barTitle;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    /**
     * page is the next page to request: it starts at 1, onRefresh resets it to 1, and it grows by
     * one after each response that carries a list.
     */
    private int page = 1, pageSize = 10;
    /**
     * Total record count from the latest response; onLoadMore stops once the adapter holds this
     * many.
     */
    private int total;
    /**
     * Taken from the first response that has one, so the banner is loaded once; the share popup
     * also uses it as its poster image.
     */
    private String bannerUrl;
    /**
     * Accumulates every loaded page and is handed whole to the adapter on each response.
     */
    private List<ExemptPostageBean.ListBean.RecordsBean> records = new ArrayList<>();
    private ExemptPostageAdapter adapter;
    /**
     * Asynchronous: the presenter answers through showExemptPostage, and page advances there.
     */
    private void loadData() {
        mPresenter.loadExemptPostage(page, pageSize);
    }

    private void initViews() {
        //注册刷新与加载更多监听
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Lets the list request the next page by itself when scrolled near the bottom, which ends
        // in onLoadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        //设置布局管理器
        goodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodRecycler.setHasFixedSize(true);
        adapter = new ExemptPostageAdapter(R.layout.item_exempt_postage, HomeImageType.EXEMPTPOSTAGE);
        goodRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the adapter's data at the clicked position. Only a click
                // on the child with id background opens the details screen, passing that record's
                // id.
                ExemptPostageBean.ListBean.RecordsBean itemBean = ExemptPostageActivity.this.adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.background) {
                    Intent intent = new Intent(ExemptPostageActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("id", itemBean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left in place. A pull refresh or a load-more is
        // finished on the layout; any other request had the dialog, which is dismissed.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();

        }
    }
    @Override
    public void showToast(String message) {
        ToastUtils.showShortToast(message);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExemptPostageComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exempt_postage;
    }

    @Override
    public void showLoading() {
        // During a pull refresh or a load-more the layout already shows progress, so the dialog is
        // shown only for other loads, such as the first one.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Collapse distance, 88 dp in pixels, at which the title bar becomes fully opaque. It must
        // be set before the offset listener below first runs, because the alpha division uses it.
        scrollThreshold = ArmsUtils.dip2px(this, 88.0F);
        // mutate gives this view its own copy of the background, so alpha changes do not reach
        // other views sharing the drawable. The bar starts fully transparent.
        rlTitle.getBackground().mutate().setAlpha(0);
        initViews();
        loadData();
        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The app bar reports zero when expanded and a growing negative offset as it
                // collapses, so the absolute value is the distance collapsed.
                int dis = Math.abs(i);
                if (dis > scrollThreshold) {
                    rlTitle.getBackground().mutate().setAlpha(255);
                    ivBack.setImageResource(R.mipmap.back_icon);
                    bar_share.setImageResource(R.mipmap.share_icon);
                    tvTitle.setVisibility(View.VISIBLE);
                    barTitle.setVisibility(View.GONE);
                    StatusBarUtils.setStatusBarDarkMode(ExemptPostageActivity.this, true);
                } else {
                    // Multiplying before dividing keeps integer precision. With a threshold of 264
                    // px, a distance of 132 gives 255 * 132 / 264 = 127.
                    int alpha = 255 * dis / scrollThreshold;
                    // Above 122, the dark icons and the text title show and fade in with alpha. At
                    // or below it, the white icons and the image title show and fade with 255 -
                    // alpha. So alpha 127 picks the dark set, while alpha 60 picks the white set
                    // at 195.
                    if ( alpha> 122) {
                        ivBack.setImageResource(R.mipmap.back_icon);
                        bar_share.setImageResource(R.mipmap.share_icon);
                        tvTitle.setVisibility(View.VISIBLE);
                        barTitle.setVisibility(View.GONE);
                        ivBack.setAlpha(alpha);
                        bar_share.setAlpha(alpha);
                        tvTitle.setAlpha(alpha);
                        barTitle.setAlpha(alpha);
                        StatusBarUtils.setStatusBarDarkMode(ExemptPostageActivity.this, true);
                    } else {
                        ivBack.setImageResource(R.mipmap.back_white);
                        bar_share.setImageResource(R.mipmap.iv_title_share);
                        tvTitle.setVisibility(View.GONE);
                        barTitle.setVisibility(View.VISIBLE);

                        ivBack.setAlpha(255 - alpha);
                        bar_share.setAlpha(255 - alpha);
                        tvTitle.setAlpha(255 - alpha);
                        barTitle.setAlpha(255 - alpha);
                        StatusBarUtils.setStatusBarDarkMode(ExemptPostageActivity.this, false);

                    }
                    // The bar background follows the same alpha, from 0 when expanded up to the
                    // threshold.
                    rlTitle.getBackground().mutate().setAlpha(alpha);
                }

            }
        });
    }


    /*下拉刷新*/
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes showExemptPostage clear the old records instead of appending.
        page = 1;
        loadData();
    }

    /*加载更多*/
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // Another page is requested only while fewer than total records are shown. With total 25
        // and pageSize 10, the third page brings the count to 25, and the next pull ends with a
        // no-more-data toast.
        if (adapter.getData().size() < total) {
            loadData();
        } else {
            refreshlayout.finishLoadMore();
            ToastUtils.showShortToast("没有更多数据了");

        }
    }
    @Override
    public void showExemptPostage(ExemptPostageBean bean) {
        // Checked against the stored URL, so later pages and refreshes do not reload the banner.
        if (TextUtils.isEmpty(bannerUrl)) {
            bannerUrl = bean.getBannerUrl();
            Glide.with(this).load(bean.getBannerUrl()).into(ivImage);
        }
        // Without a list nothing changes, page included, so the next load asks for the same page.
        if(bean.getList() != null) {
            total = bean.getList().getTotal();
            // Page 1 replaces the records, as after a refresh; later pages append.
            if (page ==1){
                records.clear();
                records.addAll(bean.getList().getRecords());
            } else {
                records.addAll(bean.getList().getRecords());
            }
            adapter.setNewData(records);
            // Advanced only after the records are stored, so the next loadData asks for the
            // following page.
            page ++;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private  int scrollThreshold;


    @OnClick({R.id.iv_back, R.id.bar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bar_share:
                // The share link and a mini-program path both carry the stored invitation code;
                // the path carries it inside a JSON object under the key invitCode.
                String url = "https://share.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault().getString("invitationCode") + "&details=";
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("invitCode",SpUtils.getDefault().getString("invitationCode"));
                String param = "pages/home/home?type="+jsonObject.toJSONString();
                // An empty invitation code sends the user to the login screen instead of the share
                // popup.
                if("".equals(SpUtils.getDefault().getString("invitationCode"))){
                    Intent intent = new Intent(this, OneKeyLoginActivity.class);
                    startActivity(intent);
                }else{
                    // The popup gets the root view to attach to, the two share texts, both links
                    // and the banner URL as the poster image.
                    SharePopup.showPosterWithImage(this, rlRoot, "【免单】帮我助力，一起免单", "好货不花钱~冲鸭！", url,param, 0,bannerUrl);
                }
                break;
        }
    }
}
