/*
 * Shows a fixed result screen for a withdrawal request. initData sets the bar title and builds a
 * tip whose last four characters are colored and clickable. The view binding routes taps to
 * onViewClicked, which either closes the screen or opens InvoiceInformationActivity. The presenter
 * is injected through setupActivityComponent, and the screen shows no loading indicator of its
 * own.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.DaggerBroughtAccountResultComponent;

import app.contract.ProductView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.NolineClickableSpan;
import com.jalrirex.kxx.mvp.presenter.BroughtAccountResultPresenter;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

import com.jess.arms.utils.ArmsUtils;

public class BroughtAccountResultActivity extends BaseActivity<BroughtAccountResultPresenter> implements ProductView {


    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_infomation)
    TextView tvInfomation;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects this activity's fields, such as the presenter.
        DaggerBroughtAccountResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Starts the intent through ArmsUtils.startActivity.
     */
    public void launchActivity(Intent intent) {
        // A null intent fails here with an exception before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_broughtaccountresult;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        barTitle.setText("申请提现");
        setupTipText();
    }

    private void setupTipText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The spans below use the range 48 to 52, which is the last four characters of this
        // 52-character text; if the wording changes, that range must move too, or setSpan throws
        // once its end passes the text length.
        ssb.append("请查看并保存开票信息\n乐选汇将在收到发票并确认无误后\n10个工作日内完成打款\n如有疑问，请联系 在线客服");

        // 设置点击事件
        ssb.setSpan(new NolineClickableSpan() {
            // Clicking only clears the tap highlight on the widget; it opens nothing.
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
            }
        }, 48, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again after the color span is added and LinkMovementMethod is installed;
        // without that movement method the clickable span receives no taps.
        tvChat.setText(ssb);

        // 设置颜色
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#EF5C35")), 48, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 很重要  设置该属性才能响应点击事件
        tvChat.setMovementMethod(LinkMovementMethod.getInstance());
        // 要显示的文本
        tvChat.setText(ssb);
    }

    @OnClick({R.id.bar_back, R.id.tv_infomation})
    public void onViewClicked(View view) {
        Intent intent;
        // Ids other than these two fall through and do nothing.
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.tv_infomation:
                intent = new Intent(this, InvoiceInformationActivity.class);
                launchActivity(intent);
                break;
        }
    }

    /**
     * Both loading hooks are empty, so loading calls through the view interface have no visible
     * effect on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
