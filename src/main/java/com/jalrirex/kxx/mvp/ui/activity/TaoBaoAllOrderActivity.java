/*
 * Shows an order list split across five tabs, each page backed by its own fragment in a ViewPager
 * linked to a TabLayout. initData builds the fragments, attaches the adapter, chooses the opening
 * tab from Intent extras, then keeps tab label styles in step with selection through a listener.
 * The fragment list and the title array are parallel, so a tab's position is also its fragment's
 * index and its title's index. Views come from the matching view binding, and the presenter comes
 * from the Dagger component.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.TaoBaoAllOrderPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderAlipayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderCancelFragment;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderFragment;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderOkAlipayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderauditFragment;

import app.di.DaggerTaoBaoAllOrderComponent;
import app.contract.TaoBaoAllOrderView;
import app.adapter.TabPagerAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class TaoBaoAllOrderActivity extends BaseActivity<TaoBaoAllOrderPresenter> implements TaoBaoAllOrderView {

    @BindView(R.id.all_tablayout)
    TabLayout allTablayout;
    @BindView(R.id.all_viewpager)
    ViewPager allViewpager;
    private TabPagerAdapter orderPagerAdapter;
    /**
     * Indexed in step with fragments: entry i labels the page built by the i-th add in
     * addFragments.
     */
    private String[] tabTitles = new String[]{"全部 ", "待审核 ", "待结算 ", "已结算 ", "已取消 "};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Text of the most recently selected tab; reassigned on each selection.
     */
    private TextView selectedTabText;

    /**
     * Clears first so that a repeat call leaves exactly five pages rather than appending
     * duplicates.
     */
    private void addFragments() {
        fragments.clear();
        fragments.add(new TaobaoOrderFragment());
        fragments.add(new TaobaoOrderauditFragment());
        fragments.add(new TaobaoOrderAlipayFragment());
        fragments.add(new TaobaoOrderOkAlipayFragment());
        fragments.add(new TaobaoOrderCancelFragment());
    }

    /**
     * On the first call this creates the adapter. Later calls reuse it, refresh the titles, and
     * return to page 0.
     */
    private void setupViewPager() {
        if (orderPagerAdapter == null) {
            orderPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            allViewpager.setAdapter(orderPagerAdapter);
            // With the limit equal to the page count (5), every fragment stays alive while the
            // user swaps tabs.
            allViewpager.setOffscreenPageLimit(fragments.size());
        } else {
            orderPagerAdapter.setTitles(tabTitles);
            orderPagerAdapter.notifyDataSetChanged();
            allViewpager.setCurrentItem(0);
        }
        // Passing true lets the TabLayout rebuild its tabs when the adapter reports changes, as in
        // the else branch.
        allTablayout.setupWithViewPager(allViewpager, true);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph, with this activity as the view, and
        // injects the presenter.
        DaggerTaoBaoAllOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id to inflate rather than a view; the base class inflates it.
        return R.layout.activity_tao_bao_all_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Fragments must exist before setupViewPager, which hands this list to the adapter.
        addFragments();
        setupViewPager();
        allTablayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.tab_indicator));

        // The extras choose which tab is shown first
        Intent intent = getIntent();
        intent.getStringExtra("fragid");
        String wait_pay = intent.getStringExtra("wait_pay");
        String wait_fa = intent.getStringExtra("wait_fa");
        String wait_shou = intent.getStringExtra("wait_shou");
        String me_sure = intent.getStringExtra("me_sure");
        // Each later check overrides an earlier one, so wait_pay wins when several extras match:
        // me_sure "5" plus wait_pay "2" ends on page 1. No matching extra leaves page 0.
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


        // Tab 0 is given the selected text style by hand because the listener below is not yet
        // registered.
        TabLayout.Tab tab = allTablayout.getTabAt(0);
        // Tabs get the view_tab_item custom view lazily, on first use, because its text1 view
        // carries the styled label.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.view_tab_item);
        }
        selectedTabText = tab.getCustomView().findViewById(android.R.id.text1);
        selectedTabText.setTextAppearance(this, R.style.TabLayoutTextStyleSelected);
        allTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with the tapped tab.
                allViewpager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_tab_item);
                }
                selectedTabText = tab.getCustomView().findViewById(android.R.id.text1);
                selectedTabText.setTextAppearance(TaoBaoAllOrderActivity.this, R.style.TabLayoutTextStyleSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The same lazy inflation is needed here, since a tab can be unselected before it
                // was ever styled.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_tab_item);
                }
                TextView text = tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(TaoBaoAllOrderActivity.this, R.style.TabLayoutTextStyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @OnClick({R.id.backbutton, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The back button closes this screen.
            case R.id.backbutton:
                finish();
                break;

            case R.id.more:
                break;

        }
    }
}
