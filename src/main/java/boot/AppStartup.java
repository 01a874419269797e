/*
 * A static holder of the Application: init stores it and getApp returns it.
 */
package boot;

import android.app.Application;

/**
 * Holds the running Application for helpers that are called without a Context (SpUtils). The
 * app's AppInitializer calls init() first thing in onAppCreate, before any of those helpers.
 */
public final class AppStartup {

    private static Application app;

    private AppStartup() {
    }

    public static void init(Application application) {
        app = application;
    }

    /**
     * Returns null until init has run.
     */
    public static Application getApp() {
        return app;
    }
}
