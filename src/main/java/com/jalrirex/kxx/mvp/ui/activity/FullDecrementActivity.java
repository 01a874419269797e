/*
 * Builds a tabbed screen with one FullDecrementsFragment per category loaded from
 * FullDecrementPresenter. initData asks for categories with status 1. showClassifies turns a
 * successful answer into titles, then initFragments and initTabs build the pages and the tab
 * strip, in that order. Event-bus subscribers keep a comma-separated list of cart ids, show the
 * search text, and update the bottom info and subtotal, forwarding the notice text under a second
 * tag. The bottom bar is hidden when the caller passes from 1, and search needs a stored token.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.presenter.FullDecrementPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.FullDecrementsFragment;

import app.di.DaggerFullDecrementComponent;

import app.contract.ClassifyListView;

import app.adapter.TabPagerAdapter;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/*
* 满减专区
* */
public class FullDecrementActivity extends BaseActivity<FullDecrementPresenter> implements ClassifyListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.menu_tablayout)
    SlidingTablayout menuTablayout;
    @BindView(R.id.menu_viewpager)
    ViewPager menuViewpager;
    @BindView(R.id.tvHomeSearch)
    TextView tvHomeSearch;
    /**
     * Public, like tvMoney; infoUpdate fills both from the event map.
     */
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    private int page = 1;
    /**
     * Pages in category order; initFragments rebuilds this list and the pager adapter reads it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    /**
     * Parallel to classifyList: entry i is the name of category i.
     */
    private String[] menuTitles;

    private List<ClassIfyBeans> classifyList;
    /**
     * Comma-separated ids built up by addCartSuccess, passed to each fragment and to the search
     * screen.
     */
    private String cartId;
    private int from;

    /*
     * 初始化分类
     * */

    private void initTabs() {
        // The first call creates the adapter and keeps every page alive off screen. Later calls
        // only swap the titles, refresh the adapter and return to the first tab.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, menuTitles);
            menuViewpager.setAdapter(pagerAdapter);
            menuViewpager.setOffscreenPageLimit(fragments.size());
        } else {
            pagerAdapter.setTitles(menuTitles);
            pagerAdapter.notifyDataSetChanged();
            menuViewpager.setCurrentItem(0);
        }
        menuTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                menuViewpager.setCurrentItem(tab.getPosition());
                // The custom tab view is inflated on first use; its text1 view is then restyled to
                // show the selected or normal state.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_full_decrement);
                }
                TextView tabSelect = tab.getCustomView().findViewById(android.R.id.text1);
                tabSelect.setTextAppearance(FullDecrementActivity.this, R.style.tab_text_selected);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_full_decrement);
                }
                TextView tabUnSelect = tab.getCustomView().findViewById(android.R.id.text1);
                tabUnSelect.setTextAppearance(FullDecrementActivity.this, R.style.tab_text_normal);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With autoRefresh set to true, the tabs are rebuilt from the adapter whenever its data
        // changes.
        menuTablayout.setupWithViewPager(menuViewpager, true);
        menuViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(menuTablayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Moves the indicator with the drag offset, so it tracks partial swipes.
                menuTablayout.setScrollPosition(position, positionOffset);
            }
        });
    }


    /*
     * 初始化分类
     * */
    private void initFragments() {
        fragments.clear();
        // Reads classifyList by the same index. This holds because showClassifies builds
        // menuTitles from classifyList entry by entry.
        for (int i = 0; i < menuTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", classifyList.get(i).getId());
            bundle.putString("cartId", cartId);
            bundle.putString("channelName", classifyList.get(i).getName());
            FullDecrementsFragment fragment = FullDecrementsFragment.newInstance();
            // Each fragment gets this activity, plus arguments with its category id, the cart ids
            // and the category name.
            fragment.setData(this);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFullDecrementComponent.builder().appComponent(appComponent).fullDecrementModule(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_full_decrement;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the extra under the key carId; from equal to 1 later hides the bottom bar.
        cartId = getIntent().getStringExtra("carId");
        from = getIntent().getIntExtra("from", 0);
        Map map = new HashMap();
        // The category request is filtered with status 1.
        map.put("status", 1);
        mPresenter.loadClassify(map);
        if (from == 1) {
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "AddCartSuccess")
    public void addCartSuccess(String id) {
        // Appends the new id: an empty list with id 7 becomes 7, and 3 with id 7 becomes 3,7. The
        // result is posted under UpdateCartId only when it is not empty.
        cartId = TextUtils.isEmpty(cartId) ? id : cartId + "," + id;
        if (!TextUtils.isEmpty(cartId)) {
            EventBus.getDefault().post(cartId, "UpdateCartId");
        }
    }

    /*
     * 搜索条件变化
     * */
    @Subscriber(tag = "FullDecrementSearch")
    public void fullDecrementSearch(String searchTxt) {

        tvHomeSearch.setText(searchTxt);
    }


    /*
     * 店铺信息，价格变化
     * */
    @Subscriber(tag = "FullDecrementUpdateInfo")
    public void infoUpdate(Map map) {


        // The map must hold String values under info, subtotal and notice; a value of any other
        // type fails the cast.
        tvInfo.setText((String) map.get("info"));
        tvMoney.setText((String) map.get("subtotal"));
        Map msgMap = new HashMap();
        msgMap.put("notice", (String) map.get("notice"));
        EventBus.getDefault().post(msgMap, "FullDecrementUpdateInfo2");
    }

    @OnClick({R.id.iv_back, R.id.tv_go, R.id.home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go:
                // Posts 1 under the tag skip, then closes the screen.
                EventBus.getDefault().post(1, "skip");
                finish();
                break;
            case R.id.home_search:
                // Without a stored token the login screen opens instead of search.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Intent intent1 = new Intent(this, OneKeyLoginActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(this, HomeSearchActivity.class);
                    // The search screen gets from 1 and the current cart ids.
                    intent.putExtra("from", 1);
                    intent.putExtra("cartId", cartId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showClassifies(BaseResponse<List<ClassIfyBeans>> classifyBeans) {
        // A failed response leaves the existing tabs and fragments unchanged.
        if (classifyBeans.isSuccess()) {

            classifyList = classifyBeans.getData();
            List<String> menuTitlesList = new ArrayList<>();
            for (int i = 0; i < classifyList.size(); i++) {
                menuTitlesList.add(classifyList.get(i).getName());
                Log.i("首页标题", "getclassify: " + classifyList.get(i).getName());
            }
            menuTitles = menuTitlesList.toArray(new String[menuTitlesList.size()]);
            // Fragments are built first because initTabs hands that list to the pager adapter.
            initFragments();
            initTabs();
            // Once the tabs are in place, posts an empty string with no tag.
            EventBus.getDefault().post("");
        }
    }
}
