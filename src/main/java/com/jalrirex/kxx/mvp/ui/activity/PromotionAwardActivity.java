/*
 * Activity with the activity_promoting layout whose presenter is injected through
 * DaggerPromotionAwardComponent. initData and both loading callbacks are empty.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.PromotionAwardPresenter;

import contract.PromotionAwardView;
import app.di.DaggerPromotionAwardComponent;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class PromotionAwardActivity extends BaseActivity<PromotionAwardPresenter> implements PromotionAwardView {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_promoting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // view(this) gives the component this activity as the view before inject fills the base
        // class's presenter.
        DaggerPromotionAwardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
