// Replaces the AppComponent that Dagger generates inside MVPArms (not served by any registry here),
// written by hand: builds Gson, the RxErrorHandler, the ImageLoader, the AppManager, OkHttp and the
// repository manager over Retrofit from the options the ConfigModules put in GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final OkHttpClient okHttpClient;
    private final IRepositoryManager repositoryManager;

    public AppComponentImpl(Application application, GlobalConfigModule module) {
        this.application = application;
        this.appManager = AppManager.getAppManager().init(application);
        this.gson = AppModule.provideGson(application, module.provideGsonConfiguration());
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(module.provideResponseErrorListener())
                .build();
        this.imageLoader = new ImageLoader(module.provideImageLoaderStrategy());
        RequestInterceptor interceptor = new RequestInterceptor(module.provideGlobalHttpHandler(), module.providePrintHttpLogLevel());
        this.okHttpClient = ClientModule.provideClient(application, module.provideOkhttpConfiguration(),
                interceptor, module.provideGlobalHttpHandler());
        // Retrofit needs the base URL, so it is built on the first service a model asks for.
        Provider<Retrofit> retrofit = () -> ClientModule.provideRetrofit(application, module.provideRetrofitConfiguration(),
                okHttpClient, module.provideBaseUrl(), gson);
        // Unlike MVPArms, RepositoryManager gets only the lazy Retrofit and no RxCache. So this
        // class never reads the RxCacheConfiguration from GlobalConfigModule.
        this.repositoryManager = new RepositoryManager(DoubleCheck.lazy(retrofit));
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
