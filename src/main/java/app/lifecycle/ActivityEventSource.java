/*
 * Marks an activity that receives lifecycle events as ActivityEvent values.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityEventSource extends LifecycleEventSource<ActivityEvent> {}
