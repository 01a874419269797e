/*
 * Runs phone login with an image captcha and an SMS code. `initData` reads the caller's `type`
 * extra and starts a background download of the captcha image, keeping the response's `Set-Cookie`
 * header. Tapping get-code checks the phone and image code and asks the presenter for an SMS code
 * with that cookie, then starts a 60-second resend countdown. Tapping login validates the fields
 * and sends phone, code and device details to `saveUser`. The presenter answers through
 * `showUserSave`, which stores the session values and then goes to the main screen or to the
 * invite-code screen.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DeviceInfo;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import app.contract.UserSaveView;

import app.di.DaggerLoginComponent;

import com.jess.arms.di.component.AppComponent;

import api.ApiConstants;

import statusbar.StatusBarUtils;

import com.jess.arms.integration.AppManager;

import config.Constants;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;
import com.jalrirex.kxx.mvp.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements UserSaveView {


    @BindView(R.id.images)
    ImageView images;

    @BindView(R.id.login_back_ic)
    ImageView loginBackIc;
    @BindView(R.id.login_phone)
    ClearTextEditText loginPhone;
    @BindView(R.id.login_pic_code)
    EditText loginPicCode;
    @BindView(R.id.login_loginBtn)
    TextView loginLoginBtn;
    @BindView(R.id.login_getcode)
    Button loginGetcode;
    @BindView(R.id.login_inputCode)
    EditText loginInputCode;
    @BindView(R.id.forget_service)
    TextView forgetService;
    @BindView(R.id.forget_privacy)
    TextView forgetPrivacy;
    @BindView(R.id.ll1)
    LinearLayout agreementRow;
    String invitationCode;

    /**
     * Sent as the `type` of every SMS-code request. Nothing in this class changes it.
     */
    private String loginType = "loginCode";
    /**
     * Filled only when get-code is tapped, and stored as the login phone in `showUserSave`. A
     * number typed after the last get-code tap is not what gets saved.
     */
    private String phone;
    /**
     * Written by the captcha thread from the image response and read on the UI thread when an SMS
     * code is requested. It is null until one captcha load succeeds.
     */
    private String cookie;
    private SmsCountdown countdown; //验证码倒计时
    /**
     * The caller's `type` extra, defaulting to 0. Every exit path skips opening `MainActivity`
     * when it equals 909.
     */
    private int fromType;

    private Handler handler = new Handler();
    private String token;
    private String oaid;
    private boolean requesting = false;

    /**
     * Builds the login component and injects this activity; this is what sets `mPresenter` before
     * `doLogin` or the get-code click use it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }


    private Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            requesting = true;
            doLogin(oaid);
        }
    };

    /**
     * Performs a network GET off the main thread, since Android rejects network calls on the UI
     * thread. Each call, whether from `initData` or a tap on the image, starts a new thread.
     */
    public void loadCaptcha(final String url) {
        new Thread() {
            @Override
            public void run() {
                try {

                    URL newurl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) newurl.openConnection();
                    conn.setConnectTimeout(30 * 1000);
                    conn.setRequestMethod("GET");
                    // The header is read before the body. The cookie belongs to this image, and
                    // the server later receives it together with the typed image code.
                    String headerField = conn.getHeaderField("Set-Cookie");
                    cookie = headerField;
                    Log.i("headerField", "run: " + headerField);
                    InputStream is = conn.getInputStream();
                    // 读取校验码的图片，解码为bitmap
                    final Bitmap bm = BitmapFactory.decodeStream(is);
                    // 把bitmap的图片给imageview（在主线程）
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            images.setImageBitmap(bm);
                        }
                    });
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromType = intent.getIntExtra("type", 0);
        loadCaptcha(ApiConstants.BASE_URL + "api/personal/info/imgCode");
        // 60 000 ms in total with a tick every 1 000 ms. The timer is created here but started
        // only after a successful get-code submission.
        countdown = new SmsCountdown(60 * 1000, 1000);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        return R.layout.activity_login;
    }


    @Override
    public void onBackPressed() {
        // Apart from the 909 case, going back opens `MainActivity` and posts event 0 with tag
        // "skip" for subscribers on that tag. The activity then finishes in both cases.
        if (fromType != 909) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(0, "skip");
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the get-code button after the activity is
        // gone. The null check covers destruction before `initData` ran.
        if (countdown != null) {
            countdown.cancel();
        }
    }


    /**
     * 校验输入并提交登录请求
     */
    private void doLogin(String oaid) {
        // The device identifiers are collected before validation, so they are gathered even when a
        // check fails. The result of `getDeviceId` is not kept.
        String mac = DeviceInfo.getMacAddress(LoginActivity.this);
        DeviceInfo.getDeviceId(LoginActivity.this);
        String ip = DeviceInfo.getIpAddress(LoginActivity.this);
        String imei = DeviceInfo.getImei(LoginActivity.this);
        String ua = DeviceInfo.getUserAgent();
        try {
            String tellphone = loginPhone.getText().toString().trim();
            String logincode = loginInputCode.getText().toString().trim();
            String logincodes = loginPicCode.getText().toString().trim();
            // The checks run in order and stop at the first failure. For example, "1380013800" (10
            // digits) gets the 11-digit prompt. An 11-digit number with an image code but no SMS
            // code gets "请输入验证码". A 12-digit number falls to the final else.
            if (tellphone.length() < 11) {
                ToastUtils.showShortToast("请输入11位数手机号");
            } else if (tellphone.isEmpty()) {
                ToastUtils.showShortToast("请输入手机号");
            } else if (logincodes.isEmpty()) {
                ToastUtils.showShortToast("请输入图形验证码");
            } else if (tellphone.length() == 11) {
                if (logincode.isEmpty()) {
                    ToastUtils.showShortToast("请输入验证码");
                } else {
                    // `os` is sent as the integer 0, and `channelType` is read from the manifest
                    // meta-data key `JPUSH_CHANNEL`. `oaid` is whatever the caller passed; the
                    // login button passes null.
                    Map map = new HashMap();
                    map.put("phone", tellphone);
                    map.put("code", logincode);
                    map.put("invitationCode", invitationCode);
                    map.put("ip", ip);
                    map.put("ua", ua);
                    map.put("os", 0);
                    map.put("mac", mac);
                    map.put("imei", imei);
                    map.put("oaid", oaid);
                    map.put("channelType", DeviceInfo.getMetaData(LoginActivity.this, "JPUSH_CHANNEL"));
                    mPresenter.saveUser(map);

                }
            } else {
                requesting = false;

                ToastUtils.showShortToast("手机号格式或者长度不对");

            }

        } catch (Exception e) {

        }
    }

    @Override
    public void showUserSave(UserSaveBean userSave) {
        // Called by the presenter when login succeeds. The token, user signature, returned
        // invitation code and phone are written to the default prefs before navigating, so the
        // next screen can read them.
        requesting = false;
        token = userSave.getToken();
        // This local hides the field of the same name. The server's code is stored, and the field
        // sent at login is left unchanged.
        String invitationCode = userSave.getInvitationCode();
        SpUtils.getDefault().putString("TOKEN", token);
        SpUtils.getDefault().putString(Constants.USER_SIG, userSave.getUserSig());
        SpUtils.getDefault().putString("invitationCode", invitationCode);
        SpUtils.getDefault().putString("userloginphone", phone);
        // When status is true the user goes on to the app, skipping `MainActivity` for type 909.
        // When it is false the user goes to `InputInviteCodeActivity` with the caller's type as
        // `typefrom`. This activity finishes in both cases.
        if (userSave.isStatus()) {
            if (fromType != 909) {

                startActivity(new Intent(this, MainActivity.class));
                EventBus.getDefault().post(0, "skipLogin");
            }
            finish();

        } else {
            Intent intent = new Intent(this, InputInviteCodeActivity.class);
            intent.putExtra("typefrom", fromType);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.forget_service, R.id.forget_privacy, R.id.login_back_ic, R.id.login_loginBtn, R.id.images, R.id.login_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.images:
                loadCaptcha(ApiConstants.BASE_URL + "api/personal/info/imgCode");
                break;
            case R.id.login_back_ic:

                // Unlike the system back key, this path posts no EventBus event.
                if (fromType != 909) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.login_loginBtn:
                doLogin(null);

                break;
            case R.id.login_getcode://点击获取验证码
                phone = loginPhone.getText().toString().trim();
                String msglogin = loginPicCode.getText().toString().trim();
                // Only an exact length of 11 passes; the image code must also be non-empty. The
                // countdown starts right after the request is handed to the presenter, without
                // waiting for its result.
                if (phone.length() == 11) {
                    new com.google.gson.Gson();

                    if (msglogin.isEmpty()) {
                        ToastUtils.showShortToast("请输入图形验证码");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("phone", phone);
                        map.put("type", loginType);
                        map.put("imgCode", msglogin);
                        mPresenter.getLoginCodeWithCookie(cookie, map);
                        countdown.start();
                    }
                } else {
                    ToastUtils.showShortToast("手机号格式或者长度不对");
                }
                break;
            case R.id.forget_service://用户协议
                startActivity(new Intent(this, ServiceActivity.class));

                break;
            case R.id.forget_privacy://用户隐私
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            default:
                break;
        }
    }


    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppManager.getAppManager().killAll();
            System.exit(0);
        }

    };

    /**
     * Drives the get-code button for the resend window. The button stays unclickable while ticking
     * and becomes clickable again in `onFinish`.
     */
    class SmsCountdown extends CountDownTimer {

        public SmsCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            loginGetcode.setText("重新获取验证码");
            loginGetcode.setClickable(true);
            loginGetcode.setBackgroundColor(Color.parseColor("#00000000"));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            loginGetcode.setBackgroundColor(Color.parseColor("#00000000"));
            loginGetcode.setClickable(false);
            // The integer division floors the remaining time. For example, 59 500 ms shows "(59)
            // 后可重发".
            loginGetcode.setText("(" + millisUntilFinished / 1000 + ") 后可重发");
        }
    }
}
