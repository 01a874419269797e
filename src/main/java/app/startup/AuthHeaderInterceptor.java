/*
 * Adds an Authorization header holding the stored token and a versionCode header to every outgoing
 * request, and passes responses back unchanged.
 */
package app.startup;

import app.share.DeviceVersionProvider;
import app.share.SpUtils;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.jess.arms.http.GlobalHttpHandler;

public class AuthHeaderInterceptor implements GlobalHttpHandler {

    private Context appContext;
    public AuthHeaderInterceptor(Context applicationContextInstance) {
        appContext = applicationContextInstance;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request originalRequest) {
        String versionCode = String.valueOf(DeviceVersionProvider.getVersionCode(appContext));
        // Builds on chain.request() rather than originalRequest. addHeader appends, so any
        // Authorization header the request already has stays alongside the new one.
        return chain.request().newBuilder()
                .addHeader("Authorization", SpUtils.getDefault().getString("TOKEN"))
                .addHeader("versionCode", versionCode)
                .build();
    }

    @Override
    public Response onHttpResultResponse(String bodyString, Interceptor.Chain chain, Response originalResponse) {
        return originalResponse;
    }


}
