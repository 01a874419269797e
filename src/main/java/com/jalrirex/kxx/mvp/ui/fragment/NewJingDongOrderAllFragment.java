/*
 * Shows five JingDong order lists in a ViewPager kept in step with a RadioGroup of tab buttons, in
 * both directions. initData wires a check listener that turns a tapped button into a page switch
 * and restyles the buttons. It also wires a page listener that turns a swipe into a button check.
 * It then picks a start page from string extras on the host activity's intent. The inner Adapter
 * creates each order fragment by position, and the labels array sets the page count.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.NewJingDongOrderAllPresenter;

import app.di.DaggerNewJingDongOrderAllComponent;

import contract.NewJingDongOrderAllView;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the JingDong order tabs; the presenter comes from setupFragmentComponent, and both
 * view callbacks are empty.
 */
public class NewJingDongOrderAllFragment
        extends BaseFragment<NewJingDongOrderAllPresenter>
        implements NewJingDongOrderAllView {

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
     * Tab titles for all, pending review, pending settlement, settled and cancelled; only the
     * length is read, so these five entries must match the five getItem cases and the five
     * buttons.
     */
    private String[] labels = {"全部 ", "待审核 ", "待结算 ", "已结算 ", "已取消 "};

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Clears before adding so repeated calls keep exactly five entries, one per page in page
     * order.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(new JingDongOrderFragment());
        fragments.add(new JingDongOrderauditFragment());
        fragments.add(new JingDongOrderAlipayFragment());
        fragments.add(new JingDongOrderOkAlipayFragment());
        fragments.add(new JingDongOrderCancelFragment());
    }

    public static NewJingDongOrderAllFragment newInstance() {
        return new NewJingDongOrderAllFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewJingDongOrderAllComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_jing_dong_order_all, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragments();
        // The flags are read from the host activity's intent, so the fragment must be attached
        // here and the activity must carry the extras.
        Intent intent = getActivity().getIntent();
        intent.getStringExtra("fragid");
        String wait_pay = intent.getStringExtra("wait_pay");
        String wait_fa = intent.getStringExtra("wait_fa");
        String wait_shou = intent.getStringExtra("wait_shou");
        String me_sure = intent.getStringExtra("me_sure");
        // The listener below restyles only when the checked button changes, so page 0's button
        // gets the checked style here.
        rb_qb.setTextAppearance(R.style.order_tab_text_checked);
        allTablayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case moves the pager to its page without animation, checks that button's
                // style and unchecks the other four; an id with no case changes nothing.
                switch (i) {
                    case R.id.rb_qb: //全部
                        allViewpager.setCurrentItem(0,false);
                        rb_qb.setTextAppearance(R.style.order_tab_text_checked);
                        rb_dsh.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_djs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_yjs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_cancle.setTextAppearance(R.style.order_tab_text_unchecked);
                        break;
                    case R.id.rb_dsh://待审核
                        allViewpager.setCurrentItem(1,false);
                        rb_qb.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_dsh.setTextAppearance(R.style.order_tab_text_checked);
                        rb_djs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_yjs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_cancle.setTextAppearance(R.style.order_tab_text_unchecked);

                        break;
                    case R.id.rb_djs://待结算
                        allViewpager.setCurrentItem(2,false);
                        rb_qb.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_dsh.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_djs.setTextAppearance(R.style.order_tab_text_checked);
                        rb_yjs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_cancle.setTextAppearance(R.style.order_tab_text_unchecked);
                        break;
                    case R.id.rb_yjs://已结算
                        allViewpager.setCurrentItem(3,false);
                        rb_qb.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_dsh.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_djs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_yjs.setTextAppearance(R.style.order_tab_text_checked);
                        rb_cancle.setTextAppearance(R.style.order_tab_text_unchecked);
                        break;
                    case R.id.rb_cancle://已取消
                        allViewpager.setCurrentItem(4,false);
                        rb_qb.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_dsh.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_djs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_yjs.setTextAppearance(R.style.order_tab_text_unchecked);
                        rb_cancle.setTextAppearance(R.style.order_tab_text_checked);
                        break;
                }
            }
        });

        allViewpager.setAdapter(new Adapter(getChildFragmentManager()));
        //设置监听 选中的allTablayout和滑动的ViewPager联动
        allViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Relies on child i of the group being the button for page i. When a tapped button
                // caused the page change, RadioGroup.check sees that id already checked and does
                // not notify again, so the round trip stops.
                allTablayout.check(allTablayout.getChildAt(i).getId());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A flag's value is one more than its page: me_sure "5" gives page 4, wait_shou "4" gives
        // 3, wait_fa "3" gives 2 and wait_pay "2" gives 1. There is no else, so the last match
        // wins: wait_fa "3" plus wait_pay "2" ends on page 1. With none set, the pager stays on
        // page 0.
        if (me_sure != null && me_sure.equals("5")){
            allViewpager.setCurrentItem(4);
        }
        if (wait_shou != null && wait_shou.equals("4")){
            allViewpager.setCurrentItem(3);
        }
        if (wait_fa != null && wait_fa.equals("3")){
            allViewpager.setCurrentItem(2);
        }
        if (wait_pay != null && wait_pay.equals("2")){
            allViewpager.setCurrentItem(1);
        }
    }


    /**
     * FragmentPagerAdapter keeps created pages in the child FragmentManager, so getItem runs only
     * for a position that has no fragment yet.
     */
    class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new JingDongOrderFragment();
                    break;
                case 1:
                    fragment = new JingDongOrderauditFragment();
                    break;
                case 2:
                    fragment = new JingDongOrderAlipayFragment();
                    break;
                case 3:
                    fragment = new JingDongOrderOkAlipayFragment();
                    break;
                case 4:
                    fragment = new JingDongOrderCancelFragment();
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            return labels.length;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopRefreshing() {

    }
}
