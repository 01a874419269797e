/*
 * Shows five Taobao order lists in a ViewPager tied to a RadioGroup of tab buttons. A check
 * listener moves the pager and restyles the buttons. A page listener checks the matching button
 * when the user swipes. initData builds an anonymous adapter that creates each order fragment by
 * position. It then opens the page named by string extras on the host activity's intent.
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

import butterknife.BindView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.NewTaoBaoOrderAllFragmentPresenter;

import app.di.DaggerNewTaoBaoOrderAllFragmentComponent;

import contract.NewTaoBaoOrderAllFragmentView;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the Taobao order tabs; Dagger injects the presenter, and showLoading and
 * stopRefreshing do nothing.
 */
public class NewTaoBaoOrderAllFragmentFragment extends BaseFragment<NewTaoBaoOrderAllFragmentPresenter> implements NewTaoBaoOrderAllFragmentView {

    @BindView(R.id.all_tablayout)
    RadioGroup allTablayout;
    @BindView(R.id.all_viewpager)
    ViewPager allViewpager;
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

    /**
     * Titles for all, pending review, pending settlement, settled and cancelled; getCount reads
     * only the length, so adding a tab means a new entry, a getItem case and a button.
     */
    private String[] labels = {"全部 ", "待审核 ", "待结算 ","已结算 ","已取消 "};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Resets the list, then adds one instance of each Taobao order fragment in page order, five in
     * total.
     */
    private void initFragments(){
        fragments.clear();
        fragments.add(new TaobaoOrderFragment());
        fragments.add(new TaobaoOrderauditFragment());
        fragments.add(new TaobaoOrderAlipayFragment());
        fragments.add(new TaobaoOrderOkAlipayFragment());
        fragments.add(new TaobaoOrderCancelFragment());
    }
    public static NewTaoBaoOrderAllFragmentFragment newInstance() {
        return new NewTaoBaoOrderAllFragmentFragment();

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to the component builder through module(this) with the app-wide
        // component, then injects the presenter.
        DaggerNewTaoBaoOrderAllFragmentComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tao_bao_order_all, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragments();
        // Extras come from the activity's intent, not fragment arguments, so getActivity must be
        // non-null when initData runs.
        Intent intent = getActivity().getIntent();
        intent.getStringExtra("fragid");
        String wait_pay = intent.getStringExtra("wait_pay");
        String wait_fa = intent.getStringExtra("wait_fa");
        String wait_shou = intent.getStringExtra("wait_shou");
        String me_sure = intent.getStringExtra("me_sure");

        // No check event fires for the first page, so its button is styled checked before the
        // listener exists.
        rb_qb.setTextAppearance(R.style.order_tab_text_checked);
        allTablayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Moves the pager to the tapped button's page without animation, then sets the
                // checked style on that button and the unchecked style on the rest.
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

        // getItem is called only for positions with no fragment yet in the child FragmentManager;
        // labels.length (5) bounds positions to 0–4, so the null default is never returned.
        allViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return labels.length;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new TaobaoOrderFragment();
                        break;
                    case 1:
                        fragment = new TaobaoOrderauditFragment();
                        break;
                    case 2:
                        fragment = new TaobaoOrderAlipayFragment();
                        break;
                    case 3:
                        fragment = new TaobaoOrderOkAlipayFragment();
                        break;
                    case 4:
                        fragment = new TaobaoOrderCancelFragment();
                        break;
                }
                return fragment;
            }
        });
        //设置监听 选中的allTablayout和滑动的ViewPager联动
        allViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Assumes child i of the RadioGroup is the button for page i. Checking it runs
                // onCheckedChanged, which restyles. If the id is already checked, RadioGroup.check
                // does nothing, which ends a tap-triggered loop.
                allTablayout.check(allTablayout.getChildAt(i).getId());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // the start page can only be chosen once the adapter is set
        if (me_sure != null && me_sure.equals("5")){
            // A value n selects page n−1 here and in the checks below. Since no else joins them, a
            // later match replaces an earlier one: me_sure "5" and wait_shou "4" together end on
            // page 3.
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

    @Override
    public void showLoading() {

    }

    @Override
    public void stopRefreshing() {

    }
}
