/*
 * Marks a fragment that receives lifecycle events as FragmentEvent values.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentEventSource extends LifecycleEventSource<FragmentEvent> {}
