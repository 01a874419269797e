/*
 * Drives the store screen against the test backend. Each test logs in and opens StoreActivity
 * through open, passing the extra a caller would use. It then taps follow, the category tab and
 * search, and checks both the visible texts and the JSON bodies the app sent. Bodies are read
 * after the fact through Screens.bodies and lastBody, so every body assertion follows a wait for
 * the screen state that request produces. Backend.post swaps in a reply for one path, as
 * storeRules does for the follow limit.
 */
package com.jalrirex.kxx.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import backend.Backend;

/** Visiting a store, its channels and categories, and following it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Path of the goods-list requests. Both the store's own goods and the in-store search results
     * are asserted against this one endpoint.
     */
    private static final String GOODS = "/api/goods/product/getExclusiveProductList";

    @BeforeClass
    public static void backend() {
        // Started once for the class; each test then only logs in again and settles.
        AppTestSupport.startBackend();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    @Before
    public void setUp() {
        // Every follow and unfollow below is sent as this logged-in account, and storeRules
        // expects the same starting count of 12 followers.
        Screens.logIn("13700000022");
    }

    /** The store page as a goods detail's "进入店铺" opens it. */
    private static StoreActivity open(String extra, String value) {
        // The single extra decides how the store is identified: "stordId" (spelled as it stands)
        // carries a merchant uuid, and "url_type" carries a link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra(extra, value);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        // The goods load asynchronously. Waiting for this price means the page is filled before
        // any caller reads its texts or request bodies.
        AppTestSupport.waitUntil(() -> Screens.texts(store.getWindow().getDecorView()).contains("￥89.00"));
        return store;
    }

    private static TextView followers(StoreActivity store) {
        return store.findViewById(R.id.tv_focus_on_num);
    }

    @Test
    public void storeChannelsCategoriesAndFollowing() {
        StoreActivity store = open("stordId", "m1001");
        View page = store.getWindow().getDecorView();
        assertTrue(Screens.texts(page).containsAll(java.util.List.of("星河女装旗舰店", "12人关注", "店铺满100减20", "女装", "家居", "碎花连衣裙")));
        // String.valueOf on a Gson element yields its JSON text, quotes included, so the id is
        // compared as "\"sc1\"" rather than as sc1.
        assertTrue(Screens.bodies(GOODS).stream().anyMatch(b -> "\"sc1\"".equals(String.valueOf(b.get("productCategoryId"))))); // the first channel

        store.findViewById(R.id.iv_focus_on).performClick();
        // Following raises the shown count from 12 to 13, and the wait is on that label because
        // the reply arrives asynchronously.
        AppTestSupport.waitUntil(() -> followers(store).getText().toString().equals("13人关注"));
        assertEquals("m1001", Screens.lastBody("/api/personal/collect/addCollectStore").get("merchantUuid").getAsString());
        assertTrue(ShadowToast.showedToast("关注成功"));

        store.findViewById(R.id.iv_focus_on).performClick();
        // A second tap on the same icon unfollows, and the count drops back from 13 to 12.
        AppTestSupport.waitUntil(() -> followers(store).getText().toString().equals("12人关注"));
        JsonObject unfollow = Screens.lastBody("/api/personal/collect/cancel_collect");
        assertEquals(1, unfollow.get("type").getAsInt());
        assertEquals("m1001", unfollow.get("merchantUuid").getAsString());

        store.findViewById(R.id.mainClassification).performClick();
        RecyclerView categories = store.findViewById(R.id.class_recycler);
        RecyclerView goods = store.findViewById(R.id.goods_recycler);
        // The goods list is checked only once it is shown and holds a child category's goods, so
        // the texts below come from the category tab and not from the home list.
        AppTestSupport.waitUntil(() -> goods.isShown() && Screens.texts(goods).contains("连衣裙腰带"));
        assertTrue(Screens.texts(categories).containsAll(java.util.List.of("女装", "家居")));
        assertTrue(Screens.texts(goods).contains("碎花连衣裙"));
        assertFalse(Screens.texts(goods).contains("纯棉T恤")); // only the first child, 连衣裙, is selected
        // With a child selected, the request names it by pcsId instead of by productCategoryId.
        assertEquals("pc11", Screens.lastBody(GOODS).get("pcsId").getAsString());
    }

    @Test
    public void storeRules() {
        // groupCode is what follows the last "/" of the link; user type 5 has no cart tab.
        SpUtils.getDefault().putInt("user_type", 5);
        // The user type is stored before open builds the activity, so it is already in place when
        // the screen is set up.
        StoreActivity store = open("url_type", "native://prefecture/G1001");
        assertEquals("G1001", Screens.lastBody("/api/goods/product/getShopInfo").get("groupCode").getAsString());
        assertEquals(View.GONE, store.findViewById(R.id.mainShopping).getVisibility());

        // The limit reply only resets the icon: the count stays.
        Backend.post("/api/personal/collect/addCollectStore",
                r -> Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"关注店铺数量已达上限~\",\"data\":null}"));
        // The overridden reply has success false with the limit message, and the toast is the only
        // sign the tap was handled.
        store.findViewById(R.id.iv_focus_on).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("关注店铺数量已达上限~"));
        // No wait is needed here: the toast has already appeared, and the label must still read
        // the starting 12.
        assertEquals("12人关注", followers(store).getText().toString());

        // A category without children is asked for by productCategoryId, a child by pcsId.
        store.findViewById(R.id.mainClassification).performClick();
        RecyclerView categories = store.findViewById(R.id.class_recycler);
        // Waits for both category rows and for the default child request carrying pcsId. Otherwise
        // the request sent by the tap below could not be told apart from it.
        AppTestSupport.waitUntil(() -> categories.getChildCount() == 2 && Screens.lastBody(GOODS).has("pcsId"));
        categories.getChildAt(1).findViewById(R.id.tv_level_one).performClick();
        AppTestSupport.waitUntil(() -> Screens.texts(store.findViewById(R.id.goods_recycler)).contains("北欧陶瓷杯"));
        JsonObject sent = Screens.lastBody(GOODS);
        assertEquals("sc2", sent.get("productCategoryId").getAsString());
        // Either form passes: the field may be left out of the body or present as JSON null. Gson
        // leaves null fields out by default.
        assertTrue(!sent.has("pcsId") || sent.get("pcsId").isJsonNull());

        // The in-store search looks in this merchant's goods only (tag 1), with the history of type 0.
        store.findViewById(R.id.home_search).performClick();
        // Robolectric only records started intents, so the search-history screen is built from
        // this intent by hand below.
        Intent history = shadowOf(store).getNextStartedActivity();
        assertEquals(SearchhistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("tag", 0));
        assertEquals("m1001", history.getStringExtra("merchantUuid"));
        SearchhistoryActivity words = Robolectric.buildActivity(SearchhistoryActivity.class, history).setup().get();
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/personal/collect/getCollectHistory") != null);
        // The history request is a GET whose whole query is type=0.
        assertEquals("type=0", Backend.lastRequest("/api/personal/collect/getCollectHistory").query);
        Screens.typeAndEnter(words.findViewById(R.id.menu_edit), "T恤");
        Intent search = shadowOf(words).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        AppTestSupport.waitUntil(() -> Screens.texts(results.findViewById(R.id.search_rlv)).contains("纯棉T恤"));
        // The in-store search goes to the same goods endpoint, narrowed by merchantUuid and by the
        // typed keywords.
        assertEquals("m1001", Screens.lastBody(GOODS).get("merchantUuid").getAsString());
        assertEquals("T恤", Screens.lastBody(GOODS).get("keywords").getAsString());
    }
}
