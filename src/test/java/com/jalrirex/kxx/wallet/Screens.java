/*
 * Shared helpers that drive the app's real screens under Robolectric for the wallet tests. Every
 * screen is opened through open or next, which records its controller in OPENED so that closeAll
 * can destroy the screens newest first after each test. next turns the intent a screen has just
 * started into that screen, so a test follows the app's own navigation. Taps, tab switches and
 * waits advance the paused main looper by hand, because work the app posts only runs when a helper
 * idles it. fresh resets the backend before each test, while logging in, logging out and setting
 * the security password all go through the app's own screens.
 */
package com.jalrirex.kxx.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jalrirex.kxx.mvp.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.share.ToastUtils;
import backend.Backend;
import backend.Orders;

/**
 * What the wallet tests share: a fresh stand-in, a user logged in with a security password, the
 * screen an app's tap opens, texts on screen.
 */
final class Screens {

    /**
     * Controllers of every screen opened through open, in opening order; the list is static, so
     * closeAll must clear it between tests.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** Destroys the screens the test opened. */
    static void closeAll() {
        // Idling first runs the work the test still has posted before the screens go away.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens are destroyed newest first, the way a back stack unwinds, and any already
        // destroyed are skipped.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (!OPENED.get(i).get().isDestroyed()) {
                OPENED.get(i).pause().stop().destroy();
            }
        }
        OPENED.clear();
        // Idling again lets the work that the destroy callbacks post finish within this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen phone's user lands on, logged in through the app's own login screens. */
    static MainActivity loggedIn(String phone) {
        // logIn returns the intent the main screen is opened with once the app's login has
        // finished.
        return open(MainActivity.class, AppTestSupport.logIn(phone));
    }

    /** Logs out as the user does: me tab (once it shows the profile), 设置, 退出登录. */
    static void logOut(MainActivity main) {
        tab(main, R.id.main_me);
        AppTestSupport.waitUntil(() -> ((TextView) main.findViewById(R.id.me_user_name)).length() > 0); // the profile 设置 reads
        click(main, R.id.me_setting_rll);
        // The settings screen is opened from the intent the tap sent, and its quit button logs
        // out.
        click(next(main, SettingActivity.class), R.id.quit_clear);
    }

    /** One of the main screen's tabs, as its bottom bar shows it. */
    static void tab(MainActivity main, int id) {
        click(main, id);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17)); // a frame: the fragment switch
    }

    /** Sets the security password as the user does: me tab, 安全密码, the SMS code the stand-in sent. */
    static void securityPassword(MainActivity main, String phone, String password) {
        tab(main, R.id.main_me);
        click(main, R.id.me_soft_pass);
        SafePassActivity safe = next(main, SafePassActivity.class);
        // After the code is requested, the wait lasts until the backend has recorded an SMS code
        // for phone, because that value is what gets typed into the code field.
        click(safe, R.id.safe_getcode_tv);
        AppTestSupport.waitUntil(() -> Orders.smsCode(phone) != null);
        type(safe, R.id.safe_inputpass, password);
        // The same password goes into both fields, so the screen's match check passes.
        type(safe, R.id.safe_again_inputpass, password);
        type(safe, R.id.safe_inputcode, Orders.smsCode(phone));
        click(safe, R.id.safe_sure);
        // The screen finishing marks the password as set.
        AppTestSupport.waitUntil(safe::isFinishing);
    }

    /** Forgets what earlier tests wrote; toasts go through the application as after the start. */
    static void fresh() {
        Backend.reset();
        ToastUtils.setApp(ApplicationImp.getInstance());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so it is on screen when
        // returned; its controller is kept for closeAll.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static Intent intent(Class<?> screen) {
        // An explicit intent on the application context, like one the app itself would send.
        return new Intent(ApplicationImp.getInstance(), screen);
    }

    /** The screen the activity started last, opened with the intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once; a missing or different screen fails and shows the intent that was found.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return open(expected, intent);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches only the activity's own window; a dialog has a window of its own, which is why
        // a separate Dialog overload exists.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap; the looper then runs what ButterKnife posts to take the next tap. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a second pass; the app's double-tap guard drops taps within its interval. */
    static void aSecondLater() {
        // Moves the paused looper's clock on a full second and runs whatever falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The row at position, laid out as the list shows it, once the list's data has it (the empty view is no row). */
    static View row(RecyclerView list, int position) {
        AppTestSupport.waitUntil(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        // A fixed exact size of 720 by 20000 lets the list lay out and bind rows without a real
        // window; a row that lay past that height would have no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets answers still on their way reach the screen first (an empty answer changes no view to wait for). */
    static void settle() {
        // The condition is already met, so each waitUntil call returns after a single pass;
        // looping for 300 ms of real time gives answers that arrive late many turns to land.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.waitUntil(() -> true);
        }
    }

    /** Waits for a dialog other than the one shown before, and returns it. */
    static Dialog dialogAfter(Dialog before) {
        // Compares by identity, so it needs a dialog other than before that is also showing; when
        // before is null, any showing dialog passes.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
