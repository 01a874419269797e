/*
 * Helpers shared by the order tests for driving screens under Robolectric. logIn gives a logged-in
 * main screen, open builds a screen from the intent the app fired and records its controller in
 * OPENED, and settle destroys those screens newest first. detail, buy, myCoupons and claim chain
 * tap, next and open, and each waits on a visible result before returning, so callers get a screen
 * whose server data has arrived. texts and collect read a screen's shown text, while body, row and
 * shows wait on backend requests or shown text. OPENED is static, so any test that opens screens
 * here must call settle afterwards, or those screens stay alive into the next test.
 */
package com.jalrirex.kxx.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CouponsActivity;
import com.jalrirex.kxx.mvp.ui.activity.DetailCommitOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.startup.AppInitializer;
import backend.Backend;

/** What the order tests share: a logged-in start, the texts a screen shows, the server's bodies. */
final class Screens {

    /**
     * Holds every controller that open built, in opening order. settle walks the list backwards,
     * so later screens are destroyed before the ones that started them.
     */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * Only static helpers; the class is never instantiated.
     */
    private Screens() {
    }

    /**
     * A start after consent, logged in as phone through the app's own login screens: the main
     * screen the login ended with, opened.
     */
    static MainActivity logIn(String phone) {
        // The backend is reset first and the SDKs initialised next. Then AppTestSupport.logIn goes
        // through the login screens and yields the intent the main screen opens with.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        return open(MainActivity.class, AppTestSupport.logIn(phone));
    }

    /** A screen opened with the intent the app sent; closeAll() destroys it. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives create, start, resume and visible, so the returned activity is ready for
        // clicks.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** A tap, then what it posted to the main thread. */
    static void tap(View view) {
        view.performClick();
        // Running everything the click posted to the main looper lets the UI reflect the click
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A goods detail as a goods list opens it (the goods' id), its goods shown. */
    static GoodsDetailsActivity detail(String id) {
        // The detail is opened directly with the id extra a goods list would put. The wait on the
        // description text means the goods data has been shown.
        GoodsDetailsActivity detail = open(GoodsDetailsActivity.class, new Intent(ApplicationImp.getInstance(), GoodsDetailsActivity.class).putExtra("id", id));
        AppTestSupport.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_goods_des)).getText().length() > 0);
        return detail;
    }

    /**
     * Buys from a goods detail: the tap on button (立即购买 / 我要开团, or a team's 去参团) opens the
     * SKU sheet, where count more than one are chosen and 立即购买 is tapped; the confirm page the
     * detail then opens, its order shown.
     */
    static DetailCommitOrderActivity buy(GoodsDetailsActivity detail, View button, int count) {
        // The popup shown before the tap is remembered, so the wait below can tell the new SKU
        // sheet from an earlier one.
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buy button takes no second tap within 800 ms
        tap(button);
        // The wait ends only when a new popup is shown and a SKU request has been sent, so the
        // plus and buy taps below act on a loaded sheet.
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != before
                && Backend.lastRequest("/api/goods/product/getSku") != null);
        View sheet = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView();
        // Taps the plus button count - 1 times. For example, a count of 3 gives two taps, and a
        // count of 1 or less gives none.
        for (int i = 1; i < count; i++) {
            tap(sheet.findViewById(R.id.pop_addss));
        }
        tap(sheet.findViewById(R.id.pop_tv_buy));
        // The buy tap makes the detail start the confirm page. next reads that intent, and the
        // opened page is waited on until its total price shows.
        DetailCommitOrderActivity confirm = open(DetailCommitOrderActivity.class, next(detail));
        AppTestSupport.waitUntil(() -> ((TextView) confirm.findViewById(R.id.account_price)).getText().length() > 0);
        return confirm;
    }

    /** Me → 我的优惠券, the user's coupons screen, once it lists count rows. */
    static MyCouponsActivity myCoupons(MainActivity main, int count) {
        // Opens the me tab and then the coupon entry.
        tap(main.findViewById(R.id.main_me));
        tap(main.findViewById(R.id.yhq_dj));
        MyCouponsActivity mine = open(MyCouponsActivity.class, next(main));
        // The wait is on the list's bound child count, so count must match the number of coupons
        // the server returns for this user.
        AppTestSupport.waitUntil(() -> ((RecyclerView) mine.findViewById(R.id.recycler)).getChildCount() == count);
        return mine;
    }

    /** From my coupons (count rows) to the coupon centre, whose coupon at row is claimed there. */
    static void claim(MainActivity main, int count, int row) {
        // The coupon centre is reached through my coupons' go button.
        MyCouponsActivity mine = myCoupons(main, count);
        tap(mine.findViewById(R.id.iv_go));
        CouponsActivity centre = open(CouponsActivity.class, next(mine));
        RecyclerView coupons = centre.findViewById(R.id.coupons_recycler);
        // The centre must show three coupons before row is tapped, so row has to be 0, 1 or 2.
        AppTestSupport.waitUntil(() -> coupons.getChildCount() == 3);
        tap(coupons.getChildAt(row).findViewById(R.id.cou_get));
        // A claim counts as done when its success toast appears among the toasts shown.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("领取成功"));
    }

    /** The coupon dialog the confirm page opens from its 平台优惠 row, once it lists count coupons. */
    static RecyclerView platformCoupons(Activity confirm, int count) {
        tap(confirm.findViewById(R.id.rl_pintai));
        // The dialog's list is looked up again on each poll because the latest dialog can change
        // until the coupon dialog appears. The wait also requires exactly count rows.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon)).getChildCount() == count);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon);
    }

    /** After a test: destroys the screens it opened and runs what is due on the main looper. */
    static void settle() {
        // Destroying in reverse opening order lets each screen go before the one that opened it.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        // Cleared so the next test starts with no recorded screens.
        OPENED.clear();
        // Runs the callbacks that the destruction posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // isShown checks the view and all its ancestors, so a hidden view is skipped together with
        // all of its children.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add nothing. Buttons and edit fields are counted too, since they are
        // TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, which gives a depth-first list in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits for the latest request to path and returns its body. */
    static String body(String path) {
        AppTestSupport.waitUntil(() -> Backend.lastRequest(path) != null);
        // The request is looked up again after the wait, so the latest one at return time is read.
        return Backend.lastRequest(path).body;
    }

    /** Waits for a request with that method to path and returns the body of the latest. */
    static String body(String method, String path) {
        AppTestSupport.waitUntil(() -> Backend.requests().stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path)));
        // reduce keeps the second of each pair, which leaves the last matching request in the
        // list's order.
        return Backend.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((first, second) -> second).get().body;
    }

    /** Waits until activity starts another of the app's screens and returns its intent (system intents are passed over). */
    static Intent next(Activity activity) {
        // A one-element array lets the polling lambda hand out the intent it found.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // Intents without a component are drained and skipped. Each call takes the next
            // started intent, so skipped intents are consumed for good.
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(activity).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The page of an order tab, once the order list it asked for (orderState) has arrived. */
    static View tab(AllOrderActivity orders, int index, String orderState) {
        ViewPager pager = orders.findViewById(R.id.all_viewpager);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // a page reloads 200 ms after it shows
        // Matches any recorded request whose body carries this state. For example, orderState 1
        // matches a body containing "orderState":"1".
        AppTestSupport.waitUntil(() -> Backend.requests().stream().anyMatch(r -> r.body.contains("\"orderState\":\"" + orderState + "\"")));
        // One more idle lets the list that arrived bind into the page's rows.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is taken from the adapter by index, and its view is the page the caller
        // searches.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The row of a list under page whose texts hold text, once it shows. */
    static View row(View page, int list, String text) {
        // Only rows that are currently laid out are searched, and a row matches when one of its
        // shown texts equals text exactly; a substring is not enough.
        RecyclerView rows = page.findViewById(list);
        View[] found = new View[1];
        AppTestSupport.waitUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) {
                    found[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks view and returns the popup window (the pay sheet) the click opens. */
    static PopupWindow sheetAfterClicking(View view) {
        // Unlike tap, the click is not followed by an idle. The wait polls until a popup other
        // than the one shown before appears.
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        view.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != before);
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
    }

    /** Waits until the activity shows text. */
    static void shows(Activity activity, String text) {
        // Matches one whole shown text, not part of one.
        AppTestSupport.waitUntil(() -> texts(activity).contains(text));
    }
}
