package com.jalrirex.kxx.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import app.share.SpUtils;

/** J24: shopping the full-reduction zone (满减专区) and taking its cart lines to checkout. */
@RunWith(RobolectricTestRunner.class)
public class FullDecrementTest {

    private static final String LIST = "/api/trade/product/getDecrementList";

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
        Screens.start("token-24");
    }

    /** The zone as a cart store's "凑单" opens it: the selected cart ids. */
    private static FullDecrementActivity zone(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), FullDecrementActivity.class);
        FullDecrementActivity zone = Robolectric.buildActivity(FullDecrementActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> Screens.texts(zone.findViewById(R.id.menu_viewpager)).contains("碎花连衣裙"));
        return zone;
    }

    /** Taps a goods' cart button in list, then the popup's confirm button. */
    private static void addToCart(RecyclerView list, String name, int confirm) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).stream().anyMatch(text -> text.contains(name))) {
                row.findViewById(R.id.fff_search).performClick();
            }
        }
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTestSupport.waitUntil(() -> Screens.lastBody("/api/goods/product/getSku") != null);
        popup.getContentView().findViewById(confirm).performClick();
        AppTestSupport.waitUntil(() -> !popup.isShowing());
    }

    @Test
    public void zoneGoodsCartAndSearchToCheckout() {
        FullDecrementActivity zone = zone(new Intent().putExtra("carId", "12"));
        assertTrue(Screens.texts(zone.findViewById(R.id.menu_tablayout)).containsAll(List.of("服饰美妆", "数码", "食品")));
        assertEquals("d1", Screens.lastBody(LIST).get("productCategoryId").getAsString());
        TextView money = zone.findViewById(R.id.tv_money);
        assertEquals("￥0.00", money.getText().toString());

        addToCart(zone.findViewById(R.id.recycler), "碎花连衣裙", R.id.btn_confirm);
        assertTrue(ShadowToast.showedToast("添加成功"));
        JsonObject added = Screens.lastBody("/api/trade/cart_item/addCartItem");
        assertEquals("901", added.get("productId").getAsString());
        assertEquals("1", added.get("number").getAsString());
        AppTestSupport.waitUntil(() -> money.getText().toString().equals("￥89.00"));
        assertEquals("12,1001", Screens.lastBody(LIST).get("carIds").getAsString());
        assertEquals("再买10.00元可减10元", ((TextView) zone.findViewById(R.id.tv_info)).getText().toString());

        zone.findViewById(R.id.home_search).performClick();
        Intent search = shadowOf(zone).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("12,1001", search.getStringExtra("cartId"));
        HomeSearchActivity home = Robolectric.buildActivity(HomeSearchActivity.class, search).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.ll_search).getVisibility()); // no hot words here
        Screens.typeAndEnter(home.findViewById(R.id.menuEdit), "T恤");
        Intent results = shadowOf(home).getNextStartedActivity();
        assertEquals(FullDecrementSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("T恤", results.getStringExtra("keywords"));
        assertEquals("12,1001", results.getStringExtra("cardId"));

        FullDecrementSearchActivity found = Robolectric.buildActivity(FullDecrementSearchActivity.class, results).setup().get();
        RecyclerView list = found.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> Screens.texts(list).stream().anyMatch(text -> text.contains("纯棉T恤")));
        addToCart(list, "纯棉T恤", R.id.tv_confirm);
        AppTestSupport.waitUntil(() -> "12,1001,1002".equals(Screens.lastBody(LIST).get("carIds").getAsString()));
        AppTestSupport.waitUntil(() -> ((TextView) found.findViewById(R.id.tv_money)).getText().toString().equals("￥128.90"));

        // "去结算" sits in the bottom bar, which this screen hides when from is 1, as the home search
        // always sends it; its click takes the joined ids to the checkout cart.
        found.findViewById(R.id.tv_go).performClick();
        Intent checkout = shadowOf(found).getNextStartedActivity();
        assertEquals(GoodShopCartActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("12,1001,1002", checkout.getStringExtra("cardId"));
    }

    @Test
    public void zoneRules() {
        // Outer commas of the cart ids are dropped; the zone from the home feed (from 1) has no cart bar.
        FullDecrementActivity zone = zone(new Intent().putExtra("carId", ",12,").putExtra("from", 1));
        assertEquals("12", Screens.lastBody(LIST).get("carIds").getAsString());
        assertEquals(View.GONE, zone.findViewById(R.id.rl_bottom).getVisibility());

        // A search without results shows the no-result panel over the zone's goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullDecrementSearchActivity.class)
                .putExtra("keywords", "手机").putExtra("cardId", "12").putExtra("from", 1);
        FullDecrementSearchActivity found = Robolectric.buildActivity(FullDecrementSearchActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> found.findViewById(R.id.rl_result_search).getVisibility() == View.VISIBLE);
        assertEquals("“手机”", ((TextView) found.findViewById(R.id.tv_result_search)).getText().toString());
        assertEquals(View.GONE, found.findViewById(R.id.rl_bottom).getVisibility());

        // Searching the zone needs a login.
        SpUtils.getDefault().putString("TOKEN", "");
        zone.findViewById(R.id.home_search).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j24TheSearchSheetShowsPriceStockAndQuantityAndAddsTheChosenSku() {
        SpUtils.getDefault().putString("TOKEN", ""); // this class starts with a session; this test logs in through the app
        List<ActivityController<?>> opened = new java.util.ArrayList<>();
        try {
            opened.add(Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn("13700002124")).setup());
            MainActivity main = (MainActivity) opened.get(0).get();
            AppTestSupport.waitUntil(() -> main.findViewById(R.id.home_style_rlv) != null
                    && ((RecyclerView) main.findViewById(R.id.home_style_rlv)).findViewHolderForAdapterPosition(0) != null);
            RecyclerView styles = main.findViewById(R.id.home_style_rlv);
            styles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick(); // the full-reduction zone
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
            AppTestSupport.waitUntil(() -> Screens.texts(sheet.findViewById(R.id.rl_confirm)).contains("库存120件"));
            assertTrue(sheet.findViewById(R.id.rl_confirm).isShown());
            assertFalse(sheet.findViewById(R.id.rl_base).isShown());
            assertTrue(Screens.texts(sheet.findViewById(R.id.rl_confirm)).containsAll(List.of("39.90", "1", "加入购物车")));
            sheet.findViewById(R.id.tv_confirm).performClick();
            AppTestSupport.waitUntil(() -> !popup.isShowing());
            JsonObject added = Screens.lastBody("/api/trade/cart_item/addCartItem");
            assertEquals("902", added.get("productId").getAsString());
            assertEquals("5902", added.get("skuId").getAsString());
            assertEquals("1", added.get("number").getAsString());
        } finally {
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).destroy();
            }
        }
    }
}
