package com.jalrirex.kxx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Shared by the tests: the stand-in backend, started once, and a wait for work that RxJava does on
 * real io threads. Call {@link #startBackend()} from a @BeforeClass method: the application reads
 * the backend's address (ApiConstants.BASE_URL) when it is created, before each test.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void startBackend() {
        Backend.start(0);
    }

    /** Idles the main looper and sleeps until condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
