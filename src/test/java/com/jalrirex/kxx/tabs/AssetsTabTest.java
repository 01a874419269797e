/*
 * Robolectric tests of the assets tab on the main screen and of the account detail screen it
 * opens. Each test logs a user in through the app's login screens, opens MainActivity with that
 * intent, taps the assets tab and waits until the figures have arrived from the backend. The
 * backend answers from its per-user data, except in one test, which stubs /api/asset/capital to
 * check panel visibility and what happens when a figure does not parse. The detail tests read the
 * query of the last /api/asset/detail request, and they count records from the adapter's data.
 * TabsSupport.appStarted runs before each test and closeAll runs after it.
 */
package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.started;
import static com.jalrirex.kxx.tabs.TabsSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The assets tab's balance figures and the account records, the user's own. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTabTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TabsSupport.closeAll();
    }

    @Before
    public void setUp() {
        TabsSupport.appStarted();
    }

    /** phone's user, logged in through the app's login screens, on the main screen. */
    private static MainActivity loggedIn(String phone) {
        // AppTestSupport.logIn returns the intent the login ended with, which TabsSupport.open
        // uses to build the main screen.
        return TabsSupport.open(MainActivity.class, AppTestSupport.logIn(phone));
    }

    private static View openAssets(MainActivity main) {
        click(main, R.id.main_property);
        View screen = main.getWindow().getDecorView();
        // The figures arrive asynchronously: the first arm covers users with a non-zero total, and
        // the stock price arm covers a new user, whose total stays 0.00.
        AppTestSupport.waitUntil(() -> !text(screen, R.id.property_price).equals("0.00") || !text(screen, R.id.stock_price).isEmpty()); // a new user's total is 0.00
        return screen;
    }

    private static int records(AccountDetailActivity detail) {
        // Counts the adapter's data rather than the laid-out children, so rows that have not
        // scrolled into view are counted too.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter()).getData().size();
    }

    @Test
    public void assetsShowTheComputedFiguresAndTheDetailListsTheRecords() {
        MainActivity main = loggedIn("13800000001"); // the stand-in's user with account records
        View screen = openAssets(main);
        assertEquals("125.50", text(screen, R.id.property_price)); // 100 + 20 + 5 + 0.5
        assertEquals("20.00", text(screen, R.id.ketixian)); // the 20 of cash earnings available
        assertEquals("5.50", text(screen, R.id.property_allprice)); // frozen: 5 + 0.5
        assertEquals("100.00", text(screen, R.id.only_consumption_value));
        // 消费券余额 and 未使用: the 50.00 the 赠送 screen holds (data/coupons/send_coupons.json); 已使用 as capital.json opens it
        assertEquals("50.00 50.00 20.00", text(screen, R.id.tv_xfq) + " " + text(screen, R.id.zq_consumption_value) + " " + text(screen, R.id.zq_allprice));
        assertEquals("3 HKD/份", text(screen, R.id.stock_price));
        assertEquals("10.00", text(screen, R.id.keshenqing));
        assertEquals("12.50", text(screen, R.id.tv_apply_for_gifts_value)); // 10 + 2.5 in progress
        assertEquals("2.00", text(screen, R.id.property_djprice));
        assertTrue(screen.findViewById(R.id.property_apply).isShown()); // writeOffSts 1
        assertTrue(screen.findViewById(R.id.property_increase).isShown()); // giveSts 1: 10 shares, giveMin 1
        assertTrue(TabsSupport.texts(screen.findViewById(R.id.recycler)).contains("1. 推广奖励可用于提现"));

        click(main, R.id.property_detail);
        // started() gives the intent the main screen fired for AccountDetailActivity, and that
        // intent is used to build the detail screen.
        Intent intent = started(main, AccountDetailActivity.class);
        AccountDetailActivity detail = TabsSupport.open(AccountDetailActivity.class, intent);
        // The first page holds 10 records, matching size=10 in the request's query.
        AppTestSupport.waitUntil(() -> records(detail) == 10);
        assertTrue(Backend.lastRequest("/api/asset/detail").query.contains("crossType=0&type=0&current=1&size=10"));
        RecyclerView list = detail.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("推广收入", text(first, R.id.tv_billType));
        assertEquals("+5.0", text(first, R.id.tv_money)); // income, as the 收入 filter reads

        // Scrolling far down triggers load-more: the second page brings 4 records (14 in total),
        // which is fewer than 10, so it is the last page.
        list.scrollBy(0, 100_000); // the next page, the last one
        AppTestSupport.waitUntil(() -> records(detail) == 14);
        // The request count is taken before scrolling up and back down; it is unchanged
        // afterwards, so no further page was requested.
        int asked = Backend.requests().size();
        list.scrollBy(0, -100);
        list.scrollBy(0, 100_000); // no page after the last: the load-more ends at once
        assertEquals(asked, Backend.requests().size());
    }

    @Test
    public void noCouponPanelWithoutIsShowAndAFigureThatDoesNotParseStopsTheRest() {
        // isShow "0" hides the coupon panel, writeOffSts 0 hides the apply button, giveSts 1 shows
        // the give button, and shareAvailable "x" is not a number.
        Backend.get("/api/asset/capital", r -> Backend.json("{\"success\":true,\"data\":{\"isShow\":\"0\",\"writeOffSts\":0,\"giveSts\":1,"
                + "\"integralPayBalance\":\"1\",\"integralOutBalance\":\"1\",\"integralPayFreeze\":\"1\",\"integralOutFreeze\":\"1\","
                + "\"shareFrozen\":\"2\",\"shareAvailable\":\"x\",\"stockPrice\":2.5,\"totalOutBalance\":\"9\"}}"));
        View screen = openAssets(loggedIn("13700003101")); // a new user
        // 1 + 1 + 1 + 1: the four integral balances, in the same way that 125.50 is made up above.
        assertEquals("4.00", text(screen, R.id.property_price));
        assertFalse(screen.findViewById(R.id.tv).isShown());
        assertFalse(screen.findViewById(R.id.xfq_apply).isShown());
        assertFalse(screen.findViewById(R.id.property_apply).isShown());
        assertTrue(screen.findViewById(R.id.property_increase).isShown());
        // "x" fails to parse at the stock value: what comes after it keeps its old text.
        assertEquals("", text(screen, R.id.stock_price));
        assertEquals("0.00", text(screen, R.id.keshenqing));
        // Had it been reached, the frozen figure would be 1 + 1 = 2.00; 0.00 shows that it is set
        // after the stock value in the same pass.
        assertEquals("0.00", text(screen, R.id.property_allprice));
    }

    /** Only a user whose real name is verified (users.json's isAuth) goes on to 折股; a new user has nothing, not even shares to give. */
    @Test
    public void aNewUserHasNothingAndIsSentToVerifyBeforeWritingOff() {
        MainActivity main = loggedIn("13700003102"); // a new user
        View screen = openAssets(main);
        // A new user's total, cash, consumption and applicable figures all read 0.00.
        for (int figure : new int[] {R.id.property_price, R.id.ketixian, R.id.only_consumption_value, R.id.keshenqing}) {
            assertEquals("0.00", text(screen, figure));
        }
        assertFalse(screen.findViewById(R.id.property_increase).isShown()); // giveSts 0
        // The apply button checks verification first: the dialog reports no real-name
        // verification, and confirming it only closes the dialog.
        click(main, R.id.property_apply);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("暂无实名认证", ((TextView) dialog.findViewById(R.id.txt_title_bg)).getText().toString());
        click(dialog.findViewById(R.id.txt_confirm));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theDetailOpenedFromAnAccountHasTwoTabsByOperation() {
        MainActivity main = loggedIn("13800000001");
        openAssets(main);
        // Opens the detail with crossType=1 and an operation filter, under the tabs 收入 and 退款
        // rather than the type-based ones.
        click(main, R.id.account_detail_second); // the gifts' records
        AccountDetailActivity detail = TabsSupport.open(AccountDetailActivity.class, started(main, AccountDetailActivity.class));
        // The first load asks for operation 0 and gets the two gift records, the same two that
        // operation 4 (收入) returns below.
        AppTestSupport.waitUntil(() -> records(detail) == 2);
        assertTrue(Backend.lastRequest("/api/asset/detail").query.contains("crossType=1&operationType=0"));
        assertEquals("收入", text(detail.getWindow().getDecorView(), R.id.account_dt_yue));
        assertEquals("退款", text(detail.getWindow().getDecorView(), R.id.account_dt_shou));

        click(detail, R.id.account_rll_twos); // 退款: operation 7, none among the gifts
        AppTestSupport.waitUntil(() -> records(detail) == 0);
        assertTrue(Backend.lastRequest("/api/asset/detail").query.contains("crossType=1&operationType=7"));
        click(detail, R.id.account_rll_ones); // 收入: operation 4
        AppTestSupport.waitUntil(() -> records(detail) == 2);
        assertTrue(Backend.lastRequest("/api/asset/detail").query.contains("operationType=4"));
    }
}
