/*
 * Drives the free-order invite screen under Robolectric against a local backend started once for
 * the class. Each test reaches the screen a different way: from the to-ship tab of the order list,
 * at the end of a paid purchase, or from an intent built directly. It then checks the texts shown,
 * the exemption request sent, the countdown and whether the invite button still takes clicks.
 * Tests change the backend's order data through `Orders.order(..).put`, so each one sets the
 * values it relies on before it opens the screen.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.alipay.sdk.app.PayTask;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.DetailCommitOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Orders;

/** The free-order assist: its buyer and the friends who joined the order, invited before the countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class FreeOrderTest {

    /**
     * Static and run once per class, so all tests share one backend and the order data it holds.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after every test, whatever its outcome, so a screen or task left over from one test
        // does not leak into the next.
        Screens.settle();
    }

    @Before
    public void setUp() {
        // Every test starts as this user, who owns order 1002; a test that needs another buyer
        // logs in again itself.
        Screens.logIn("13800000001");
    }

    /** The invite ends an hour from now. */
    private static void endsInAnHour() {
        // `createTime` is in seconds. Moving it 23 hours back leaves the screen showing 00 hours
        // and 59 minutes, so the invite window it counts from `createTime` is 24 hours: 24 h − 23
        // h = 1 h, less the moments already spent.
        Orders.order("1002").put("createTime", System.currentTimeMillis() / 1000 - 23 * 3600);
    }

    private static String text(PaySuccessInvockActivity invite, int id) {
        // Casts without checking, so the id must name a `TextView` or this throws
        // `ClassCastException`.
        return ((TextView) invite.findViewById(id)).getText().toString();
    }

    @Test
    public void theInviteCountsDownAndShowsTheFriendsWhoJoined() {
        endsInAnHour();
        AllOrderActivity orders = Screens.open(AllOrderActivity.class, new Intent(ApplicationImp.getInstance(), AllOrderActivity.class));
        // Tab index 2 with "2" is the to-ship tab. The invite button `me_midtrade` sits on the row
        // of order 1002's earphones.
        Screens.row(Screens.tab(orders, 2, "2"), R.id.order_waitfa_rlv, "无线蓝牙耳机").findViewById(R.id.me_midtrade).performClick();
        Intent intent = Screens.next(orders);
        assertEquals(PaySuccessInvockActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent instead of being started, so the test
        // holds the instance and can read its views.
        PaySuccessInvockActivity invite = Robolectric.buildActivity(PaySuccessInvockActivity.class, intent).setup().get();

        Screens.shows(invite, "129.00元");
        // The screen asks for the exemption order by the id its intent carried.
        assertEquals("{\"orderId\":\"1002\"}", Backend.lastRequest("/api/trade/oms_order/getExemptionOrder").body);
        assertTrue(Screens.texts(invite).containsAll(List.of("无线蓝牙耳机", "138****0001", "139****0002"))); // the buyer, then 13900000002's order 1007 that joined it
        assertEquals(View.GONE, invite.findViewById(R.id.tv_name3).getVisibility());
        assertEquals("00", text(invite, R.id.tv_hours));
        assertEquals("59", text(invite, R.id.tv_minutes));
        // Reads the seconds, advances the main looper by one second and expects exactly one less.
        // This shows the countdown ticks on the main looper once a second.
        int seconds = Integer.parseInt(text(invite, R.id.tv_score));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(seconds - 1, Integer.parseInt(text(invite, R.id.tv_score)));
        // Still clickable because time remains and only one friend has joined.
        assertTrue(invite.findViewById(R.id.image_commit).isClickable());
    }

    @Test
    public void aNewOrdersInviteHasItsBuyer() {
        // Stubs a successful Alipay result. The `finally` clears it again so later tests pay
        // unstubbed.
        PayTask.setResultForTest(Map.of("resultStatus", "9000"));
        try {
            Screens.logIn("13900000002");
            GoodsDetailsActivity detail = Screens.detail("302");
            DetailCommitOrderActivity confirm = Screens.buy(detail, detail.findViewById(R.id.bt_buy), 1);
            // `tv_bottom` on the pay sheet is the pay button that goes through Alipay here.
            Screens.sheetAfterClicking(confirm.findViewById(R.id.account_buy)).getContentView().findViewById(R.id.tv_bottom).performClick();
            PaySuccessActivityActivity paid = Screens.open(PaySuccessActivityActivity.class, Screens.next(confirm));
            // The offer dialog appears only after the pay result screen gets its answer, so the
            // test waits for a dialog that holds `img_goBuy`.
            AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.img_goBuy) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.img_goBuy).performClick();
            PaySuccessInvockActivity invite = Screens.open(PaySuccessInvockActivity.class, Screens.next(paid));
            Screens.shows(invite, "139****0002");
            // 2001 is the first order the backend creates, the same id `PayTest` sees for its
            // first purchase.
            assertEquals("{\"orderId\":\"2001\"}", Backend.lastRequest("/api/trade/oms_order/getExemptionOrder").body);
            assertEquals(View.GONE, invite.findViewById(R.id.tv_name2).getVisibility()); // no friend yet
        } finally {
            PayTask.setResultForTest(null);
        }
    }

    @Test
    public void threeFriendsOrTheEndStopTheInviteAndBackFromPayGoesToTheOrders() {
        // The stub answers with three members and an `endTime` far ahead, so only the member count
        // can be what closes the invite.
        Backend.post("/api/trade/oms_order/getExemptionOrder", r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{"
                + "\"order\":{\"productName\":\"无线蓝牙耳机\",\"orderMoney\":\"129.00\",\"createTime\":\"1700000000\",\"endTime\":\"4000000000\"},"
                + "\"umsMember\":[{\"userName\":\"我\"},{\"userName\":\"小王\"},{\"userName\":\"小李\"}]}}"));
        // `from` is 1, the value the pay result screen passes, and it makes Back go to the order
        // list.
        Intent fromPay = new Intent(ApplicationImp.getInstance(), PaySuccessInvockActivity.class).putExtra("orderId", "1002").putExtra("from", 1);
        PaySuccessInvockActivity invite = Robolectric.buildActivity(PaySuccessInvockActivity.class, fromPay).setup().get();
        Screens.shows(invite, "小李");
        // Not clickable even though time remains: three members are enough to stop the invite.
        assertFalse(invite.findViewById(R.id.image_commit).isClickable());
        invite.onBackPressed();
        assertEquals(AllOrderActivity.class.getName(), Screens.next(invite).getComponent().getClassName());

        Screens.logIn("13800000001"); // the default answers again
        // 25 hours back is one hour past the 24-hour window, so the countdown should show nothing
        // left.
        Orders.order("1002").put("createTime", System.currentTimeMillis() / 1000 - 25 * 3600);
        // `putExtra` replaces `from` on the same intent object, so this screen reopens order 1002
        // with `from` set to 0.
        invite = Robolectric.buildActivity(PaySuccessInvockActivity.class, fromPay.putExtra("from", 0)).setup().get();
        Screens.shows(invite, "129.00元");
        assertEquals(List.of("00", "00", "00"), List.of(text(invite, R.id.tv_hours), text(invite, R.id.tv_minutes), text(invite, R.id.tv_score)));
        assertFalse(invite.findViewById(R.id.image_commit).isClickable());
        invite.onBackPressed();
        // With `from` at 0, Back only finishes the screen and starts nothing.
        assertTrue(invite.isFinishing());
        assertEquals(null, shadowOf(invite).getNextStartedActivity());
    }
}
