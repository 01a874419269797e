/*
 * Shows product categories as swipeable tabs. initData asks the presenter to load the categories,
 * and the presenter's callback showJDClasses stores them, builds one list fragment per category,
 * and then wires up the pager and the tab strip. Category names, category beans and fragments
 * share one index, so pager position i matches classBeans.get(i). Paging updates currentCatId, and
 * the search buttons pass it to the next screen so a search starts from the category being viewed.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;
import com.jalrirex.kxx.mvp.model.entity.JDClassBean;
import com.jalrirex.kxx.mvp.presenter.JingDongSearchPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongGoodListFragment;

import app.adapter.TabPagerAdapter;
import com.jess.arms.base.BaseActivity;
import app.di.DaggerJingDongSearchComponent;
import app.contract.JDClassView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 京东搜索
 */

public class JingDongSearchActivity extends BaseActivity<JingDongSearchPresenter> implements JDClassView {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    SlidingTablayout tablayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    @BindView(R.id.edit_text)
    TextView edit_text;

    /**
     * Cleared and refilled in place by initFragments, never replaced, because this same list
     * object is the one passed to the adapter's constructor.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    /**
     * Parallel to classBeans: entry i is the name of classBeans.get(i), in the order showJDClasses
     * received them.
     */
    private String[] categoryNames;
    private List<JDClassBean> classBeans;

    /**
     * Category id of the page last reported by onPageScrolled; it stays null until that callback
     * first runs, and is sent as the catId extra as it stands.
     */
    private String currentCatId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jingdong_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJingDongSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and reaches minus the total
                // scroll range when it is fully collapsed. With a range of 300, an offset of -300
                // gives 300 >= 300 and the strip turns #ffffff; any offset from -299 to 0 gives
                // #fafafa.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    tablayout.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    tablayout.setBackgroundColor(Color.parseColor("#fafafa"));
                }
            }
        });
        // Categories arrive later through showJDClasses, so the pager and tabs stay empty until
        // that callback runs.
        mPresenter.loadJDClasses();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //清空输入框
        edit_text.setText("");
    }

    /**
     * Needs categoryNames and classBeans from showJDClasses, and both must be the same length,
     * because fragment i gets the bean at index i.
     */
    private void initFragments(){
        fragments.clear();
        for (int i = 0; i < categoryNames.length; i++) {
            Bundle bundle = new Bundle();
            JingDongGoodListFragment fragment = JingDongGoodListFragment.newInstance();
            fragment.setClassBean(classBeans.get(i));
            // The bundle is empty; the category reaches the fragment only through setClassBean.
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    private void initViewPager(){
        // The first load creates the adapter; later loads reuse it, pass it the new titles and
        // jump back to the first page.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, categoryNames);
            viewpager.setAdapter(pagerAdapter);
            //设置Tab预加载个数
            viewpager.setOffscreenPageLimit(fragments.size());
        } else {
            pagerAdapter.setTitles(categoryNames);
            pagerAdapter.notifyDataSetChanged();
            viewpager.setCurrentItem(0);
        }
        /**TabLayout*/
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // A tab gets its custom layout the first time it is selected or unselected, so
                // both callbacks create it before styling its text1 view.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item);
                }
                TextView text = tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(JingDongSearchActivity.this, R.style.tab_title_select);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item);
                }
                TextView text = tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(JingDongSearchActivity.this, R.style.tab_title);
            }
        });
        tablayout.setupWithViewPager(viewpager,true);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout){
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                tablayout.setScrollPosition(position, positionOffset);
                Log.i("id", "onPageScrolled: "+position);
                // position is the leftmost page on screen. Dragging from page 2 toward page 3
                // keeps reporting 2 until the page settles, while dragging from 2 back toward 1
                // reports 1 at once.
                currentCatId = classBeans.get(position).getCatId();
            }
        });
    }

    /**
     * Presenter callback. It keeps the list, derives the names in the same order, and then builds
     * the fragments before the pager, because initViewPager reads both fragments and
     * categoryNames. An empty list gives no fragments and no tabs.
     */
    @Override
    public void showJDClasses(List<JDClassBean> classBeans) {
        //加载Tab标题与ViewPager内容
        this.classBeans = classBeans;
        List<String> cates = new ArrayList<>();
        for (int i = 0; i < classBeans.size(); i++) {
            cates.add(classBeans.get(i).getCatName());
            Log.i("首页标题", "getclassify: "+classBeans.get(i).getCatName());
        }
        categoryNames = cates.toArray(new String[cates.size()]);
        initFragments();
        initViewPager();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The back button closes the screen. Both search buttons open the search screen with the
     * current category id and from set to 1.
     */
    @OnClick({R.id.bar_back,R.id.search_button,R.id.right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.search_button:
            case R.id.right_button:
                Intent intent = new Intent(this, ThiredSearchActivity.class);
                intent.putExtra("catId", currentCatId);//实现点哪展示到哪了
                intent.putExtra("from",1);
                startActivity(intent);

                break;
        }
    }

}
