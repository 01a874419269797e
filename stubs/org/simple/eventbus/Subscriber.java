// Replaces AndroidEventBus's @Subscriber (not served by any registry here): marks a one-argument
// method that receives the events posted with its tag whose type fits its parameter.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    String tag() default EventType.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
