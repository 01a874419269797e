/*
 * Logs every activity lifecycle callback under one shared tag, and on destroy removes the
 * "isInitToolbar" extra from the activity's intent. It keeps no state of its own and does nothing
 * until it is registered as the Application's lifecycle callbacks.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    /**
     * Public and not final, so any code can change the tag that every callback below logs under.
     */
    public static String TAG = "ActivityLifecycleCallbacksImpl";


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        Log.i(TAG, "onActivityCreated: "+activity);

    }

    @Override
    public void onActivityStarted(Activity activity) {

        Log.i(TAG, "onActivityStarted: "+activity);


    }

    @Override
    public void onActivityResumed(Activity activity) {

        Log.i(TAG, "onActivityResumed: "+activity);

    }

    @Override
    public void onActivityPaused(Activity activity) {

        Log.i(TAG, "onActivityPaused: "+activity);

    }

    @Override
    public void onActivityStopped(Activity activity) {


        Log.i(TAG, "onActivityStopped: "+activity);

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        Log.i(TAG, "onActivitySaveInstanceState: "+activity);

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        Log.i(TAG, "onActivityDestroyed: "+activity);

        // Clears the flag from the destroyed activity's intent; nothing in this class ever sets
        // it.
        activity.getIntent().removeExtra("isInitToolbar");

    }





}
