/*
 * Checks cart checkout against the fake backend. checkOutTheFirstStore opens the cart tab, waits
 * for that tab's own reload, ticks the first store and taps checkout, then returns the confirm
 * page once it shows the expected total. addFromDetail first adds goods through a detail page's
 * sheet and waits for the reload the add triggers, so the checkout that follows can wait for its
 * own reload. Tests then check the verifyOrder and addCarOrder bodies, the stored order and the
 * cart left behind, coupon use and removal, submit throttling, the no-address case and the
 * full-reduction zone's discount.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.fragment.ShoppingFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Login;
import backend.Orders;

/** Check out from the user's cart: the confirm page and the order hold the chosen rows, with the remarks, the user's own coupons and the full-reduction zone's 10 off. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /**
     * The confirm page's pricing request, resent when the coupon choice changes, and the cart
     * order's submit.
     */
    private static final String VERIFY = "/api/trade/oms_order/verifyOrder";
    private static final String ADD = "/api/trade/oms_order/addCarOrder";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    /** The cart tab of the user 13900000002 (three rows: two in 优选旗舰店, one in 鲜果工坊), the first store ticked, checked out. */
    private static AccountActivity checkOutTheFirstStore() {
        // 2 x 16.90 + 30.90, less the store's coupon (10); the user's coupon (满129) does not fit
        return checkOutTheFirstStore(Screens.logIn("13900000002"), "¥ 54.70");
    }

    /**
     * The cart tab of main's user, its first store ticked, checked out: the confirm page, once it shows total.
     * Showing the tab reloads the cart (onHiddenChanged), and a reload's answer lays the stores out anew, ticked as
     * the request had them (nothing): an answer after the tick undoes it and 结算 starts nothing. So the tick waits
     * for this reload's answer, and a reload sent before (an add's 'addCard') must have been answered first.
     */
    private static AccountActivity checkOutTheFirstStore(MainActivity main, String total) {
        // A reload lays out a new list, so a changed reference marks the answer to the tab's own
        // reload.
        List<?> before = cartStores(main);
        Screens.tap(main.findViewById(R.id.main_shopping));
        // Also waits for two store rows, the layout the expected totals assume.
        AppTestSupport.waitUntil(() -> cartStores(main) != before
                && main.findViewById(R.id.shopp_rec) != null && ((RecyclerView) main.findViewById(R.id.shopp_rec)).getChildCount() == 2);
        RecyclerView stores = main.findViewById(R.id.shopp_rec);
        // Ticks the whole first store: for 13900000002 that is cart rows 12 and 15, as the
        // verifyOrder body shows.
        Screens.tap(stores.getChildAt(0).findViewById(R.id.iv_select_all_checkBox));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // checkout drops taps within 800 ms
        Screens.tap(main.findViewById(R.id.shopp_account));
        // The confirm page is built from the intent the cart tab started.
        AccountActivity confirm = Screens.open(AccountActivity.class, Screens.next(main));
        // Waiting for the total also waits for the coupons to be applied.
        Screens.shows(confirm, total);
        return confirm;
    }

    /**
     * The goods added to main's cart from its detail page, the sheet's 1 raised by more; once the add's toast shows and
     * the cart tab behind has its first answer (the add reloads it: 'addCard').
     */
    private static void addFromDetail(MainActivity main, String goodsId, int more) {
        GoodsDetailsActivity detail = Screens.detail(goodsId);
        // Lets the detail finish loading before the add button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The last popup before the tap, so the wait can recognise the sheet the tap opens.
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        Screens.tap(detail.findViewById(R.id.bt_add_shopcard));
        // Also waits for the SKU request, so the sheet has its SKU before plus and commit are
        // tapped.
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != before
                && Backend.lastRequest("/api/goods/product/getSku") != null);
        View sheet = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < more; i++) {
            // Each tap on plus raises the quantity by one, so more = 2 adds 3.
            Screens.tap(sheet.findViewById(R.id.pop_addss));
        }
        Screens.tap(sheet.findViewById(R.id.pop_tv_commit));
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("添加成功"));
        // Null until the cart tab has laid out an answer.
        AppTestSupport.waitUntil(() -> cartStores(main) != null);
    }

    /** The stores of main's cart tab as its latest cart answer laid them out (a new list for each), or null before the first. */
    private static List<?> cartStores(MainActivity main) {
        // Looks through main's fragments for the cart tab; its adapter is null until the tab is
        // set up.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ShoppingFragment && ((ShoppingFragment) tab).cartAdapter != null) {
                return ((ShoppingFragment) tab).cartAdapter.getData();
            }
        }
        return null;
    }

    @Test
    public void theChosenCartRowsBecomeTheOrderWithTheirRemarkAndLeaveTheCart() {
        AccountActivity confirm = checkOutTheFirstStore();
        List<String> shown = Screens.texts(confirm);
        // 64.70 is 2 x 16.90 + 30.90, before the store coupon's 10.00.
        assertTrue(shown.toString(), shown.containsAll(List.of("优选旗舰店", "纯棉短袖T恤 1号", "蓝牙耳机 3号", "¥ 64.70", "10.00元")));
        // The nuts' store was not ticked, so they are absent.
        assertFalse(shown.contains("坚果礼盒 9号"));
        assertFalse(confirm.findViewById(R.id.rl_pintai).isShown()); // no platform coupon
        // carIds holds the ticked rows, each preceded by a comma; coupon 3 is the store's.
        assertEquals("{\"couponIds\":\"3\",\"carIds\":\",12,15\"}", Screens.body(VERIFY));

        RecyclerView stores = confirm.findViewById(R.id.account_rlv);
        ((EditText) stores.getChildAt(0).findViewById(R.id.item_order_sure_note_edit)).setText("请周末送");
        // The note typed into the first store's row is submitted with that store's merchantUuid.
        PopupWindow sheet = Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy));
        assertTrue(Screens.texts(sheet.getContentView()).containsAll(List.of("确认付款", "54.70")));
        assertTrue(Screens.body(ADD).contains("\"remarks\":[{\"note\":\"请周末送\",\"merchantUuid\":\"88\"}]"));

        Map<String, Object> order = Orders.order("2001");
        assertEquals("13900000002", order.get("phone"));
        assertEquals("54.70", order.get("orderMoney"));
        // The remark is kept on the order's store entry, not on its products.
        assertEquals("请周末送", ((Map<?, ?>) ((List<?>) order.get("stores")).get(0)).get("remark"));
        List<?> products = (List<?>) order.get("products");
        assertEquals(List.of("10011", 2, "16.90", "10031", 1, "30.90"), List.of(
                field(products, 0, "skuId"), field(products, 0, "productQuantity"), field(products, 0, "productCurrentPrice"),
                field(products, 1, "skuId"), field(products, 1, "productQuantity"), field(products, 1, "productCurrentPrice")));
        // Login.own holds the user's backend state; the ordered rows have left the cart.
        List<?> cart = (List<?>) Login.own("13900000002").get("cart");
        assertEquals(1, cart.size()); // only the nuts, which were not chosen
        assertEquals("21", ((Map<?, ?>) cart.get(0)).get("carId"));
    }

    @Test
    public void takingTheStoresCouponOffConfirmsTheOrderWithoutIt() {
        AccountActivity confirm = checkOutTheFirstStore(); // the store's coupon 3 applied
        RecyclerView stores = confirm.findViewById(R.id.account_rlv);
        Screens.tap(stores.getChildAt(0).findViewById(R.id.item_order_sure_subtotal_layout));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon)).getChildCount() > 0);
        RecyclerView offered = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon);
        Screens.tap(offered.getChildAt(0).findViewById(R.id.layoutissued)); // the chosen coupon, untapped
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_coupon_confirm));
        // Back to 64.70 once the store coupon is gone.
        AppTestSupport.waitUntil(() -> ((TextView) confirm.findViewById(R.id.account_price)).getText().toString().equals("¥ 64.70"));
        // The last verifyOrder has no couponIds key at all.
        assertFalse(Screens.body(VERIFY).contains("couponIds"));
    }

    private static Object field(List<?> products, int i, String key) {
        // Reads one field of row i of the order's stored products.
        return ((Map<?, ?>) products.get(i)).get(key);
    }

    @Test
    public void submitNeedsASecondApartAndAnAddress() {
        AccountActivity confirm = checkOutTheFirstStore();
        // A second tap within a second is turned away.
        confirm.findViewById(R.id.account_buy).performClick();
        // The first tap is accepted and sends the order.
        Screens.body(ADD);
        // Runs the first tap's work, so the second tap comes after it but still within a second.
        shadowOf(Looper.getMainLooper()).idle();
        confirm.findViewById(R.id.account_buy).performClick();
        // The second tap only shows this toast.
        assertEquals("请勿频繁点击", ShadowToast.getTextOfLatestToast());
        // Exactly one addCarOrder has been recorded.
        assertEquals(1, Backend.requests().stream().filter(r -> r.path.equals(ADD)).count());

        // Without any address there is nothing to send to.
        Orders.addresses("13900000002").clear();
        // A confirm page opened straight from extras, after the user's addresses were cleared:
        // cart row 21, the nuts, with couponIds 7.
        Intent again = new Intent(ApplicationImp.getInstance(), AccountActivity.class).putExtra("carIds", ",21").putExtra("couponIds", "7");
        AccountActivity second = Screens.open(AccountActivity.class, again);
        Screens.shows(second, "鲜果工坊");
        second.findViewById(R.id.account_buy).performClick();
        // Submission stops at the address check, so the ADD count stays at one.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("请选择收货地址~"));
        assertEquals(1, Backend.requests().stream().filter(r -> r.path.equals(ADD)).count());
    }

    @Test
    public void aCouponClaimedInTheCouponCentreIsOfferedAtCheckoutLowersTheOrderAndIsUsedUp() {
        MainActivity main = Screens.logIn("13900000002"); // holds 全场满减券 (满129元可用)
        Screens.claim(main, 1, 0); // in the coupon centre: 全场通用券 (满99元可用, 10 off)

        addFromDetail(main, "1007", 0); // 无线鼠标 (58.90) added to the cart

        // 2 x 16.90 + 30.90 + 58.90 = 123.60, less the store's coupon (10) and the claimed one (10)
        AccountActivity confirm = checkOutTheFirstStore(main, "¥ 103.60");
        TextView promotion = main.findViewById(R.id.tv_cuxiao); // the zone's goods (30.90) are short of its 99: no 店铺满减
        // 68.10 is 99 less the zone goods' 30.90.
        AppTestSupport.waitUntil(() -> promotion.getText().toString().equals("再买68.10元可减10元"));
        // The subtotal 123.60 and a 10.00 deduction are shown.
        assertTrue(Screens.texts(confirm).containsAll(List.of("¥ 123.60", "- ¥10.00")));
        RecyclerView offered = Screens.platformCoupons(confirm, 2); // the user's coupons: the claimed one chosen, the other short of 129
        assertTrue(Screens.texts(offered.getChildAt(0)).containsAll(List.of("全场满减券", "满129元可用", "902"))); // shown closed, with its number
        assertTrue(Screens.texts(offered.getChildAt(1)).containsAll(List.of("全场通用券", "满99元可用")));
        // The chosen coupon does not show 9001, the id sent as platformId below.
        assertFalse(Screens.texts(offered.getChildAt(1)).contains("9001"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_coupon_confirm));
        // Confirming resends verifyOrder with the chosen coupon as platformId.
        AppTestSupport.waitUntil(() -> Backend.lastRequest(VERIFY).body.contains("\"platformId\":\"9001\""));
        Screens.shows(confirm, "¥ 103.60");

        Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy));
        Map<String, Object> order = Orders.order("2001");
        // platformAmount records the platform coupon's 10.00.
        assertEquals(List.of("103.60", "10.00"), List.of(order.get("orderMoney"), order.get("platformAmount")));
        // The backend keeps the amount payable for order 2001 as a BigDecimal.
        assertEquals(new java.math.BigDecimal("103.60"), Login.own("13900000002").get("payable.2001"));
        // What remains in the user's coupon list after the order.
        List<String> left = Screens.texts(Screens.myCoupons(main, 1).findViewById(R.id.recycler)); // the claimed one is used up
        assertTrue(left.contains("全场满减券") && !left.contains("全场通用券"));
    }

    @Test
    public void theFullReductionZonesGoodsComingTo99TakeTenOffTheOrder() {
        MainActivity main = Screens.logIn("13900000002");
        addFromDetail(main, "1003", 2); // 蓝牙耳机 3号 (30.90), a goods of the zone: 3 more to the cart's one

        // 2 x 16.90 + 4 x 30.90 = 157.40, less the store's coupon (10), the user's 全场满减券 (15) and 店铺满减 (10)
        AccountActivity confirm = checkOutTheFirstStore(main, "¥ 122.40");
        // The full-reduction row shows once the zone goods reach 99: 4 x 30.90 = 123.60.
        assertTrue(confirm.findViewById(R.id.rl_manjian).isShown());
        assertTrue(Screens.texts(confirm).contains("- ¥ 10.00"));
        Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy));
        // The submit names the reduction applied as decrementId 1.
        assertTrue(Screens.body(ADD).contains("\"decrementId\":\"1\""));
        assertEquals("122.40", Orders.order("2001").get("orderMoney"));
        // The payable amount matches the order money.
        assertEquals(new java.math.BigDecimal("122.40"), Login.own("13900000002").get("payable.2001"));
    }
}
