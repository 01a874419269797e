/*
 * Receives FragmentManager lifecycle callbacks and writes one info-level log line per event under
 * TAG, printing the fragment's toString. Only attach, create, view creation, resume, pause, view
 * destruction, destroy and detach are overridden. The other callbacks keep the empty base
 * behaviour and log nothing. The class holds no per-fragment state, so one instance can serve any
 * number of fragment managers.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Logs the lifecycle of every fragment, the fragment counterpart of ActivityLifecycleLogger.
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

    public static String TAG = "FragmentLifecycleCallbacksImpl";

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Log.i(TAG, "onFragmentAttached: " + f);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Log.i(TAG, "onFragmentCreated: " + f);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Log.i(TAG, "onFragmentViewCreated: " + f);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Log.i(TAG, "onFragmentResumed: " + f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Log.i(TAG, "onFragmentPaused: " + f);
    }

    /**
     * This is logged when the fragment's view goes away, which can happen while the fragment
     * itself stays alive.
     */
    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Log.i(TAG, "onFragmentViewDestroyed: " + f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Log.i(TAG, "onFragmentDestroyed: " + f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Log.i(TAG, "onFragmentDetached: " + f);
    }
}
