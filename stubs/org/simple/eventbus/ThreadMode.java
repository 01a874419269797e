// Replaces AndroidEventBus's ThreadMode (not served by any registry here): the thread a @Subscriber
// method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main looper. */
    MAIN,
    /** Run at once on the posting thread. */
    POST,
    /** Run on a new background thread. */
    ASYNC
}
