// Replaces ProgressManager (not served by any registry here): the app's one call,
// getInstance().with(builder). The library reports upload and download progress to listeners
// registered per URL; the app registers none, so with() leaves the builder as it is.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
