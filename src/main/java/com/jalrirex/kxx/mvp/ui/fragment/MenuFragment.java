/*
 * Builds the home menu screen: a search box, a rotating hot-search hint, and a tab strip whose
 * pages come from server categories. Loading is chained through the presenter: initData asks for
 * the carousel, showCarousel always asks for the classifies, and showClassifies turns the category
 * names into tab titles, one TabFragment per title, and the pager adapter. Pull-to-refresh,
 * enabled only on the first tab, drops the adapter and restarts the chain with a reload flag,
 * which also pushes fresh banner data over EventBus. Header buttons open search or web pages, or
 * send the user to login when no token is stored.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.TabPagerAdapter;
import app.contract.HomeView;
import app.di.DaggerMenuComponent;
import app.share.DeviceInfo;
import app.share.SpUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.SlidingTablayout;
import com.jalrirex.kxx.app.view.ClearTextEditText;
import com.jalrirex.kxx.app.view.VerticalTextview;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.presenter.MenuPresenter;
import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.TwoLevelWebviewActivity;

import api.ApiConstants;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MenuFragment extends BaseFragment<MenuPresenter> implements HomeView {

    @BindView(R.id.tablayout)
    SlidingTablayout tablayout;
    /**
     * Filled from the classify names in showClassifies; its length sets how many TabFragments
     * initFragments builds, and its order matches classifyList.
     */
    private String[] tabTitles;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.menu_edit)
    ClearTextEditText menuEdit;
    @BindView(R.id.menu_cancle)
    TextView menuCancle;
    private TabPagerAdapter pagerAdapter;
    @BindView(R.id.all_refreshLayout)
    SmartRefreshLayout all_refreshLayout;
    /**
     * Null until a carousel response succeeds; exposed through getCarouselList.
     */
    private ArrayList<CarouselBeans.ListBean> carouselList;
    private List<ClassIfyBeans> classifyList;
    /**
     * Index i holds the page for tabTitles[i]; the same list is cleared and refilled on each
     * classify load rather than replaced.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.tv_home_search)
    VerticalTextview tvHomeSearch;
    @BindView(R.id.iv_service_message)
    ImageView ivServiceMessage;
    /**
     * Plain-text hot words shown by tvHomeSearch; onPause and onResume use its size to tell
     * whether the scroller was ever started.
     */
    private List<String> hotSearchWords = new ArrayList<>();
    private List<HotSearchBean> hotSearchList;
    @BindView(R.id.iv_Qd)
    ImageView iv_Qd;

    /**
     * Sent as the "number" extra on every keyboard search.
     */
    private String defaultSearchNumber = "1";

    // OAID 相关
    private Handler handler = new Handler();
    /**
     * Set by oaidRunnable and cleared by resetHome.
     */
    private boolean oaidRequested = false;
    /**
     * When run, marks the request as done and reports device info with no OAID.
     */
    private Runnable oaidRunnable = new Runnable() {
        @Override
        public void run() {
            oaidRequested = true;
            reportDeviceInfo(null);
        }
    };

    /**
     * Gathers the MAC, IMEI and user agent through DeviceInfo and sends them to the presenter's
     * monitorAdCallback, with os fixed at 0 and the given oaid, which is null from both shown
     * callers. The device and SIM init calls run before the IMEI read. Any exception is caught and
     * printed, so a failing lookup never stops initData.
     */
    private void reportDeviceInfo(String oaid) {
        try {
            String mac = DeviceInfo.getMacAddress(getActivity());
            DeviceInfo.initDeviceInfo(getActivity());
            DeviceInfo.initSimInfo(getActivity());
            String imei = DeviceInfo.getImei(getActivity());
            String ua = DeviceInfo.getUserAgent();

            Map<String, Object> param = new HashMap<>();
            param.put("ua", ua);
            param.put("os", 0);
            param.put("mac", mac);
            param.put("imei", imei);
            param.put("oaid", oaid); // 可能是 null

            mPresenter.monitorAdCallback(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportDeviceInfoDefault() {
        reportDeviceInfo(null);
    }

    /**
     * Builds one TabFragment per title, tells each its index through the "position" argument and
     * hands it this fragment through bindMenuData. For three titles the list ends with pages at
     * positions 0, 1 and 2. Clearing first keeps the list from growing across reloads.
     */
    private void initFragments() {
        tabFragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            TabFragment tabFragment = TabFragment.newInstance();
            tabFragment.bindMenuData(this);
            tabFragment.setArguments(bundle);
            tabFragments.add(tabFragment);
        }
    }

    /**
     * Only pull-down refresh is used; load-more is turned off.
     */
    private void initRefreshLayout() {
        all_refreshLayout.setEnableLoadMore(false);
        all_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 500 ms instead of waiting for the reload, then
                // restarts the carousel and classify chain.
                refreshlayout.finishRefresh(500);
                resetAndReload();
            }
        });
    }

    /**
     * Creates the adapter on first use, or after resetAndReload has nulled it; otherwise it only
     * swaps in the new titles and returns to the first page. A new adapter keeps every page alive,
     * because the offscreen limit equals the page count.
     */
    private void initTabs() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles);
            viewpager.setAdapter(pagerAdapter);
            viewpager.setOffscreenPageLimit(tabFragments.size());
        } else {
            pagerAdapter.setTitles(tabTitles);
            pagerAdapter.notifyDataSetChanged();
            viewpager.setCurrentItem(0);
        }
        // Lets only the first tab use pull-to-refresh, keeps the pager in step with the tab, and
        // restyles the selected and unselected tab labels.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    all_refreshLayout.setEnableRefresh(true);
                } else {
                    all_refreshLayout.setEnableRefresh(false);
                }
                viewpager.setCurrentItem(tab.getPosition());
                // Tabs get the custom layout lazily, so that android.R.id.text1 can be found in it
                // for styling.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab);
                }
                TextView text = tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(getActivity(), R.style.TabColorSelect);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab);
                }
                TextView text = tab.getCustomView().findViewById(android.R.id.text1);
                text.setTextAppearance(getActivity(), R.style.TabColorNormal);
            }
        });
        // The true flag makes the tab strip rebuild its tabs when the adapter's data changes.
        tablayout.setupWithViewPager(viewpager, true);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Moves the tab indicator with the drag offset; for example, at position 1 with
                // offset 0.5 it sits halfway between tabs 1 and 2.
                tablayout.setScrollPosition(position, positionOffset);
            }
        });
    }

    /**
     * Loads the dakabg drawable into the given view, cropped to a circle, at high priority. Both
     * listener callbacks return false, so Glide's normal handling of the result or the failure
     * still runs.
     */
    private void loadCircleImage(ImageView iv_sy) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(this)
                .load(R.drawable.dakabg)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(iv_sy);
    }


    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMenuComponent.builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_menu, container, false);
    }


    public ArrayList<CarouselBeans.ListBean> getCarouselList() {
        return carouselList;
    }

    public List<ClassIfyBeans> getClassifyList() {
        return classifyList;
    }

    /**
     * Hides the service icon for user_type 5 and shows it otherwise. It then starts the carousel
     * load, wires the search box, requests the hot search words, reports device info and loads the
     * sign-in badge image.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        int user_mark = SpUtils.getDefault().getInt("user_type");
        Log.d("menu_log", "user_mark: "+ user_mark);
        if (user_mark==5){
            ivServiceMessage.setVisibility(View.GONE);
        }else{
            ivServiceMessage.setVisibility(View.VISIBLE);
        }

        initRefreshLayout();
        mPresenter.loadCarousel(false);

        // 输入搜索
        menuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入文字是否为空，放大镜按钮设置显示，以此来取消搜索
                if (TextUtils.isEmpty(menuEdit.getText().toString().trim())) {
                    ivSearch.setVisibility(View.VISIBLE);
                    menuCancle.setVisibility(View.GONE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                    menuCancle.setVisibility(View.VISIBLE);
                }
            }
        });

        menuEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers, so one press opens the results screen once,
                // and the trimmed text is sent as "input_title" even when it is empty. Returning
                // true consumes the event; other keys and the key-down fall through.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 按完搜索键后将当前输入框的内容传到搜索关键字传递给第二个页面，即结果页面
                    String key = menuEdit.getText().toString().trim();
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("input_title", key);
                    intent.putExtra("number", defaultSearchNumber);

                    startActivity(intent);

                    return true;
                }
                return false;
            }
        });

        mPresenter.loadHotSearch();

        reportDeviceInfoDefault();

        loadCircleImage(iv_Qd);
    }


    /**
     * Nulling the adapter makes initTabs build a new one once the classify response arrives; true
     * marks this as a home reload for showCarousel.
     */
    public void resetAndReload() {
        pagerAdapter = null;
        mPresenter.loadCarousel(true);
    }

    @Override
    public void resetHome() {
        // Only clears the flag set by oaidRunnable; nothing is reloaded here.
        oaidRequested = false;
    }

    /**
     * Moves the pager to the page whose classify id equals id. A null list or an empty id goes to
     * page 0, and an id with no match leaves the page as it is. Page indices match list indices
     * because the tabs are built from classifyList in order.
     */
    public void selectTabById(String id) {
        if (classifyList == null || TextUtils.isEmpty(id)) {
            viewpager.setCurrentItem(0);
        } else {
            for (int i = 0; i < classifyList.size(); i++) {
                if (classifyList.get(i).getId().equals(id)) {
                    viewpager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    /**
     * Classifies are requested before the success check, so tabs still load when the carousel call
     * fails; carouselList then keeps its earlier value.
     */
    @Override
    public void showCarousel(BaseResponse<CarouselBeans> carouselBeansBaseResponse, boolean isHomeReload) {
        mPresenter.loadClassify();
        if (carouselBeansBaseResponse.isSuccess()) {
            carouselList = (ArrayList<CarouselBeans.ListBean>) carouselBeansBaseResponse.getData().getList();

            if (isHomeReload) {
                // Posted with the "bannerRefresh" tag only on pull-to-refresh reloads, not on the
                // first load.
                EventBus.getDefault().post(carouselBeansBaseResponse.getData(), "bannerRefresh");
            }
        }
    }

    public void finishRefreshState() {
    }

    public void onRetry() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The scroller is started only once hot words exist, so both pause and resume skip it
        // while the list is empty.
        if (hotSearchWords.size() > 0) {
            tvHomeSearch.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hotSearchWords.size() > 0) {
            tvHomeSearch.startAutoScroll();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Anything already in the bundle is dropped before the superclass call, so only the state
        // the superclass adds afterwards is kept.
        outState.clear();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * All four clickable header views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.menu_cancle, R.id.home_search, R.id.iv_service_message, R.id.iv_Qd})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.menu_cancle:
                // Clearing the text also fires afterTextChanged, which shows the search icon
                // again.
                menuEdit.setText("");
                menuCancle.setVisibility(View.GONE);
                break;
            case R.id.home_search:
                intent = new Intent(getActivity(), HomeSearchActivity.class);
                // Passes the hot search beans stored by showHotSearch.
                intent.putParcelableArrayListExtra("listSearch", (ArrayList<? extends Parcelable>) hotSearchList);
                startActivity(intent);
                break;
            case R.id.iv_Qd:
                // The sign-in page opens only when a token is stored; otherwise the user is sent
                // to login first.
                if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    intent = new Intent(getActivity(), TwoLevelWebviewActivity.class);
                    intent.putExtra("url", ApiConstants.BASE_URL + "smallh5/inline/signr/index.html");
                    intent.putExtra("bannerName", "签到有礼");
                    intent.putExtra("shareTitle", "集酷币，抵现金");
                    intent.putExtra("shareDes", "签到即领，连签7天更有豪礼");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                }
                break;
            case R.id.iv_service_message:
                // The icon is swapped on every tap. Login opens only when no token is stored, and
                // nothing else happens when one is.
                ivServiceMessage.setImageResource(R.drawable.service_icon);
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));

                }
                break;
        }
    }

    @Override
    public void showHotSearch(List<HotSearchBean> hotSearchBeans) {
        // Null or empty results leave the scroller unset. Each hot word is appended to
        // hotSearchWords. Tapping any item opens the same search screen with the full bean list
        // rather than the tapped word.
        if (hotSearchBeans != null && hotSearchBeans.size() > 0) {
            hotSearchList = hotSearchBeans;
            for (int i = 0; i < hotSearchBeans.size(); i++) {
                hotSearchWords.add(hotSearchBeans.get(i).getHotWord());
            }
            tvHomeSearch.setTextList((ArrayList<String>) hotSearchWords);
            tvHomeSearch.setText(14, 0, Color.parseColor("#999999"));
            tvHomeSearch.setTextStillTime(5000);
            tvHomeSearch.setAnimTime(300);
            tvHomeSearch.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                    intent.putParcelableArrayListExtra("listSearch", (ArrayList<? extends Parcelable>) hotSearchList);
                    startActivity(intent);
                }
            });
            tvHomeSearch.startAutoScroll();
        }
    }

    @Override
    public void showClassifies(BaseResponse<List<ClassIfyBeans>> w_listBaseResponse) {
        if (w_listBaseResponse.isSuccess()) {
            classifyList = w_listBaseResponse.getData();
            ArrayList<String> titleList = new ArrayList<>();
            for (int i = 0; i < classifyList.size(); i++) {
                titleList.add(classifyList.get(i).getName());
                Log.i("首页标题", "getclassify: " + classifyList.get(i).getName());
            }
            tabTitles = titleList.toArray(new String[titleList.size()]);

            initFragments();
            initTabs();
            EventBus.getDefault().post("");
        }
    }
}
