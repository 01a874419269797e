/*
 * Mirrors FragmentManager lifecycle callbacks as FragmentEvent values pushed into the subject of
 * each fragment that implements FragmentEventSource, skipping all other fragments. It keeps no
 * fields, so the one instance handed out by the activity callbacks can be registered on many
 * FragmentManagers at once. Events reach a subject in the order the FragmentManager dispatches the
 * callbacks.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public class RxFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public RxFragmentLifecycleCallbacks() {
    }

    /**
     * Unchecked cast; each callback tests instanceof FragmentEventSource before calling it.
     */
    private Subject<FragmentEvent> getEventSubject(Fragment fragment) {
        return ((FragmentEventSource) fragment).getEventSubject();
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.ATTACH);
        }
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.CREATE);
        }
    }

    /**
     * CREATE_VIEW and DESTROY_VIEW track the fragment's view, which can be destroyed and recreated
     * while the fragment itself stays created, so they may repeat between one CREATE and one
     * DESTROY.
     */
    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.CREATE_VIEW);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.START);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.RESUME);
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.PAUSE);
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.STOP);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.DESTROY_VIEW);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.DESTROY);
        }
    }

    /**
     * DETACH is the last event a fragment receives here.
     */
    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        if (f instanceof FragmentEventSource) {
            getEventSubject(f).onNext(FragmentEvent.DETACH);
        }
    }
}
