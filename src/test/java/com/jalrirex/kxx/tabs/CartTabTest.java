/*
 * Robolectric tests of the cart, shown both in the main screen's cart tab and in
 * GoodShopCartActivity. A user whose cart holds three rows across two stores is logged in before
 * every test. openCart opens the main screen, taps the tab and waits until both store rows are
 * laid out. item() reaches one cart row inside a store's own nested list, waiting at each level
 * until it is bound. The tests check the checkout count text, the total price and the bodies of
 * the quantity and delete requests, plus the local refusals that send no request at all.
 */
package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodShopCartActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The cart tab (and GoodShopCartActivity) lists, selects, counts and deletes the user's own cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {

    /**
     * Kept exactly as the request path, double slash included, because requests() compares paths
     * with equals.
     */
    private static final String QUANTITY = "/api//trade/cart_item/getShoppingCart";

    /** The main screen the login ended with. */
    private Intent loggedIn;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TabsSupport.closeAll();
    }

    @Before
    public void setUp() {
        TabsSupport.appStarted();
        loggedIn = AppTestSupport.logIn("13900000002"); // the stand-in's user whose cart holds three rows
    }

    /** The cart tab of the main screen, its stores listed. */
    private MainActivity openCart() {
        MainActivity main = TabsSupport.open(MainActivity.class, loggedIn);
        click(main, R.id.main_shopping);
        AppTestSupport.waitUntil(() -> stores(main) != null && stores(main).getChildCount() == 2);
        return main;
    }

    private static RecyclerView stores(View screen) {
        return screen.findViewById(R.id.shopp_rec);
    }

    private static RecyclerView stores(MainActivity main) {
        return stores(main.getWindow().getDecorView());
    }

    /** Row item of the cart's store. */
    private static View item(View screen, int store, int item) {
        // Nested lists bind after layout: first wait for the store's holder, then for the item's
        // holder in that store's rv_cart.
        AppTestSupport.waitUntil(() -> stores(screen).findViewHolderForAdapterPosition(store) != null);
        RecyclerView items = stores(screen).findViewHolderForAdapterPosition(store).itemView.findViewById(R.id.rv_cart);
        AppTestSupport.waitUntil(() -> items.findViewHolderForAdapterPosition(item) != null);
        return items.findViewHolderForAdapterPosition(item).itemView;
    }

    private static View item(MainActivity main, int store, int item) {
        return item(main.getWindow().getDecorView(), store, item);
    }

    private static int requests(String path) {
        // Counts every recorded request whose path equals path exactly, so a refused change can be
        // shown to have sent nothing.
        return (int) Backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void selectCountChangeAndDeleteUpdateTheCartAndItsTotal() {
        MainActivity main = openCart();
        View screen = main.getWindow().getDecorView();
        assertTrue(TabsSupport.texts(stores(main)).containsAll(List.of("优选旗舰店", "纯棉短袖T恤 1号", "鲜果工坊", "坚果礼盒 9号")));
        assertEquals("  结算（0）", text(screen, R.id.shopp_account));

        // Checking the T-shirt row counts its 2 pieces; the total, 2 × 16.90 = 33.80, is set
        // later, so the test waits for it.
        click(item(main, 0, 0).findViewById(R.id.iv_check)); // the T-shirt, 2 of them at 16.90
        assertEquals("  结算（2）", text(screen, R.id.shopp_account));
        AppTestSupport.waitUntil(() -> text(screen, R.id.shopping_price).equals("33.80"));

        // The new count of 3 is sent in the request body, and the total becomes 3 × 16.90 = 50.70.
        click(item(main, 0, 0).findViewById(R.id.tv_declease)); // "+"
        AppTestSupport.waitUntil(() -> text(item(main, 0, 0), R.id.tv_count).equals("3"));
        assertTrue(Backend.lastRequest(QUANTITY).body.contains("\"number\":3"));
        assertEquals("  结算（3）", text(screen, R.id.shopp_account));
        assertEquals("50.70", text(screen, R.id.shopping_price));

        click(main, R.id.tv_manager); // manage mode: delete instead of check out
        assertEquals("完成", text(screen, R.id.tv_manager));
        assertFalse(screen.findViewById(R.id.rl_commit).isShown());
        // Deleting with the T-shirt checked asks for confirmation, then sends its id as ",12",
        // leading comma included; manage mode then ends and the count goes back to 0.
        click(main, R.id.tv_all_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> !TabsSupport.texts(stores(main)).contains("纯棉短袖T恤 1号"));
        assertTrue(Backend.lastRequest("/api/trade/cart_item/deleteCartItems").body.contains("\"carIds\":\",12\""));
        assertEquals("管理", text(screen, R.id.tv_manager));
        assertEquals("  结算（0）", text(screen, R.id.shopp_account));
        assertTrue(TabsSupport.texts(stores(main)).containsAll(List.of("蓝牙耳机 3号", "坚果礼盒 9号")));
    }

    @Test
    public void quantityDeleteAndCheckoutGuardsAndTheStoreCheckbox() {
        MainActivity main = openCart();
        View screen = main.getWindow().getDecorView();
        click(item(main, 0, 1).findViewById(R.id.tv_increase)); // "−" at 1: refused here
        assertEquals("商品数量不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal happens locally: no quantity request reaches the backend.
        assertEquals(0, requests(QUANTITY));

        click(main, R.id.tv_manager);
        click(main, R.id.tv_all_delete); // nothing checked
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(main, R.id.tv_manager);

        click(main, R.id.shopp_account); // checkout with the inviter bound but nothing checked
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("请勾选一件商品~"));

        // The store's checkbox checks both of its rows: 2 + 1 pieces, and 33.80 + 30.90 = 64.70.
        click(stores(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select_all_checkBox));
        assertEquals("  结算（3）", text(screen, R.id.shopp_account)); // the store's two items: 2 + 1
        AppTestSupport.waitUntil(() -> text(screen, R.id.shopping_price).equals("64.70"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // checkout drops taps within 800 ms
        click(main, R.id.shopp_account);
        // A one-slot array, because the lambda cannot assign a local; waitUntil polls until the
        // checkout intent appears.
        Intent[] checkout = new Intent[1];
        AppTestSupport.waitUntil(() -> (checkout[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(AccountActivity.class.getName(), checkout[0].getComponent().getClassName());
        // The checked rows' ids, each preceded by a comma.
        assertEquals(",12,15", checkout[0].getStringExtra("carIds"));
        assertEquals("3", checkout[0].getStringExtra("couponIds")); // the store's coupon: ",3" trimmed
    }

    @Test
    public void theCartScreenOfAGoodsPageStartsWithItsItemChecked() {
        // The cardId extra names one row as ",21"; the screen sends it as carIds and starts with
        // that row checked, so the count is 1 and the total is 72.90.
        GoodShopCartActivity cart = TabsSupport.open(GoodShopCartActivity.class, new Intent(ApplicationImp.getInstance(), GoodShopCartActivity.class).putExtra("cardId", ",21"));
        View screen = cart.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> stores(screen) != null && stores(screen).getChildCount() == 2);
        assertTrue(Backend.lastRequest("/api/trade/cart_item/getShoppingCart").body.contains("\"carIds\":\",21\""));
        AppTestSupport.waitUntil(() -> text(screen, R.id.shopping_price).equals("72.90"));
        assertEquals("  结算（1）", text(screen, R.id.shopp_account));
        click(screen.findViewById(R.id.car_title)); // its title is the way back
        assertTrue(cart.isFinishing());
    }
}
