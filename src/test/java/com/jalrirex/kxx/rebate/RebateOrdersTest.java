/*
 * Robolectric tests for the rebate earnings screen, which is opened from the me tab for a given
 * phone. Tests click a platform tab (PLATFORM_TABS), then each status radio button (TABS). Helpers
 * find the RecyclerView on the ViewPager page currently scrolled into view and count its adapter
 * rows. Other helpers pull orderStatus out of every recorded request body, so a test can check
 * which statuses each platform was asked for. Backend state is reset and the SDKs are set up
 * before each test, and Screens.closeAll runs after it.
 */
package com.jalrirex.kxx.rebate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;

/** The rebate orders of each platform, one sub-tab per status. */
@RunWith(RobolectricTestRunner.class)
public class RebateOrdersTest {

    /**
     * Index-aligned with TAB_STATUSES and with expectedRows in the first test.
     */
    private static final int[] TABS = {R.id.rb_qb, R.id.rb_dsh, R.id.rb_djs, R.id.rb_yjs, R.id.rb_cancle};
    /** The order status each of TABS asks for ("" for none). */
    private static final String[] TAB_STATUSES = {"", "0", "1", "2", "3"};
    /** Each platform's order-list path, and the tab that shows it. */
    private static final String[] PLATFORMS = {"/api/xxk/pddOrder/getPddOrderList", "/api/xxk/tbOrder/getTbOrderList", "/api/xxk/jdOrder/getJdOrderList"};
    /**
     * Index-aligned with PLATFORMS and with the names array in the refusal test.
     */
    private static final int[] PLATFORM_TABS = {R.id.pdd, R.id.taobao, R.id.jingdong};

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Runs before each test because several tests install their own Backend.post replies.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Me → 我的收益, as phone's user. */
    private static ThreeOrderAllActivity myEarnings(String phone) {
        return Screens.fromMe(Screens.loggedIn(phone), R.id.wd_sy, ThreeOrderAllActivity.class).get();
    }

    /** The order status each request to path asked for ("" for none), in order. */
    private static List<String> statuses(String path) {
        // Keeps only requests whose path matches exactly, in the order they were recorded, and
        // maps each to its status.
        return Backend.requests().stream().filter(r -> r.path.equals(path))
                .map(r -> status(r.body)).collect(Collectors.toList());
    }

    /** The order status a request body asked for ("" for none). */
    private static String status(String body) {
        // When the key is present, the whole body is replaced by the captured digits:
        // {"current":1,"orderStatus":2} gives "2". When it is absent nothing matches and the body
        // comes back unchanged, still starting with "{", which is read as no status.
        String status = body.replaceAll(".*\"orderStatus\":(\\d+).*", "$1");
        return status.startsWith("{") ? "" : status;
    }

    /** The order list on the current page of the platform's sub-tabs. */
    private static RecyclerView shownList(ThreeOrderAllActivity screen) {
        // The pager keeps neighbouring pages as children, and child order need not follow page
        // order.
        ViewPager pages = screen.findViewById(R.id.all_viewpager);
        View page = pages.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            // The page in view is the child whose left edge equals the scroll offset; for example,
            // a child at left 2160 with scrollX 2160 gives 0. If no child matches, the first child
            // is kept.
            if (child.getLeft() - pages.getScrollX() == 0) {
                page = child;
            }
        }
        return findList(page);
    }

    private static int shownRows(ThreeOrderAllActivity screen) {
        // Counts the adapter's items, not laid-out child views, so rows off screen are counted
        // too.
        return shownList(screen).getAdapter().getItemCount();
    }

    /**
     * Depth-first search that checks the view itself first and returns the first RecyclerView in
     * child order, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void eachPlatformListsItsOrdersByStatus() {
        ThreeOrderAllActivity screen = myEarnings("13800000001");
        // The same counts hold for every platform; the "all" tab's 6 equals 1 + 2 + 2 + 1 for the
        // four status tabs.
        int[] expectedRows = {6, 1, 2, 2, 1};
        for (int p = 0; p < PLATFORMS.length; p++) {
            screen.findViewById(PLATFORM_TABS[p]).performClick();
            for (int t = 0; t < TABS.length; t++) {
                ((RadioButton) screen.findViewById(TABS[t])).performClick();
                int rows = expectedRows[t];
                // The list loads asynchronously, so the test waits for the count rather than
                // asserting it at once.
                AppTestSupport.waitUntil(() -> shownRows(screen) == rows);
            }
            String path = PLATFORMS[p];
            // containsAll ignores repeats and order: each of the five statuses, including none,
            // must have been requested at least once for this path.
            AppTestSupport.waitUntil(() -> statuses(path).containsAll(List.of(TAB_STATUSES)));
        }
    }

    @Test
    public void eachUserSeesOnlyTheirOwnOrders() {
        ThreeOrderAllActivity screen = myEarnings("13900000002");
        AppTestSupport.waitUntil(() -> shownRows(screen) == 1);
        RecyclerView list = shownList(screen);
        // Waits until position 0 is bound and laid out, so the view holder and its tvOrderSn view
        // exist.
        AppTestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOrderSn) != null);
        // The one row for this second user is its own order number.
        assertEquals("PDD-0007", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOrderSn)).getText().toString());
    }

    @Test
    public void aRefusedListShowsTheServersReasonOnEveryTab() {
        // Labels in PLATFORMS order, used only to build each stub's message.
        String[] names = {"拼多多", "淘宝", "京东"};
        for (int p = 0; p < PLATFORMS.length; p++) {
            String name = names[p];
            // The stub echoes the status it was asked for, so every tab toasts a different text; a
            // request for status "1" gives a message ending in "1", and the all tab's request ends
            // with nothing.
            Backend.post(PLATFORMS[p], r -> Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\""
                    + name + "订单查询失败" + status(r.body) + "\",\"data\":null}"));
        }
        ThreeOrderAllActivity screen = myEarnings("13800000001");
        for (int p = 0; p < PLATFORMS.length; p++) {
            screen.findViewById(PLATFORM_TABS[p]).performClick();
            for (int t = 0; t < TABS.length; t++) {
                ((RadioButton) screen.findViewById(TABS[t])).performClick();
                // The expected text comes from TAB_STATUSES[t], so it only appears if tab t
                // requested that exact status.
                String reason = names[p] + "订单查询失败" + TAB_STATUSES[t];
                // showedToast matches any toast shown so far, not only the latest one.
                AppTestSupport.waitUntil(() -> ShadowToast.showedToast(reason));
            }
        }
    }

    @Test
    public void anOrderReopensItsGoodsUnlessTheServerSaysItIsGone() {
        ThreeOrderAllActivity screen = myEarnings("13800000001");
        // 6 rows is the all tab's count from the first test.
        AppTestSupport.waitUntil(() -> shownRows(screen) == 6);
        RecyclerView list = shownList(screen);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Order_Button).performClick();
        // The detail screen does not start at once on the click, so the test waits for it.
        AppTestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PddGoodDetailsActivityActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("E9_pdd01", detail.getStringExtra("goodsSign"));

        // From here on, fetching goods detail fails with a message.
        Backend.post("/api/xxk/pdd/getPddGoodsDetail",
                r -> Backend.json("{\"success\":false,\"code\":\"20011\",\"mesg\":\"该商品已下架\",\"data\":null}"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Order_Button).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("该商品已下架"));
        // The earlier intent was already taken off the queue, so null means the second row's click
        // started nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
