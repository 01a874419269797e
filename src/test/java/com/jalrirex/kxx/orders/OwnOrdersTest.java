/*
 * Checks the order screens end to end for logged-in users under Robolectric, through the Screens
 * helpers: log in, open the Me tab and 我的订单, pick a tab, find a row by its text and press its
 * buttons. Requests the app sent are read back from the test backend by path, and the Orders
 * fixture is edited mid-test to change what a tab reloads. The backend starts once for the class,
 * and Screens.settle runs after each test, whether it passed or failed.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.CancelOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.DealSucceedAcyivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Orders;

/** Own orders: the five tabs, cancel, confirm receipt, the unpaid countdown, detail and logistics. */
@RunWith(RobolectricTestRunner.class)
public class OwnOrdersTest {

    /**
     * The orders screen of the running test; each test assigns it before use.
     */
    private AllOrderActivity orders;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    /** The orders screen as the Me tab's 我的订单 opens it, for the user phone logged in through the app. */
    private static AllOrderActivity ordersOf(String phone) {
        MainActivity main = Screens.logIn(phone);
        Screens.tap(main.findViewById(R.id.main_me));
        Screens.tap(main.findViewById(R.id.wd_dd));
        // Screens.next takes the intent main just started, and open builds the orders screen from
        // it.
        return Screens.open(AllOrderActivity.class, Screens.next(main));
    }

    @Test
    public void eachUserSeesTheirOwnOrders() {
        orders = ordersOf("13900000002");
        View all = Screens.tab(orders, 0, "");
        Screens.row(all, R.id.wait_order_recycler, "无线蓝牙耳机"); // their one order, which joined 13800000001's
        List<String> rows = Screens.texts(all.findViewById(R.id.wait_order_recycler)); // (the goods recommended below may be any)
        // The rows are passed as the message, so a failure shows what the list held; the two names
        // are the other user's goods.
        assertTrue(rows.toString(), rows.stream().noneMatch(text -> text.contains("不锈钢保温杯") || text.contains("纯棉T恤")));
        // Exactly one adapter item, the one order; the recommended goods are not counted in this
        // recycler's adapter.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) all.findViewById(R.id.wait_order_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void theTabsListOrdersByStateAndOrdersAreCancelledAndReceived() {
        orders = ordersOf("13800000001");
        View all = Screens.tab(orders, 0, "");
        Screens.row(all, R.id.wait_order_recycler, "已完成");
        List<String> shown = Screens.texts(all);
        // The tab labels carry a trailing space, so the list must hold "全部 ", not "全部".
        assertTrue(Screens.texts(orders).containsAll(List.of("全部 ", "待支付 ", "待发货 ", "待收货 ", "待评价 ")));
        assertTrue(shown.toString(), shown.containsAll(List.of("待支付", "待发货", "待收货", "待评价", "已完成", "¥ 59.00", "共2件商品  合计:")));

        Screens.row(all, R.id.wait_order_recycler, "不锈钢保温杯 500ml").findViewById(R.id.order_return).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // rb_spwh is the reason that appears as 商品无货 in the request body checked below.
        reasons.findViewById(R.id.rb_spwh).performClick();
        reasons.findViewById(R.id.tv_commit).performClick();
        // Screens.body returns what the app sent to that path; the cancel must carry order 1001
        // and the picked reason.
        String cancel = Screens.body("/api/trade/oms_order/deleteOrder");
        assertTrue(cancel, cancel.contains("\"id\":\"1001\"") && cancel.contains("\"cancelReason\":\"商品无货\""));
        Intent cancelled = Screens.next(orders);
        assertEquals(CancelOrderActivity.class.getName(), cancelled.getComponent().getClassName());
        assertEquals("KX20240001001", cancelled.getStringExtra("orderSn"));

        // status_btn4 on the shipped order confirms receipt; the request names the order product
        // 5003, not the order.
        Screens.row(all, R.id.wait_order_recycler, "纯棉T恤").findViewById(R.id.status_btn4).performClick();
        String received = Screens.body("/api/trade/oms_order/updateVerify");
        assertTrue(received, received.contains("\"orderProductId\":\"5003\"") && received.contains("\"version\":\"new\""));
        // The toast follows the reply, so it is polled for rather than asserted at once.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("收货成功"));

        Screens.tab(orders, 1, "1"); // the cancelled order has left it
        View toShip = Screens.tab(orders, 2, "2");
        Screens.row(toShip, R.id.order_waitfa_rlv, "无线蓝牙耳机");
        // Receipt moved 纯棉T恤 to orderState 9, as the last test checks, and here it lists under tab
        // 4 with "9".
        View toReview = Screens.tab(orders, 4, "9");
        Screens.row(toReview, R.id.order_stocks_rlv, "纯棉T恤");
        Screens.row(toReview, R.id.order_stocks_rlv, "每日坚果礼盒");

        // Back from the orders screen starts MainActivity and finishes itself.
        orders.onBackPressed();
        assertEquals(MainActivity.class.getName(), Screens.next(orders).getComponent().getClassName());
        assertTrue(orders.isFinishing());
    }

    @Test
    public void aPlatformStoreOrderShowsItsGoodsAndStateWithoutAStoreLink() {
        orders = ordersOf("13800000001");
        // Edited before the tab loads, so the row built for order 1006 reads the new store name.
        Orders.order("1006").put("storeName", "酷消销"); // sold by the platform itself
        View row = Screens.row(Screens.tab(orders, 2, "2"), R.id.order_waitfa_rlv, "酷消销");
        assertTrue(Screens.texts(row).toString(), Screens.texts(row).containsAll(List.of("待发货", "每日坚果礼盒", "¥ 68.00")));
        assertFalse(row.findViewById(R.id.order_information).isClickable());
    }

    @Test
    public void aFinishedOrderNoLongerOffersTheFreeOrderInvitation() {
        orders = ordersOf("13800000001");
        // layout3 is shown on this row while order product 5002 is still in its earlier state.
        assertTrue(Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "无线蓝牙耳机").findViewById(R.id.layout3).isShown());

        Orders.product("5002").put("orderState", "4"); // the seller has since completed it
        // Switching to tab 1 and back makes tab 0 reload from the edited fixture.
        Screens.tab(orders, 1, "1");
        View all = Screens.tab(orders, 0, "");
        // Two 已完成 rows mean the edited order has been reloaded; only then is layout3 checked.
        AppTestSupport.waitUntil(() -> Screens.texts(all).stream().filter("已完成"::equals).count() == 2);
        assertFalse(Screens.row(all, R.id.wait_order_recycler, "无线蓝牙耳机").findViewById(R.id.layout3).isShown());
    }

    @Test
    public void backToHomeAfterACancelLeavesTheMainScreenOpen() {
        MainActivity main = Screens.logIn("13800000001");
        Screens.tap(main.findViewById(R.id.main_me));
        Screens.tap(main.findViewById(R.id.wd_dd));
        orders = Screens.open(AllOrderActivity.class, Screens.next(main));
        Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "不锈钢保温杯 500ml").findViewById(R.id.order_return).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_spwh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        // Screens.next takes the intent the orders screen started, the cancel result page for
        // order 1001.
        CancelOrderActivity cancelled = Screens.open(CancelOrderActivity.class, Screens.next(orders));

        Screens.tap(cancelled.findViewById(R.id.cancel_order_back_btn));
        assertTrue(cancelled.isFinishing() && orders.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anUnpaidDetailCountsDownToClosedAndAShippedOneShowsItsTrack() {
        orders = ordersOf("13800000001");
        // createTime is in epoch seconds; 898 s ago leaves 900 − 898 = 2 s of a 15-minute (900 s)
        // window, so the three seconds of looper time below pass the deadline.
        Orders.order("1001").put("createTime", System.currentTimeMillis() / 1000 - 898); // 2 s left to pay
        Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "不锈钢保温杯 500ml").findViewById(R.id.status_btn5).performClick();
        WaitOrderDetailsActivity detail = Robolectric.buildActivity(WaitOrderDetailsActivity.class, Screens.next(orders)).setup().get();
        Screens.shows(detail, "待付款：¥59.00  剩余：15分00秒");
        assertTrue(Screens.texts(detail).containsAll(List.of("等待付款", "订单编号：KX20240001001", "去支付")));
        // Advances the main looper past the 2 s left, letting the detail's countdown reach zero
        // and switch to the closed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.texts(detail).containsAll(List.of("交易关闭", "你已取消支付此订单")));
        assertTrue(!Screens.texts(detail).contains("去支付"));

        View shipped = Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "纯棉T恤");
        // status_btn2 opens the logistics page for the shipped order.
        shipped.findViewById(R.id.status_btn2).performClick();
        LogisticsActivity track = Robolectric.buildActivity(LogisticsActivity.class, Screens.next(orders)).setup().get();
        Screens.shows(track, "运输中");
        assertTrue(Screens.texts(track).containsAll(List.of("共2件", "顺丰速运", "SF1234567890", "快件已从【杭州转运中心】发出")));

        // status_btn1 on the same row opens its detail, now in the shipped state.
        shipped.findViewById(R.id.status_btn1).performClick();
        detail = Robolectric.buildActivity(WaitOrderDetailsActivity.class, Screens.next(orders)).setup().get();
        Screens.shows(detail, "卖家已发货，请耐心等待");
        assertTrue(Screens.texts(detail).containsAll(List.of("快递单号：SF1234567890", "快递公司：顺丰速运", "支付方式：微信支付")));
        // Confirming receipt from the detail goes to the success page with the goods name and sets
        // the fixture's order product 5003 to state 9.
        detail.findViewById(R.id.sure_shou_btn).performClick();
        Intent done = Screens.next(detail);
        assertEquals(DealSucceedAcyivityActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("纯棉T恤", done.getStringExtra("name"));
        assertEquals("9", Orders.product("5003").get("orderState"));
    }
}
