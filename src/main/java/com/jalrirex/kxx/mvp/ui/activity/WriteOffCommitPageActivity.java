/*
 * Confirmation screen that shows a write-off count passed in the starting intent and offers three
 * exits. tv_back opens MainActivity and closes this screen, while tv_next and bar_back only close
 * it. The activity listens to all three itself through onClick.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.WriteOffCommitPagePresenter;

import app.di.DaggerWriteOffCommitComponent;

import app.contract.CouponView;

import com.jess.arms.base.BaseActivity;

public class WriteOffCommitPageActivity extends BaseActivity<WriteOffCommitPagePresenter> implements CouponView, View.OnClickListener {

    @BindView(R.id.tv_number)TextView tvNumber;
    @BindView(R.id.tv_back)TextView tvBack;
    @BindView(R.id.tv_next)TextView tvNext;
    @BindView(R.id.bar_back) ImageView barBack;

    // 核销数量
    private double writeOffNum;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWriteOffCommitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_write_off_commit_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent. The extra must have been put as a double; an int
        // extra yields the default.
        writeOffNum = getIntent().getDoubleExtra("memberWriteOffNum", 0);
        // Concatenating a double prints a decimal point, so a count of 3 shows as 3.0份.
        tvNumber.setText(writeOffNum+"份");
        // Listeners are attached here rather than through @OnClick, so the generated binding does
        // not remove them on unbind.
        tvBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        barBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.bar_back:
            // bar_back falls through to tv_next, so both only finish.
            case R.id.tv_next:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
