/*
 * Shows a special-area page whose code comes from the launching intent, either directly as "code"
 * or as the last path segment of "url_type". initData asks the presenter for the area, and the
 * presenter answers through showSpecialArea. That method sets the banner, the optional coupon row
 * and the header margin, then builds one SpecialAreasFragment per category and hands them to a
 * ViewPager tied to the tab strip. subjectBean, categoryNames and fragments are shared state,
 * filled in that order by showSpecialArea, initFragments and setupTabs. Header clicks and the
 * floating ad view lead to the search, login, recharge or invitation screens.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.TabPagerAdapter;
import app.contract.SpecialAreaView;
import app.di.DaggerSpecialAreaComponent;
import app.share.RoundedCornersTransformation;
import app.share.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout2;
import com.jalrirex.kxx.app.view.AdsorptionView;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreaBean;
import com.jalrirex.kxx.mvp.presenter.SpecialAreaPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.SpecialAreasFragment;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialAreaActivity extends BaseActivity<SpecialAreaPresenter> implements SpecialAreaView {

    /**
     * Area code sent to the presenter, to search and to every category fragment; initData sets it
     * before anything reads it.
     */
    private String specialCode;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tv_homeSearch)
    TextView tvHomeSearch;

    @BindView(R.id.homeSearch)
    LinearLayout homeSearch;

    @BindView(R.id.iv_serviceMessage)
    ImageView ivServiceMessage;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.tv_bcxfq)
    TextView tvBcxfq;

    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.special_ares_tablayout)
    SlidingTablayout2 specialAresTablayout;

    @BindView(R.id.menu_viewpager)
    ViewPager menuViewpager;

    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;

    @BindView(R.id.rl_xfq)
    RelativeLayout rlXfq;

    @BindView(R.id.adView)
    AdsorptionView adView;

    /**
     * Created on the first setupTabs call and reused on later ones.
     */
    private TabPagerAdapter menuAdapter;
    /**
     * Tab titles, one per entry of the subject's category list, in the same order as fragments.
     */
    private String [] categoryNames;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last value given to showSpecialArea, possibly null; the recharge click checks it before use.
     */
    private SpecialAreaBean subjectBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as module,
        // then injects this activity's fields.
        DaggerSpecialAreaComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_special_area;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void setupTabs() {
        // The first call creates the adapter and keeps every page alive by setting the offscreen
        // limit to the page count. Later calls only swap the titles, refresh the adapter and jump
        // back to the first page.
        if (menuAdapter == null) {
            menuAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, categoryNames);
            menuViewpager.setAdapter(menuAdapter);
            menuViewpager.setOffscreenPageLimit(fragments.size());
        } else {
            menuAdapter.setTitles(categoryNames);
            menuAdapter.notifyDataSetChanged();
            menuViewpager.setCurrentItem(0);
        }

        // Tabs get the tab_item layout lazily, so the text style can be switched on its
        // android.R.id.text1 child; selecting a tab also moves the pager to that tab's position.
        specialAresTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                menuViewpager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(SpecialAreaActivity.this, R.style.TextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(SpecialAreaActivity.this, R.style.TextNormalTx13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The true flag makes the tab strip rebuild its tabs when the adapter's data changes,
        // which the notifyDataSetChanged call above relies on.
        specialAresTablayout.setupWithViewPager(menuViewpager, true);
        menuViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(specialAresTablayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Moves the tab indicator along with the drag offset; for example, position 1 at
                // offset 0.5 puts it halfway between tabs 1 and 2.
                specialAresTablayout.setScrollPosition(position, positionOffset);
            }
        });
    }

    private void initFragments() {
        // Rebuilds the list from scratch. Index i of categoryNames and of getSubjectCategory()
        // must refer to the same category, so categoryNames has to be computed from that list
        // first.
        fragments.clear();
        for (int i = 0; i < categoryNames.length; i++) {
            Bundle bundle = new Bundle();
            // Each fragment receives its category id and name plus the shared area code through
            // its arguments.
            bundle.putInt("categoryId", subjectBean.getSubjectCategory().get(i).getId());
            bundle.putString("code", specialCode);
            bundle.putString("titleName", subjectBean.getSubjectCategory().get(i).getName());
            Fragment newFragment = SpecialAreasFragment.newInstance();
            newFragment.setArguments(bundle);
            fragments.add(newFragment);
        }

    }

    @Override
    public void showSpecialArea(SpecialAreaBean subjectBean) {
        // The ad view is shown before the null check, so it appears even when the response holds
        // no subject.
        adView.showUnlessClosed();
        this.subjectBean = subjectBean;

        // A null bean or subject leaves the banner, tabs and pages unchanged, but subjectBean has
        // already been overwritten, which disables the recharge click.
        if (subjectBean == null || subjectBean.getSubject() == null) {
            return;
        }

        // An isShow of 1 shows the coupon row with its text and pushes the coordinator down 153
        // dp; any other value hides the row and uses 110 dp. The cast requires the coordinator's
        // parent to be a RelativeLayout.
        if (subjectBean.getSubject().getIsShow() == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coordinatorlayout.getLayoutParams();
            layoutParams.topMargin = ArmsUtils.dip2px(this,153.0F);
            coordinatorlayout.setLayoutParams(layoutParams);
            rlXfq.setVisibility(View.VISIBLE);
            tvBcxfq.setText(subjectBean.getSubject().getCouponInfo());
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coordinatorlayout.getLayoutParams();
            layoutParams.topMargin = ArmsUtils.dip2px(this,110.0F);
            coordinatorlayout.setLayoutParams(layoutParams);
            rlXfq.setVisibility(View.GONE);
        }
        // The banner is center-cropped, then rounded with a 10 dp radius converted to pixels.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(this, ArmsUtils.dip2px(this,10.0F));
        transformation.setRoundedCorners(true, true, false, false);
        Glide.with(this)
                .load(subjectBean.getSubject().getPic())
                .apply(new RequestOptions().transform(new CenterCrop(),transformation))
                .into(image);

        // Titles are copied in list order; an empty category list yields no tabs and no pages.
        List<String> categoryNameList = new ArrayList<>();
        for (int i = 0; i < subjectBean.getSubjectCategory().size(); i++) {
            categoryNameList.add(subjectBean.getSubjectCategory().get(i).getName());
        }
        categoryNames = categoryNameList.toArray(new String[categoryNameList.size()]);
        // initFragments must run before setupTabs, because the adapter is built from the refilled
        // fragments list.
        initFragments();
        setupTabs();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A non-empty "url_type" overrides "code": for "a/b/zq01" the code becomes "zq01". A value
        // without "/" is used whole, because lastIndexOf returns -1 and the substring then starts
        // at 0.
        String url = getIntent().getStringExtra("url_type");
        specialCode = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(url)) {
            specialCode = url.substring(url.lastIndexOf("/")+1, url.length());
        }
        Map<String, String> map = new HashMap<>();
        map.put("code",specialCode);
        // The response arrives later through showSpecialArea.
        mPresenter.getSpecialArea(map);
        adView.setOnClickListener(new AdsorptionView.OnClickListener() {
            @Override
            public void onClick(int i) {
                // A click reporting 2 closes the ad. Any other value opens the one-key login
                // screen when no TOKEN is stored, and the invite-friends screen otherwise.
                if (i == 2) {
                    adView.close();
                } else {
                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(SpecialAreaActivity.this, OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(SpecialAreaActivity.this, NewInviteFriendsActivity.class));
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Search passes the area code as "zqCode" along with tag 101. Recharge passes the subject id
     * as a string with type "2". Recharge does nothing until showSpecialArea has stored a subject.
     */
    @OnClick({R.id.back, R.id.iv_recharge, R.id.homeSearch, R.id.iv_serviceMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.homeSearch:
                Intent intent = new Intent(SpecialAreaActivity.this, SearchhistoryActivity.class);
                intent.putExtra("zqCode",specialCode);
                intent.putExtra("tag", 101);
                startActivity(intent);
                break;
            case R.id.iv_serviceMessage:
                // With a stored token this click does nothing.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
                    Intent intentMessage = new Intent(SpecialAreaActivity.this, OneKeyLoginActivity.class);
                    startActivity(intentMessage);
                }
                break;
            case R.id.iv_recharge:
                if (subjectBean == null || subjectBean.getSubject() == null) {
                    break;
                }
                Intent intentRecharge = new Intent(SpecialAreaActivity.this, RechargeActivity.class);
                // The numeric subject id is sent as text, produced by string concatenation.
                intentRecharge.putExtra("productId", ""+subjectBean.getSubject().getId());
                intentRecharge.putExtra("type", "2");
                startActivity(intentRecharge);
                break;
            default:
                break;
        }
    }
}
