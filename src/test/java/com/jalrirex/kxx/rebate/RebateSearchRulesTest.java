/*
 * Checks the search rules for Pinduoduo and JD. The entry screen's search box opens the shared
 * ThiredSearchActivity, which asks for hot words and history with a platform type (2 for
 * Pinduoduo, 4 for JD). The keyword goes to that platform's result screen, and each sort, order
 * and coupon control sends its own code in the request body. Every check goes through sent, which
 * waits until the latest body holds the fragment and then settles so an answer still in flight
 * does not overlap the next click. Click order matters, because repeated taps flip direction.
 */
package com.jalrirex.kxx.rebate;

import static com.jalrirex.kxx.rebate.TaobaoSearchTest.lastBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.JingDongSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.JingDongSearchResultActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchResultActivity;
import com.jalrirex.kxx.mvp.ui.activity.ThiredSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.startup.AppInitializer;
import backend.Backend;

/** The rebate search's rules: which result screen and history type each platform gets, and the codes its sorts send. */
@RunWith(RobolectricTestRunner.class)
public class RebateSearchRulesTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        // Logged in before any screen is built, so the history requests below belong to this user.
        AppTestSupport.logIn("13700000282");
    }

    /** The entry screen's search box, then the keyword searched on the search screen. */
    private static ActivityController<ThiredSearchActivity> searchScreen(Class<? extends android.app.Activity> entry, int box) {
        // The entry screen is built with an intent to itself. Tapping its box starts the search
        // screen, which is then built from that started intent.
        ActivityController<? extends android.app.Activity> home = Robolectric.buildActivity(entry, new Intent(ApplicationImp.getInstance(), entry)).setup();
        home.get().findViewById(box).performClick();
        return Robolectric.buildActivity(ThiredSearchActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
    }

    private static Intent search(ActivityController<ThiredSearchActivity> words, String keyword) {
        // Types the keyword and presses Enter. Returns the intent the search screen started, or
        // null if it started none.
        EditText edit = words.get().findViewById(R.id.menu_edit);
        edit.setText(keyword);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return shadowOf(words.get()).getNextStartedActivity();
    }

    private static void sent(String path, String part) {
        // lastBody is "" until a request arrives, so this waits for the first matching body as
        // well.
        AppTestSupport.waitUntil(() -> lastBody(path).contains(part));
        TaobaoSearchTest.settle();
    }

    private static void choose(int option) {
        // Takes the popup most recently shown in the app, that is the one the sort control just
        // opened, and clicks the option inside its content view.
        PopupWindow popup = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
    }

    @Test
    public void pddSortCodesCouponFilterListIdAndClearingHistory() {
        String path = "/api/xxk/pdd/getPddGoodsSearch";
        ActivityController<ThiredSearchActivity> words = searchScreen(PddSearchActivity.class, R.id.search_bar);
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/xxk/tb/getHotWordsAndHistory") != null);
        assertEquals("type=2", Backend.lastRequest("/api/xxk/tb/getHotWordsAndHistory").query);

        // An empty keyword still opens the Pinduoduo result screen.
        Intent result = search(words, "");
        assertEquals(PddSearchResultActivity.class.getName(), result.getComponent().getClassName());
        ActivityController<PddSearchResultActivity> list = Robolectric.buildActivity(PddSearchResultActivity.class, result).setup();
        // The first request uses sort 12 and carries no withCoupon key until the coupon filter is
        // tapped.
        sent(path, "\"sortType\":12");
        assertFalse(lastBody(path).contains("withCoupon"));
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling far past the end loads page 2, which carries the listId from the first answer
        // together with current 2.
        rows.scrollBy(0, 100_000);
        sent(path, "\"listId\":\"pdd-list-1\"");
        assertTrue(lastBody(path).contains("\"current\":2"));

        View screen = list.get().getWindow().getDecorView();
        screen.findViewById(R.id.price_layout).performClick();
        sent(path, "\"sortType\":10");
        // A new sort starts a fresh list, so the page-2 listId is dropped.
        assertFalse(lastBody(path).contains("listId"));
        // A second tap on the same control flips direction: price goes from 10 to 9 and sales from
        // 6 to 5.
        screen.findViewById(R.id.price_layout).performClick();
        sent(path, "\"sortType\":9");
        screen.findViewById(R.id.sales_layout).performClick();
        sent(path, "\"sortType\":6");
        screen.findViewById(R.id.sales_layout).performClick();
        sent(path, "\"sortType\":5");
        screen.findViewById(R.id.sort_layout).performClick();
        // The sort popup's options send 14 and 13.
        choose(R.id.zhlayout);
        sent(path, "\"sortType\":14");
        screen.findViewById(R.id.sort_layout).performClick();
        choose(R.id.xlylayout);
        sent(path, "\"sortType\":13");
        screen.findViewById(R.id.coupon_layout).performClick();
        sent(path, "\"withCoupon\":true");

        // a keyword is remembered under history type 2, and clearing sends that type
        Robolectric.buildActivity(PddSearchResultActivity.class, search(words, "卷纸")).setup();
        // The search screen stays open underneath, so resuming it below refetches a history that
        // now holds this keyword.
        sent(path, "\"keyword\":\"卷纸\"");
        words.pause().resume();
        AppTestSupport.waitUntil(() -> words.get().findViewById(R.id.ls_text).getVisibility() == View.VISIBLE);
        // In this confirm dialog the negative button is the one that clears, as the wait for
        // ls_text to go GONE shows.
        words.get().findViewById(R.id.delete_ls).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitUntil(() -> words.get().findViewById(R.id.ls_text).getVisibility() == View.GONE);
        assertTrue(lastBody("/api/xxk/tb/deleteMemberSearch").contains("\"type\":2"));
    }

    @Test
    public void jingDongSortNamesOrdersAndCouponFlag() {
        String path = "/api/xxk/jd/getJdGoodsList";
        ActivityController<ThiredSearchActivity> words = searchScreen(JingDongSearchActivity.class, R.id.search_button);
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/xxk/tb/getHotWordsAndHistory") != null);
        assertEquals("type=4", Backend.lastRequest("/api/xxk/tb/getHotWordsAndHistory").query);

        Intent result = search(words, "耳机");
        assertEquals(JingDongSearchResultActivity.class.getName(), result.getComponent().getClassName());
        ActivityController<JingDongSearchResultActivity> list = Robolectric.buildActivity(JingDongSearchResultActivity.class, result).setup();
        sent(path, "\"keyword\":\"耳机\"");
        View screen = list.get().getWindow().getDecorView();

        screen.findViewById(R.id.ra_xl).performClick();
        // The first tap on sales sorts descending and the second ascending.
        sent(path, "\"sortName\":\"inOrderCount30Days\"");
        assertTrue(lastBody(path).contains("\"sort\":\"desc\""));
        screen.findViewById(R.id.ra_xl).performClick();
        sent(path, "\"sort\":\"asc\"");
        screen.findViewById(R.id.ra_qh).performClick();
        // Switching to price starts again at descending.
        sent(path, "\"sortName\":\"price\"");
        assertTrue(lastBody(path).contains("\"sort\":\"desc\""));
        screen.findViewById(R.id.ra_zong).performClick();
        choose(R.id.zh_commss_linear);
        // The commission option from the popup sorts ascending.
        sent(path, "\"sortName\":\"commission\"");
        assertTrue(lastBody(path).contains("\"sort\":\"asc\""));
        screen.findViewById(R.id.ra_yhq).performClick();
        // ra_yhq toggles isCoupon between "1" and an empty string, not removing the key.
        sent(path, "\"isCoupon\":\"1\"");
        screen.findViewById(R.id.ra_yhq).performClick();
        sent(path, "\"isCoupon\":\"\"");

        // the keyboard's search action (id 3) searches again; "done" (6) does not
        EditText box = list.get().findViewById(R.id.text_string);
        box.setText("手环");
        // The keyword is set before the editor actions, so the later search can be recognised by
        // 手环 in the body.
        box.onEditorAction(6);
        AppTestSupport.waitUntil(() -> true);
        assertFalse(lastBody(path).contains("手环"));
        box.onEditorAction(3);
        // Only the search action sends the new keyword.
        sent(path, "\"keyword\":\"手环\"");
    }
}
