/*
 * A Robolectric lifecycle plugin whose setup hook resets two static click guards through
 * reflection, touching each class only if the sandbox's loader has already loaded it.
 */
package com.jalrirex.kxx;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs in the Robolectric sandbox before each test. ButterKnife's click guard is a static flag that
 * only a main-looper task clears; Robolectric drops pending tasks when a test ends, so a test that
 * ended right after a click would leave every later click ignored. Each test starts with it open.
 * The app's own double-tap guard keeps the time of the last tap, and Robolectric starts each test's
 * clock afresh: each test starts with no last tap.
 */
public final class TestIsolation implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            // Only a class that an earlier test used can hold a closed guard; loading it here would
            // run its static initializer before the main looper exists.
            Method findLoaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
            findLoaded.setAccessible(true);
            Class<?> guard = (Class<?>) findLoaded.invoke(getClass().getClassLoader(), "butterknife.internal.DebouncingOnClickListener");
            if (guard != null) {
                Field enabled = guard.getDeclaredField("enabled");
                enabled.setAccessible(true);
                // Both fields are static, so null is passed as the receiver.
                enabled.setBoolean(null, true);
            }
            Class<?> doubleClick = (Class<?>) findLoaded.invoke(getClass().getClassLoader(), "app.share.DoubleClickUtils");
            if (doubleClick != null) {
                Field lastClickTime = doubleClick.getDeclaredField("lastClickTime");
                lastClickTime.setAccessible(true);
                lastClickTime.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a renamed field, stops test setup instead of letting
            // tests run with a guard left closed.
            throw new IllegalStateException(e);
        }
    }
}
