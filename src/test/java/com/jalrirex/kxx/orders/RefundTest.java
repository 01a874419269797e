/*
 * Robolectric tests that file a refund from the order list and then check the after-sales records
 * screen. The backend starts once per class. Before each test the user is logged in and
 * AllOrderActivity is built; after each test Screens.settle runs. Each test clicks a row's button
 * on one tab and answers the reason dialog through giveReason. It then checks the body sent to
 * APPLY, the screen that starts next, and the toasts shown. The refusal test replaces APPLY's
 * reply with failures and checks that the server's text is toasted and that no screen starts.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.RefundActivity;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Orders;

/** Apply for a refund and read the after-sales records. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    /**
     * Used both to read the body the app sent and to install failing replies in the refusal test.
     */
    private static final String APPLY = "/api/trade/orderRefund/applyRefundOrder";

    private AllOrderActivity orders;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    @Before
    public void setUp() {
        Screens.logIn("13800000001");
        // setup() takes the activity through create, start and resume, so its tabs exist before a
        // test clicks them.
        orders = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
    }

    /**
     * Picks the rb_spjj option and commits it in whatever dialog was shown last, so it must run
     * right after the click that opens the reason dialog.
     */
    private static void giveReason() {
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.rb_spjj).performClick();
        reasons.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    public void aRefundIsAppliedForAndListedInTheAfterSalesRecords() {
        // On tab index 2 the button is found by the cancel id in the order_waitfa_rlv list; tab 0
        // in the other tests uses wait_order_recycler and status_btn instead.
        Screens.row(Screens.tab(orders, 2, "2"), R.id.order_waitfa_rlv, "无线蓝牙耳机").findViewById(R.id.cancel).performClick();
        giveReason();
        String body = Screens.body(APPLY);
        // Passing the body as the message shows the actual request when either expected field is
        // missing.
        assertTrue(body, body.contains("\"orderProductId\":5002") && body.contains("\"refundReason\":\"商品降价\""));
        // The same intent builds RefundActivity below, so the records screen gets whatever extras
        // the app put in it.
        Intent records = Screens.next(orders);
        assertEquals(RefundActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("申请成功"));

        RefundActivity refunds = Robolectric.buildActivity(RefundActivity.class, records).setup().get();
        Screens.shows(refunds, "审核中");
        // Opening the records asks the order list for orderState "8", not a general list.
        assertTrue(Screens.body("/api/trade/oms_order/getOrderList").contains("\"orderState\":\"8\""));
        assertTrue(Screens.texts(refunds).containsAll(List.of("数码小站", "无线蓝牙耳机", "您的退款申请已提交，请等待审核")));

        RecyclerView rows = refunds.findViewById(R.id.refund_rv);
        rows.getChildAt(0).findViewById(R.id.ordertest_select_two).performClick();
        // Screens.next(refunds) yields the intent the row button started, and the detail screen is
        // built from it.
        WaitOrderDetailsActivity detail = Robolectric.buildActivity(WaitOrderDetailsActivity.class, Screens.next(refunds)).setup().get();
        Screens.shows(detail, "申请原因：商品降价");
        assertTrue(Screens.texts(detail).containsAll(List.of("审核中", "服务单号：KX20240001002")));
    }

    @Test
    public void aPlatformStoreOrderIsListedInTheRecordsWithItsGoodsAndState() {
        // Changed after setUp built the order list, so only data served later, such as the records
        // screen's list, carries this store name.
        Orders.order("1002").put("storeName", "酷消销"); // sold by the platform itself
        Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "无线蓝牙耳机").findViewById(R.id.status_btn).performClick();
        giveReason();
        RefundActivity refunds = Robolectric.buildActivity(RefundActivity.class, Screens.next(orders)).setup().get();
        Screens.shows(refunds, "审核中");
        assertTrue(Screens.texts(refunds).containsAll(List.of("酷消销", "无线蓝牙耳机", "¥ 129.00")));
        // The store row of this order does not respond to clicks.
        assertFalse(refunds.findViewById(R.id.rlStore).isClickable());
    }

    @Test
    public void aRefusalShowsTheReasonTheServerGives() {
        // The expected toast is data.message, not mesg, so the screen prefers the message inside
        // data when one is present.
        Backend.post(APPLY, r -> Backend.json("{\"success\":false,\"code\":\"400\",\"mesg\":\"失败\",\"data\":{\"message\":\"已超过退款时限\",\"orderId\":1002}}"));
        // The row is kept so the second attempt clicks the same order again.
        View row = Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "无线蓝牙耳机");
        row.findViewById(R.id.status_btn).performClick();
        giveReason();
        // Shown among the toasts, not necessarily the latest: the home feed behind these screens
        // may still toast its live notice when its answer comes in.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("已超过退款时限"));

        // This reply has no data object, so the toast falls back to mesg.
        Backend.post(APPLY, r -> Backend.json("{\"success\":false,\"code\":\"500\",\"mesg\":\"系统繁忙\"}"));
        row.findViewById(R.id.status_btn).performClick();
        giveReason();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("系统繁忙"));
        // After both refusals no activity has been started from the order list.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
    }
}
