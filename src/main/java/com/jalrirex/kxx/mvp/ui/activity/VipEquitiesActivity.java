/*
 * Screen for activity_vip_equities whose presenter and dependencies come from a Dagger component
 * built on the shared AppComponent. It has no data to load and no loading indicator, so initData,
 * showLoading and hideLoading do nothing.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.VipEquitiesPresenter;

import app.di.DaggerVipEquitiesComponent;

import app.contract.VipEquitiesView;

import com.jess.arms.base.BaseActivity;

/**
 * Shows the layout from initView and closes when ivBack is clicked.
 */
public class VipEquitiesActivity extends BaseActivity<VipEquitiesPresenter> implements VipEquitiesView {


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vip_equities;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // view(this) and appComponent must be supplied before build; inject then fills this
        // activity's injected members.
        DaggerVipEquitiesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Wired by VipEquitiesActivity_ViewBinding, which calls this method from a debounced listener.
     */
    @OnClick(R.id.ivBack)
    public void onClick(View vs) {
        int id = vs.getId();
        if (id == R.id.ivBack) {
            finish();
        }
    }

}
