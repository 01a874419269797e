/*
 * Full-screen splash that shows an advertisement image and then moves on to MainActivity. The
 * image comes from a GuangGaoBeans parcelable in the launch intent, or from the presenter through
 * showAdverts when the intent has no picture. A Timer updates a countdown label once a second,
 * while a Handler runnable opens MainActivity after 3 seconds. Tapping the image opens the ad's
 * link and cancels that runnable; tapping the countdown button skips to MainActivity. onDestroy
 * cancels the tick task and every pending Handler post.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GuangGaoBeans;
import com.jalrirex.kxx.mvp.presenter.AdvertisingPresenter;

import app.di.DaggerAdvertisingComponent;

import app.contract.AdvertView2;

import java.util.Timer;
import java.util.TimerTask;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AdvertisingActivity extends BaseActivity<AdvertisingPresenter> implements AdvertView2 {
    /**
     * Ad data from the intent or, later, from the presenter response; the image click reads its
     * url, name and share texts from here.
     */
    private GuangGaoBeans advertisingBean;
    @BindView(R.id.advertising_img)
    ImageView advertisingImg;
    @BindView(R.id.start_intent)
    Button startIntent;
    /**
     * The count is decremented before it is shown, so the tick at 1 s shows "3 s", then "2 s",
     * then "1 s". The skip runnable is posted for 3000 ms, around the same time as the third tick.
     */
    private int countdown = 4;
    private Handler handler;
    private Runnable skipRunnable;
    Timer countdownTimer = new Timer();
    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            // The TimerTask runs on the Timer's background thread, so the label update is posted
            // to the UI thread.
            AdvertisingActivity.this.runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    countdown--;
                    if (startIntent != null) {
                        startIntent.setText( countdown + " s" );
                        // On the fifth tick the count reaches -1: the label shows "-1 s", then the
                        // timer stops and the button is hidden.
                        if (countdown < 0) {
                            countdownTimer.cancel();
                            startIntent.setVisibility( View.GONE );
                        }
                    }
                }
            } );
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.advertising_activity;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertisingComponent
                .builder()
                .appComponent( appComponent )
                .module( this )
                .build()
                .inject( this );
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //隐藏状态栏
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN );
        // The first tick comes after 1000 ms, then one every 1000 ms.
        countdownTimer.schedule( countdownTask, 1000, 1000 );

        //设置程序在3秒后切换到主界面
        handler = new Handler();
        // The runnable is stored in skipRunnable so the image click can remove exactly this post.
        handler.postDelayed( skipRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent( AdvertisingActivity.this, MainActivity.class );
                startActivity( intent );
                finish();
            }
        }, 3000 );
        getIntent().getStringExtra( "pic" );
        advertisingBean = getIntent().getParcelableExtra( "guangGaoBeans" );
        // If any level is missing (the bean, its advertising or a non-empty pic), the ad is loaded
        // through the presenter, and the result arrives in showAdverts.
        if (advertisingBean == null || advertisingBean.getAdvertising() == null || TextUtils.isEmpty( advertisingBean.getAdvertising().getPic() )) {
            if (mPresenter != null) mPresenter.loadAdvertising();
        } else {
            if (!TextUtils.isEmpty( advertisingBean.getAdvertising().getPic() )) {
                Glide.with( this ).load( advertisingBean.getAdvertising().getPic() ).apply( new RequestOptions().transform( new CenterCrop() ) ).into( advertisingImg );
            }
        }
    }

    @OnClick({R.id.advertising_img, R.id.start_intent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advertising_img:
                if (advertisingBean != null && advertisingBean.getAdvertising() != null && !TextUtils.isEmpty( advertisingBean.getAdvertising().getUrl() )) {
                    // Stops both the countdown and the pending jump, so MainActivity does not open
                    // over the banner page. A tap on an ad with no url does nothing, and both
                    // timers keep running.
                    if (countdownTask != null) countdownTask.cancel();
                    handler.removeCallbacks( skipRunnable );
                    Intent intent = new Intent( AdvertisingActivity.this, BannerDetailActivity.class );
                    intent.putExtra( "bannerName", advertisingBean.getAdvertising().getName() );
                    intent.putExtra( "url", advertisingBean.getAdvertising().getUrl() );
                    intent.putExtra( "shareTitle", advertisingBean.getAdvertising().getShareTitle() );
                    intent.putExtra( "shareDes", advertisingBean.getAdvertising().getShareDescribe() );
                    startActivity( intent );
                    finish();
                }

                break;
            case R.id.start_intent:
                startActivity( new Intent( this, MainActivity.class ) );
                finish();

                break;
        }
    }

    @Override
    public void showAdverts(BaseResponse<GuangGaoBeans>response) {
        // Stored before the success check, so a later image click uses whatever data the response
        // carried.
        advertisingBean = response.getData();
        if (response.isSuccess()) {
            // With no picture there is nothing to show, so the screen moves on at once instead of
            // waiting for the 3-second jump.
            if (response.getData() == null || response.getData().getAdvertising() == null || response.getData().getAdvertising().getPic() == null) {
                startActivity( new Intent( this, MainActivity.class ) );
                finish();
            } else {
                Glide.with( this ).load( response.getData().getAdvertising().getPic() ).apply( new RequestOptions().transform( new CenterCrop() ) ).into( advertisingImg );
            }
        } else {
            startActivity( new Intent( this, MainActivity.class ) );
            finish();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeCallbacksAndMessages(null) clears every post on this handler, including
        // skipRunnable, so a destroyed screen does not start MainActivity later.
        if (countdownTask != null) countdownTask.cancel();
        handler.removeCallbacksAndMessages( null );

    }
}
