// Replaces AndroidEventBus's EventBus (not served by any registry here): register() finds the
// object's @Subscriber methods; post(event, tag) calls each registered method whose tag is the post's
// tag and whose parameter type the event fits, on the thread its ThreadMode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            Set<String> seen = new HashSet<>();
            List<Subscription> found = new ArrayList<>();
            for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    Class<?>[] params = method.getParameterTypes();
                    if (annotation == null || params.length != 1) {
                        continue;
                    }
                    // An overriding method is found first; the overridden one would call it again.
                    if (!seen.add(method.getName() + "(" + params[0].getName() + ")" + annotation.tag())) {
                        continue;
                    }
                    method.setAccessible(true);
                    EventType type = new EventType(boxed(params[0]), annotation.tag());
                    found.add(new Subscription(subscriber, method, type, annotation.mode()));
                }
            }
            mSubscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) {
                    s.active = false;
                    mSubscriptions.remove(s);
                }
            }
        }
    }

    public void post(Object event) {
        post(event, EventType.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (s.type.accepts(event, tag)) {
                deliver(s, event);
            }
        }
    }

    /**
     * Posts the event like post(event). The library also keeps it for registerSticky(), which the
     * app never calls, so no copy is kept here.
     */
    public void postSticky(Object event) {
        post(event);
    }

    private static void deliver(Subscription s, Object event) {
        switch (s.mode) {
            case POST:
                s.invoke(event);
                break;
            case ASYNC:
                new Thread(() -> s.invoke(event)).start();
                break;
            default:
                new Handler(Looper.getMainLooper()).post(() -> s.invoke(event));
                break;
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final EventType type;
        final ThreadMode mode;
        /** Cleared by unregister, so a post already queued for the main looper is dropped. */
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, EventType type, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.type = type;
            this.mode = mode;
        }

        void invoke(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
