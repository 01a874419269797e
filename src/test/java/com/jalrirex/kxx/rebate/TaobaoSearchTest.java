/*
 * Walks the Taobao rebate search end to end for one user. It covers the entry screen's category
 * tabs and first list request, the search screen's hot words with history type 3, the result
 * screen's first two pages, each sort and the coupon filter. It ends with the keyword appearing in
 * the history and being absent for another user. lastBody and settle are also used by the other
 * rebate tests, so their behaviour is shared with them: an empty string when nothing was sent, and
 * a 300 ms real-time pause.
 */
package com.jalrirex.kxx.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.TaobaoSearchResultActivity;
import com.jalrirex.kxx.mvp.ui.activity.ThiredSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.startup.AppInitializer;
import backend.Backend;

/** Searching Taobao rebate goods: categories, hot words and history, sorts, the coupon filter, paging. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoSearchTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        Screens.loggedIn("13700000281");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Returns the body of the latest request to path, or "" so that contains checks simply fail
     * while nothing has been sent.
     */
    static String lastBody(String path) {
        Backend.Request request = Backend.lastRequest(path);
        return request == null ? "" : request.body;
    }

    @Test
    public void searchSortFilterAndPageOn() {
        // home → 淘宝
        ActivityController<TaoBaoSearchActivity> entry = Robolectric.buildActivity(TaoBaoSearchActivity.class,
                new Intent(ApplicationImp.getInstance(), TaoBaoSearchActivity.class)).setup();
        // The entry screen loads three categories, 女装 first, and its first list request carries
        // catIds "1".
        TabLayout tabs = entry.get().findViewById(R.id.tablayout);
        AppTestSupport.waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("女装", tabs.getTabAt(0).getText().toString());
        AppTestSupport.waitUntil(() -> lastBody("/api/xxk/tb/getTbGoodsList").contains("\"catIds\":\"1\""));

        entry.get().findViewById(R.id.rl_search).performClick();
        Intent search = shadowOf(entry.get()).getNextStartedActivity();
        // The default of -1 makes a missing extra fail; the Taobao entry sends 2.
        assertEquals(2, search.getIntExtra("from", -1));
        ActivityController<ThiredSearchActivity> words = Robolectric.buildActivity(ThiredSearchActivity.class, search).setup();
        LabelsView hot = words.get().findViewById(R.id.labelss);
        // The two hot words come with the history answer, which was asked for with type 3.
        AppTestSupport.waitUntil(() -> hot.getChildCount() == 2);
        assertEquals("type=3", Backend.lastRequest("/api/xxk/tb/getHotWordsAndHistory").query);

        EditText box = words.get().findViewById(R.id.menu_edit);
        box.setText("夏日");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent result = shadowOf(words.get()).getNextStartedActivity();
        assertEquals(TaobaoSearchResultActivity.class.getName(), result.getComponent().getClassName());

        ActivityController<TaobaoSearchResultActivity> list = Robolectric.buildActivity(TaobaoSearchResultActivity.class, result).setup();
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        // The first page holds 10 rows, sent with sort 0 and the typed keyword.
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(lastBody("/api/xxk/tb/getGoodsSearch").contains("\"keyWords\":\"夏日\""));
        assertTrue(lastBody("/api/xxk/tb/getGoodsSearch").contains("\"sort\":0"));

        // scrolling to the end loads page 2 with the page id
        rows.scrollBy(0, 100_000);
        // Page 2 adds 2 rows, 10 plus 2 giving 12, and its request carries current 2 and the
        // pageId "1".
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertTrue(lastBody("/api/xxk/tb/getGoodsSearch").contains("\"current\":2"));
        assertTrue(lastBody("/api/xxk/tb/getGoodsSearch").contains("\"pageId\":\"1\""));

        // A first tap on switchLayout sends sort 5 and a second sends 6; sales sends 1.
        list.get().findViewById(R.id.switchLayout).performClick();
        sent("\"sort\":5");
        list.get().findViewById(R.id.switchLayout).performClick();
        sent("\"sort\":6");
        list.get().findViewById(R.id.salesLayout).performClick();
        sent("\"sort\":1");
        list.get().findViewById(R.id.couponLayout).performClick();
        sent("\"hasCoupon\":\"1\"");
        // The coupon filter's answer replaces the list with 8 rows.
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 8);

        // back on the search screen the keyword is in the history
        words.pause().resume();
        RecyclerView history = words.get().findViewById(R.id.histotyRecycler);
        AppTestSupport.waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        assertEquals("夏日", ((TextView) Screens.row(words.get(), R.id.histotyRecycler, 0, R.id.tv)).getText().toString());

        // another user's search screen has a history of their own: none of it
        Screens.logOut();
        Screens.loggedIn("13700000283");
        // Counted before resuming, so the wait requires a fresh history request made under the new
        // user, not the earlier one.
        long asked = Backend.requests().stream().filter(r -> r.path.endsWith("getHotWordsAndHistory")).count();
        words.pause().resume();
        // ls_text going GONE shows that the new user's answer has no history.
        AppTestSupport.waitUntil(() -> Backend.requests().stream().filter(r -> r.path.endsWith("getHotWordsAndHistory")).count() > asked
                && words.get().findViewById(R.id.ls_text).getVisibility() == View.GONE);
    }

    /** Waits for the search request carrying part, and a moment for its answer to be shown. */
    private static void sent(String part) {
        // Checks only the latest body, so a fragment sent earlier but since replaced does not
        // count.
        AppTestSupport.waitUntil(() -> lastBody("/api/xxk/tb/getGoodsSearch").contains(part));
        settle();
    }

    /** Idles the main looper for 300 ms of real time, so answers in flight arrive in order. */
    static void settle() {
        // Uses the wall clock, so the pause lasts 300 ms of real time however waitUntil moves the
        // looper's clock. until is fixed once, so every check compares against the same deadline.
        long until = System.currentTimeMillis() + 300;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > until);
    }
}
