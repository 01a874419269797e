/*
 * Runs the launch sequence. A second launcher start on top of an existing task is finished at
 * once, a first run shows a non-cancelable consent dialog, and later runs ask the presenter for an
 * advert. Accepting the dialog initializes the SDKs, stores the "isFarst" flag and dismisses the
 * dialog, and the dismiss listener then opens AdvertisingActivity after one second. showAdvert
 * routes to AdvertisingActivity or MainActivity after 300 ms, and both delays run on the one
 * Handler that onDestroy clears.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.contract.AdvertView;
import app.di.DaggerSplash2Component;
import app.share.SpUtils;
import app.startup.AppInitializer;
import app.startup.HierarchyFlags;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;
import com.jalrirex.kxx.mvp.presenter.Splash2Presenter;

public class Splash2Activity extends BaseActivity<Splash2Presenter> implements AdvertView {

    /**
     * Set only by showAdvert; the dismiss path adds it as the "pic" extra when it is non-empty.
     */
    private String adPicUrl;
    /**
     * Created in initData after the task check, so onDestroy must test it for null when the screen
     * finished early.
     */
    private Handler handler;

    public DialogPlus guideDialog;
    private View guideView;



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash2;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplash2Component
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When this start came from the launcher's MAIN intent and the activity is not the task
        // root, finishing returns the user to the running task instead of restarting the splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        HierarchyFlags.parentChecked = true;
        handler = new Handler();
        // "isFarst" stays false until the user accepts the dialog, so the dialog appears on every
        // start until then.
        boolean bool = SpUtils.getDefault().getBoolean("isFarst", false);
        if (bool) {
            mPresenter.getAdvertisement();
        } else {
            guideView = LayoutInflater.from(this).inflate(R.layout.dialog_guide_layout, null, false);
            setAgreementText(guideView);
            guideDialog = DialogPlus
                    .newDialog(this)
                    .setContentHolder(new ViewHolder(guideView))
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.color.guide_dialog_bg)
                    .setCancelable(false)
                    .setPadding(0, 0, 0, 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus guideDialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_dialog_succes:
                                    // SDKs are initialized only after consent. The flag is stored
                                    // before dismissing, so the next start skips the dialog.
                                    AppInitializer.initSdks(getApplication());
                                    SpUtils.getDefault().putBoolean("isFarst", true);
                                    guideDialog.dismiss();
                                    break;
                                case R.id.tv_dialog_false:
                                    finish();
                                    break;
                            }
                        }
                    })
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Navigation waits one second after the dialog closes, and finish
                            // removes the splash from the back stack.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(Splash2Activity.this, AdvertisingActivity.class);
                                    if (!TextUtils.isEmpty(adPicUrl)) {
                                        intent.putExtra("pic", adPicUrl);
                                    }
                                    startActivity(intent);
                                    finish();
                                }
                            }, 1000);
                        }
                    })
                    .create();
            guideDialog.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Opens the service agreement screen. updateDrawState sets only the blue color and skips the
     * superclass call, so the link is drawn without an underline.
     */
    private class ServiceLinkSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(Splash2Activity.this, ServiceActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue));
        }
    }


    /**
     * Works like ServiceLinkSpan but opens the privacy screen.
     */
    private class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            startActivity(new Intent(Splash2Activity.this, PrivacyActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue));

        }
    }

    private void setAgreementText(View view){
        String guidstr = "欢迎您访问本商城，本商城的网络运营服务由云小铺（以下简称“云小铺”或“我们”）向您提供。我们非常重视您的隐私保护和个人信息。我们为了向您提供内容分享等服务，我们需要收集你的设备信息，存储等个人信息。在使用云小铺产品前，请您务必审慎阅读、充分理解云小铺《云小铺服务协议》和《云小铺隐私政策》各条款，如你同意，请点击“同意”开始接受我们的服务。";
        TextView textView = view.findViewById(R.id.tv_guid);
        textView.setText(guidstr);
        // The spans use fixed character offsets into guidstr, so editing the text means recounting
        // them. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edge out of the link.
        SpannableStringBuilder style = new SpannableStringBuilder(guidstr);
        // character ranges of the two agreement titles in the text above
        style.setSpan(new ServiceLinkSpan(), 125, 134, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new PrivacyLinkSpan(), 135, 144, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);

    }

    /**
     * After 300 ms the screen navigates. A successful response with an advert picture goes to
     * AdvertisingActivity with the data, and any other case goes to MainActivity.
     */
    @Override
    public void showAdvert(final BaseResponse<GuangGaoBeans> response) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every branch finishes the splash after starting the next screen, so back does
                // not return to it.
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().getAdvertising() != null && response.getData().getAdvertising().getPic() != null) {
                        // The picture URL is kept in adPicUrl, while the full advert data travels
                        // to the next screen as the "guangGaoBeans" extra.
                        adPicUrl = response.getData().getAdvertising().getPic();
                        Intent intent = new Intent(Splash2Activity.this, AdvertisingActivity.class);
                        intent.putExtra("guangGaoBeans", response.getData());
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(Splash2Activity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(Splash2Activity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending navigation runnables so a delayed start does not fire after the screen
        // is gone.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}
