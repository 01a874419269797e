// Replaces MVPArms's RequestInterceptor (not served by any registry here): logs requests and
// responses at the chosen Level and hands each text response to the GlobalHttpHandler.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Logs requests only. */
        REQUEST,
        /** Logs responses only. */
        RESPONSE,
        /** Logs requests and responses. */
        ALL
    }

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }
        long start = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;

        ResponseBody body = originalResponse.body();
        String bodyString = null;
        if (body != null && isText(body.contentType())) {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            MediaType type = body.contentType();
            Charset charset = type.charset(StandardCharsets.UTF_8);
            // The body is read as it arrived, with no inflating; MVPArms's interceptor unpacks
            // gzip or deflate bodies before logging them and handing them to the handler.
            bodyString = source.getBuffer().clone().readString(charset);
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + originalResponse.code() + " " + request.url() + " (" + tookMs + "ms)\n" + bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
