package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt). Init succeeds and does nothing;
 * opening a JD page reaches no JD service here, so the action gets a final status
 * ({@link #STATUS_NOT_AVAILABLE}) on the main looper and nothing opens. It records each URL the
 * app asks it to open ({@link #opened()}).
 */
public class KeplerApiManager {

    /** A final status: the page could not be opened (any status but 1 ends the request). */
    static final int STATUS_NOT_AVAILABLE = 3;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    private static final List<String> OPENED = new CopyOnWriteArrayList<>();

    /** The URLs the app asked to open, oldest first. */
    public static List<String> opened() {
        return new ArrayList<>(OPENED);
    }

    private KeplerApiManager() {
    }

    public static void asyncInitSdk(Application application, String appKey, String appSecret, final AsyncInitListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, final OpenAppAction action) {
        OPENED.add(url);
        KelperTask task = new KelperTask();
        if (action != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    action.onStatus(STATUS_NOT_AVAILABLE, "no JD service");
                }
            });
        }
        return task;
    }
}
