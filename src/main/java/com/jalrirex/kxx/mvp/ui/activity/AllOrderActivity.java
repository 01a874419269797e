/*
 * Shows the user's orders as five tabbed fragment pages. Until the user dismisses it once, it also
 * shows a first-visit overlay with an animated GIF. Dagger injects the presenter, and initView
 * supplies the layout. initData then fills the fragment list before building the pager, so the
 * adapter sees all five pages. The preference flag "order_splash" keeps the overlay dismissal
 * across launches. Leaving through the back bar or the back key posts an event tagged "skip" and
 * returns to MainActivity.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.AllOrderPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.OrderAllFragment;
import com.jalrirex.kxx.mvp.ui.fragment.OrderStocksFragment;
import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitFaFragment;
import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitPayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitShouFragment;

import app.di.DaggerAllOrderComponent;

import app.contract.BaseEmptyView;

import app.adapter.TabPagerAdapter;

import app.share.SpUtils;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

/**
 * 全部订单页
 *
 */
public class AllOrderActivity extends BaseActivity<AllOrderPresenter> implements BaseEmptyView {

    @BindView(R.id.barBack)
    ImageView barBack;

    @BindView(R.id.barTitle)
    TextView barTitle;

    @BindView(R.id.all_tablayout)
    TabLayout allTablayout;

    @BindView(R.id.all_viewpager)
    ViewPager allViewpager;

    /**
     * 首次弹层遮罩
     */
    @BindView(R.id.my_fc_layout)
    LinearLayout my_fc_layout;
    @BindView(R.id.img_gf)
    ImageView img_gf;

    /**
     * Holds one title per fragment, in the order initFragments adds them; the trailing spaces are
     * part of each label.
     */
    private String[] tabTitles = {"全部 ", "待支付 ", "待发货 ", "待收货 ", "待评价 "};
    private TabPagerAdapter pagerAdapter;
    /**
     * Shared by reference with the adapter, so refilling this list changes what the pager serves.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            allViewpager.setAdapter(pagerAdapter);
            // A limit equal to the fragment count (five) keeps every page alive once it is
            // created, so switching tabs does not rebuild any of them.
            allViewpager.setOffscreenPageLimit(fragments.size());
        } else {
            // Later calls reuse the adapter and refresh its titles; notifyDataSetChanged makes the
            // pager query it again, and the view jumps back to the first tab.
            pagerAdapter.setTitles(tabTitles);
            pagerAdapter.notifyDataSetChanged();
            allViewpager.setCurrentItem(0);
        }
        // Passing true makes the tabs rebuild themselves whenever the adapter's data changes.
        allTablayout.setupWithViewPager(allViewpager, true);
    }

    private void initFragments() {
        // Clearing first keeps repeated calls from appending a second set of five fragments.
        fragments.clear();
        fragments.add(new OrderAllFragment());
        fragments.add(new OrderWaitPayFragment());
        fragments.add(new OrderWaitFaFragment());
        fragments.add(new OrderWaitShouFragment());
        fragments.add(new OrderStocksFragment());
    }

    private void loadGifIntoImage(ImageView imageView) {
        // Loads the overlay animation at high priority with automatic disk caching.
        RequestOptions options = new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).asGif().load(R.drawable.order_fra).apply(options).into(imageView);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAllOrderComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ac_order_all;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("我的订单");
        initFragments();
        setupViewPager();
        // The flag defaults to false, so the overlay appears on every visit until my_fc_layout is
        // tapped.
        boolean order_splash = SpUtils.getDefault().getBoolean("order_splash", false);
        if (!order_splash) {
            my_fc_layout.setVisibility(View.VISIBLE);
            loadGifIntoImage(img_gf);
        }
        allTablayout.setSelectedTabIndicator(getResources().getDrawable(R.mipmap.tab_zhi_ic));
    }


    @OnClick({R.id.barBack, R.id.refund, R.id.my_fc_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.barBack:
                // Posts 3 under the tag "skip" before going back to MainActivity; the back-key
                // path posts the same value.
                EventBus.getDefault().post(3, "skip");
                AppManager.getAppManager().startActivity(MainActivity.class);
                finish();
                break;
            case R.id.refund:// 售后记录
                startActivity(new Intent(AllOrderActivity.this, RefundActivity.class));
                break;
            case R.id.my_fc_layout:// 关闭首次弹层
                // Saving true before hiding the overlay keeps it hidden on later visits too.
                SpUtils.getDefault().putBoolean("order_splash", true);
                my_fc_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(3, "skip");
        // Unlike the back bar, this path starts MainActivity with a plain Intent.
        // super.onBackPressed is never called, so finish does the closing.
        Intent intent = new Intent(AllOrderActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
