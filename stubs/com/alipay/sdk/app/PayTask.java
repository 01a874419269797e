package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (not served; not rebuilt). It is billing, so payV2 answers unpaid:
 * resultStatus "6001" (user cancelled) with memo "用户取消", the cancel answer the app's callers
 * look for. Only a test's own call to {@link #setResultForTest} changes that answer.
 */
public class PayTask {

    private static Map<String, String> testResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the next payments answer with a copy of this map (keys resultStatus, result,
     * memo). Null restores the unpaid answer.
     */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            if (testResult != null) {
                return new HashMap<>(testResult);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
