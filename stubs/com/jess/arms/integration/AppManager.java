// Replaces MVPArms's AppManager (not served by any registry here): the list of open activities, the
// current one, and starting or finishing activities by class.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The activity last resumed and not yet stopped, or null. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The activity created last that is still open, or null. */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Finishes every open activity of this class. */
    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) {
                mActivityList.remove(activity);
                activity.finish();
            }
        }
    }

    public synchronized void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            mActivityList.remove(activity);
            activity.finish();
        }
    }

    /** Finishes every open activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludes = Arrays.asList(excludeActivityClasses);
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (!excludes.contains(activity.getClass())) {
                mActivityList.remove(activity);
                activity.finish();
            }
        }
    }

    /** The first open activity of this class, or null. */
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** Starts from the current activity; with none, from the application in a new task. */
    public void startActivity(Intent intent) {
        if (getTopActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        getTopActivity().startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void showSnackbar(String message, boolean isLong) {
        // Falls back to the top activity when none is current; MVPArms's AppManager returns
        // without showing anything then, and posts the snackbar to the main thread, which this
        // stub does not.
        Activity activity = getCurrentActivity() == null ? getTopActivity() : getCurrentActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
