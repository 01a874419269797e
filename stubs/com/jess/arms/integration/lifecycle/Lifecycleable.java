// Replaces MVPArms's Lifecycleable (not served by any registry here): a screen whose lifecycle events
// RxLifecycleUtils can bind a stream to.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    Subject<E> provideLifecycleSubject();
}
