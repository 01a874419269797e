/*
 * Shows the user's coupons in a list and, depending on how the screen was opened, either returns a
 * chosen coupon to the caller or sends the user on to where a coupon can be spent. onResume asks
 * the presenter to load coupons for the goodId taken from the launch intent, and the presenter
 * answers through showMyCoupons, which fills the CouponAdapter. A child click on a row is handled
 * one of two ways: with a non-empty goodId the coupon id goes back as an activity result,
 * otherwise a tap on tv_use is routed by coupon type. A first-open flag kept in shared preferences
 * decides whether the rlNoData overlay and, for an empty first result, the hand guide animation
 * are shown.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;
import com.jalrirex.kxx.mvp.presenter.MyCouponsPresenter;

import app.di.DaggerMyCouponsComponent;

import app.contract.CouponListView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.CouponAdapter;

import java.util.List;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

/**
 * @Description: 我的优惠券
 */
public class MyCouponsActivity extends BaseActivity<MyCouponsPresenter> implements CouponListView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_im_know)
    TextView tvImKnow;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    private CouponAdapter adapter;

    // 传递进来的货品id
    private String goodId = "";

    // 首次打开标记，在写入 false 之前读取
    private boolean firstOpenCoupon;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects
        // mPresenter, which onResume relies on.
        DaggerMyCouponsComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // While the layout is refreshing or loading more, its own indicator is already visible, so
        // the blocking dialog is shown only in other states.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left in place: the refresh header, the load-more
        // footer, or the dialog when neither state is active.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("我的优惠券");

        // The extra is null when the screen is opened without it; TextUtils.isEmpty in the click
        // handler treats null the same as an empty string.
        goodId = getIntent().getStringExtra("goodId");

        // The default is true, so the very first run reads true and stores false at once; every
        // later launch reads false. The value read stays in the field for showMyCoupons.
        firstOpenCoupon = SpUtils.getDefault().getBoolean("first_oppen_coupon", true);
        if (firstOpenCoupon) {
            SpUtils.getDefault().putBoolean("first_oppen_coupon", false);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.GONE);
        }

        initRecycler();
    }

    /**
     * @Description: 手势引导图
     */
    private void showHandGuide(ImageView imageView) {
        // Center-crops the image, asks Glide to load it ahead of normal-priority requests, and
        // lets Glide choose the disk cache strategy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(this).load(R.mipmap.img_animator_coupon06).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(imageView);
    }


    private void initRecycler() {
        // Both pull gestures are disabled, so pulling does not put the layout into the refreshing
        // or loading states that showLoading and hideLoading check.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout when the data set changes.
        recycler.setHasFixedSize(true);

        adapter = new CouponAdapter();
        recycler.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCouponsBean myCouponsBean = MyCouponsActivity.this.adapter.getData().get(position);
                // In pick mode any clickable child of the row selects the coupon: the id goes back
                // as a string (an id of 42 becomes "42") under result code 987, and the screen
                // closes.
                if (!TextUtils.isEmpty(goodId)) {
                    Intent intent = new Intent();
                    intent.putExtra("couponHistoryId", "" + myCouponsBean.getId());
                    setResult(987, intent);
                    finish();
                } else if (view.getId() == R.id.tv_use) {
                    // Types 0, 2 and 3 post to EventBus with tag "couponSkip" and close the
                    // screen; types 1, 4 and 5 open the full-decrement page and leave this screen
                    // open; any other type does nothing.
                    switch (myCouponsBean.getCouponType()) {
                        case 0:
                            EventBus.getDefault().post("", "couponSkip");
                            finish();
                            break;
                        case 1:
                        case 4:
                        case 5:
                            openFullDecrementPage();
                            break;
                        case 2:
                            String categoryId = myCouponsBean.getCategoryId();
                            EventBus.getDefault().post(categoryId, "couponSkip");
                            finish();
                            break;
                        case 3:
                            // categoryId is split on commas and only the first entry is posted, so
                            // "12,15" posts "12"; a value with no comma is posted whole.
                            String[] split = myCouponsBean.getCategoryId().split(",");
                            if (split != null) {
                                EventBus.getDefault().post(split[0], "couponSkip");
                            } else {
                                EventBus.getDefault().post("", "couponSkip");
                            }
                            finish();
                            break;
                    }

                }
            }
        });

    }

    @Override
    public void showMyCoupons(List<MyCouponsBean> list) {
        // The hand guide is shown only for an empty list when the first-open flag read true in
        // initData. On that path the adapter keeps the rows it already had.
        if (list.size() < 1 && firstOpenCoupon) {
            showHandGuide(ivHand);
        } else {
            // Replaces the adapter's rows with the new list, so each reload from onResume shows
            // only the latest result.
            adapter.setNewData(list);
        }
    }

    @OnClick({R.id.bar_back, R.id.iv_go, R.id.iv_no_data, R.id.tv_im_know, R.id.rl_no_data})
    public void onViewClicked(View view) {
        // iv_no_data and iv_go both open CouponsActivity; tv_im_know and a tap on the overlay
        // itself both hide rlNoData.
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.iv_no_data:
            case R.id.iv_go:
                startActivity(new Intent(this, CouponsActivity.class));
                break;
            case R.id.tv_im_know:
            case R.id.rl_no_data:
                rlNoData.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }


    /**
     * @Description: 满减专页
     */
    private void openFullDecrementPage() {
        Intent intent = new Intent(this, FullDecrementActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Loading here instead of in initData repeats the request every time the screen returns to
        // the foreground, for example after coming back from CouponsActivity or
        // FullDecrementActivity.
        super.onResume();
        mPresenter.loadCoupons(goodId);
    }
}
