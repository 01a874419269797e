package com.jalrirex.kxx.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    static void dump(View v, String indent) {
        if (!v.isShown()) return;
        String s = indent + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @org.junit.Before
    public void returningUser() {
        System.out.println("frame delay " + org.robolectric.shadows.ShadowChoreographer.getFrameDelay() + " paused " + org.robolectric.shadows.ShadowChoreographer.isPaused());
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        app.share.SpUtils.getDefault().putBoolean("isFarst", true);
        app.startup.AppInitializer.initSdks(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void probe() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(30); }
        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            if (!System.getProperty("token", "").isEmpty()) app.share.SpUtils.getDefault().putString("TOKEN", System.getProperty("token"));
            c.get().findViewById(c.get().getResources().getIdentifier(tab, "id", c.get().getPackageName())).performClick();
            end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(30); }
        }
        dump(c.get().getWindow().getDecorView(), "");
        System.out.println("next activity: " + shadowOf(c.get()).getNextStartedActivity());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("requests: " + Backend.requests());
    }
}
