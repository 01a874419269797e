// Replaces RetrofitUrlManager (not served by any registry here): the app's one call,
// getInstance().with(builder). The library rewrites a request's host to a domain registered under
// the request's Domain-Name header; the app registers no domain and sends no such header, so every
// request keeps its URL and with() leaves the builder as it is.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
