/*
 * Hosts a store's two tabs, the store page and its categories, in one container and loads store
 * data for both. initData reads the store id and group code from the intent, adds both fragments,
 * then requests the page. showStorePage passes the result to both fragments and may show a notice
 * whose dismissal requests the page again. currentTab records the visible tab; the tab buttons,
 * the back key and the skipStore event move between tabs through switchFragment.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.contract.StorePageView;
import app.di.DaggerStoreComponent;
import common.FragmentSwitcher;
import app.share.SpUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import statusbar.StatusBarUtils;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.StorePageData;
import com.jalrirex.kxx.mvp.presenter.StorePresenter;
import com.jalrirex.kxx.mvp.ui.fragment.StopClassFragment;
import com.jalrirex.kxx.mvp.ui.fragment.StopFragment;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class StoreActivity extends BaseActivity<StorePresenter> implements StorePageView {

    @BindView(R.id.mainFragme)
    FrameLayout mainFragme;
    @BindView(R.id.mainMenu)
    RadioButton mainMenu;
    @BindView(R.id.mainClassification)
    RadioButton mainClassification;
    @BindView(R.id.mainShopping)
    TextView mainShopping;
    private StopFragment stopFragment;
    private StopClassFragment stopClassFragment;

    private final int mainTab = 0;//首页
    private final int classTab = 1;//分类
    /**
     * Index 0 holds the store fragment and index 1 the categories fragment, matching the positions
     * passed to switchFragment.
     */
    private Fragment[] fragments = new Fragment[2];//申明fragment管理类
    int tabIndex = 1;
    /**
     * Starts at 0, matching the fragment that addFragments shows first; onBackPressed and skip
     * compare against it.
     */
    public int currentTab;
    private StorePageData storePageData;
    public String merchantUuid;
    /**
     * Set to the last path segment of the url_type extra; it stays null when that extra is empty.
     */
    public String groupCode;


    private void loadStoreInfo() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("merchantUuid", merchantUuid);
        paramMap.put("groupCode", groupCode);
        mPresenter.loadStorePage(paramMap);
    }

    private void initFragments() {
        stopFragment = StopFragment.newInstance();
        stopClassFragment = StopClassFragment.newInstance();
        fragments[0] = stopFragment;
        fragments[1] = stopClassFragment;
        // The final 0 is the position shown first; currentTab is not set here and keeps its
        // default of 0.
        FragmentSwitcher.addFragments(getSupportFragmentManager(), fragments, R.id.mainFragme, 0);
    }

    private void switchFragment(int position) {
        this.currentTab = position;
        FragmentSwitcher.showFragment(position, fragments);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreComponent.builder()
                .appComponent(appComponent)
                .storeModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_stop;
    }

    /**
     * Fails at once on a null intent before starting the screen through ArmsUtils.
     */
    public void launchActivity(final Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showStorePage(StorePageData data) {
        storePageData = data;
        // Both fragments must already exist; initData runs initFragments before the first
        // loadStoreInfo, so they do.
        stopFragment.showStorePage(data);
        stopClassFragment.setStorePageData(data);

        // The notice shows only when the merchant info asks for it and has non-empty content.
        if (data != null && data.getMerchantInfo() != null &&
                data.getMerchantInfo().isShowBounced() && !TextUtils.isEmpty(data.getMerchantInfo().getBouncedContent())) {
            Dialog storeBouncedDialog = CommonDialog.showStoreBouncedDialog(this, data.getMerchantInfo().getBouncedContent(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Dismissing the notice reloads the page; if the new data asks for the notice again,
            // it shows again.
            storeBouncedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    loadStoreInfo();
                }
            });
            storeBouncedDialog.show();
        }
    }

    public void refreshStopFragment() {
        stopFragment.requestStoreInfo();
    }

    @Override
    public void showStoreError(String msg) {
        stopFragment.showStoreError(msg);
    }

    @Override
    public void initData(Bundle bundle) {
        int userType = SpUtils.getDefault().getInt("user_type");
        // User type 5 hides the shopping entry; any other value shows it.
        if (userType == 5) {
            mainShopping.setVisibility(View.GONE);
        } else {
            mainShopping.setVisibility(View.VISIBLE);
        }
        merchantUuid = getIntent().getStringExtra("stordId");
        String urlType = getIntent().getStringExtra("url_type");
        if (!TextUtils.isEmpty(urlType)) {
            // Example: url_type "a/b/G1" gives "G1". With no slash, lastIndexOf returns -1 and the
            // whole string is used.
            groupCode = urlType.substring(urlType.lastIndexOf("/") + 1, urlType.length());
        }
        initFragments();
        loadStoreInfo();
    }

    @Override
    public void onBackPressed() {
        // On the categories tab, back posts 0 on skipStore, which skip handles by switching to the
        // store tab, so a later back press finishes.
        if (currentTab != 0) {
            EventBus.getDefault().post(0, "skipStore");
        } else {
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * main_property and main_me are routed here but have no case below, so clicks on them have no
     * effect in this method.
     */
    @OnClick({R.id.mainMenu, R.id.mainShopping, R.id.main_property, R.id.main_me, R.id.mainClassification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainClassification://分类
                if (currentTab != 1) {
                    // onResume is called directly so the fragment refreshes before it is shown;
                    // the status bar mode is set per tab.
                    StatusBarUtils.setStatusBarDarkMode(StoreActivity.this, true);
                    stopClassFragment.onResume();
                    switchFragment(1);
                }
                break;
            case R.id.mainMenu://商家页面
                if (currentTab != 0) {
                    StatusBarUtils.setStatusBarDarkMode(StoreActivity.this, false);
                    stopFragment.onResume();
                    switchFragment(0);
                }
                break;
            case R.id.mainShopping:
                // Without a stored token, this opens the login screen and rechecks the store tab
                // button; with a token, nothing happens here.
                String token = SpUtils.getDefault().getString("TOKEN");
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(StoreActivity.this, OneKeyLoginActivity.class);
                    launchActivity(intent);
                    mainMenu.setChecked(true);
                }
                break;
        }
    }

    @Subscriber(tag = "skipStore")
    public void skip(int order) {
        // Only order 0 is handled; it checks the store button even when that tab is already
        // showing.
        if (order == 0) {
            mainMenu.setChecked(true);
            if (currentTab != 0) {
                stopFragment.onResume();
                switchFragment(0);
            }
        }
    }
}
