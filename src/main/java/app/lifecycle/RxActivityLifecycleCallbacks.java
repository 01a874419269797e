/*
 * Turns activity lifecycle callbacks into ActivityEvent values pushed into the subject of each
 * activity that implements ActivityEventSource; other activities are ignored. When such an
 * activity is also a FragmentActivity, its creation registers the lazily provided fragment
 * callbacks on the support FragmentManager, so fragment events flow the same way. One instance can
 * serve every activity, since all per-activity state lives in the activities' own subjects.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public class RxActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Set by ActivityLifecycleInjector; its get() is first called in onActivityCreated, so it must
     * be set before then.
     */
    dagger.Lazy<RxFragmentLifecycleCallbacks> fragmentCallbacksProvider;

    public RxActivityLifecycleCallbacks() {
    }

    /**
     * Casts without checking; every caller tests instanceof ActivityEventSource first, which keeps
     * this from throwing ClassCastException.
     */
    private Subject<ActivityEvent> getEventSubject(Activity activity) {
        return ((ActivityEventSource) activity).getEventSubject();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof ActivityEventSource) {
            getEventSubject(activity).onNext(ActivityEvent.CREATE);

            // Also forward the lifecycle events of this activity's fragments, nested ones included
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacksProvider.get(), true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof ActivityEventSource) {
            getEventSubject(activity).onNext(ActivityEvent.START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof ActivityEventSource) {
            getEventSubject(activity).onNext(ActivityEvent.RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof ActivityEventSource) {
            getEventSubject(activity).onNext(ActivityEvent.PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof ActivityEventSource) {
            getEventSubject(activity).onNext(ActivityEvent.STOP);
        }
    }

    /**
     * Emits nothing when state is saved.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof ActivityEventSource) {
            getEventSubject(activity).onNext(ActivityEvent.DESTROY);
        }
    }
}
