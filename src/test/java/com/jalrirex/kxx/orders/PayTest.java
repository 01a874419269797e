/*
 * Runs the payment paths under Robolectric against a shared local backend: the channel sheet,
 * Alipay with and without a stubbed success, WeChat results posted on the event bus, and
 * security-code pay. The backend keeps order state as "1" for unpaid and "2" for paid. New orders
 * get ids counting up from 2001, so the order of purchases within a test decides which id each
 * assert names. The Alipay stub is static, so `unpaid` clears it after every test.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.DetailCommitOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;

import java.math.BigDecimal;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import app.share.SpUtils;
import backend.Backend;
import backend.Login;
import backend.Orders;

/** Pay an order: the channel sheet, Alipay unpaid and paid, WeChat's result, and security-code pay for goods that ask for it. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void unpaid() {
        // Clears the stubbed Alipay result, so each test starts with Alipay not reporting success
        // unless it stubs it.
        PayTask.setResultForTest(null);
        Screens.settle();
    }

    /** Submits the order and waits for the pay sheet. */
    private static PopupWindow sheetFor(DetailCommitOrderActivity activity) {
        // Clicks the buy button on the confirm screen and returns the popup once it is showing.
        return Screens.sheetAfterClicking(activity.findViewById(R.id.account_buy));
    }

    /** Two of 101's default SKU (49.00), bought now from its detail by the user 13900000002. */
    private static DetailCommitOrderActivity buy() {
        // Goods 101 at 49.00 and quantity 2 make 98.00, the amount the pay tests expect.
        GoodsDetailsActivity detail = Screens.detail("101");
        return Screens.buy(detail, detail.findViewById(R.id.bt_buy), 2);
    }

    @Test
    public void alipayUnpaidLeadsToTheOrderListAndPaidToThePayResult() {
        Screens.logIn("13900000002");
        DetailCommitOrderActivity activity = buy();
        // `tv_bottom` pays. With no stub set, Alipay does not report success and the screen goes
        // to the order list.
        sheetFor(activity).getContentView().findViewById(R.id.tv_bottom).performClick();
        Intent next = Screens.next(activity);
        assertEquals(AllOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("支付失败2131755229", ShadowToast.getTextOfLatestToast());
        // The Alipay request carries only the new order's id, and the order stays unpaid in state
        // "1".
        assertEquals("{\"orderId\":\"2001\"}", Backend.lastRequest("/api/trade/oms_order/payAlipay").body);
        assertEquals("1", Orders.state(Orders.order("2001")));

        // Result status 9000 is the stubbed success, so the second purchase, order 2002, leads to
        // the pay result screen.
        PayTask.setResultForTest(Map.of("resultStatus", "9000"));
        activity = buy();
        sheetFor(activity).getContentView().findViewById(R.id.tv_bottom).performClick();
        next = Screens.next(activity);
        assertEquals(PaySuccessActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2002", next.getStringExtra("orderId"));

        PaySuccessActivityActivity result = Robolectric.buildActivity(PaySuccessActivityActivity.class, next).setup().get();
        Screens.shows(result, "您的订单KX20240002002");
        // 98.00 = 2 × 49.00. The 满129 coupon needs 129, so no discount applies.
        assertTrue(Screens.texts(result).contains("98.00元")); // the user's one coupon (满129) does not fit
        assertEquals("2", Orders.state(Orders.order("2002")));
        // A free-order (type 0) order offers the assist: the dialog leads to PaySuccessInvock.
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.img_goBuy).performClick();
        Intent invite = Screens.next(result);
        assertEquals(PaySuccessInvockActivity.class.getName(), invite.getComponent().getClassName());
        // `from` is 1, which makes Back on the invite screen go to the order list.
        assertEquals(1, invite.getIntExtra("from", 0));
    }

    @Test
    public void theSheetOffersWhatTheFlagsAllowAndWeChatsResultIsFollowed() {
        String flags = "/api/trade/oms_order/getPayIdentification";
        Screens.logIn("13900000002");
        // With both flags "1", the sheet still hides the Alipay row and shows WeChat, so
        // `tv_bottom` here pays through WeChat.
        Backend.post(flags, r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{\"alipay\":\"1\",\"wechat\":\"1\"}}"));
        DetailCommitOrderActivity activity = buy();
        View sheet = sheetFor(activity).getContentView();
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.icon_wechat).getVisibility());
        sheet.findViewById(R.id.tv_bottom).performClick();
        // Waits until the WeChat pay request has gone out before posting results, so the screen is
        // already waiting for them.
        Screens.body("/api/trade/oms_order/payWeApp");
        // Results arrive on the event bus under the tag "payResult". The asserts check what
        // follows -2: the order list and a 取消支付 toast.
        EventBus.getDefault().post(7, "payResult");
        EventBus.getDefault().post(-2, "payResult");
        assertEquals(AllOrderActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());

        // With the WeChat flag "0", buying shows the channel error toast instead of a sheet.
        Backend.post(flags, r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{\"alipay\":\"1\",\"wechat\":\"0\"}}"));
        activity = buy();
        activity.findViewById(R.id.account_buy).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("支付通道异常，请联系客服"));
    }

    @Test
    public void theOrderListsSheetLeavesOutAChannelWithoutAFlag() {
        MainActivity main = Screens.logIn("13800000001");
        // The stub is set before the order list opens, so the list's pay sheet reads these flags.
        Backend.post("/api/trade/oms_order/getPayIdentification", r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{\"alipay\":\"\",\"wechat\":\"1\"}}"));
        Screens.tap(main.findViewById(R.id.main_me));
        Screens.tap(main.findViewById(R.id.wd_dd));
        AllOrderActivity orders = Screens.open(AllOrderActivity.class, Screens.next(main));
        // `status_btn3` on the unpaid thermos row opens the list's own pay dialog, which differs
        // from the confirm screen's popup.
        Screens.row(Screens.tab(orders, 0, ""), R.id.wait_order_recycler, "不锈钢保温杯 500ml").findViewById(R.id.status_btn3).performClick();
        // Waits for a dialog that holds `payway_alipay`, since the latest dialog might still be
        // another one.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.payway_alipay) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.payway_alipay).getVisibility());
        sheet.findViewById(R.id.account_buy_sure).performClick();
        // Its confirm pays order 1001 through WeChat, the only channel left shown.
        assertEquals("{\"orderId\":\"1001\"}", Screens.body("/api/trade/oms_order/payWeApp"));
    }

    @Test
    public void aGoodsThatAsksForTheSecurityCodeIsPaidWithIt() {
        MainActivity main = Screens.logIn("13900000002");
        Screens.tap(main.findViewById(R.id.home_search));
        HomeSearchActivity words = Screens.open(HomeSearchActivity.class, Screens.next(main));
        EditText box = words.findViewById(R.id.menuEdit);
        box.setText("礼包");
        // Enter is sent as both a down and an up event to submit the search box.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SearchActivity results = Screens.open(SearchActivity.class, Screens.next(words));
        RecyclerView found = results.findViewById(R.id.search_rlv);
        AppTestSupport.waitUntil(() -> Screens.texts(found).contains("会员专享礼包"));
        Screens.tap(found.getChildAt(0));
        GoodsDetailsActivity detail = Screens.open(GoodsDetailsActivity.class, Screens.next(results));
        Screens.shows(detail, "会员专享礼包");

        // Its goods says so: no pay sheet, the security password; without one set, its screen first.
        DetailCommitOrderActivity activity = Screens.buy(detail, detail.findViewById(R.id.bt_buy), 1);
        activity.findViewById(R.id.account_buy).performClick();
        // Without a security password set, buying goes straight to the password screen and no
        // order is created.
        assertEquals(SafePassActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertNull(Backend.lastRequest(BuyNowTest.ADD));

        // The password has to be set in two places: the local flag the app reads and the user's
        // record on the backend.
        SpUtils.getDefault().putBoolean("setting_pass", true);
        Login.own("13900000002").put(Orders.SECURITY_PASSWORD, "135790");
        activity.findViewById(R.id.account_buy).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.code_edit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty code is rejected on the spot, so this toast can be read at once.
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请输入安全密码", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.code_edit)).setText("000000");
        // A wrong code goes to the server, so its toast is waited for.
        dialog.findViewById(R.id.confirm_btn).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("安全密码错误"));

        ((EditText) dialog.findViewById(R.id.code_edit)).setText("135790");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(PaySuccessActivityActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        // Here `orderId` is sent as a number, unlike the string ids in the other pay requests.
        assertEquals("{\"orderId\":2001,\"securityCode\":\"135790\"}", Backend.lastRequest("/api/trade/callback/orderSecurityNotice").body);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Orders.state(Orders.order("2001")));
        // A correct code pays order 2001 and sets the user's paid mark on the backend.
        assertEquals(Boolean.TRUE, Login.own("13900000002").get("paid.2001"));
    }

    @Test
    public void anOrderIsPaidOnceItsUsersPaidMarkIsSet() {
        Screens.logIn("13900000002");
        sheetFor(buy());
        // Opening the sheet records the payable amount, 2 × 49.00 = 98.00, on the user's backend
        // record under the order id.
        assertEquals(new BigDecimal("98.00"), Login.own("13900000002").get("payable.2001"));
        assertEquals("1", Orders.state(Orders.order("2001")));
        Login.own("13900000002").put("paid.2001", Boolean.TRUE); // as the balance pay marks it
        // The backend reads the order state from this mark, so setting it alone turns order 2001
        // to "2".
        assertEquals("2", Orders.state(Orders.order("2001")));
    }
}
