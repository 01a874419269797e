/*
 * Static helpers shared by the coupon and rebate tests: logging in to a main screen, following the
 * Intent a screen started, tapping, ending a session and reading list rows. Every screen built
 * through controller() is recorded in OPENED, and closeAll destroys them all after each test. tap,
 * logOut and closeAll idle the main looper so posted work runs before the caller checks anything.
 * row waits until the wanted row is bound; rows reads the count at once without waiting.
 */
package com.jalrirex.kxx.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

/** Shared by the coupon and rebate tests: logging in, the screens the app opens, list rows. */
public final class Screens {

    /**
     * Static, so it outlives a test; closeAll must clear it, or destroyed controllers would pile
     * up across tests.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** phone's user logged in through the app's login screens, on the main screen the login ended with. */
    public static MainActivity loggedIn(String phone) {
        // AppTestSupport.logIn returns the Intent the login ended with, and the main screen is
        // built from it and recorded.
        return controller(MainActivity.class, AppTestSupport.logIn(phone)).get();
    }

    /** Ends the session as the app's forced logout does (the open main screen takes "outup"). */
    public static void logOut() {
        // An empty string is posted on the tag outup; idling runs the open main screen's
        // subscriber before returning.
        EventBus.getDefault().post("", "outup");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Me tab's entry of this id, tapped: the screen it opens. */
    public static <T extends Activity> ActivityController<T> fromMe(MainActivity main, int entry, Class<T> screen) {
        tap(main.findViewById(R.id.main_me));
        tap(main.findViewById(entry));
        return next(main, screen);
    }

    /** The screen from started last, opened with the Intent it sent. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the Intent off the queue, so callers that need it again
        // must peek it first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return controller(screen, intent);
    }

    /** A screen set up as the host does; closeAll() destroys it after the test. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so it is visible and
        // interactive when returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    public static void closeAll() {
        // Newest first, as when backing out of a stack; screens a test already destroyed itself
        // are skipped.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (!OPENED.get(i).get().isDestroyed()) {
                OPENED.get(i).destroy();
            }
        }
        OPENED.clear();
        // Runs whatever the destruction posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper then runs ButterKnife's re-enabling of clicks. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row at position of a list (0: the row itself, else its child of that id), once bound and
     * holding that child (a list's empty view takes position 0 until the data arrive).
     */
    public static View row(Activity activity, int list, int position, int child) {
        RecyclerView recycler = activity.findViewById(list);
        // Waits until the item count covers the position, a holder is bound there and, when child
        // is not 0, it holds that child. For example, row(..., 0, R.id.coupon_name) waits past the
        // empty view at position 0 until a coupon row is bound.
        AppTestSupport.waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position
                && recycler.findViewHolderForAdapterPosition(position) != null
                && (child == 0 || recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(child) != null));
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        return child == 0 ? item : item.findViewById(child);
    }

    public static int rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        // No waiting: a list with no adapter yet counts as 0 rows.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }
}
