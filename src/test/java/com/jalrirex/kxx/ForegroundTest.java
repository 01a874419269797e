/*
 * Checks ApplicationImp's counter of started activities through the messages it logs under the tag
 * 哈哈, while plain activities are set up and stopped in an overlapping order.
 */
package com.jalrirex.kxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** ApplicationImp counts started activities; 0 → 1 is foreground, 1 → 0 is background. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    private static final String BACKGROUND = "0说明从前台回到了后台";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /**
     * Only message texts are compared; ShadowLog keeps every entry made since the last clear.
     */
    private static List<String> counterLog() {
        return ShadowLog.getLogsForTag("哈哈").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void switchingScreensStaysForegroundAndTheLastStopGoesToBackground() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationImp);
        ShadowLog.clear();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals("1onActivityStarted", counterLog().get(0));

        // The next screen starts before the first one stops: the count never reaches 0.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        // The first stop comes while the second screen is still started, which this message
        // records.
        assertTrue(counterLog().contains("2onActivityStopped"));
        assertTrue(!counterLog().contains(BACKGROUND));

        second.pause().stop();
        // Stopping the last started screen makes the background message the most recent entry.
        assertEquals(BACKGROUND, counterLog().get(counterLog().size() - 1));

        ShadowLog.clear();
        second.start();
        // After clearing, restarting one screen logs exactly one start, with the count back at 1.
        assertEquals(List.of("1onActivityStarted"), counterLog());
    }
}
