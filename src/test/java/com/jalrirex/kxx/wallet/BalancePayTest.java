/*
 * Runs a balance payment of a recharge order end to end: assets tab, recharge screen, pay sheet
 * popup, then the blancepay request. The result is checked against the user's server-side ledger,
 * read through Login. Each test orders the 9.90 package and records it as payable under the order
 * id read from the screen, then taps pay. The first test pays and then tries again; the second
 * drains the balance elsewhere first. Screens resets the backend before each test and closes the
 * screens after.
 */
package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerSucceedActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.shop.api.ShopApiService;
import backend.Backend;
import backend.Login;

/**
 * Paying an order with the balance (blancepay) takes its amount off the user's balance
 * (the consumption balance first, then the cash earnings), never past it, and only once.
 */
@RunWith(RobolectricTestRunner.class)
public class BalancePayTest {

    /** The stand-in's user with 30.00 of consumption balance, 88.50 of cash earnings and 1.50 frozen (data/tabs/capital.json). */
    private static final String PHONE = "13900000002";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Screens.fresh();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The assets tab shown (again: it asks anew) once its 账户总资产, 综合消费可用 and 可提现 are these. */
    private static void assets(MainActivity main, String total, String consumption, String withdrawable) {
        // Switching to the me tab and back makes the assets tab show again and request its values
        // anew.
        Screens.tab(main, R.id.main_me);
        Screens.tab(main, R.id.main_property);
        // All three texts are compared together, so a tab that is only partly updated does not
        // pass.
        AppTestSupport.waitUntil(() -> List.of(text(main, R.id.property_price), text(main, R.id.only_consumption_value), text(main, R.id.ketixian))
                .equals(List.of(total, consumption, withdrawable)));
    }

    /** The recharge screen from the assets tab's 消费券 申请, its first package (9.90) loaded. */
    private static RechargeActivity recharge(MainActivity main) {
        // 120.00 is made of 30.00 consumption balance, 88.50 cash earnings and 1.50 frozen.
        assets(main, "120.00", "30.00", "88.50");
        Screens.click(main, R.id.xfq_apply);
        RechargeActivity recharge = Screens.next(main, RechargeActivity.class);
        AppTestSupport.waitUntil(() -> text(recharge, R.id.yuouhuijia).equals("立即支付：9.90元"));
        tap(recharge.findViewById(R.id.check));
        return recharge;
    }

    /** Orders the package and chooses the balance on the pay sheet. */
    private static View orderAndChooseTheBalance(RechargeActivity recharge) {
        // Counting the requests before the tap lets the wait look only at requests made after it.
        int before = Backend.requests().size();
        tap(recharge.findViewById(R.id.ss));
        AppTestSupport.waitUntil(() -> Backend.requests().stream().skip(before)
                .anyMatch(r -> r.path.equals("/api/trade/oms_order/getPayIdentification2")));
        // The pay sheet is the application's latest popup, and it must be showing, not just
        // created.
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != null
                && shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().isShowing());
        View sheet = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView();
        tap(sheet.findViewById(R.id.Blance_selector));
        return sheet;
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBalancePaysTheOrderOnce() throws Exception {
        MainActivity main = Screens.loggedIn(PHONE);
        RechargeActivity recharge = recharge(main);
        View sheet = orderAndChooseTheBalance(recharge);
        Map<String, Object> own = Login.own(PHONE);
        // The order id is read from the screen's field by reflection, because the ledger keys are
        // built from it.
        String orderId = ReflectionHelpers.getField(recharge, "orderId");
        own.putIfAbsent("payable." + orderId, new BigDecimal("9.90")); // as the area that made the order records it

        tap(sheet.findViewById(R.id.pay_button_bottom_popup));
        AppTestSupport.waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Screens.next(recharge, ConsumerSucceedActivity.class);
        // payType 4 in the body shows the balance was the chosen method.
        assertTrue(Backend.lastRequest("/api/trade/oms_order/blancepay").body.contains("\"payType\":4"));
        assertEquals(new BigDecimal("108.60"), Login.balance(own, "totalBalance")); // 30.00 + 88.50 - 9.90
        // The ledger marks the order as paid under its own key.
        assertEquals(Boolean.TRUE, own.get("paid." + orderId));
        // among the user's account records' expenses, as the app's service asks for them
        AccountDetailBean.Records paid = ApplicationImp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(ShopApiService.class)
                .getAccountDetail(0, 1, 1, 10).blockingFirst().getData().getRecords().get(0);
        // The change amount compares as the number 9.9, and the info text carries the balance left
        // after the payment.
        assertEquals(List.of("余额支付", 9.9, "余额 108.60"), List.of(paid.getOperationTypeName(), paid.getChangeAmount(), paid.getInfo()));

        tap(sheet.findViewById(R.id.pay_button_bottom_popup)); // the same order again
        // The second payment is refused with a toast and the total stays 108.60, so the order is
        // paid only once.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("订单已支付"));
        assertEquals(new BigDecimal("108.60"), Login.balance(own, "totalBalance"));
        assets(main, "110.10", "20.10", "88.50"); // the total less 9.90, out of the consumption balance
        assertEquals("65.00", text(main, R.id.tv_xfq)); // the 30.00 + 25.00 of consumer coupons held, and the 10.00 bought
    }

    @Test
    public void noPayPastTheBalance() throws Exception {
        MainActivity main = Screens.loggedIn(PHONE);
        RechargeActivity recharge = recharge(main);
        View sheet = orderAndChooseTheBalance(recharge);
        Map<String, Object> own = Login.own(PHONE);
        String orderId = ReflectionHelpers.getField(recharge, "orderId");
        own.putIfAbsent("payable." + orderId, new BigDecimal("9.90")); // as the area that made the order records it
        // Spending 113.50 out of 118.50 (30.00 + 88.50) uses all of the consumption balance and
        // 83.50 of the cash earnings. spend returns true when it went through.
        assertTrue(Login.spend(own, "totalBalance", new BigDecimal("113.50"))); // paid elsewhere meanwhile: 5.00 of cash earnings left

        tap(sheet.findViewById(R.id.pay_button_bottom_popup));
        // The 9.90 order is more than the 5.00 left, so the app shows a toast and starts no
        // success screen.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("可用余额不足"));
        assertNull(shadowOf(recharge).peekNextStartedActivity());
        assertFalse(own.containsKey("paid." + orderId));
        assertEquals(new BigDecimal("5.00"), Login.balance(own, "totalBalance"));
        // 6.50 is the 5.00 left plus the 1.50 frozen, and the consumption balance shows 0.00.
        assets(main, "6.50", "0.00", "5.00"); // 1.50 frozen
    }
}
