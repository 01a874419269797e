package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): no trade service exists
 * here, so opening a trade page shows nothing and reports onFailure (code -1, "trade service not
 * available") on the main looper. It records each URL the app asks it to open ({@link #opened()}).
 */
public class AlibcTrade {

    static final int CODE_NOT_AVAILABLE = -1;

    private static final List<String> OPENED = new CopyOnWriteArrayList<>();

    /** The URLs the app asked to open, oldest first. */
    public static List<String> opened() {
        return new ArrayList<>(OPENED);
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, final AlibcTradeCallback callback) {
        // Only the URL is kept; the activity, WebView, clients, show, taoke and track params are
        // ignored, where the real SDK loads the page into the given WebView or opens Taobao.
        OPENED.add(url);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(CODE_NOT_AVAILABLE, "trade service not available");
                }
            });
        }
        return CODE_NOT_AVAILABLE;
    }
}
