/*
 * Tests buying a consumer-coupon package from the assets tab and paying for it, by balance or by
 * Alipay. setUp logs PHONE in, opens the assets tab and its coupon apply entry, then waits until
 * the recharge screen shows its pay line. Three helpers do the rest: text reads a view, click
 * steps past the double-click guard before tapping, and payDialog waits for the payment popup.
 * Alipay outcomes are preset through PayTask.setResultForTest. Results are checked in three
 * places: the next started screen, Backend's recorded requests, and the per-user values Login.own
 * keeps for order XFQ1001, such as payable and paid.
 */
package com.jalrirex.kxx.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerFailActivity;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerListActivity;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerSucceedActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;
import backend.Login;

/** Buying a consumer-coupon package from the assets tab, and its success and failure screens. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /** The stand-in's user with a balance: 100.00 of consumption and 20.00 of cash earnings (data/tabs/capital.json). */
    private static final String PHONE = "13800000001";

    /**
     * Built in setUp through Screens, so Screens.closeAll destroys it in tearDown.
     */
    private ActivityController<RechargeActivity> recharge;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        // Assets → 消费券 申请 (xfq_apply)
        MainActivity main = Screens.loggedIn(PHONE);
        Screens.tap(main.findViewById(R.id.main_property));
        Screens.tap(main.findViewById(R.id.xfq_apply));
        recharge = Screens.next(main, RechargeActivity.class);
        // The pay line is filled only after the package list has loaded, so the tests read prices
        // only after this wait.
        AppTestSupport.waitUntil(() -> text(R.id.yuouhuijia).startsWith("立即支付"));
    }

    @After
    public void tearDown() {
        // Clears the preset Alipay result so a later test does not inherit it.
        PayTask.setResultForTest(null);
        Screens.closeAll();
    }

    private String text(int id) {
        return ((TextView) recharge.get().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Advancing the looper one second also runs pending tasks; without it, a click soon after
        // the previous one falls inside the guard and is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-click guard
        recharge.get().findViewById(id).performClick();
    }

    private PopupWindow payDialog() {
        // The popup opens only after the order request returns, so this waits rather than reading
        // it at once.
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != null);
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
    }

    @Test
    public void buyTwoAndPayWithAlipay() {
        assertEquals("消费券所属专区：美食专区", text(R.id.title));
        assertEquals("原价10.00元", text(R.id.yuanjia));

        // One add takes the quantity from 1 to 2, and the pay line becomes 2 × 9.90 = 19.80, below
        // the 10.00 list price each.
        click(R.id.custom_adds);
        assertEquals("2", text(R.id.custom_number));
        assertEquals("立即支付：19.80元", text(R.id.yuouhuijia));
        // The rules box must be ticked before ss submits; otherwise ss only toasts, as the next
        // test shows.
        click(R.id.check);
        click(R.id.ss);

        View dialog = payDialog().getContentView();
        assertEquals("19.80", ((TextView) dialog.findViewById(R.id.pay_money)).getText().toString());
        assertTrue(Backend.lastRequest("/api/trade/oms_order/addCouponOrder").body.matches(".*\"skuId\":\"701\".*"));
        assertTrue(Backend.lastRequest("/api/trade/oms_order/addCouponOrder").body.contains("\"buyNumber\":2"));
        // compareTo rather than equals, so a stored 19.8 and 19.80 still match despite their
        // different scales.
        assertEquals(0, new BigDecimal("19.80").compareTo((BigDecimal) Login.own(PHONE).get("payable.XFQ1001")));

        // Status 9000 makes the preset Alipay result a success, which leads to the success screen
        // with the order id.
        PayTask.setResultForTest(Map.of("resultStatus", "9000", "result", "", "memo", "处理成功"));
        dialog.findViewById(R.id.pay_button_bottom_popup).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(recharge.get()).peekNextStartedActivity() != null);
        Intent success = shadowOf(recharge.get()).getNextStartedActivity();
        assertEquals(ConsumerSucceedActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("XFQ1001", success.getStringExtra("orderId"));
        assertTrue(Backend.lastRequest("/api/trade/oms_order/payAlipay").body.contains("XFQ1001"));
        assertEquals(Boolean.TRUE, Login.own(PHONE).get("paid.XFQ1001")); // Alipay's notice reached the stand-in

        ActivityController<ConsumerSucceedActivity> done = Screens.controller(ConsumerSucceedActivity.class, success);
        assertEquals("购买成功，消费券已发放到您的账户", ((TextView) done.get().findViewById(R.id.tv_gp)).getText().toString());
    }

    @Test
    public void quantityLimitsTheBoxAndTheBalanceRule() {
        // At quantity 1, minus is refused; of the two adds that follow, the second is refused at
        // the limit of 2, so the quantity stays 2.
        click(R.id.iv_minus);
        assertTrue(ShadowToast.showedToast("亲，不能再少了！"));
        click(R.id.custom_adds);
        click(R.id.custom_adds);
        assertTrue(ShadowToast.showedToast("该消费券每人限购2张"));
        assertEquals("2", text(R.id.custom_number));
        click(R.id.ss);
        assertTrue(ShadowToast.showedToast("请您先阅读充值说明"));

        // the unlimited 50-yuan package keeps the quantity: 3 × 45.00 is more than the user's 120.00
        Screens.row(recharge.get(), R.id.review, 1, 0).performClick();
        click(R.id.custom_adds);
        assertEquals("立即支付：135.00元", text(R.id.yuouhuijia));
        click(R.id.check);
        click(R.id.ss);
        View dialog = payDialog().getContentView();
        assertEquals("可用余额不足", ((TextView) dialog.findViewById(R.id.usable_money)).getText().toString());
        // The balance option is refused when the total is over the balance, so Alipay stays the
        // method used below.
        dialog.findViewById(R.id.Blance_selector).performClick();
        assertTrue(ShadowToast.showedToast("可用余额不足"));

        // an unfinished Alipay payment opens the failure screen, and the order stays unpaid
        PayTask.setResultForTest(Map.of("resultStatus", "4000", "result", "", "memo", "支付未完成。"));
        dialog.findViewById(R.id.pay_button_bottom_popup).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(recharge.get()).peekNextStartedActivity() != null);
        assertEquals(ConsumerFailActivity.class.getName(),
                shadowOf(recharge.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, Login.own(PHONE).get("paid.XFQ1001"));
    }

    @Test
    public void theBalanceGoesBeforeAlipay() {
        click(R.id.check);
        click(R.id.ss);
        View dialog = payDialog().getContentView();
        // 120.00 is this user's 100.00 consumption plus 20.00 cash earnings.
        assertEquals("可用余额：120.00", ((TextView) dialog.findViewById(R.id.usable_money)).getText().toString());
        dialog.findViewById(R.id.Blance_selector).performClick();
        // No Alipay result is preset: the balance path sends blancepay with payType 4, and
        // payAlipay is never requested, so its lastRequest is null.
        dialog.findViewById(R.id.pay_button_bottom_popup).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(recharge.get()).peekNextStartedActivity() != null);

        assertEquals(ConsumerSucceedActivity.class.getName(),
                shadowOf(recharge.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Backend.lastRequest("/api/trade/oms_order/blancepay").body.contains("\"payType\":4"));
        assertEquals(null, Backend.lastRequest("/api/trade/oms_order/payAlipay"));
        assertEquals(Boolean.TRUE, Login.own(PHONE).get("paid.XFQ1001"));
    }

    @Test
    public void alipayChosenAfterTheBalancePaysWithAlipay() {
        click(R.id.check);
        click(R.id.ss);
        View dialog = payDialog().getContentView();
        dialog.findViewById(R.id.Blance_selector).performClick();
        // The last option ticked decides the method, so Alipay is used and blancepay is never
        // sent.
        dialog.findViewById(R.id.alipay_selector).performClick();
        PayTask.setResultForTest(Map.of("resultStatus", "9000", "result", "", "memo", "处理成功"));
        dialog.findViewById(R.id.pay_button_bottom_popup).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(recharge.get()).peekNextStartedActivity() != null);

        assertTrue(Backend.lastRequest("/api/trade/oms_order/payAlipay").body.contains("XFQ1001"));
        assertEquals(null, Backend.lastRequest("/api/trade/oms_order/blancepay"));
    }

    @Test
    public void anotherZoneIsPickedFromTheZoneList() {
        click(R.id.title);
        // Peeked so next() can still take the Intent, and receiveResult can pair the result with
        // that same request.
        Intent open = shadowOf(recharge.get()).peekNextStartedActivity();
        ActivityController<ConsumerListActivity> zones = Screens.next(recharge.get(), ConsumerListActivity.class);
        Screens.row(zones.get(), R.id.recycler_view, 1, 0).performClick();
        assertEquals(102, shadowOf(zones.get()).getResultCode());

        // the home zone shows its own package, not the food zone's
        shadowOf(recharge.get()).receiveResult(open, 102, shadowOf(zones.get()).getResultIntent());
        AppTestSupport.waitUntil(() -> text(R.id.yuanjia).equals("原价25.00元"));
        assertEquals("productId=8", Backend.lastRequest("/api/goods/couponBg/getCouponPayList").query);
        assertEquals("消费券所属专区：家居专区", text(R.id.title));
        assertEquals("立即支付：19.90元", text(R.id.yuouhuijia));
        assertEquals(1, Screens.rows(recharge.get(), R.id.review));
    }
}
