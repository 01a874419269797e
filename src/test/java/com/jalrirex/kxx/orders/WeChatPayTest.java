/*
 * Runs one user's WeChat payment through three answers: a failed checkout from the cart, then a
 * cancelled and a successful payment of the same unpaid order from my orders. weChatAnswers builds
 * the response the WeChat SDK delivers and sends it through MMessageActV2, so WXPayEntryActivity
 * is started and then opened here. The screen that asked for the payment must then start the order
 * list or the success page and show the matching toast. Screens go into opened and are closed with
 * closeAll between rounds, so each round starts from a new main screen built from the same login
 * intent.
 */
package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
import com.jalrirex.kxx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;

/** WeChat's pay result reaches the screen that asked for the payment, through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    /**
     * The WeChat pay-request endpoint; counting its requests separates one payment attempt from
     * the next.
     */
    private static final String PAY = "/api/trade/oms_order/payWeApp";
    /**
     * Controllers of the screens this test opened; closeAll closes them newest first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        // This test's own screens go first, then Screens.settle closes any opened through Screens
        // and idles the main looper.
        closeAll();
        Screens.settle();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the intent names a different screen from the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * WeChat answers a payment as its SDK sends a response: a PayResp in the SDK's bundle form with
     * WeChat's token, to the app's WXPayEntryActivity. The entry hands it on and closes.
     */
    private void weChatAnswers(int errCode) {
        // Only errCode is set, so the result code is what the receiving screens act on.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response into the bundle in the SDK's form, and the token pair is
        // added beside it.
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The Args aim the message at this app's WXPayEntryActivity with the SDK's send-response
        // content, and send must report success.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = ApplicationImp.getInstance().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        assertTrue(MMessageActV2.send(ApplicationImp.getInstance(), args));
        // The send only records an intent on the application. It is taken from there and opened
        // through open, which checks that it names WXPayEntryActivity.
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, shadowOf(ApplicationImp.getInstance()).getNextStartedActivity());
        // The entry screen must finish right after handing the result on.
        assertTrue(entry.isFinishing());
    }

    private static long payRequests() {
        // Counts over all recorded requests, so callers compare the count before and after a tap.
        return Backend.requests().stream().filter(r -> r.path.equals(PAY)).count();
    }

    /** The unpaid tab of my orders, from the me tab, and WeChat chosen for the order the cart's checkout made. */
    private AllOrderActivity payUnpaidOrderWithWeChat(MainActivity main) {
        tap(main.findViewById(R.id.main_me));
        // The orders entry is clicked only after it is shown on the me tab.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.wd_dd).isShown());
        tap(main.findViewById(R.id.wd_dd));
        AllOrderActivity orders = open(AllOrderActivity.class, shadowOf(main).getNextStartedActivity());
        // Tab index 1, whose list is requested with orderState 1.
        View unpaid = Screens.tab(orders, 1, "1");
        Dialog before = ShadowDialog.getLatestDialog(); // an earlier round's sheet, whose screen is closed
        // Taps the pay button in the row that shows the order's goods name.
        tap(Screens.row(unpaid, R.id.order_waitpay_rlv, "纯棉短袖T恤 1号").findViewById(R.id.ii_order_pay));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.mpay_wx_ll) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Taking the count before confirming lets the wait below ignore the checkout's earlier
        // request to the same path.
        long asked = payRequests();
        tap(sheet.findViewById(R.id.mpay_wx_ll));
        tap(sheet.findViewById(R.id.payviews_confirm));
        AppTestSupport.waitUntil(() -> payRequests() > asked); // this payment's, not the checkout's
        // Every round pays the same order, 2001, which the checkout made.
        assertEquals("{\"orderId\":\"2001\"}", Backend.lastRequest(PAY).body);
        return orders;
    }

    @Test
    public void eachResultCodeReachesTheScreenThatAskedForThePayment() {
        // One login intent is reused to open a new main screen in each round.
        Intent loggedIn = AppTestSupport.logIn("13900000002");

        // Checking out a store of the user's cart with WeChat; WeChat reports a failure.
        MainActivity main = open(MainActivity.class, loggedIn);
        tap(main.findViewById(R.id.main_shopping));
        // The cart tab is waited on until its first store row is bound. Selecting that store's
        // select-all box puts its goods into the checkout.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.shopp_rec) != null
                && ((RecyclerView) main.findViewById(R.id.shopp_rec)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView stores = main.findViewById(R.id.shopp_rec);
        tap(stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select_all_checkBox));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // checkout drops taps within 800 ms
        tap(main.findViewById(R.id.shopp_account));
        // Screens.next skips intents without a component to find the checkout screen.
        AccountActivity checkout = open(AccountActivity.class, Screens.next(main));
        // The checkout counts as loaded once this text shows.
        Screens.shows(checkout, "张三");
        // Clicking buy opens the pay sheet; WeChat is chosen, and the next button confirms.
        View sheet = Screens.sheetAfterClicking(checkout.findViewById(R.id.account_buy)).getContentView();
        tap(sheet.findViewById(R.id.lv_wechat));
        tap(sheet.findViewById(R.id.pay_next));
        AppTestSupport.waitUntil(() -> Backend.lastRequest(PAY) != null && "{\"orderId\":\"2001\"}".equals(Backend.lastRequest(PAY).body)); // the order just made
        weChatAnswers(-1); // toasts are looked for among those shown: the home feed may still toast its live notice
        // After the failure, the checkout starts the order list, shows the failure toast and
        // finishes.
        assertEquals(AllOrderActivity.class.getName(), Screens.next(checkout).getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("支付失败2131755229"));
        assertTrue(checkout.isFinishing());
        // Closing everything here means the next round's pay sheet and toasts come from a new
        // chain of screens.
        closeAll();

        // That order, still unpaid, paid from my orders; the user cancels in WeChat, then pays.
        AllOrderActivity orders = payUnpaidOrderWithWeChat(open(MainActivity.class, loggedIn));
        // -2 is the SDK's user-cancel code. It too leads to the order list, with the cancel toast.
        weChatAnswers(-2);
        assertEquals(AllOrderActivity.class.getName(), Screens.next(orders).getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("取消支付"));
        assertTrue(orders.isFinishing());
        closeAll();

        orders = payUnpaidOrderWithWeChat(open(MainActivity.class, loggedIn));
        // 0 is success: the success page opens and carries the paid order's id.
        weChatAnswers(0);
        Intent success = Screens.next(orders);
        assertEquals(PaySuccessActivityActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("2001", success.getStringExtra("orderId"));
        assertTrue(ShadowToast.showedToast("支付成功"));
    }
}
