package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Stand-in for the carrier one-tap number-auth SDK (not served; not rebuilt). It answers like a
 * phone without a carrier network: getLoginToken reports onTokenFailed with code "600008"
 * (cellular network not enabled), which the app's login screen treats as a failure and falls back
 * to SMS login. Only a test's own call to {@link #setResultForTest} changes that answer. No auth
 * page is shown; results arrive on the main looper, as the SDK's do.
 */
public class PhoneNumberAuthHelper {

    static final String CODE_NO_CELLULAR_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;
    private static String testCode;
    private static String testToken;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    /**
     * For tests only: the next token requests answer with this code and token ("600000" and
     * "600001" go to onTokenSuccess, any other code to onTokenFailed). A null code restores the
     * no-carrier-network answer.
     */
    public static synchronized void setResultForTest(String code, String token) {
        testCode = code;
        testToken = token;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    /** The app adds no view configs, so there is none to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    /** No auth page is shown, so there is none to close. */
    public void quitLoginPage() {
    }

    /**
     * Unlike the SDK, which bounds the request by timeoutMillis and checks the info passed to
     * setAuthSDKInfo, this stub ignores both and the context; the answer comes only from
     * setResultForTest or the no-network default.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenRet ret = new TokenRet();
        synchronized (PhoneNumberAuthHelper.class) {
            if (testCode != null) {
                ret.setCode(testCode);
                ret.setToken(testToken);
            } else {
                ret.setCode(CODE_NO_CELLULAR_NETWORK);
                ret.setMsg("cellular network not enabled");
            }
        }
        final String json = JSON.toJSONString(ret);
        final boolean success = "600000".equals(ret.getCode()) || "600001".equals(ret.getCode());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = tokenListener;
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onTokenSuccess(json);
                } else {
                    listener.onTokenFailed(json);
                }
            }
        });
    }
}
