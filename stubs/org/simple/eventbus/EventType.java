// Replaces AndroidEventBus's EventType (not served by any registry here): an event's parameter type
// and tag.
package org.simple.eventbus;

public final class EventType {
    /** The tag of posts and subscribers that name none. */
    public static final String DEFAULT_TAG = "default_tag";

    final Class<?> paramClass;
    final String tag;

    public EventType(Class<?> paramClass, String tag) {
        this.paramClass = paramClass;
        this.tag = tag;
    }

    /** True when an event posted with this tag reaches a subscriber of this type. */
    boolean accepts(Object event, String postTag) {
        return tag.equals(postTag) && paramClass.isInstance(event);
    }
}
