/*
 * Covers ordering straight from a goods detail. Each test logs in, opens a detail and reaches the
 * confirm page through Screens.buy with a quantity. It then checks what the page shows, the
 * requests the app sends and the order the fake backend stored. The cases are a plain buy, coupon
 * offers that depend on whether the goods belong to the full-reduction zone, taking a store coupon
 * off, joining and opening a group buy, and a team countdown that must stop once its detail is
 * closed.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.DetailCommitOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.share.RxUtils;
import app.shop.api.ShopApiService;
import backend.Orders;

/** Buy now from a goods detail, and open or join a group buy: the confirm page, then the order. */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    /**
     * The order-creation path, shared by the plain buy and both group-buy submissions.
     */
    static final String ADD = "/api/trade/oms_order/addOrder";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    /** Adds an address through the app's own service, as the address screen does. */
    private static void addAddress(Map<String, String> address) {
        // Blocks on blockingFirst until the backend answers, so the address exists before the
        // detail is opened.
        ApplicationImp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(ShopApiService.class)
                .addAddress(RxUtils.toRequestBody(address)).blockingFirst();
    }

    @Test
    public void buyNowFromAFeedGoodsConfirmsThatSkuAndQuantityAndOrdersIt() {
        MainActivity main = Screens.logIn("13900000002"); // a user with an inviter
        // Opens the first goods of the home feed, whose detail is expected to show 纯棉短袖T恤 1号.
        Screens.tap(AppTestSupport.firstFeedGoods(main));
        GoodsDetailsActivity detail = Screens.open(GoodsDetailsActivity.class, Screens.next(main));
        Screens.shows(detail, "纯棉短袖T恤 1号");

        DetailCommitOrderActivity confirm = Screens.buy(detail, detail.findViewById(R.id.bt_buy), 2); // its default SKU: 白色 L
        // buyGoods carries the user's default address and an empty carIds, since this order does
        // not come from the cart.
        assertEquals("{\"addrUuid\":\"addr-1\",\"carIds\":\"\"}", Screens.body("/api/trade/oms_order/buyGoods"));
        // ¥33.80 is 2 x 16.90, the SKU price the stored order confirms below.
        assertTrue(Screens.texts(confirm).toString(), Screens.texts(confirm).containsAll(List.of("纯棉短袖T恤 1号", "白色 L", "x 2", "优选旗舰店", "¥33.80", "张三")));
        // Submitting opens the payment sheet; the order request is read after that.
        PopupWindow sheet = Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy));
        String order = Screens.body(ADD);
        // A plain buy sends no parentId; only a team join does.
        assertTrue(order, order.contains("\"skuId\":\"10011\"") && order.contains("\"buyNumber\":\"2\"") && !order.contains("parentId"));
        // 2001 is the order the backend stored for this submit.
        Map<String, Object> made = Orders.order("2001");
        Map<?, ?> product = (Map<?, ?>) ((List<?>) made.get("products")).get(0);
        // Quantity is stored as a number, prices as strings.
        assertEquals(List.of("10011", 2, "16.90"), List.of(product.get("skuId"), product.get("productQuantity"), product.get("productCurrentPrice")));
        assertEquals("33.80", made.get("orderMoney")); // the user's one coupon (满129) does not fit
        // The payment sheet shows the same 33.80 as the stored order.
        assertTrue(Screens.texts(sheet.getContentView()).containsAll(List.of("确认付款", "33.80")));
    }

    @Test
    public void aZoneDiscountCouponTakesItsShareOfTheZonesGoodsOnly() {
        MainActivity main = Screens.logIn("13900000002"); // holds 全场满减券 (满129元可用)
        Screens.claim(main, 1, 2); // in the coupon centre: 满减专区折扣券, 8.5折 on the full-reduction zone's goods
        GoodsDetailsActivity zone = Screens.detail("1003"); // 蓝牙耳机 3号 (30.90), in the zone
        DetailCommitOrderActivity confirm = Screens.buy(zone, zone.findViewById(R.id.bt_buy), 1);
        // 15% of 30.90 is 4.635, shown as 4.64 off, leaving 30.90 - 4.64 = 26.26 to pay.
        assertTrue(Screens.texts(confirm).toString(), Screens.texts(confirm).containsAll(List.of("- ¥4.64", "¥ 26.26")));
        // The list checked below has the held coupon first and the claimed one second.
        RecyclerView offered = Screens.platformCoupons(confirm, 2);
        // Coupons are asked for with the order's money and the goods id.
        assertEquals("{\"orderMoney\":\"30.90\",\"goodsId\":\"1003\"}", Screens.body("/api/trade//sms_coupon_history/getPlatformCoupons"));
        assertTrue(Screens.texts(offered.getChildAt(0)).contains("902")); // 全场满减券 short of 129: shown closed
        assertTrue(Screens.texts(offered.getChildAt(1)).containsAll(List.of("满减专区折扣券", "8.5")));

        GoodsDetailsActivity other = Screens.detail("1002"); // 保温杯500ml 2号 (23.90), not in the zone
        confirm = Screens.buy(other, other.findViewById(R.id.bt_buy), 1);
        // Outside the zone no platform coupon fits: the price stays 23.90 and the platform row is
        // hidden.
        assertTrue(Screens.texts(confirm).contains("¥ 23.90"));
        assertFalse(confirm.findViewById(R.id.rl_pintai).isShown());
    }

    @Test
    public void takingTheStoresCouponOffConfirmsTheOrderWithoutIt() {
        Screens.logIn("13900000002");
        GoodsDetailsActivity detail = Screens.detail("1002"); // 保温杯500ml 2号 (23.90), of 优选旗舰店: its coupon 3 takes 10 off
        DetailCommitOrderActivity confirm = Screens.buy(detail, detail.findViewById(R.id.bt_buy), 1);
        tapTheStoresFirstCoupon(confirm); // chosen
        // 13.90 is 23.90 less the coupon's 10.
        AppTestSupport.waitUntil(() -> ((TextView) confirm.findViewById(R.id.account_price)).getText().toString().equals("¥ 13.90"));
        tapTheStoresFirstCoupon(confirm); // taken off again
        AppTestSupport.waitUntil(() -> ((TextView) confirm.findViewById(R.id.account_price)).getText().toString().equals("¥ 23.90"));
        // After removal, the last verifyOrder request names no coupon.
        assertFalse(Screens.body("/api/trade/oms_order/verifyOrder").contains("couponId"));
    }

    /** The store's coupon dialog opened from the confirm page's store row, its first coupon tapped, confirmed. */
    private static void tapTheStoresFirstCoupon(DetailCommitOrderActivity confirm) {
        RecyclerView stores = confirm.findViewById(R.id.account_rlv);
        // Captured so the wait below can tell the newly opened dialog from an earlier one; this
        // matters on the second call.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.tap(stores.getChildAt(0).findViewById(R.id.item_order_sure_subtotal_layout));
        // Waits for a new dialog whose coupon list has rows, since the coupons arrive
        // asynchronously.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon)).getChildCount() > 0);
        RecyclerView offered = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon);
        // Tapping the first coupon toggles it: chosen on the first call, taken off on the second.
        Screens.tap(offered.getChildAt(0).findViewById(R.id.layoutissued));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_coupon_confirm));
    }

    @Test
    public void aGroupBuyIsJoinedFromItsTeamAndOpenedFromTheBuyButton() {
        Screens.logIn("13900000002");
        GoodsDetailsActivity detail = Screens.detail("304"); // 每日坚果礼盒, a group goods: the team 13800000001 opened
        RecyclerView teams = detail.findViewById(R.id.pt_recycler);
        // Exactly one open team is listed before the join.
        AppTestSupport.waitUntil(() -> teams.getChildCount() == 1);
        assertTrue(Screens.texts(teams).contains("2")); // two places left of three

        // Joining from the team's row passes that team, 1006, to the confirm page as headTheId.
        DetailCommitOrderActivity confirm = Screens.buy(detail, teams.getChildAt(0).findViewById(R.id.joinBtn), 1);
        assertEquals("1006", confirm.getIntent().getStringExtra("headTheId"));
        assertTrue(Screens.texts(confirm).contains("¥68.00")); // the group price
        Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy));
        // The join names the team as parentId.
        assertTrue(Screens.body(ADD).contains("\"parentId\":\"1006\""));

        // A new user sees the team with one place left, and opens a team of their own.
        AppTestSupport.logIn("13700000014");
        addAddress(Map.of("name", "赵六", "phoneNumber", "13700000014", "province", "广东省", "city", "深圳市",
                "region", "南山区", "detailAddress", "科技园1栋", "defaultStatus", "1")); // a new user has none yet
        detail = Screens.detail("304");
        RecyclerView open = detail.findViewById(R.id.pt_recycler);
        // The team now shows one place left, after the first user's join.
        AppTestSupport.waitUntil(() -> open.getChildCount() == 1 && Screens.texts(open).contains("1"));
        Screens.tap(detail.findViewById(R.id.bt_buy)); // 我要开团: no inviter yet, so the invitation code first
        // Waits for the invitation dialog and its code field; the fully qualified ShadowDialog is
        // the same class imported above.
        AppTestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sr_pass) != null);
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sr_pass)).setText("K8Q2M6");
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        // Binding succeeds with a toast, and only then does the buy button lead to the confirm
        // page.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("绑定成功"));
        confirm = Screens.buy(detail, detail.findViewById(R.id.bt_buy), 1);
        // Opening a team of one's own passes an empty headTheId.
        assertEquals("", confirm.getIntent().getStringExtra("headTheId"));
        Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy));
        assertNull(Orders.order("2003").get("parentId")); // addresses and orders share one series: 2002 is the address
        AppTestSupport.waitUntil(() -> Orders.order("2003") != null);

        GoodsDetailsActivity again = Screens.detail("304");
        RecyclerView both = again.findViewById(R.id.pt_recycler);
        // Two teams now: the first user's and the one just opened.
        AppTestSupport.waitUntil(() -> both.getChildCount() == 2);
        assertFalse(Screens.texts(both).isEmpty());
    }

    @Test
    public void aTeamsCountdownStopsWhenItsGoodsDetailIsClosed() {
        Screens.logIn("13900000002");
        // createTime is in seconds; moving it back 24 x 3600 - 3 = 86397 s leaves a 24-hour team 3
        // s to run.
        Orders.order("1006").put("createTime", System.currentTimeMillis() / 1000 - 24 * 3600 + 3); // the team ends in 3 s
        GoodsDetailsActivity detail = Screens.detail("304");
        RecyclerView teams = detail.findViewById(R.id.pt_recycler);
        AppTestSupport.waitUntil(() -> teams.getChildCount() == 1);
        Screens.settle(); // the user leaves the detail
        // Nothing is asserted: the test fails only if idling past the end throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // a tick past the end would reload the closed detail
    }
}
