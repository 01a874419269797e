/*
 * Tests gifting consumer coupons to an invited friend. setUp walks from the Me tab through the
 * friend list and the friend's card to the gift screen. It keeps the main screen and the Intent
 * that opened the gift screen, so a test can reopen that screen as another user or after a
 * purchase. offer() types an amount into one row and taps its give button, then tells a
 * confirmation popup from a rejected amount by whether the application's latest popup changed. The
 * tests cover the listed balances, the sendExclusive body, the remaining balance on the gift
 * screen and the assets tab, a purchase through Alipay, and the amount checks.
 */
package com.jalrirex.kxx.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerSucceedActivity;
import com.jalrirex.kxx.mvp.ui.activity.GiveConsumerActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyTeamActivity;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;

/** Gifting consumer coupons to an invited friend. */
@RunWith(RobolectricTestRunner.class)
public class GiveConsumerTest {

    /**
     * The gift screen under test; tests reassign it when they rebuild it from opened.
     */
    private ActivityController<GiveConsumerActivity> give;
    /**
     * The main screen the login ended on, kept so the assets tab can be checked after a gift.
     */
    private MainActivity main;
    /**
     * The Intent the friend's card started; it is peeked, not taken, so next() still finds it, and
     * later rebuilds open the same friend.
     */
    private Intent opened;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        // Me → 我的好友 → 已邀请 → a friend's card → 赠送
        MyTeamActivity team = Screens.fromMe(main = Screens.loggedIn("13800000001"), R.id.wd_hy, MyTeamActivity.class).get();
        Screens.tap(Screens.row(team, R.id.recyclerView, 0, R.id.examine));
        // Waits for a showing dialog that contains R.id.give, since a loading dialog may be the
        // latest one first and has no such view.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.give) != null); // the friend's card, not the loading dialog before it
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.give));
        opened = shadowOf(team).peekNextStartedActivity();
        give = Screens.next(team, GiveConsumerActivity.class);
    }

    @After
    public void tearDown() {
        // Clears any preset Alipay result so it cannot carry into the next test.
        PayTask.setResultForTest(null);
        Screens.closeAll();
    }

    private String rowText(int position, int id) {
        return ((TextView) Screens.row(give.get(), R.id.recyView, position, id)).getText().toString();
    }

    /** Types the amount in a row and taps its 赠送; returns the confirmation popup, if one opened. */
    private PopupWindow offer(int position, String amount) {
        // Snapshot of the latest popup; if the tap opens none, latest stays the same object and
        // offer returns null. For example, an empty amount only toasts, so the result is null.
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        ((EditText) Screens.row(give.get(), R.id.recyView, position, R.id.edit_pic)).setText(amount);
        Screens.row(give.get(), R.id.recyView, position, R.id.commit_give).performClick();
        PopupWindow latest = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        return latest == before ? null : latest;
    }

    @Test
    public void giveTwentyToTheFriend() {
        assertEquals("美食专区消费券", rowText(0, R.id.name));
        assertEquals("50.00", rowText(0, R.id.k_pic));
        // The list is asked for the friend's uuid m-13900000002, first page of 10.
        assertEquals("memberUuidTo=m-13900000002&current=1&size=10", Backend.lastRequest("/api/personal/invitation/getSendCouponList").query);

        // offer must return a popup here; a null would mean the amount was rejected.
        View confirm = offer(0, "20").getContentView();
        assertEquals("确定将美食专区消费券20赠送给王小明吗？", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        confirm.findViewById(R.id.h_zs).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("赠送成功"));

        String sent = Backend.lastRequest("/api/trade/exclusive_coupon/sendExclusive").body;
        // The body is passed as the assertion message so a failure shows what was actually sent.
        assertTrue(sent, sent.contains("\"toMemberUuid\":\"m-13900000002\"") && sent.contains("\"sendAmount\":\"20\"")
                && sent.contains("\"couponArea\":\"7\""));
        // 50.00 givable minus the 20 sent leaves 30.00, and the given column shows 20.00.
        AppTestSupport.waitUntil(() -> "30.00".equals(rowText(0, R.id.k_pic)));
        assertEquals("20.00", rowText(0, R.id.y_pic));
        // Screens.tap idles the looper so the tab switch and its request run before the wait.
        Screens.tap(main.findViewById(R.id.main_property)); // the assets tab's 消费券余额 gives the same 30.00
        AppTestSupport.waitUntil(() -> "30.00".equals(((TextView) main.findViewById(R.id.tv_xfq)).getText().toString()));

        // the coupons are that user's: a new user holds none to give
        Screens.logOut();
        AppTestSupport.logIn("13700000027");
        // Rebuilt from the same Intent, but as a user holding nothing: givable is empty and given
        // is 0.00.
        give = Screens.controller(GiveConsumerActivity.class, opened);
        assertEquals("", rowText(0, R.id.k_pic));
        assertEquals("0.00", rowText(0, R.id.y_pic));
    }

    @Test
    public void aPackageBoughtFromTheGiftScreenCanBeGiven() {
        // 家居专区: none held; its 充值 buys the zone's package (25.00 of coupons for 19.90) through Alipay
        assertEquals("", rowText(1, R.id.k_pic));
        Screens.row(give.get(), R.id.recyView, 1, R.id.cz).performClick();
        RechargeActivity recharge = Screens.next(give.get(), RechargeActivity.class).get();
        AppTestSupport.waitUntil(() -> ((TextView) recharge.findViewById(R.id.yuouhuijia)).getText().toString().equals("立即支付：19.90元"));
        // Each click first advances the main looper one second; without that, two clicks this
        // close together fall inside the double-click guard and the second is dropped. check ticks
        // the rules box, ss submits.
        for (int id : new int[] {R.id.check, R.id.ss}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-click guard
            recharge.findViewById(id).performClick();
        }
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != null);
        // Presets the Alipay outcome to status 9000, so the pay button completes without a real
        // Alipay app.
        PayTask.setResultForTest(Map.of("resultStatus", "9000", "result", "", "memo", "处理成功"));
        shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pay_button_bottom_popup).performClick();
        AppTestSupport.waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        assertEquals(ConsumerSucceedActivity.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());

        // the friend's gift screen again: the 25.00 bought can be given
        give = Screens.controller(GiveConsumerActivity.class, opened);
        assertEquals("25.00", rowText(1, R.id.k_pic));
        assertEquals("50.00", rowText(0, R.id.k_pic));
    }

    @Test
    public void amountsAreCheckedAsTheScreenComparesThem() {
        // Each rejected amount only toasts: empty, then "0", then 60, which is over the 50.00
        // givable, so offer returns null every time.
        assertNull(offer(0, ""));
        assertTrue(ShadowToast.showedToast("请输入想要赠送的消费券金额～"));
        assertNull(offer(0, "0"));
        assertTrue(ShadowToast.showedToast("赠送金额不能为0"));
        assertNull(offer(0, "60"));
        assertTrue(ShadowToast.showedToast("赠送金额不能大于可赠送金额"));
        // an empty givable amount counts as 0
        ShadowToast.reset();
        // Row 1's givable is empty, read as 0, so 1 is over it.
        assertNull(offer(1, "1"));
        assertEquals("赠送金额不能大于可赠送金额", ShadowToast.getTextOfLatestToast());
        // "0.0" is not the string "0": it passes to the confirmation
        PopupWindow zero = offer(0, "0.0");
        assertTrue(zero != null && zero.isShowing());
    }
}
