// Replaces MVPArms's AppComponent (not served by any registry here): what every screen's component
// takes from the application. AppComponentImpl builds it by hand (no annotation processor runs).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Unlike MVPArms's AppComponent, this offers no cacheFile, extras, cacheFactory, executorService
 * or inject(AppDelegate).
 */
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();
}
