// Replaces MVPArms's AppLifecycles (not served by any registry here): the application's start and
// end, as a ConfigModule's injectAppLifecycle hands them in.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
