package sdk;

import android.app.Application;

/**
 * Stand-in (not rebuilt): the SDK that AppInitializer.initSdks starts after X5 is named in the tree
 * only by this alias. It keeps the application it was started with, so callers can tell whether
 * initSdks has run.
 */
public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private Application application;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public boolean isInitialized() {
        return application != null;
    }
}
