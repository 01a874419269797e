/*
 * Shows a title bar with a back button, the application's label and its installed version name,
 * all read once in initData. Nothing in this class calls the presenter.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.AboutUsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.contract.AboutUsView;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // AboutUsPresenter makes no request; no component implementation builds it.
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.bar_title)).setText("关于我们");
        // Back only finishes the activity and sets no result.
        findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        TextView name = findViewById(R.id.tv_app_name);
        TextView version = findViewById(R.id.tv_version);
        // loadLabel uses the label from the application info and falls back to the package name
        // when no label is set.
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flags 0 requests only the basic package info, which already carries versionName.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version.setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup of this app's own package fails, the version line is left blank
            // instead of showing an error.
            version.setText("");
        }
    }
}
