package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (not served; not rebuilt). It is billing, so payV2 answers unpaid:
 * resultStatus "6001" (user cancelled) with memo "用户取消", the cancel answer the app's callers
 * look for. Only a test's own call to {@link #setResultForTest} changes that answer; a paid answer
 * ("9000") also sends the payment notice Alipay's server sends the merchant's server: a form POST
 * (out_trade_no, total_amount, trade_status TRADE_SUCCESS) to the order string's notify_url, when
 * it has one.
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
                if ("9000".equals(testResult.get("resultStatus"))) {
                    notifyMerchant(orderInfo);
                }
                return new HashMap<>(testResult);
            }
        }
        // The order string is not sent anywhere, and the activity and isShowPayLoading go unused,
        // where the real SDK opens Alipay to pay the order and can show a loading view.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : String.valueOf(orderInfo).split("&")) {
            String[] kv = pair.split("=", 2);
            order.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (order.get("notify_url") == null) {
            return;
        }
        String notice = "trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(String.valueOf(order.get("out_trade_no")), StandardCharsets.UTF_8)
                + "&total_amount=" + URLEncoder.encode(String.valueOf(order.get("total_amount")), StandardCharsets.UTF_8);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(notice.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // the merchant's server is not reachable: it hears of no payment
        }
    }
}
