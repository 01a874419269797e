/*
 * Covers the promotion zones: special areas opened from a link or a code, the newcomer
 * free-postage list, and the coupon list that leads to stores or zones. area builds a
 * SpecialAreaActivity from any intent and waits until its category pages have content. Each test
 * then reads the request bodies the screens sent and the intents they started, the same way
 * StoreTest does. topMargin reads the content's offset, which shifts with the coupon bar.
 */
package com.jalrirex.kxx.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.ExemptPostageActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PrefectureDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;
import com.jalrirex.kxx.mvp.ui.activity.SpecialAreaActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The promotion zones, a special area (专区) and the newcomer free-postage zone. */
@RunWith(RobolectricTestRunner.class)
public class ZoneTest {

    /**
     * Path of a special area's per-category goods requests, one per category page. The doubled
     * slash is part of the string the assertion looks requests up by.
     */
    private static final String ZONE_GOODS = "/api//goods/subject_product/getSubjectExclusiveList";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    @Before
    public void setUp() {
        // Each test starts through Screens.start with an empty string rather than Screens.logIn.
        // The share check at the end of the last test expects the one-key login screen.
        Screens.start("");
    }

    /** A special area as a home-feed link opens it ("native://specialArea_page/<code>"). */
    private static SpecialAreaActivity area(Intent intent) {
        // Setting the class here lets callers pass a bare intent holding only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), SpecialAreaActivity.class);
        SpecialAreaActivity area = Robolectric.buildActivity(SpecialAreaActivity.class, intent).setup().get();
        // More than three texts in the pager means at least one category page has drawn its goods.
        // Later reads of the pager would race the loading without this wait.
        AppTestSupport.waitUntil(() -> Screens.texts(area.findViewById(R.id.menu_viewpager)).size() > 3);
        return area;
    }

    @Test
    public void specialAreaAndNewcomerZone() {
        SpecialAreaActivity area = area(new Intent().putExtra("url_type", "native://specialArea_page/ZQ001"));
        assertEquals("ZQ001", Screens.lastBody("/api/goods/subject_product/getSubjectCategoryList").get("code").getAsString());
        assertTrue(Screens.texts(area.findViewById(R.id.special_ares_tablayout)).containsAll(List.of("服饰", "家居食品")));
        // The pager keeps a page for each category, so goods of both 服饰 and 家居食品 can be found
        // under it.
        View pages = area.findViewById(R.id.menu_viewpager); // one page a category
        AppTestSupport.waitUntil(() -> Screens.texts(pages).containsAll(List.of("碎花连衣裙", "纯棉T恤", "北欧陶瓷杯", "坚果礼盒")));
        // Picks the request for category 1 out of one request per page. If there is none, get()
        // throws and the test fails there.
        JsonObject sent = Screens.bodies(ZONE_GOODS).stream().filter(b -> b.get("categoryId").getAsInt() == 1).findFirst().get();
        assertEquals("ZQ001", sent.get("code").getAsString());
        assertEquals(1, sent.get("current").getAsInt());
        // Zone pages ask for 20 goods from page 1, while the newcomer list further down asks for
        // 10.
        assertEquals(20, sent.get("size").getAsInt());

        // Built directly with no extras; the newcomer screen needs nothing from its intent.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ExemptPostageActivity.class); // the feed's free-postage banner
        ExemptPostageActivity newcomer = Robolectric.buildActivity(ExemptPostageActivity.class, opened).setup().get();
        RecyclerView goods = newcomer.findViewById(R.id.good_recycler);
        AppTestSupport.waitUntil(() -> Screens.texts(goods).contains("坚果礼盒"));
        assertTrue(Screens.texts(goods).containsAll(List.of("碎花连衣裙", "北欧陶瓷杯", "保湿面霜", "¥59.90")));
        // The newcomer list is a GET, so its paging is checked as the exact query string instead
        // of a body.
        assertEquals("current=1&size=10", Backend.lastRequest("/api/goods/product/getProductByNewcomerArea").query);
    }

    @Test
    public void specialAreaRules() {
        // The code after the link's last "/" wins over a "code" extra; isShow 1 shows the coupon bar.
        SpecialAreaActivity area = area(new Intent().putExtra("code", "ZQ002").putExtra("url_type", "native://specialArea_page/ZQ001"));
        assertEquals("ZQ001", Screens.lastBody("/api/goods/subject_product/getSubjectCategoryList").get("code").getAsString());
        assertEquals(View.VISIBLE, area.findViewById(R.id.rl_xfq).getVisibility());
        // The 153 dp offset makes room for the coupon bar. The plain area at the end of this test
        // has 110 dp. dip2px converts using the activity's density, the same way the layout value
        // is compared.
        assertEquals(ArmsUtils.dip2px(area, 153), topMargin(area));
        // The featured goods' coupon shows only for an amount above 0.
        assertEquals(View.VISIBLE, area.findViewById(R.id.coupon_layout).getVisibility());

        // Loading more stops once everything is loaded: at the end of the list, a pull up only says so.
        android.view.ViewGroup pages = area.findViewById(R.id.menu_viewpager);
        AppTestSupport.waitUntil(() -> Screens.texts(pages).contains("纯棉T恤"));
        View refresh = null;
        // Keeps the pager child whose texts include 纯棉T恤. If none matches, refresh stays null and
        // the findViewById below throws.
        for (int i = 0; i < pages.getChildCount(); i++) { // the page of the first category, 服饰
            if (Screens.texts(pages.getChildAt(i)).contains("纯棉T恤")) {
                refresh = pages.getChildAt(i);
            }
        }
        RecyclerView goods = refresh.findViewById(R.id.recycler);
        // Six adapter items are the featured header plus 5 goods, which is the whole first
        // category. That is why the pull below finds nothing left to load.
        AppTestSupport.waitUntil(() -> goods.getAdapter().getItemCount() == 6); // the featured goods' header and 5 more
        // Scrolls far past the content to land at the end. Idling the main looper then runs the
        // scroll callbacks before the pull.
        goods.scrollBy(0, 100_000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.pullUp(refresh);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("数据已全部加载"));

        // The zone search: tag 101 with the zone code, no history, goods of this zone by name.
        area.findViewById(R.id.homeSearch).performClick();
        Intent history = shadowOf(area).getNextStartedActivity();
        assertEquals(SearchhistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(101, history.getIntExtra("tag", 0));
        assertEquals("ZQ001", history.getStringExtra("zqCode"));
        SearchhistoryActivity words = Robolectric.buildActivity(SearchhistoryActivity.class, history).setup().get();
        // The hot-words request is the signal that the search screen has finished setting up. Only
        // after it are the hidden history list and the absent history request meaningful.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/goods/product/getProductHotWords") != null);
        assertEquals(View.GONE, words.findViewById(R.id.histoty_recycler).getVisibility());
        assertNull(Backend.lastRequest("/api/personal/collect/getCollectHistory"));
        Screens.typeAndEnter(words.findViewById(R.id.menu_edit), "坚果");
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, shadowOf(words).getNextStartedActivity()).setup().get();
        AppTestSupport.waitUntil(() -> Screens.texts(results.findViewById(R.id.search_rlv)).contains("坚果礼盒"));
        // Zone search uses its own paged endpoint with the zone code and productName, not the
        // store goods endpoint with keywords.
        JsonObject sent = Screens.lastBody("/api/goods/subject_product/getSubjectExclusivePage");
        assertEquals("ZQ001", sent.get("code").getAsString());
        assertEquals("坚果", sent.get("productName").getAsString());

        // Recharge goes with the subject id, type "2".
        area.findViewById(R.id.iv_recharge).performClick();
        Intent recharge = shadowOf(area).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("2", recharge.getStringExtra("type"));
        // The id sent for recharge is 9001, so it does not come from the zone code ZQ001.
        assertEquals("9001", recharge.getStringExtra("productId"));

        // Without isShow the bar stays hidden and the content starts higher.
        SpecialAreaActivity plain = area(new Intent().putExtra("code", "ZQ002"));
        assertEquals(View.GONE, plain.findViewById(R.id.rl_xfq).getVisibility());
        assertEquals(ArmsUtils.dip2px(plain, 110), topMargin(plain));
    }

    @Test
    public void couponZonesAndFreePostageRules() {
        // The coupon list (from the assets tab) opens a store for type 1 and a special area for type 2.
        PrefectureDetailActivity coupons = Robolectric.buildActivity(PrefectureDetailActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.review);
        // Exactly two coupons: row 0 leads to a store and row 1 to a special area.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.calendar).performClick();
        Intent store = shadowOf(coupons).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // The store is passed under the same "stordId" key that StoreTest opens the store with.
        assertEquals("m1001", store.getStringExtra("stordId"));
        list.getChildAt(1).findViewById(R.id.calendar).performClick();
        Intent zone = shadowOf(coupons).getNextStartedActivity();
        assertEquals(SpecialAreaActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("ZQ001", zone.getStringExtra("code"));

        // Free postage: load-more only while fewer goods are shown than the total; sharing needs an invitation code.
        ExemptPostageActivity newcomer = Robolectric.buildActivity(ExemptPostageActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> Screens.texts(newcomer.findViewById(R.id.good_recycler)).contains("坚果礼盒"));
        androidx.core.widget.NestedScrollView scroll = newcomer.findViewById(R.id.nestedscroll);
        // The list sits inside a NestedScrollView, so that view is scrolled rather than the
        // RecyclerView. The idle lets the scroll settle before the pull.
        scroll.fullScroll(View.FOCUS_DOWN); // to the end of the list, then pull up
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.pullUp(newcomer.findViewById(R.id.refreshLayout));
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("没有更多数据了"));
        // Only the first page was ever requested. The pull-up ends with the toast and sends no
        // second request.
        assertEquals(1, Backend.requests().stream().filter(r -> r.path.endsWith("getProductByNewcomerArea")).count());
        newcomer.findViewById(R.id.bar_share).performClick();
        // Sharing without an invitation code sends the user to the one-key login screen instead.
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(newcomer).getNextStartedActivity().getComponent().getClassName());
    }

    private static int topMargin(SpecialAreaActivity area) {
        // The cast assumes the coordinator layout's parent is a RelativeLayout; any other parent
        // makes it throw ClassCastException.
        return ((RelativeLayout.LayoutParams) area.findViewById(R.id.coordinatorlayout).getLayoutParams()).topMargin;
    }
}
