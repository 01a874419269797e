/*
 * Drives the full-reduction zone end to end under Robolectric against the test backend: from a
 * ticked cart line or the home feed into FullDecrementActivity, through HomeSearchActivity into
 * FullDecrementSearchActivity, and on to GoodShopCartActivity. Each screen is built from the
 * intent the previous one started, so the cart ids travel as extras whose key names and comma
 * forms the tests check at every hop. Request bodies recorded by the backend, read through
 * Screens.lastBody, show what each screen asked for, chiefly the carIds the zone's list sends as
 * lines are added. setUp resets the backend and token before each test, and settle destroys the
 * main screen when a test kept one and then drains the main looper.
 */
package com.jalrirex.kxx.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodShopCartActivity;
import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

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
import org.robolectric.shadows.ShadowToast;


/** Shopping the full-reduction zone (满减专区) from the user's cart, and taking its cart lines to checkout. */
@RunWith(RobolectricTestRunner.class)
public class FullDecrementTest {

    /**
     * Set only by the tests that start from the main screen; JUnit makes a new instance per test,
     * so it is null in the others and settle skips it.
     */
    private ActivityController<MainActivity> main;

    /**
     * The zone's goods list endpoint; its latest body carries the category and the carIds the zone
     * currently counts.
     */
    private static final String LIST = "/api/trade/product/getDecrementList";

    @BeforeClass
    public static void backend() {
        // Started once for the class; setUp only resets its answers and recorded requests through
        // Screens.start.
        AppTestSupport.startBackend();
    }

    @After
    public void settle() {
        if (main != null) {
            // Walks the lifecycle down in the order a real close would, so pause and stop handlers
            // run before destroy.
            main.pause().stop().destroy();
        }
        // Runs after the teardown so that work queued by destroy is drained too.
        Screens.settle();
    }

    @Before
    public void setUp() {
        // An empty token leaves no one logged in; tests that need a user log in afterwards through
        // Screens.logIn, which starts fresh again.
        Screens.start("");
    }

    /** The zone as a cart store's "凑单" opens it: the selected cart ids. */
    private static FullDecrementActivity zone(Intent intent) {
        // Setting the class lets the same helper take an intent captured from another screen or a
        // bare new Intent() carrying only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), FullDecrementActivity.class);
        FullDecrementActivity zone = Robolectric.buildActivity(FullDecrementActivity.class, intent).setup().get();
        // The list fills asynchronously and addToCart only scans rows already laid out, so callers
        // wait here until the dress row is present.
        AppTestSupport.waitUntil(() -> Screens.texts(zone.findViewById(R.id.menu_viewpager)).contains("碎花连衣裙"));
        return zone;
    }

    /** Taps a goods' cart button in list, then the popup's confirm button. */
    private static void addToCart(RecyclerView list, String name, int confirm) {
        // Only the children currently attached are scanned, and every row whose texts contain name
        // is clicked, not just the first.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).stream().anyMatch(text -> text.contains(name))) {
                row.findViewById(R.id.fff_search).performClick();
            }
        }
        // The sheet is found as the application's latest popup window, so this waits until one
        // exists and is showing.
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The sheet's content depends on the SKU lookup, so confirm is pressed only after that
        // request has gone out.
        AppTestSupport.waitUntil(() -> Screens.lastBody("/api/goods/product/getSku") != null);
        // The zone's sheet and the search results' sheet use different confirm ids,
        // R.id.btn_confirm and R.id.tv_confirm, hence the parameter.
        popup.getContentView().findViewById(confirm).performClick();
        // The popup closing marks the add as made; callers read the addCartItem body right after.
        AppTestSupport.waitUntil(() -> !popup.isShowing());
    }

    @Test
    public void theZoneCountsTheUsersCartAndWhatItAddsGoesIntoThatCart() {
        // The cart of 13900000002: two T-shirts and the earphones (a goods of the zone) in 优选旗舰店, nuts in 鲜果工坊.
        main = Robolectric.buildActivity(MainActivity.class, Screens.logIn("13900000002")).setup();
        main.get().findViewById(R.id.main_shopping).performClick();
        // Index 1 is the earphones row in the first store; cartItem returns null until each level
        // of the nested lists is bound, which is what the wait polls for.
        AppTestSupport.waitUntil(() -> cartItem(main.get(), 1) != null);
        View earphones = cartItem(main.get(), 1);
        // Nothing is ticked yet, so the whole 99.00 of the threshold is still missing.
        assertTrue(Screens.texts(earphones).contains("再买99.00元可减10元"));
        earphones.findViewById(R.id.iv_check).performClick(); // 30.90 of the zone's 99
        TextView promotion = main.get().findViewById(R.id.tv_cuxiao);
        // Ticking counts the earphones toward the zone: 99.00 − 30.90 = 68.10 still to buy.
        AppTestSupport.waitUntil(() -> promotion.getText().toString().equals("再买68.10元可减10元"));
        earphones.findViewById(R.id.tv_item_info).performClick(); // 凑单
        FullDecrementActivity zone = zone(shadowOf(main.get()).getNextStartedActivity());
        // Only the ticked line goes, as its id 15 behind a leading comma.
        assertEquals(",15", zone.getIntent().getStringExtra("carId"));
        assertTrue(Screens.texts(zone.findViewById(R.id.menu_tablayout)).containsAll(List.of("服饰美妆", "数码", "食品")));
        // The zone's first list request uses the first tab's category id.
        assertEquals("d1", Screens.lastBody(LIST).get("productCategoryId").getAsString());
        TextView money = zone.findViewById(R.id.tv_money);
        AppTestSupport.waitUntil(() -> money.getText().toString().equals("￥30.90"));

        addToCart(zone.findViewById(R.id.recycler), "碎花连衣裙", R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("添加成功"));
        JsonObject added = Screens.lastBody("/api/trade/cart_item/addCartItem");
        assertEquals("901", added.get("productId").getAsString());
        assertEquals("1", added.get("number").getAsString());
        // 30.90 + 89.00 for the one dress gives 119.90.
        AppTestSupport.waitUntil(() -> money.getText().toString().equals("￥119.90"));
        assertEquals("15,1001", Screens.lastBody(LIST).get("carIds").getAsString());
        // 119.90 is at least 99, so the threshold is met and 10 comes off.
        assertEquals("已满99元，已减10元", ((TextView) zone.findViewById(R.id.tv_info)).getText().toString());

        zone.findViewById(R.id.home_search).performClick();
        Intent search = shadowOf(zone).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(",15,1001", search.getStringExtra("cartId")); // the ids as the cart sent them, and what was added
        HomeSearchActivity home = Robolectric.buildActivity(HomeSearchActivity.class, search).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.ll_search).getVisibility()); // no hot words here
        Screens.typeAndEnter(home.findViewById(R.id.menuEdit), "T恤");
        Intent results = shadowOf(home).getNextStartedActivity();
        assertEquals(FullDecrementSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("T恤", results.getStringExtra("keywords"));
        // The results screen takes the ids under the key "cardId", while the zone hands them to
        // the home search as "cartId".
        assertEquals(",15,1001", results.getStringExtra("cardId"));

        FullDecrementSearchActivity found = Robolectric.buildActivity(FullDecrementSearchActivity.class, results).setup().get();
        RecyclerView list = found.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> Screens.texts(list).stream().anyMatch(text -> text.contains("纯棉T恤")));
        addToCart(list, "纯棉T恤", R.id.tv_confirm);
        AppTestSupport.waitUntil(() -> "15,1001,1002".equals(Screens.lastBody(LIST).get("carIds").getAsString()));
        // 119.90 + 39.90 for the T-shirt gives 159.80.
        AppTestSupport.waitUntil(() -> ((TextView) found.findViewById(R.id.tv_money)).getText().toString().equals("￥159.80"));

        // "去结算" sits in the bottom bar, which this screen hides when from is 1, as the home search
        // always sends it; its click takes the joined ids to the cart screen: the user's cart, those rows ticked.
        found.findViewById(R.id.tv_go).performClick();
        Intent checkout = shadowOf(found).getNextStartedActivity();
        assertEquals(GoodShopCartActivity.class.getName(), checkout.getComponent().getClassName());
        // The cart screen gets the same joined ids, leading comma kept.
        assertEquals(",15,1001,1002", checkout.getStringExtra("cardId"));
        GoodShopCartActivity cart = Robolectric.buildActivity(GoodShopCartActivity.class, checkout).setup().get();
        // The cart total is the three ticked lines, the same 159.80 the zone showed.
        AppTestSupport.waitUntil(() -> ((TextView) cart.findViewById(R.id.shopping_price)).getText().toString().equals("159.80"));
        assertTrue(Screens.texts(cart.findViewById(R.id.shopp_rec)).containsAll(List.of("蓝牙耳机 3号", "碎花连衣裙", "纯棉T恤", "星河女装旗舰店")));
    }

    /** The row of item of the cart tab's first store, once shown. */
    private static View cartItem(MainActivity main, int item) {
        RecyclerView stores = main.findViewById(R.id.shopp_rec);
        // Each step yields null until that list and its holder are bound, so the helper can be
        // polled without throwing.
        RecyclerView.ViewHolder store = stores == null ? null : stores.findViewHolderForAdapterPosition(0);
        // item is an adapter position in the store's inner rv_cart list, not in the outer store
        // list.
        RecyclerView.ViewHolder row = store == null ? null : ((RecyclerView) store.itemView.findViewById(R.id.rv_cart)).findViewHolderForAdapterPosition(item);
        return row == null ? null : row.itemView;
    }

    @Test
    public void theZoneFromTheHomeFeedSearchesWithJustTheIdItAdded() {
        main = Robolectric.buildActivity(MainActivity.class, Screens.logIn("13900000002")).setup();
        // The feed's first style item binds asynchronously, so the wait checks both the list and
        // its first holder.
        AppTestSupport.waitUntil(() -> main.get().findViewById(R.id.home_style_rlv) != null
                && ((RecyclerView) main.get().findViewById(R.id.home_style_rlv)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) main.get().findViewById(R.id.home_style_rlv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        FullDecrementActivity zone = zone(shadowOf(main.get()).getNextStartedActivity());
        addToCart(zone.findViewById(R.id.recycler), "碎花连衣裙", R.id.btn_confirm);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("添加成功"));
        // Drains the main looper so the refresh queued after the add runs and sends the list
        // request again.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitUntil(() -> Screens.lastBody(LIST).has("carIds")); // the zone's list asks again with the cart
        // With no ids from a cart, the zone counts only the line it added.
        assertEquals("1001", Screens.lastBody(LIST).get("carIds").getAsString());

        zone.findViewById(R.id.home_search).performClick();
        // No leading comma here, unlike the joined ids handed on along the cart route.
        assertEquals("1001", shadowOf(zone).getNextStartedActivity().getStringExtra("cartId"));
    }

    @Test
    public void zoneRules() {
        // Outer commas of the cart ids are dropped; the zone from the home feed (from 1) has no cart bar.
        FullDecrementActivity zone = zone(new Intent().putExtra("carId", ",12,").putExtra("from", 1));
        // ",12," goes out as "12".
        assertEquals("12", Screens.lastBody(LIST).get("carIds").getAsString());
        assertEquals(View.GONE, zone.findViewById(R.id.rl_bottom).getVisibility());

        // A search without results shows the no-result panel over the zone's goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullDecrementSearchActivity.class)
                .putExtra("keywords", "手机").putExtra("cardId", "12").putExtra("from", 1);
        // Built directly with the extras the home search would send; from 1 hides the bottom bar
        // here too.
        FullDecrementSearchActivity found = Robolectric.buildActivity(FullDecrementSearchActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> found.findViewById(R.id.rl_result_search).getVisibility() == View.VISIBLE);
        // The keyword is echoed inside Chinese quotation marks.
        assertEquals("“手机”", ((TextView) found.findViewById(R.id.tv_result_search)).getText().toString());
        assertEquals(View.GONE, found.findViewById(R.id.rl_bottom).getVisibility());

        // Searching the zone needs a login.
        zone.findViewById(R.id.home_search).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSearchSheetShowsPriceStockAndQuantityAndAddsTheChosenSku() {
        // Each controller is added as it is built, so the finally block can destroy every screen
        // opened even when an assertion fails midway.
        List<ActivityController<?>> opened = new java.util.ArrayList<>();
        try {
            // Calls AppTestSupport.logIn directly rather than Screens.logIn, since setUp already
            // reset the backend and token.
            opened.add(Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn("13700002124")).setup());
            MainActivity main = (MainActivity) opened.get(0).get();
            AppTestSupport.waitUntil(() -> main.findViewById(R.id.home_style_rlv) != null
                    && ((RecyclerView) main.findViewById(R.id.home_style_rlv)).findViewHolderForAdapterPosition(0) != null);
            RecyclerView styles = main.findViewById(R.id.home_style_rlv);
            styles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick(); // the full-reduction zone
            // The list's indexes follow the order of opening: main, zone, home search, results.
            opened.add(Robolectric.buildActivity(FullDecrementActivity.class, shadowOf(main).getNextStartedActivity()).setup());
            FullDecrementActivity zone = (FullDecrementActivity) opened.get(1).get();
            zone.findViewById(R.id.home_search).performClick();
            opened.add(Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(zone).getNextStartedActivity()).setup());
            HomeSearchActivity words = (HomeSearchActivity) opened.get(2).get();
            Screens.typeAndEnter(words.findViewById(R.id.menuEdit), "T恤");
            opened.add(Robolectric.buildActivity(FullDecrementSearchActivity.class, shadowOf(words).getNextStartedActivity()).setup());
            RecyclerView list = opened.get(3).get().findViewById(R.id.recycler);
            AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
            list.getChildAt(0).findViewById(R.id.fff_search).performClick(); // 纯棉T恤's cart button

            AppTestSupport.waitUntil(() -> Screens.lastBody("/api/goods/product/getSku") != null);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View sheet = popup.getContentView();
            // The stock line appears once the SKU answer has been applied to the sheet.
            AppTestSupport.waitUntil(() -> Screens.texts(sheet.findViewById(R.id.rl_confirm)).contains("库存120件"));
            assertTrue(sheet.findViewById(R.id.rl_confirm).isShown());
            // In this sheet the confirm section shows and the base section stays hidden.
            assertFalse(sheet.findViewById(R.id.rl_base).isShown());
            assertTrue(Screens.texts(sheet.findViewById(R.id.rl_confirm)).containsAll(List.of("39.90", "1", "加入购物车")));
            sheet.findViewById(R.id.tv_confirm).performClick();
            AppTestSupport.waitUntil(() -> !popup.isShowing());
            JsonObject added = Screens.lastBody("/api/trade/cart_item/addCartItem");
            assertEquals("902", added.get("productId").getAsString());
            assertEquals("9021", added.get("skuId").getAsString()); // the catalogue's one SKU of 纯棉T恤: 39.90, 120 in stock
            assertEquals("1", added.get("number").getAsString());
        } finally {
            // Destroys newest first, the reverse of the order of opening.
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).destroy();
            }
        }
    }
}
