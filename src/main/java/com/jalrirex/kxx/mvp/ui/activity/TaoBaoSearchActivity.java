/*
 * Shows a tabbed list of goods categories, with one goods-list page per category, plus a search
 * entry point that carries the category being viewed. initData asks the presenter to load the
 * categories, and the presenter answers through showTaobaoClasses. That method stores the
 * categories, derives the tab titles, builds one fragment per category, then sets up or refreshes
 * the ViewPager and tab strip. Page-scroll callbacks keep currentCid in step with the visible
 * page, and onViewClicked passes that cid to the search screen.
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
import com.jalrirex.kxx.mvp.model.entity.TaobaoClassBean;
import com.jalrirex.kxx.mvp.presenter.TaoBaoSearchPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.TaoBaoGoodListFragment;

import app.adapter.TabPagerAdapter;
import app.contract.TaobaoClassView;
import app.di.DaggerTaoBaoSearchComponent;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

//淘宝搜索
public class TaoBaoSearchActivity extends BaseActivity<TaoBaoSearchPresenter> implements TaobaoClassView{

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    SlidingTablayout tablayout;

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.edit_text)
    TextView edit_text;

    private TabPagerAdapter pagerAdapter;

    /**
     * Rebuilt in initFragments; index i matches titles[i] and classBeans.get(i).
     */
    private List<Fragment> fragments=new ArrayList<>();

    private String [] titles;

    private List<TaobaoClassBean> classBeans;

    /**
     * Stays null until the first onPageScrolled callback, so a search started before then sends a
     * null catId.
     */
    private String currentCid;//当前页面类目的cid

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaoBaoSearchComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_taobao_search;
    }

    /**
     * Only the app-bar listener is set here; the pager is built later, when the presenter delivers
     * categories to showTaobaoClasses.
     */
    @Override
    public void initData(Bundle bundle) {

        //监听appbar的滑动状态
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int index) {
                // The offset runs from 0 down to minus the total scroll range; for example, with a
                // range of 300, an offset of -300 means the bar is fully collapsed and the tab
                // strip turns white, while any smaller magnitude keeps it light grey.
                if (Math.abs(index) >= appBarLayout.getTotalScrollRange()) {
                    tablayout.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    tablayout.setBackgroundColor(Color.parseColor("#fafafa"));
                }
            }
        });

        mPresenter.loadClasses();
    }

    /**
     * Requires titles and classBeans to be set and of equal length, which showTaobaoClasses
     * ensures; an empty category list leaves no fragments.
     */
    private void initFragments() {

        fragments.clear();
        for(int i=0;i<titles.length;i++){
            Bundle bundle=new Bundle();
            TaoBaoGoodListFragment mFragment= TaoBaoGoodListFragment.newInstance();
            mFragment.setClassBean(classBeans.get(i));
            mFragment.setArguments(bundle);
            fragments.add(mFragment);
        }
    }

    /**
     * The first call creates the adapter; later calls only push new titles, refresh the adapter
     * and jump back to the first page.
     */
    private void initViewPager() {

        // 加载ViewPager
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,titles);
            viewpager.setAdapter(pagerAdapter);
            // 设置ViewPager最大缓存的页面个数
            viewpager.setOffscreenPageLimit(fragments.size());
        }else {
            // 标题发生变化时刷新Adapter
            pagerAdapter.setTitles(titles);
            pagerAdapter.notifyDataSetChanged();
            viewpager.setCurrentItem(0);
        }

        // 为SlidingTabLayout绑定ViewPager
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // 通过设置TextView的风格来实现动态加载字体风格
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_tablayout_item_title);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(TaoBaoSearchActivity.this, R.style.TabLayoutTextStyle_Selected);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.view_tablayout_item_title);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(TaoBaoSearchActivity.this, R.style.TabLayoutTextStyle_Normal);
            }
        });
        tablayout.setupWithViewPager(viewpager, true);
        // 设置ViewPager滑动监听,当ViewPage发生变化时，同步有SlidingTabLayout相反也要进行同步
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                tablayout.setScrollPosition(position, positionOffset);
                Log.i("id","onPageScrolled: "+position);
                // The position is the leftmost visible page, so while dragging from page 2 toward
                // 3 the cid stays page 2's until the pager settles on 3.
                currentCid=classBeans.get(position).getCid();//记录cid
            }
        });
    }


    /**
     * Called back after mPresenter.loadClasses; classBeans must be assigned before initFragments,
     * which reads it by index.
     */
    @Override
    public void showTaobaoClasses(List<TaobaoClassBean> bean) {

        classBeans=bean;

        List<String> mList=new ArrayList<>();
        for (int i=0;i<bean.size();i++){
            mList.add(bean.get(i).getCname());
            Log.i("首页标题","getclassify: "+bean.get(i).getCname());
        }
        //class bean转换为数据名称
        titles=mList.toArray(new String[mList.size()]);
        initFragments();
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the search box each time the screen returns to the foreground, for example after
        // coming back from the search screen.
        edit_text.setText("");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * back closes the screen; ra and rl_search both open the search screen with the current
     * category id and a from value of 2.
     */
    @OnClick({R.id.back, R.id.ra, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ra:
            case R.id.rl_search:
                Intent intent = new Intent(TaoBaoSearchActivity.this, ThiredSearchActivity.class);
                intent.putExtra("catId", currentCid);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
        }
    }
}
