package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.openMain;
import static com.jalrirex.kxx.tabs.TabsSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.fragment.ClassificationFragment;
import com.jalrirex.kxx.mvp.ui.fragment.MeFragment;
import com.jalrirex.kxx.mvp.ui.fragment.MenuFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PropertyFragment;
import com.jalrirex.kxx.mvp.ui.fragment.ShoppingFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import app.share.SpUtils;
import app.share.UpdateDialog;
import app.startup.HierarchyFlags;
import backend.Backend;

/** Issue 6, J02: the main screen's tabs, its update check, back to exit and the forced logout. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        TabsSupport.appStarted();
    }

    @After
    public void tearDown() {
        TabsSupport.closeAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets the back-to-exit flag (static) reset
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void j02TabsSwitchAndCartAssetsAndMeAskForALoginFirst() {
        MainActivity main = openMain();
        assertTrue(shown(main) instanceof MenuFragment);

        for (int tab : new int[] {R.id.main_shopping, R.id.main_property, R.id.main_me}) {
            click(main, tab);
            started(main, OneKeyLoginActivity.class);
            assertTrue(((RadioButton) main.findViewById(R.id.main_menu)).isChecked());
            assertTrue(shown(main) instanceof MenuFragment);
        }
        ShadowChoreographer.setPaused(true); // the category tab's rows run an endless animation
        click(main, R.id.main_classification);
        assertTrue(shown(main) instanceof ClassificationFragment);

        TabsSupport.loggedIn();
        click(main, R.id.main_shopping);
        assertTrue(shown(main) instanceof ShoppingFragment);
        click(main, R.id.main_property);
        assertTrue(shown(main) instanceof PropertyFragment);
        click(main, R.id.main_me);
        assertTrue(shown(main) instanceof MeFragment);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.main_menu);
        assertTrue(shown(main) instanceof MenuFragment);
    }

    @Test
    public void theUpdateCheckSendsTheChannelAndOffersOnlyANewerVersion() {
        shadowOf(ApplicationImp.getInstance()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HierarchyFlags.parentChecked = true; // as the launch screen leaves it
        openMain(); // the server's version equals the installed one (1): the sign-in pop-up instead
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(Backend.lastRequest("/api/trade/android_versions/getVersions").body.contains("\"versionsNumber\":\"official\""));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertFalse(HierarchyFlags.parentChecked);

        Backend.post("/api/trade/android_versions/getVersions", r -> Backend.json(
                "{\"success\":true,\"data\":{\"versionsNumber\":\"2\",\"showVersions\":\"1.1.0\",\"releaseNotes\":\"更快&更稳\"}}"));
        openMain();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v1.1.0", TabsSupport.text(update.getWindow().getDecorView(), R.id.version));
        assertEquals("更快\n更稳", TabsSupport.text(update.getWindow().getDecorView(), R.id.notes));
    }

    @Test
    public void backTwiceOnHomeWithinASecondExitsAndBackElsewhereGoesHome() {
        MainActivity main = openMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出酷消销", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001)); // too late: asks again
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出酷消销", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));

        TabsSupport.loggedIn();
        main = openMain();
        click(main, R.id.main_me);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.main_menu)).isChecked());
        assertTrue(shown(main) instanceof MenuFragment);
        assertTrue(main.isFinishing()); // it also closes this MainActivity (AppManager.killActivity)
    }

    @Test
    public void theForcedLogoutClearsTheSessionAndOpensTheLogin() {
        MainActivity main = openMain();
        SpUtils.getDefault().putString("TOKEN", "tk-1"); // a session, as a login leaves it
        SpUtils.getDefault().putString("userId", "u1002");
        SpUtils.getDefault().putInt("user_type", 1);
        SpUtils.getDefault().putBoolean(HierarchyFlags.HAS_PARENT_KEY, true);

        EventBus.getDefault().post("", "outup");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SpUtils.getDefault().getString("TOKEN"));
        assertEquals("", SpUtils.getDefault().getString("userId"));
        assertEquals(-1, SpUtils.getDefault().getInt("user_type")); // absent
        assertFalse(SpUtils.getDefault().getBoolean(HierarchyFlags.HAS_PARENT_KEY, false));
        started(main, OneKeyLoginActivity.class);
    }
}
