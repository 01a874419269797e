/*
 * Shows five order lists in a ViewPager tied to a TabLayout: all, pending review, pending
 * settlement, settled and cancelled, one fragment each in that order. initData builds the
 * fragments and adapter, picks a start page from string extras, and then restyles tab text as tabs
 * are selected and unselected. Each tab gets its custom view the first time it is styled, and
 * selectedTabText holds the text of the most recent selection. The back button finishes the
 * activity, and the detail text does nothing.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import app.contract.BareView;
import app.di.DaggerPddAllOrderComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.PddAllOrderPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderAlipayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderAllFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderCancelFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderOkAlipayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderauditFragment;

import java.util.ArrayList;
import java.util.List;

public class PddAllOrderActivity extends BaseActivity<PddAllOrderPresenter> implements BareView {
    /**
     * Titles match fragments by index, and the trailing space is part of each title.
     */
    private String[] tabTitles = new String[]{"全部 ", "待审核 ", "待结算 ", "已结算 ", "已取消 "};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Clears first so that a repeated call does not append a second set of five fragments.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(new PddOrderAllFragment());
        fragments.add(new PddOrderauditFragment());
        fragments.add(new PddOrderAlipayFragment());
        fragments.add(new PddOrderOkAlipayFragment());
        fragments.add(new PddOrderCancelFragment());
    }

    private TabPagerAdapter pagerAdapter;

    /**
     * The first call creates the adapter; a later call only refreshes the titles and returns to
     * page 0. Either way the tabs are linked to the pager again, with autoRefresh true so adapter
     * changes rebuild the tabs.
     */
    private void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            allViewpager.setAdapter(pagerAdapter);
            // A limit equal to the page count, 5, keeps every fragment alive off screen instead of
            // rebuilding it on a swipe.
            allViewpager.setOffscreenPageLimit(fragments.size());
        } else {
            pagerAdapter.setTitles(tabTitles);
            pagerAdapter.notifyDataSetChanged();
            allViewpager.setCurrentItem(0);
        }
        allTablayout.setupWithViewPager(allViewpager, true);
    }

    @BindView(R.id.all_tablayout)
    TabLayout allTablayout;
    @BindView(R.id.all_viewpager)
    ViewPager allViewpager;

    /**
     * Text view of the most recently selected tab.
     */
    private TextView selectedTabText;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPddAllOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pdd_all_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragments();
        setupViewPager();
        allTablayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.toast_selected_icon));
        Intent intent = getIntent();
        intent.getStringExtra("fragid");
        String wait_pay = intent.getStringExtra("wait_pay");
        String wait_fa = intent.getStringExtra("wait_fa");
        String wait_shou = intent.getStringExtra("wait_shou");
        String me_sure = intent.getStringExtra("me_sure");
        // The checks run from the highest page to the lowest, so the last match wins, e.g. me_sure
        // "5" together with wait_fa "3" ends on page 2.
        if (me_sure != null && me_sure.equals("5")) {
            allViewpager.setCurrentItem(4);
        }
        if (wait_shou != null && wait_shou.equals("4")) {
            allViewpager.setCurrentItem(3);
        }
        if (wait_fa != null && wait_fa.equals("3")) {
            allViewpager.setCurrentItem(2);
        }
        if (wait_pay != null && wait_pay.equals("2")) {
            allViewpager.setCurrentItem(1);
        }
        // The listener is registered only after the page was chosen, so the first tab's custom
        // view and selected style are set here by hand.
        TabLayout.Tab tab = allTablayout.getTabAt(0);
        // The custom layout must contain android.R.id.text1, which TabLayout fills with the tab
        // title and which findViewById reads below.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.custom_tab_layout2);
        }
        // 更新选中Tab的文字样式
        selectedTabText = tab.getCustomView().findViewById(android.R.id.text1);
        selectedTabText.setTextAppearance(PddAllOrderActivity.this, R.style.My_tab_selectedTextColor);
        // Selecting a tab moves the pager and applies the selected style, and unselecting one
        // restores the plain style. Both attach the custom layout first so findViewById has a view
        // to search.
        allTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                allViewpager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout2);
                }
                // 更新选中Tab的文字样式
                selectedTabText = tab.getCustomView().findViewById(android.R.id.text1);
                selectedTabText.setTextAppearance(PddAllOrderActivity.this, R.style.My_tab_selectedTextColor);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout2);
                }
                // 恢复未选中Tab的文字样式
                TextView tabText = tab.getCustomView().findViewById(android.R.id.text1);
                tabText.setTextAppearance(PddAllOrderActivity.this, R.style.My_tab_Text);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
    }

    /**
     * Any id other than tv_detail, which here means back_button, closes the activity, while
     * tv_detail is bound but has no action.
     */
    @OnClick({R.id.back_button, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                break;
            default:
                finish();
                break;
        }
    }
}
