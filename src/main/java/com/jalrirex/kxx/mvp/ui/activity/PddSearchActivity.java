/*
 * Shows a row of category tabs over a swipeable pager, with one list page per category, and opens
 * a search screen for the category in view. After injection, initData asks the presenter for the
 * categories. The presenter answers through showPddClasses, which stores the beans, derives the
 * tab titles, builds one fragment per bean and then wires the pager and the tab strip.
 * categoryNames, classBeans and fragments stay index-aligned, so tab i, page i and bean i all
 * refer to the same category. catId is rewritten as pages scroll and is read when either search
 * control is clicked.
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
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;
import com.jalrirex.kxx.mvp.presenter.PddSearchPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.PddListFragmentFragment;

import app.adapter.TabPagerAdapter;
import app.contract.PddClassView;
import app.di.DaggerPddSearchComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

public class PddSearchActivity extends BaseActivity<PddSearchPresenter> implements PddClassView {

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tablayout)
    SlidingTablayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.edit_text)
    TextView edit_text;
    /**
     * Pages in the same order as categoryNames. The list is cleared and refilled in place on each
     * category load rather than replaced.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    //与tab对应的标题
    private String[] categoryNames;
    /**
     * Category id of the page last reported by onPageScrolled. It is only assigned there, so it is
     * null until the pager reports a scroll, and it is sent as the "catId" extra when search
     * opens.
     */
    private String catId;
    private List<PddClassBean> classBeans;
    /**
     * Builds one list fragment per title and hands it the bean at the same index. This needs
     * classBeans to hold at least categoryNames.length entries, which holds because showPddClasses
     * derives the titles from that same list. The category travels through setCategory; the bundle
     * set as arguments stays empty.
     */
    private void initFragments() {
        fragments.clear();
        for (int i = 0; i < categoryNames.length; i++) {
            Bundle bundle = new Bundle();
            PddListFragmentFragment newFragment = PddListFragmentFragment.newInstance();
            PddClassBean searchResultBean = classBeans.get(i);
            newFragment.setCategory(searchResultBean);
            newFragment.setArguments(bundle);
            fragments.add(newFragment);
        }
    }

    /**
     * The first call creates the adapter and keeps every page alive offscreen, since the limit
     * equals the page count (five categories keep all five loaded). Later calls only push the new
     * titles, refresh the adapter and jump back to page 0. In both cases the tab listener,
     * setupWithViewPager and the page listener are added afterwards.
     */
    private void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, categoryNames);
            viewpager.setAdapter(pagerAdapter);
            viewpager.setOffscreenPageLimit(fragments.size());
        } else {
            pagerAdapter.setTitles(categoryNames);
            pagerAdapter.notifyDataSetChanged();
            viewpager.setCurrentItem(0);
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // A tab gets the custom title layout the first time it is selected or unselected,
                // so its text1 view exists before the text style is swapped.
                if (tab.getCustomView() == null){
                    tab.setCustomView(R.layout.custom_tab_title);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(PddSearchActivity.this,R.style.Tabs_SelectedTextStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null){
                    tab.setCustomView(R.layout.custom_tab_title);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(PddSearchActivity.this,R.style.Tabs_TextStyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With autoRefresh true, the tabs are repopulated from the adapter's page titles whenever
        // the adapter reports a change, so titles set through setTitles appear after
        // notifyDataSetChanged.
        tablayout.setupWithViewPager(viewpager, true);
        //viewpager滑动更改tabLayout的标题
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Moves the tab indicator with the swipe fraction. For example, position 2 with
                // offset 0.5 puts the indicator halfway between tabs 2 and 3.
                tablayout.setScrollPosition(position, positionOffset);
                Log.i("id","onPageScrolled: "+position);
                // position is the leftmost visible page, so during a swipe toward the next page
                // catId still names the current one until the swipe settles.
                catId = classBeans.get(position).getCatId();
            }
        });
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view and injects
        // its fields, including the mPresenter that initData relies on.
        DaggerPddSearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        //TabLayout滑动改变背景色
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and falls to minus the total
                // scroll range when it is fully collapsed. With a range of 200, an offset of -200
                // counts as collapsed and -150 as expanded.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //collapsed
                    tablayout.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    //expanded
                    tablayout.setBackgroundColor(Color.parseColor("#fafafa"));
                }
            }
        });
        // The presenter answers through showPddClasses, which builds the tabs and pages.
        mPresenter.requestSearchClasses();
    }

    @Override
    public void showPddClasses(List<PddClassBean> classBeans) {
        this.classBeans = classBeans;
        List<String> classBeanName = new ArrayList<>();
        for (int i = 0;i<classBeans.size();i++){
            classBeanName.add(classBeans.get(i).getCatName());
            Log.i("首页标题","getclassify: "+classBeans.get(i).getCatName());
        }
        categoryNames = classBeanName.toArray(new String[classBeanName.size()]);
        initFragments();
        //ViewPager
        setupViewPager();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.pdd_search_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the search box every time the activity comes back to the foreground.
        edit_text.setText("");
    }


    @OnClick({R.id.bar_back,R.id.search, R.id.search_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.search_bar:
            // Both search controls open the same screen, passing the current category id (which
            // may still be null) and a "from" value of 0.
            case R.id.search:
                Intent intent = new Intent(this, ThiredSearchActivity.class);
                intent.putExtra("catId",catId);
                intent.putExtra("from",0);
                startActivity(intent);
                break;
        }
    }
}
