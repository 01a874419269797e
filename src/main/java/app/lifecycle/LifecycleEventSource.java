/*
 * Exposes the subject into which the lifecycle callbacks push each event.
 */
package app.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * 监听生命周期事件的源
 */
public interface LifecycleEventSource<E> {

    Subject<E> getEventSubject();
}
