/*
 * Runs a carrier one-key phone login and routes the user on from its result. initData reads the
 * caller's "type" extra, builds the PhoneNumberAuthHelper with a token listener, creates the login
 * UI around that helper and asks for a token with a 5000 ms timeout. A "600000" token result
 * releases the UI and sends the access token with device details to the presenter. The presenter's
 * reply comes back through postUserResult and is handled on resultHandler, which stores the
 * credentials and opens the main screen or the invite-code screen. Failed token requests close the
 * authorization page, and any code other than "700000" falls back to LoginActivity.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import config.Constants;
import app.contract.OneKeyLoginView;
import app.di.DaggerOneKeyLoginComponent;
import app.login.BaseLoginUi;
import app.login.LoginUi;
import app.share.DeviceInfo;
import app.share.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.onekeylogin.Constant;
import com.jalrirex.kxx.mvp.model.entity.UserSaveBean;
import com.jalrirex.kxx.mvp.presenter.OneKeyLoginPresenter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.AppManager;

public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginPresenter> implements OneKeyLoginView {
    private boolean autoLaunch = true;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.loginuiview;
    }


    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    /**
     * The constant at index 6 of Constant.UI_TYPE, which initData passes to BaseLoginUi.create to
     * pick the authorization page variant.
     */
    private Constant.UI_TYPE uiType = Constant.UI_TYPE.values()[6];

    /**
     * Copied from the "type" extra. The value 909 stops both the success path and onBackPressed
     * from starting MainActivity, and the value is forwarded to InputInviteCodeActivity as
     * "typefrom" and to LoginActivity as "type".
     */
    private int typeFrom=0;
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOneKeyLoginComponent        //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Created on the thread that constructs the activity, so login results posted by
     * postUserResult are handled there. The message must carry a non-null UserSaveBean under
     * "userSaveBean". Both branches end by quitting the authorization page and finishing.
     */
    private Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            UserSaveBean bean= (UserSaveBean) bundle.getSerializable("userSaveBean");
            String code=bean.getInvitationCode();
            // Token, user sig and invitation code are saved before branching, so either next
            // screen can read them from SpUtils.
            SpUtils.getDefault().putString("TOKEN",bean.getToken());
            SpUtils.getDefault().putString(Constants.USER_SIG,bean.getUserSig());
            SpUtils.getDefault().putString("invitationCode",code);
            // A true status goes to MainActivity (unless typeFrom is 909). Otherwise the user is
            // sent to enter an invite code and any open MainActivity is killed.
            if(bean.isStatus()) {
                if(typeFrom!=909){
                    startActivity(new Intent(OneKeyLoginActivity.this, MainActivity.class));
                    EventBus.getDefault().post(0, "skipLogin");
                }
                finish();
            }else{
                Intent intent = new Intent(OneKeyLoginActivity.this,InputInviteCodeActivity.class);
                intent.putExtra("typefrom", typeFrom);
                startActivity(intent);
                AppManager.getAppManager().killActivity(MainActivity.class);
            }
            authHelper.quitLoginPage(); //一键登录页面销毁
            finish();
        }
    };

    @Override
    public void postUserResult(UserSaveBean bean) {
        Message message=new Message();
        Bundle bundle=new Bundle();
        bundle.putSerializable("userSaveBean",bean);
        message.setData(bundle);
        // A zero delay still queues the work, so the handler runs it after the current message
        // rather than on the caller's stack.
        resultHandler.sendMessageDelayed(message,0);
    }

    /**
     * overtime is in milliseconds; startAuth passes 5000.
     */
    public void requestLoginToken(int overtime){
        authHelper.getLoginToken(this, overtime);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: typeFrom must be set before any callback reads it, authHelper must exist
        // before BaseLoginUi.create receives it, and loginUi must exist before startAuth
        // configures it.
        typeFrom = getIntent().getIntExtra("type", 0);
        initAuthHelper();
        loginUi = BaseLoginUi.create(uiType, OneKeyLoginActivity.this, authHelper);
        startAuth();
    }

    // 初始化授权管理实例
    // 获取tokenListener实例，设置相应的接口回调
    
    private LoginUi loginUi;

    public void initAuthHelper() {
        // The listener is also kept in tokenListener so startAuth can register the same callbacks
        // again.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String result) {
                Log.e(TAG, "获取token失败：" + result);
                // The page is quit before parsing, so it closes even when the result cannot be
                // parsed.
                authHelper.quitLoginPage(); //一键登录页面销毁
                try {
                    TokenRet tokenRet = JSON.parseObject(result, TokenRet.class);
                    if("700000".equals(tokenRet.getCode()))
                    {
                        finish();
                    }else{
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OneKeyLoginActivity.this,LoginActivity.class);
                        intent.putExtra("type", typeFrom);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try block so the UI is released even when parsing throws.
                loginUi.release();
            }

            @Override
            public void onTokenSuccess(String result) {
                try {
                    TokenRet tokenRet = JSON.parseObject(result, TokenRet.class);
                    // "600001" is only logged; the listener keeps waiting for a later result.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG","唤起授权页成功：" + result);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG","获取token成功");
                        loginUi.release();
                        //获取token成功之后，用token请求一键登录接口
                        reportAccessToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void startAuth() {
        // Fetches the helper again with the application context and the same listener, just before
        // configuring the UI and requesting the token.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        loginUi.configure();
        requestLoginToken(5000);

    }

    /**
     * Gathers MAC, IP, IMEI and user agent, sets os to 0 and reads channelType from the
     * JPUSH_CHANNEL manifest meta-data. An empty token sends nothing, and any exception is
     * silently dropped.
     */
    private void reportAccessToken(String accessToken) {
        String macindex= DeviceInfo.getMacAddress(this);
        String ip=DeviceInfo.getIpAddress(this);
        String imei= DeviceInfo.getImei(OneKeyLoginActivity.this);
        String ua= DeviceInfo.getUserAgent();
        try {
            if (!TextUtils.isEmpty(accessToken)) {
                Map<String, Object> params = new HashMap<>();
                params.put("ip", ip);
                params.put("ua", ua);
                params.put("os", 0);
                params.put("mac", macindex);
                params.put("imei", imei);
                params.put("accessToken", accessToken);
                params.put("channelType",
                        DeviceInfo.getMetaData(this,"JPUSH_CHANNEL"));
                mPresenter.oneKeyLogin(params);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call onBackPressed, so every returning result leaves this screen the same
        // way.
        if (requestCode == 1002) {
            onBackPressed();
        }
        else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Unless typeFrom is 909, starts MainActivity and posts 0 under the "skipLogin" tag before
        // finishing.
        if(typeFrom!=909){
            startActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().post(0, "skipLogin");
            AppManager.getAppManager().killActivity(MainActivity.class);
        }
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        loginUi.onResume();
    }
}
