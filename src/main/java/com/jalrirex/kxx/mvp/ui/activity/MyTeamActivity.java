/*
 * Shows two team tabs, invited and promoted, as a radio group kept in step with a two-page
 * ViewPager, plus counts from the presenter. initData asks the presenter for the team data, which
 * comes back through showInviteFriends into the two count labels. A swipe selects a page, which
 * checks the matching radio button, whose listener restyles the tab texts. Taps on the tab layouts
 * switch the page and restyle directly; the back and account-detail taps finish the screen or open
 * AccountDetailActivity.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.di.DaggerMyTeamComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean;
import com.jalrirex.kxx.mvp.presenter.MyTeamPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.YiInviteFragment;
import com.jalrirex.kxx.mvp.ui.fragment.YiPromotionFragment;

import app.contract.InviteFriendView;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements InviteFriendView {


    @BindView(R.id.allTablayout)
    RadioGroup allTablayout;
    @BindView(R.id.rb_yq)
    RadioButton rb_yq;
    @BindView(R.id.rb_tg)
    RadioButton rb_tg;
    @BindView(R.id.allViewpager)
    ViewPager allViewpager;
    @BindView(R.id.yq_num)
    TextView yq_num;
    @BindView(R.id.tg_num)
    TextView tg_num;

    private String[] tabTitles = new String[]{"已邀请", "已推广"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Clears the list first so repeated calls leave exactly one instance of each page fragment.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(new YiInviteFragment());
        fragments.add(new YiPromotionFragment());
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerMyTeamComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showInviteFriends(InviteFriendRefreshBean bean) {
        // The presenter's bean supplies both counts; each label is replaced wholesale on every
        // call.
        yq_num.setText(bean.getInvitationNumber());
        tg_num.setText(bean.getUserSpread());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_team;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        initFragments();
        mPresenter.loadTeam();
        // Marks the invited count as selected up front to match page 0, which the pager shows
        // first.
        yq_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_SELECT);


        allTablayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch moves the pager without animation and swaps the bold or selected
                // styles between the two buttons and their count labels; an id outside the two
                // cases changes nothing.
                switch (checkedId) {
                    case R.id.rb_tg://已推广
                        allViewpager.setCurrentItem(1, false);
                        rb_tg.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_BOLD_SELECT);
                        tg_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_SELECT);
                        yq_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_DEFAULT);
                        rb_yq.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_DEFAULT);
                        break;
                    case R.id.rb_yq://已邀请
                        allViewpager.setCurrentItem(0, false);
                        rb_yq.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_BOLD_SELECT);
                        yq_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_SELECT);
                        rb_tg.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_DEFAULT);
                        tg_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_DEFAULT);
                        break;
                }
            }
        });

        // The FragmentManager keeps the fragments it creates, so getItem builds a fresh fragment
        // only for a position that has none yet.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new YiInviteFragment();
                        break;
                    case 1:
                        fragment = new YiPromotionFragment();
                        break;
                }
                // getCount is 2, so only positions 0 and 1 are asked for and the null default is
                // never returned.
                return fragment;
            }
            @Override
            public int getCount() {
                return tabTitles.length;
            }
        };
        allViewpager.setAdapter(adapter);
        allViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The child at a given index must be the radio button for that page; check() then
                // fires the checked-change listener above, which restyles the tabs.
                View view = allTablayout.getChildAt(position);
                allTablayout.check(view.getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.back, R.id.yq_layout, R.id.tg_layout, R.id.accountDetail})
    public void onViewClicked(View view) {
        // back, yq_layout, tg_layout and accountDetail are the bound click targets; each tab
        // layout shares its branch with its radio button id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tg_layout:
            case R.id.rb_tg:
                //已推广
                allViewpager.setCurrentItem(1, false);
                rb_tg.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_BOLD_SELECT);
                tg_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_SELECT);
                yq_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_DEFAULT);
                rb_yq.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_DEFAULT);
                break;
            case R.id.yq_layout:
            case R.id.rb_yq:
                //已邀请
                allViewpager.setCurrentItem(0, false);
                rb_yq.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_BOLD_SELECT);
                yq_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_SELECT);
                rb_tg.setTextAppearance(R.style.MY_ORDER_TOP_TEXT12_DEFAULT);
                tg_num.setTextAppearance(R.style.MY_ORDER_TOP_TEXT10_DEFAULT);

                break;
            case R.id.accountDetail:
                //账号详情
                startActivity(new Intent(this,AccountDetailActivity.class));

                break;
        }
    }

}
