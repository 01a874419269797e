package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): Taobao login. No account
 * service exists here, so no one is logged in and showLogin reports onFailure (code -1, "no
 * Taobao login service") on the main looper, unless a test's own call to
 * {@link #setLoginForTest} has set a logged-in session.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Session session = new Session();

    private String nickForTest;

    private AlibcLogin() {
    }

    /**
     * For tests only: a session logged in as nick with this access token; null nick logs out
     * (the default: no one is logged in).
     */
    public static synchronized void setLoginForTest(String nick, String accessToken) {
        INSTANCE.nickForTest = nick;
        INSTANCE.session.topAccessToken = nick == null ? null : accessToken;
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLogin() {
        return nickForTest != null;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        if (callback == null) {
            return;
        }
        // The answer is always onFailure, even after setLoginForTest has logged a session in; only
        // isLogin and getSession show that session.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "no Taobao login service");
            }
        });
    }
}
