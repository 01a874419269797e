// Replaces MVPArms's AppDelegate (not served by any registry here): reads the ConfigModules from the
// manifest, lets them fill GlobalConfigModule.Builder and the lifecycle lists, builds the
// AppComponent and registers the lifecycles.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.Preconditions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;
    /** The screens created and not destroyed (finished ones too), for onTerminate. */
    private final List<Activity> mOpenScreens = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks mScreenTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mOpenScreens.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mOpenScreens.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    public AppDelegate(Context context) {
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        // MVPArms builds this through Dagger and then stores the ConfigModule list in the
        // component's extras cache. This AppComponent has no extras, so the modules stay only in
        // mModules.
        this.mAppComponent = new AppComponentImpl(application, builder.build());

        this.mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), mFragmentLifecycles);
        // Unlike MVPArms, no ActivityLifecycleForRxLifecycle and no ComponentCallbacks2 for low
        // memory are registered. BaseFragment feeds its own RxLifecycle subject instead.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        application.registerActivityLifecycleCallbacks(mScreenTracker);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        // The process ends (onTerminate runs only where a process is emulated, as under a test
        // runner): the screens still open stop listening to the EventBus and their requests end,
        // so that nothing of them runs on in the next application of the process.
        for (Activity activity : new ArrayList<>(mOpenScreens)) {
            if (activity instanceof FragmentActivity) {
                endFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            }
            EventBus.getDefault().unregister(activity);
            if (activity instanceof ActivityLifecycleable) {
                for (ActivityEvent event : new ActivityEvent[] {ActivityEvent.PAUSE, ActivityEvent.STOP, ActivityEvent.DESTROY}) {
                    ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
                }
            }
            AppManager.getAppManager().removeActivity(activity);
        }
        // MVPArms's onTerminate only unregisters its callbacks, calls the AppLifecycles and drops
        // its fields. Ending the open screens above, and their fragments through endFragments
        // (children first), is this stub's own.
        application.unregisterActivityLifecycleCallbacks(mScreenTracker);
        mOpenScreens.clear();
        this.mActivityLifecycle = null;
        this.mAppComponent = null;
    }

    private static void endFragments(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            endFragments(fragment.getChildFragmentManager().getFragments());
            EventBus.getDefault().unregister(fragment);
            if (fragment instanceof FragmentLifecycleable) {
                for (FragmentEvent event : new FragmentEvent[] {FragmentEvent.PAUSE, FragmentEvent.STOP,
                        FragmentEvent.DESTROY_VIEW, FragmentEvent.DESTROY, FragmentEvent.DETACH}) {
                    ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
                }
            }
        }
    }

    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "AppComponent is built in Application.onCreate; it has not run yet");
        return mAppComponent;
    }
}
