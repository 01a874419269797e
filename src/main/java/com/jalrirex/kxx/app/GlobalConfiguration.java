/*
 * Framework configuration module that the base library reads at startup to build its shared
 * network, image and lifecycle setup. applyOptions fills the global builder with the base URL,
 * Glide image loading, an auth header interceptor and an error listener, and hands over the static
 * apply* methods as callbacks for the Gson, Retrofit, OkHttp and RxCache builders. The inject*
 * methods each add one logger or initializer to the lists of fragment, app and activity lifecycle
 * callbacks that the framework dispatches.
 */
package com.jalrirex.kxx.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import api.ApiConstants;

import com.jess.arms.base.delegate.AppLifecycles;

import com.jess.arms.di.module.GlobalConfigModule;

import retrofit2.Retrofit;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

import app.startup.ActivityLifecycleLogger;
import app.startup.AppInitializer;
import app.startup.AuthHeaderInterceptor;
import app.startup.FragmentLifecycleLogger;
import app.startup.ResponseErrorHandler;

import me.jessyan.progressmanager.ProgressManager;

import com.jess.arms.integration.ConfigModule;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level NONE turns off the request and response logging of the framework's
        // RequestInterceptor.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder
                .baseurl(ApiConstants.BASE_URL)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new AuthHeaderInterceptor(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration(GlobalConfiguration::applyGson)
                .retrofitConfiguration(GlobalConfiguration::applyRetrofit)
                .okhttpConfiguration(GlobalConfiguration::applyOkHttp)
                .rxCacheConfiguration(GlobalConfiguration::applyRxCache);
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppInitializer());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleLogger());
    }

    private static void applyRetrofit(Context context, Retrofit.Builder builder) {

    }

    private static void applyOkHttp(Context context, OkHttpClient.Builder builder) {
        // Connect, read and write each time out after 30 seconds, so a stalled call fails instead
        // of hanging.
        builder
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // Both managers install their hooks on this builder, which ProgressManager uses for upload
        // and download progress and RetrofitUrlManager uses to swap the base URL at runtime. They
        // only take effect if this runs before the OkHttpClient is built.
        ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }

    private static RxCache applyRxCache(Context context, RxCache.Builder builder) {
        // When a fresh load fails, expired cached data is returned instead of an error.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    private static void applyGson(Context context, com.google.gson.GsonBuilder builder) {
        // serializeNulls writes fields that are null as JSON null instead of dropping them, and
        // enableComplexMapKeySerialization writes maps with non-string keys as arrays of key/value
        // pairs.
        builder.serializeNulls().enableComplexMapKeySerialization();
    }
}
