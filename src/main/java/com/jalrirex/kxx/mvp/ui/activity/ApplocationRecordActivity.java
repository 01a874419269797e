/*
 * Shows gift orders in four tabs, each backed by a fragment and paged by a ViewPager linked to a
 * TabLayout. initData builds two parallel lists, fragments and titles, that the inner adapter
 * reads by position, so both must keep the same length and order. The loading state uses a shared
 * dialog helper. The back image is handled by this activity's own onClick instead of an
 * annotation.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.ApplocationRecordPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.AffirmFragment;
import com.jalrirex.kxx.mvp.ui.fragment.AllFragment;
import com.jalrirex.kxx.mvp.ui.fragment.WaitGoodsFragment;
import com.jalrirex.kxx.mvp.ui.fragment.YetGoodsFragment;

import app.di.DaggerApplocationRecordComponent;

import app.contract.ApplocationRecordView;

import app.share.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * 赠品订单页
 */
public class ApplocationRecordActivity extends BaseActivity<ApplocationRecordPresenter> implements ApplocationRecordView, View.OnClickListener {

    @BindView(R.id.app_tablayout)
    TabLayout appTablayout;

    @BindView(R.id.app_viewpager)
    ViewPager appViewpager;

    @BindView(R.id.barBack)
    ImageView bluebarBack;

    @BindView(R.id.barTitle)
    TextView bluebarTitle;

    //fragment集合
    private List<Fragment> fragments;

    //标签栏集合
    private List<String> tabTitles;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplocationRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ac_applocation_record;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity itself is the listener, and onClick picks the action by view id.
        bluebarBack.setOnClickListener(this);
        bluebarTitle.setText("赠品订单");
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        AllFragment allFragment = new AllFragment();
        WaitGoodsFragment waitGoodsFragment = new WaitGoodsFragment();
        YetGoodsFragment yetGoodsFragment = new YetGoodsFragment();
        AffirmFragment affirmFragment = new AffirmFragment();

        // The index order here must match the titles added below; for example, position 1 pairs
        // WaitGoodsFragment with "待发货".
        fragments.add(allFragment);
        fragments.add(waitGoodsFragment);
        fragments.add(yetGoodsFragment);
        fragments.add(affirmFragment);

        tabTitles.add("全部");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已确认");

        //设置ViewPager的适配器
        RecordPagerAdapter adapter = new RecordPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        // FragmentPagerAdapter keeps fragments it has created in the fragment manager, and no
        // offscreen limit is set here.
        appViewpager.setAdapter(adapter);

        //tabLayout和ViewPager进行关联
        appTablayout.setupWithViewPager(appViewpager);
        // Replaces the default tab indicator with the tab_zhi_ic image, as the order list page
        // does.
        appTablayout.setSelectedTabIndicator(getResources().getDrawable(R.mipmap.tab_zhi_ic));
    }


    @Override
    public void onClick(View v) {
        // Only barBack is handled; clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.barBack:
                finish();
                break;
        }
    }

    //适配器
    class RecordPagerAdapter extends FragmentPagerAdapter {

        //上下文
        private Context context;

        //fragment集合
        private List<Fragment> fragments;

        //标签栏集合
        private List<String> tabTitles;

        /**
         * Keeps the caller's lists by reference, so this adapter and the activity share the same
         * data.
         */
        public RecordPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> tabTitles) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException if position is beyond the fragment list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, so the fragment list needs at least as many
            // entries; here both lists hold four.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab label that setupWithViewPager shows for each position.
            return tabTitles.get(position);
        }
    }

}
