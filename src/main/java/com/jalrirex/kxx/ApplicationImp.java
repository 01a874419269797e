/*
 * Makes the application object reachable from static code and keeps a count of started activities,
 * so that the app's move between foreground and background can be seen. onCreate stores the
 * instance first and then registers a lifecycle listener whose start and stop callbacks raise and
 * lower the shared count, logging when it goes from 0 to 1 and from 1 to 0.
 */
package com.jalrirex.kxx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.jess.arms.base.BaseApplication;

public class ApplicationImp extends BaseApplication {
    /**
     * Activities currently between onActivityStarted and onActivityStopped; 0 means none is
     * visible.
     */
    private int activityStartCount;
    public static ApplicationImp instance;
    /**
     * Returns null until onCreate has run.
     */
    public static ApplicationImp getInstance(){
        return instance;
    }
    public static android.content.Context getContext(){ return instance; }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the callbacks are registered, so that getInstance and getContext already
        // work when the first activity starts.
        instance = this;
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStartCount++;
                //数值从0变到1说明是从后台切回前台
                if (activityStartCount == 1){
                    Log.e("哈哈",activityStartCount+"onActivityStarted");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.e("哈哈",activityStartCount+"onActivityStarted");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.e("哈哈",activityStartCount+"onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.e("哈哈",activityStartCount+"onActivityStopped");
                // Decremented after the log, so the stop message shows the count including the
                // activity being stopped.
                activityStartCount--;
                //数值从1到0说明是从前台切到后台
                if (activityStartCount == 0){
                    Log.e("哈哈",activityStartCount+"说明从前台回到了后台");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }
}
