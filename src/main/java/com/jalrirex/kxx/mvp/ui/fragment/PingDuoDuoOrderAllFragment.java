/*
 * Hosts five order tabs: a RadioGroup of buttons above a ViewPager whose adapter creates a new
 * fragment for each position from 0 to 4. Checking a button moves the pager to the matching page
 * and restyles all five buttons. Swiping the pager checks the button at the same index, which runs
 * the same listener, so buttons and pages stay in step. The starting page comes from string extras
 * on the host activity's Intent. The loading callbacks do nothing.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.contract.BlankView2;
import app.di.DaggerPingDuoDuoOrderAllComponent;

import butterknife.BindView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.PingDuoDuoOrderAllPresenter;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class PingDuoDuoOrderAllFragment extends BaseFragment<PingDuoDuoOrderAllPresenter> implements BlankView2 {
    @BindView(R.id.all_tablayout)
    RadioGroup allTablayout;
    @BindView(R.id.rb_qb)
    RadioButton rb_qb;
    @BindView(R.id.rb_dsh)
    RadioButton rb_dsh;
    @BindView(R.id.rb_djs)
    RadioButton rb_djs;
    @BindView(R.id.rb_yjs)
    RadioButton rb_yjs;
    @BindView(R.id.rb_cancle)
    RadioButton rb_cancle;
    @BindView(R.id.all_viewpager)
    ViewPager allViewpager;
    /**
     * Only the array's length is read here, and it sets the pager's page count to 5.
     */
    private String[] tabTitles = {"全部 ", "待审核 ", "待结算 ", "已结算 ", "已取消 "};
    private List<Fragment> fragments = new ArrayList<>();

    private void initFragments() {
        // Clearing first keeps a repeated initData from adding a second set of five fragments.
        fragments.clear();
        fragments.add(new PddOrderAllFragment());
        fragments.add(new PddOrderauditFragment());
        fragments.add(new PddOrderAlipayFragment());
        fragments.add(new PddOrderOkAlipayFragment());
        fragments.add(new PddOrderCancelFragment());
    }

    public static PingDuoDuoOrderAllFragment newInstance() {
        return new PingDuoDuoOrderAllFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPingDuoDuoOrderAllComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ping_duo_duo_order_all_, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragments();
        Intent intent = getActivity().getIntent();
        intent.getStringExtra("fragid");
        String wait_pay = intent.getStringExtra("wait_pay");
        String wait_fa = intent.getStringExtra("wait_fa");
        String wait_shou = intent.getStringExtra("wait_shou");
        String me_sure = intent.getStringExtra("me_sure");
        // Each extra maps one value to a page: me_sure "5" gives 4, wait_shou "4" gives 3, wait_fa
        // "3" gives 2, wait_pay "2" gives 1. The checks run in that order and a later match
        // overwrites an earlier one, so with both wait_pay "2" and me_sure "5" set, startItem ends
        // as 1. When nothing matches, page 0 is shown.
        int startItem = 0;
        if (me_sure != null) {
            if (me_sure.equals("5")) {
                startItem = 4;
            }
        }
        if (wait_shou != null) {
            if (wait_shou.equals("4")) {
                startItem = 3;
            }
        }
        if (wait_fa != null) {
            if (wait_fa.equals("3")) {
                startItem = 2;
            }
        }
        if (wait_pay != null) {
            if (wait_pay.equals("2")) {
                startItem = 1;
            }
        }
        // Button 0 gets the selected style up front because moving the pager to page 0 fires no
        // page-change callback.
        rb_qb.setTextAppearance(R.style.trading_three_radile_sel);
        allTablayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case moves the pager without animation, gives the checked button the
                // selected style and gives the other four the unselected style.
                switch (checkedId) {
                    case R.id.rb_qb:
                        allViewpager.setCurrentItem(0, false);
                        rb_qb.setTextAppearance(R.style.trading_three_radile_sel);
                        rb_dsh.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_djs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_yjs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_cancle.setTextAppearance(R.style.trading_three_radile_unsel);
                        break;
                    case R.id.rb_dsh:
                        allViewpager.setCurrentItem(1, false);
                        rb_qb.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_dsh.setTextAppearance(R.style.trading_three_radile_sel);
                        rb_djs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_yjs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_cancle.setTextAppearance(R.style.trading_three_radile_unsel);
                        break;
                    case R.id.rb_djs:
                        allViewpager.setCurrentItem(2, false);
                        rb_qb.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_dsh.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_djs.setTextAppearance(R.style.trading_three_radile_sel);
                        rb_yjs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_cancle.setTextAppearance(R.style.trading_three_radile_unsel);
                        break;
                    case R.id.rb_yjs:
                        allViewpager.setCurrentItem(3, false);
                        rb_qb.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_dsh.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_djs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_yjs.setTextAppearance(R.style.trading_three_radile_sel);
                        rb_cancle.setTextAppearance(R.style.trading_three_radile_unsel);
                        break;
                    case R.id.rb_cancle:
                        allViewpager.setCurrentItem(4, false);
                        rb_qb.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_dsh.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_djs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_yjs.setTextAppearance(R.style.trading_three_radile_unsel);
                        rb_cancle.setTextAppearance(R.style.trading_three_radile_sel);
                        break;
                }
            }
        });
        // getCount limits positions to 0 through 4, so every position the pager asks for has a
        // case; each call builds a fresh fragment.
        allViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new PddOrderAllFragment();
                        break;
                    case 1:
                        fragment = new PddOrderauditFragment();
                        break;
                    case 2:
                        fragment = new PddOrderAlipayFragment();
                        break;
                    case 3:
                        fragment = new PddOrderOkAlipayFragment();
                        break;
                    case 4:
                        fragment = new PddOrderCancelFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }
        });

        allViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Relies on the group's child at index n being the button for page n; checking it
                // runs the checked-change listener, which restyles the buttons and asks for the
                // page already showing.
                allTablayout.check(allTablayout.getChildAt(position).getId());
            }

            @Override
            public void onPageScrolled(int position, float v, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and both listeners are set, so a nonzero startItem fires
        // onPageSelected, which checks and styles the matching button.
        allViewpager.setCurrentItem(startItem);

    }

    /**
     * This screen shows no loading indicator of its own, so both callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
