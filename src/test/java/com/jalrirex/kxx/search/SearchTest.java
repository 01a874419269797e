/*
 * Exercises the shop-wide search under Robolectric: the home search screen with its hot words and
 * per-user history, the results screen with its price and sales sorts, empty, category and
 * merchant searches, and the recommended goods shown when nothing is found, paged by a pull-up.
 * Screens are opened from captured intents or built directly with the extras each entry point
 * sends, and assertions read both the shown texts and the request bodies the backend recorded.
 * Login, logout, opening the next screen and closeAll come from the coupons area's Screens
 * helpers; texts, typing and request bodies come from this package's Screens.
 */
package com.jalrirex.kxx.search;

import static com.jalrirex.kxx.coupons.Screens.closeAll;
import static com.jalrirex.kxx.coupons.Screens.logOut;
import static com.jalrirex.kxx.coupons.Screens.loggedIn;
import static com.jalrirex.kxx.coupons.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Searching the shop's own goods from the home search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The goods search endpoint; its body carries keywords, the sort fields and the category id.
     */
    private static final String GOODS = "/api/goods/product/getProduct";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void settle() {
        // closeAll runs before the looper is drained, so anything its teardown queues is drained
        // too.
        closeAll();
        Screens.settle();
    }

    @Before
    public void setUp() {
        Screens.start("");
    }

    /** The intent the home feed's search box sends: the hot words it loaded. */
    private static Intent fromHome() throws Exception {
        // Reads the backend's hot_words.json, takes its data array as HotSearchBean objects and
        // passes them as the listSearch extra, the list the home box would hand over.
        ArrayList<HotSearchBean> hot = new Gson().fromJson(new Gson().fromJson(Backend.data("tabs/hot_words.json"), com.google.gson.JsonObject.class).get("data"),
                new TypeToken<ArrayList<HotSearchBean>>() { }.getType());
        return new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class).putParcelableArrayListExtra("listSearch", hot);
    }

    @Test
    public void hotWordsHistorySearchSortAndClearingTheHistory() throws Exception {
        Screens.logIn("13800000001"); // the history is the user's own: this user's opening words
        HomeSearchActivity home = Robolectric.buildActivity(HomeSearchActivity.class, fromHome()).setup().get();
        View history = home.findViewById(R.id.histotyRecycler);
        // History loads after the screen opens, so the wait is for both visibility and exactly two
        // entries.
        AppTestSupport.waitUntil(() -> history.getVisibility() == View.VISIBLE && Screens.texts(history).size() == 2);
        // The hot-word labels come from the listSearch extra, in its order.
        assertEquals(List.of("连衣裙", "蓝牙耳机", "坚果"), Screens.texts(home.findViewById(R.id.labelss)));
        assertEquals(List.of("连衣裙", "耳机"), Screens.texts(history));

        Screens.typeAndEnter(home.findViewById(R.id.menuEdit), "连衣裙");
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("连衣裙", search.getStringExtra("input_title"));
        assertNull(shadowOf(home).getNextStartedActivity()); // one search for one Enter press

        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView list = results.findViewById(R.id.search_rlv);
        AppTestSupport.waitUntil(() -> Screens.texts(list).contains("连衣裙腰带"));
        JsonObject sent = Screens.lastBody(GOODS);
        assertEquals("连衣裙", sent.get("keywords").getAsString());
        assertEquals(0, sent.get("priceSort").getAsInt()); // the price sort is on at the start
        assertFalse(sent.has("saleSort"));
        assertEquals(List.of("连衣裙腰带", "碎花连衣裙"), names(Screens.texts(list))); // price, low to high

        results.findViewById(R.id.sell_mins).performClick(); // sales, high to low: only saleSort goes
        AppTestSupport.waitUntil(() -> names(Screens.texts(list)).equals(List.of("碎花连衣裙", "连衣裙腰带")));
        sent = Screens.lastBody(GOODS);
        assertEquals(1, sent.get("saleSort").getAsInt());
        // The two sorts exclude each other: switching to sales drops priceSort from the body.
        assertFalse(sent.has("priceSort"));

        home.findViewById(R.id.delete_ls).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "确定清空"
        AppTestSupport.waitUntil(() -> history.getVisibility() == View.GONE);
        // Clearing from the home search deletes history of type 0; the standalone history screen
        // asks for type 1.
        assertEquals(0, Screens.lastBody("/api/statistics/search/deleteMemberSearch").get("type").getAsInt());
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The history heading hides along with the list.
        assertEquals(View.GONE, home.findViewById(R.id.ls_text).getVisibility());
    }

    @Test
    public void theHistoryIsEachUsersOwn() {
        MainActivity first = loggedIn("13800000001");
        HomeSearchActivity search = searchScreen(first, List.of("连衣裙", "耳机"));
        // Each search waits for its own goods request, so its word is recorded before the next one
        // is typed.
        for (String word : List.of("潜水艇", "蓝牙")) {
            Screens.typeAndEnter(search.findViewById(R.id.menuEdit), word);
            next(search, SearchActivity.class);
            AppTestSupport.waitUntil(() -> Screens.bodies(GOODS).stream()
                    .anyMatch(sent -> sent.has("keywords") && word.equals(sent.get("keywords").getAsString())));
        }
        // Newest first: the two new words ahead of the opening ones, the last typed leading.
        searchScreen(first, List.of("蓝牙", "潜水艇", "连衣裙", "耳机"));

        // another user's search screen shows their own words, none of the first user's; clearing clears theirs only
        logOut();
        MainActivity second = loggedIn("13900000002");
        HomeSearchActivity theirs = searchScreen(second, List.of("陶瓷杯"));
        theirs.findViewById(R.id.delete_ls).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "确定清空"
        AppTestSupport.waitUntil(() -> theirs.findViewById(R.id.histotyRecycler).getVisibility() == View.GONE);

        logOut();
        // The first user's four words survive the second user's clearing.
        searchScreen(loggedIn("13800000001"), List.of("蓝牙", "潜水艇", "连衣裙", "耳机"));
    }

    /** The search screen, opened from the home feed's search box, once its history shows words. */
    private static HomeSearchActivity searchScreen(MainActivity main, List<String> words) {
        // Waits until the main screen has requested its hot words before tapping its search box.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/goods/product/getProductHotWords") != null);
        main.findViewById(R.id.home_search).performClick();
        HomeSearchActivity search = next(main, HomeSearchActivity.class).get();
        View history = search.findViewById(R.id.histotyRecycler);
        // Polls until the list holds as many words as expected, then checks their order.
        AppTestSupport.waitUntil(() -> history.getVisibility() == View.VISIBLE && Screens.texts(history).size() == words.size());
        assertEquals(words, Screens.texts(history));
        return search;
    }

    @Test
    public void searchModesAndEmptySearches() throws Exception {
        // An empty Enter on the home search still searches, without a keyword filter.
        HomeSearchActivity home = Robolectric.buildActivity(HomeSearchActivity.class, fromHome()).setup().get();
        // Whitespace-only input goes out as an empty input_title.
        Screens.typeAndEnter(home.findViewById(R.id.menuEdit), "  ");
        Intent empty = shadowOf(home).getNextStartedActivity();
        assertEquals("", empty.getStringExtra("input_title"));
        Robolectric.buildActivity(SearchActivity.class, empty).setup();
        AppTestSupport.waitUntil(() -> Backend.lastRequest(GOODS) != null);
        // An empty keyword leaves the field out of the request.
        assertFalse(Screens.lastBody(GOODS).has("keywords"));

        // A category icon's search keeps its pcsid until the first Enter drops it.
        Backend.reset();
        Intent category = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("number", "1").putExtra("pcsid", "pc11");
        SearchActivity byCategory = Robolectric.buildActivity(SearchActivity.class, category).setup().get();
        AppTestSupport.waitUntil(() -> Backend.lastRequest(GOODS) != null);
        // The pcsid extra is sent as pcsId.
        assertEquals("pc11", Screens.lastBody(GOODS).get("pcsId").getAsString());
        Screens.typeAndEnter(byCategory.findViewById(R.id.search_input), "T恤");
        // Enter makes the second request, which no longer carries the category.
        AppTestSupport.waitUntil(() -> Screens.bodies(GOODS).size() == 2);
        assertFalse(Screens.lastBody(GOODS).has("pcsId"));
        assertEquals("T恤", Screens.lastBody(GOODS).get("keywords").getAsString());

        // Nothing found: the three result icons and the recommended goods.
        Intent nothing = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("input_title", "手机");
        SearchActivity none = Robolectric.buildActivity(SearchActivity.class, nothing).setup().get();
        AppTestSupport.waitUntil(() -> Screens.texts(none.findViewById(R.id.recycler_view)).contains("坚果礼盒"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.result_icon1).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.search_rlv).getVisibility());
        // The recommendations start at page 1.
        assertEquals(1, Screens.lastBody("/api/goods/product/getDetailsRecommendList").get("pageNum").getAsInt());

        // Within a merchant (tag 1) the first search leaves an empty keyword out, Enter sends it.
        Intent merchant = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("input_title", "").putExtra("tag", 1).putExtra("merchantUuid", "m2002");
        SearchActivity inStore = Robolectric.buildActivity(SearchActivity.class, merchant).setup().get();
        String storeGoods = "/api/goods/product/getExclusiveProductList";
        AppTestSupport.waitUntil(() -> Screens.texts(inStore.findViewById(R.id.search_rlv)).contains("蓝牙音箱"));
        // The merchant search's first request omits the empty keyword.
        assertFalse(Screens.lastBody(storeGoods).has("keywords"));
        Screens.typeAndEnter(inStore.findViewById(R.id.search_input), "");
        AppTestSupport.waitUntil(() -> Screens.bodies(storeGoods).size() == 2);
        // Enter sends it, as an empty string.
        assertEquals("", Screens.lastBody(storeGoods).get("keywords").getAsString());

        // The history list outside stores and zones is the other type (1).
        Robolectric.buildActivity(SearchhistoryActivity.class).setup();
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/personal/collect/getCollectHistory") != null);
        // This history request carries its type in the query string, not a JSON body.
        assertEquals("type=1", Backend.lastRequest("/api/personal/collect/getCollectHistory").query);
    }

    /** The goods names among a list's texts (the texts that are not prices, sales or badges). */
    private static List<String> names(List<String> texts) {
        List<String> names = new ArrayList<>();
        for (String text : texts) {
            // Drops prices "￥…", sales "销量…", the "券" badge, bare numbers, "奖励…" and "直播中",
            // leaving goods names in list order; "￥89.00" and "销量12" would both go.
            if (!text.startsWith("￥") && !text.startsWith("销量") && !text.equals("券") && !text.matches("[0-9.]+|奖励.*|直播中")) {
                names.add(text);
            }
        }
        return names;
    }

    @Test
    public void theRecommendationsAfterNoResultsPageOnAPullUp() {
        // Started without a login.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/goods/product/getProductHotWords") != null);
        main.get().findViewById(R.id.home_search).performClick();
        ActivityController<HomeSearchActivity> home = Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        Screens.typeAndEnter(home.get().findViewById(R.id.menuEdit), "手机"); // nothing found: the first 10 of the catalogue's recommended goods
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        SearchActivity search = controller.get();
        RecyclerView recommended = search.findViewById(R.id.recycler_view);
        // The first page holds 10 goods.
        AppTestSupport.waitUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 10);

        androidx.core.widget.NestedScrollView content = search.findViewById(R.id.nestedScrollView);
        content.scrollTo(0, content.getChildAt(0).getHeight()); // to the end of the list, then a pull up: the next page
        // The pull starts near the layout's bottom and moves up 400 px.
        Screens.pullUp(search.findViewById(R.id.refreshLayout));
        // Ten more from page 2 make 20.
        AppTestSupport.waitUntil(() -> recommended.getAdapter().getItemCount() == 20);
        assertEquals(2, Screens.lastBody("/api/goods/product/getDetailsRecommendList").get("pageNum").getAsInt());
        // Destroyed newest first, the reverse of opening.
        controller.destroy();
        home.destroy();
        main.destroy();
    }
}
