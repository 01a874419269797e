/*
 * Shows a tabbed list of orders. A RadioGroup of five buttons acts as the tab bar over a ViewPager
 * with five order fragments, and the two are kept in step in both directions. Checking a button
 * jumps the pager to that index without animation and restyles the buttons so only the checked one
 * uses SelectBtn_Style. Swiping the pager checks the button at the same child index, which runs
 * the same restyling. String extras from the launching Intent can choose the first page shown.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.JingDongAllOrderPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderAlipayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderCancelFragment;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderFragment;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderOkAlipayFragment;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderauditFragment;

import app.di.DaggerJingDongAllOrderComponent;

import contract.JingDongAllOrderView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

public class JingDongAllOrderActivity extends BaseActivity<JingDongAllOrderPresenter>
        implements JingDongAllOrderView {

    @BindView(R.id.allTablayout)
    RadioGroup allTablayout;
    @BindView(R.id.allViewpager)
    ViewPager allViewpager;

    /**
     * Only the array's length is read, as the pager's page count, so adding or removing an entry
     * changes how many pages the adapter reports.
     */
    private String[] titles = new String[]{"全部 ", "待审核 ","待结算 ", "已结算 ", "已取消 "};
    private List<Fragment> fragments = new ArrayList<>();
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
     * Clears the list first, so calling this again still leaves exactly five entries in the same
     * order as the pager pages.
     */
    private void initFragments() {
        fragments.clear();// 清空
        fragments.add(new JingDongOrderFragment());
        fragments.add(new JingDongOrderauditFragment());//待审核
        fragments.add(new JingDongOrderAlipayFragment());//待结算
        fragments.add(new JingDongOrderOkAlipayFragment());//已结算
        fragments.add(new JingDongOrderCancelFragment());//已取消
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.jingdongallorder_activity;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJingDongAllOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initFragments();

        Intent intent = getIntent();
        intent.getStringExtra("fragid");
        // Each extra is compared below against one fixed value. A missing extra is null and leaves
        // the page unchanged.
        String wait_pay =  intent.getStringExtra("wait_pay");//待审核
        String wait_fa =  intent.getStringExtra("wait_fa");
        String wait_shou =  intent.getStringExtra("wait_shou");
        String me_sure =   intent.getStringExtra("me_sure");

        // The checked-change listener is not attached yet, so the first button's starting style is
        // set here directly.
        rb_qb.setTextAppearance(R.style.SelectBtn_Style); //全部

        allTablayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each case moves the pager to the button's index with smooth scrolling off, then
                // restyles all five buttons. For example, checking rb_djs shows page 2 and leaves
                // only rb_djs in SelectBtn_Style. An id other than these five changes nothing.
                switch (checkedId){

                    case R.id.rb_qb:
                        allViewpager.setCurrentItem(0,false);
                        rb_qb.setTextAppearance(R.style.SelectBtn_Style);
                        rb_dsh.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_djs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_yjs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_cancle.setTextAppearance(R.style.NoSelectBtn_Style);
                        break;
                    case R.id.rb_dsh:
                        allViewpager.setCurrentItem(1,false);
                        rb_qb.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_dsh.setTextAppearance(R.style.SelectBtn_Style);
                        rb_djs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_yjs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_cancle.setTextAppearance(R.style.NoSelectBtn_Style);
                        break;
                    case R.id.rb_djs:
                        allViewpager.setCurrentItem(2,false);
                        rb_qb.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_dsh.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_djs.setTextAppearance(R.style.SelectBtn_Style);
                        rb_yjs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_cancle.setTextAppearance(R.style.NoSelectBtn_Style);
                        break;
                    case R.id.rb_yjs:
                        allViewpager.setCurrentItem(3,false);
                        rb_qb.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_dsh.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_djs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_yjs.setTextAppearance(R.style.SelectBtn_Style);
                        rb_cancle.setTextAppearance(R.style.NoSelectBtn_Style);
                        break;
                    case R.id.rb_cancle://已取消
                        allViewpager.setCurrentItem(4,false);
                        rb_qb.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_dsh.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_djs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_yjs.setTextAppearance(R.style.NoSelectBtn_Style);
                        rb_cancle.setTextAppearance(R.style.SelectBtn_Style);
                        break;
                }
            }
        });
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet. getCount limits positions to 0 through 4, and each position maps to a
        // new fragment instance.
        allViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return titles.length;
            }
        });

        // Registered before the initial setCurrentItem calls below, so those calls also update the
        // tab buttons through onPageSelected.
        allViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on the RadioGroup's child at index position being the button for that
                // page. check() then fires onCheckedChanged, which calls setCurrentItem for the
                // page already shown; that reports no new selection, so no loop follows.
                allTablayout.check(allTablayout.getChildAt(position).getId());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        //根据上个页面传过来的参数 设置打开哪个子订单页面
        if (me_sure != null && me_sure.equals("5")) {
            // me_sure equal to "5" opens the last page, index 4. Any other value is ignored.
            allViewpager.setCurrentItem(4);
        }
        if (wait_shou != null && wait_shou.equals("4")) {
            allViewpager.setCurrentItem(3);
        }
        if (wait_fa != null && wait_fa.equals("3")) {
            allViewpager.setCurrentItem(2);
        }
        // The checks run in this order, and each later match overrides an earlier one, so wait_pay
        // wins. For example, with wait_shou "4" and wait_pay "2" both set, the pager moves first
        // to page 3 and then to page 1, and rb_dsh ends up checked.
        if (wait_pay != null && wait_pay.equals("2")) {
            allViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * bar_back ends the activity. These two ids are the views the binding attaches click listeners
     * to.
     */
    @OnClick({R.id.bar_back, R.id.extra_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.extra_click:
                break;
            default:
                break;
        }
    }
}
