/*
 * Receives the WeChat payment result, forwards its code over EventBus and closes.
 */
package com.jalrirex.kxx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * WeChat calls this class back with the result of a PayReq the app sent. The response's errCode
 * (0 paid, -1 failed, -2 cancelled) is posted under the tag "payResult", which the screen that
 * started the payment waits for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id as the screens that send the PayReq.
        api = WXAPIFactory.createWXAPI(this, null);
        // handleIntent parses the Intent WeChat started this activity with and calls onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when a result arrives while this activity is still
        // open.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The code is posted as a boxed Integer, so subscribers to the tag "payResult" must accept
        // that type.
        EventBus.getDefault().post(resp.errCode, "payResult");
        // Closes after every response, whatever its code.
        finish();
    }
}
