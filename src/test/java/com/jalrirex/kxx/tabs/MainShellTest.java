/*
 * Robolectric tests of MainActivity as a shell, run against a backend started once per class. They
 * cover bottom-tab switching and the login wall on three tabs, the version check and its dialog,
 * back-to-exit, and the forced logout posted on the EventBus tag "outup". They also cover
 * returning to a chosen tab after a screen opened on top sends the user back. Those later tests
 * drive MainActivity through an ActivityController: they pause, stop and save it, open the
 * covering screens themselves, then restart and resume it. After that, the checked RadioButton and
 * the visible fragment show which tab was restored. The helper shown finds the visible fragment,
 * and next waits for a started Intent.
 */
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
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CouponsActivity;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.fragment.ClassificationFragment;
import com.jalrirex.kxx.mvp.ui.fragment.MeFragment;
import com.jalrirex.kxx.mvp.ui.fragment.MenuFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PropertyFragment;
import com.jalrirex.kxx.mvp.ui.fragment.ShoppingFragment;

import java.time.Duration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import app.share.SpUtils;
import app.share.UpdateDialog;
import app.startup.HierarchyFlags;
import backend.Backend;

/** The main screen's tabs, its update check, back to exit and the forced logout. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @BeforeClass
    public static void backend() {
        // Started once for all tests of the class.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Paired with closeAll in tearDown.
        TabsSupport.appStarted();
    }

    @After
    public void tearDown() {
        TabsSupport.closeAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets the back-to-exit flag (static) reset
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first fragment that is added and not hidden, in the manager's order; null
        // when none is. This assumes tabs are switched by showing and hiding fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchAndCartAssetsAndMeAskForALoginFirst() {
        MainActivity main = openMain();
        // The home tab is the one shown on opening.
        assertTrue(shown(main) instanceof MenuFragment);

        // Logged out, each of these tabs starts the login screen and leaves home checked and
        // shown.
        for (int tab : new int[] {R.id.main_shopping, R.id.main_property, R.id.main_me}) {
            click(main, tab);
            started(main, OneKeyLoginActivity.class);
            assertTrue(((RadioButton) main.findViewById(R.id.main_menu)).isChecked());
            assertTrue(shown(main) instanceof MenuFragment);
        }
        ShadowChoreographer.setPaused(true); // the category tab's rows run an endless animation
        click(main, R.id.main_classification);
        // The category tab opens without a login.
        assertTrue(shown(main) instanceof ClassificationFragment);

        // From here on the same three tabs switch directly.
        TabsSupport.loggedIn();
        click(main, R.id.main_shopping);
        assertTrue(shown(main) instanceof ShoppingFragment);
        click(main, R.id.main_property);
        assertTrue(shown(main) instanceof PropertyFragment);
        click(main, R.id.main_me);
        assertTrue(shown(main) instanceof MeFragment);
        // No screen was started by the three taps since loggedIn.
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
        // Waits for whatever dialog appears first, so the version answer has been handled.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The check sends the channel "official" in the versionsNumber field.
        assertTrue(Backend.lastRequest("/api/trade/android_versions/getVersions").body.contains("\"versionsNumber\":\"official\""));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // Opening the main screen clears the flag the launch screen had set.
        assertFalse(HierarchyFlags.parentChecked);

        // Replaces the backend's answer with versionsNumber 2, newer than the installed 1, so the
        // next open offers the update.
        Backend.post("/api/trade/android_versions/getVersions", r -> Backend.json(
                "{\"success\":true,\"data\":{\"versionsNumber\":\"2\",\"showVersions\":\"1.1.0\",\"releaseNotes\":\"更快&更稳\"}}"));
        openMain();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v1.1.0", TabsSupport.text(update.getWindow().getDecorView(), R.id.version));
        // Each "&" in releaseNotes becomes a line break: "更快&更稳" shows as "更快\n更稳".
        assertEquals("更快\n更稳", TabsSupport.text(update.getWindow().getDecorView(), R.id.notes));
    }

    @Test
    public void backTwiceOnHomeWithinASecondExitsAndBackElsewhereGoesHome() {
        MainActivity main = openMain();
        // One ACTION_DOWN event, reused for every press below.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出酷消销", ShadowToast.getTextOfLatestToast());
        // 1001 ms is just past the one-second window, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001)); // too late: asks again
        // Cleared so the next assertion reads a toast from the second press, not the first.
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出酷消销", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Pressed again without advancing the clock, so it falls inside the window and finishes
        // the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // Lets the static back flag lapse before the second MainActivity is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));

        TabsSupport.loggedIn();
        main = openMain();
        // On the Me tab, back goes home rather than starting the exit prompt.
        click(main, R.id.main_me);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.main_menu)).isChecked());
        assertTrue(shown(main) instanceof MenuFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void theForcedLogoutClearsTheSessionAndOpensTheLogin() {
        MainActivity main = openMain();
        SpUtils.getDefault().putString("TOKEN", "tk-1"); // a session, as a login leaves it
        SpUtils.getDefault().putString("userId", "u1002");
        SpUtils.getDefault().putInt("user_type", 1);
        SpUtils.getDefault().putBoolean(HierarchyFlags.HAS_PARENT_KEY, true);

        // The EventBus tag "outup" triggers the logout; the payload is an empty string.
        EventBus.getDefault().post("", "outup");
        // Runs the handler and what it posts before the session is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SpUtils.getDefault().getString("TOKEN"));
        assertEquals("", SpUtils.getDefault().getString("userId"));
        assertEquals(-1, SpUtils.getDefault().getInt("user_type")); // absent
        assertFalse(SpUtils.getDefault().getBoolean(HierarchyFlags.HAS_PARENT_KEY, false));
        started(main, OneKeyLoginActivity.class);
    }

    // ---- a screen sends the user back to a tab of the stopped main screen

    /** As the host leaves MainActivity under a screen it opened: paused, stopped, its state saved. */
    private static void coveredBy(ActivityController<MainActivity> host) {
        // The order an activity goes through when covered: pause, stop, then save its state into a
        // new Bundle.
        host.pause().stop().saveInstanceState(new Bundle());
    }

    /** The screen activity started last (waiting for it); fails if it is another one. */
    private static Intent next(Activity activity, Class<?> expected) {
        // A one-element array lets the lambda store the Intent it polled. Each
        // getNextStartedActivity call removes that Intent from the queue.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Fails if the next started screen is a different class, not just if none was started.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The row at position of a list of activity, once bound (scrolled to). */
    private static View row(Activity activity, int list, int position) {
        // The list and its adapter are looked up on every poll, since either may not exist yet.
        // Scrolling happens only once the adapter has more than position items.
        AppTestSupport.waitUntil(() -> {
            RecyclerView rows = activity.findViewById(list);
            if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > position) {
                rows.scrollToPosition(position);
                return rows.findViewHolderForAdapterPosition(position) != null;
            }
            return false;
        });
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Me → 我的优惠券, with MainActivity stopped under it. */
    private static ActivityController<MyCouponsActivity> myCoupons(ActivityController<MainActivity> host) {
        // Runs on the host's activity, which must still be resumed for the taps.
        click(host.get(), R.id.main_me);
        click(host.get(), R.id.yhq_dj);
        Intent coupons = started(host.get(), MyCouponsActivity.class);
        // The host is stopped only after the new screen's Intent was taken, as it would be once
        // that screen covers it.
        coveredBy(host);
        return TabsSupport.controller(MyCouponsActivity.class, coupons);
    }

    @Test
    public void backFromTheOrdersAfterAnUnpaidCartOrderTakesTheStoppedMainScreenToMe() {
        // A controller rather than TabsSupport.open, so the test can later stop, restart and
        // resume this activity.
        ActivityController<MainActivity> host = TabsSupport.controller(MainActivity.class, AppTestSupport.logIn("13900000002"));
        MainActivity main = host.get();
        click(main, R.id.main_shopping);
        // Selects the first cart row before checkout.
        click(row(main, R.id.shopp_rec, 0).findViewById(R.id.iv_select_all_checkBox));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // checkout drops taps within 800 ms
        click(main, R.id.shopp_account);
        Intent checkout = next(main, AccountActivity.class);
        coveredBy(host);
        AccountActivity account = TabsSupport.open(AccountActivity.class, checkout);
        AppTestSupport.waitUntil(() -> TabsSupport.texts(account.getWindow().getDecorView()).contains("张三")); // the order verified
        // The current popup, kept so the wait below can detect the payment sheet by a change of
        // reference.
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        click(account, R.id.account_buy);
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != before);
        shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pay_next).performClick();
        AllOrderActivity orders = TabsSupport.open(AllOrderActivity.class, next(account, AllOrderActivity.class)); // Alipay: unpaid

        orders.onBackPressed(); // "skip" 3 reaches the stopped main screen
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(orders.isFinishing());
        next(orders, MainActivity.class);
        // Back in front: the restart and resume apply the tab the orders screen asked for.
        host.restart().resume();
        // Me is checked, not the cart tab the flow started from.
        assertTrue(((RadioButton) main.findViewById(R.id.main_me)).isChecked());
        assertTrue(shown(main) instanceof MeFragment);
    }

    /** A finger pulling layout's content up from its bottom edge. */
    private static void pullUp(View layout) {
        // One timestamp base for all events of the gesture.
        long time = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger starts 10 px above the bottom edge, at half the width.
        float y = layout.getHeight() - 10f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 40 px up every 10 ms, end 400 px above the start. For a height h the last
        // move is at h − 410.
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        // Lifted at 120 ms, at the last move's position.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 120, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void useOnACouponTakesTheStoppedMainScreenToHome() {
        ActivityController<MainActivity> host = TabsSupport.controller(MainActivity.class, AppTestSupport.logIn("13800000001"));
        MyCouponsActivity coupons = myCoupons(host).get();
        // Waits until the first coupon is bound before the pull.
        row(coupons, R.id.recycler, 0);
        pullUp(coupons.findViewById(R.id.refreshLayout)); // load-more is turned off here (L(false)), the listener notwithstanding
        // None means no load-more started from the pull.
        assertEquals(RefreshState.None, ((SmartRefreshLayout) coupons.findViewById(R.id.refreshLayout)).getState());
        click(row(coupons, R.id.recycler, 0).findViewById(R.id.tv_use)); // a type-3 coupon: "couponSkip"
        // The use tap finishes the coupons screen at once.
        assertTrue(coupons.isFinishing());
        host.restart().resume();
        // The restored main screen shows home.
        assertTrue(((RadioButton) host.get().findViewById(R.id.main_menu)).isChecked());
        assertTrue(shown(host.get()) instanceof MenuFragment);
    }

    @Test
    public void theZonesGoToCartTakesTheStoppedMainScreenToTheCart() {
        ActivityController<MainActivity> host = TabsSupport.controller(MainActivity.class, AppTestSupport.logIn("13800000001"));
        ActivityController<MyCouponsActivity> mine = myCoupons(host);
        click(mine.get(), R.id.iv_go); // 领券中心: claim the zone's coupon (type 1)
        Intent centre = started(mine.get(), CouponsActivity.class);
        // Stops my coupons as it would be under the coupon centre, so its restart later runs as a
        // return to it.
        mine.pause().stop();
        CouponsActivity claim = TabsSupport.open(CouponsActivity.class, centre);
        // Row 2 of the coupon centre is the zone's coupon.
        click(row(claim, R.id.coupons_recycler, 2).findViewById(R.id.cou_get));
        // Waits for the claim request, then idles so its answer is handled before the centre
        // closes.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/trade/sms_coupon/receiveCoupon") != null);
        shadowOf(Looper.getMainLooper()).idle();
        claim.finish();
        mine.restart().resume(); // reloads my coupons
        // Two coupons after the reload: the one the user had plus the claimed one.
        AppTestSupport.waitUntil(() -> ((RecyclerView) mine.get().findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        // Row 1 is the claimed type-1 coupon.
        click(row(mine.get(), R.id.recycler, 1).findViewById(R.id.tv_use)); // type 1: the full-reduction zone
        FullDecrementActivity zone = TabsSupport.open(FullDecrementActivity.class, started(mine.get(), FullDecrementActivity.class));

        click(zone, R.id.tv_go); // 去购物车: "skip" 1
        assertTrue(zone.isFinishing());
        host.restart().resume();
        // The cart tab is checked and its fragment shown after the restart.
        assertTrue(((RadioButton) host.get().findViewById(R.id.main_shopping)).isChecked());
        assertTrue(shown(host.get()) instanceof ShoppingFragment);
    }
}
