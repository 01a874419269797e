/*
 * Covers applying for gifts with a user's shares and following the resulting gift orders through
 * the records screen's status tabs, across two users. The first test raises a user's shares
 * through the backend and applies for as many gifts as the shares allow. It then checks the order
 * request, the reduced shares, the order rows, the details dialog and the logistics intent, and
 * finally logs in as a new user who must see an empty list. The second test checks the count
 * buttons, the refusals for no password, a wrong password, too few shares and a zero count, and
 * that a guest is sent to log in without the stock being fetched. Each test resets the backend
 * first and destroys the screens it opened afterwards.
 */
package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.click;
import static com.jalrirex.kxx.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.ApplocationRecordActivity;
import com.jalrirex.kxx.mvp.ui.activity.ApplyForActivity;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;
import com.jalrirex.kxx.mvp.ui.activity.LoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.fragment.AllFragment;
import com.jalrirex.kxx.mvp.ui.fragment.YetGoodsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

import backend.Backend;
import backend.Login;

/** Apply for gifts with shares, then follow the gift orders by status, each user their own. */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest {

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

    /**
     * Returns the list of the records tab whose fragment is an instance of tab and already has a
     * view; YetGoodsFragment's list has a different id from the other tabs'. It fails at once
     * instead of waiting, so a caller must first switch the pager to a page whose fragment view
     * exists.
     */
    private static RecyclerView listOf(ApplocationRecordActivity records, Class<? extends Fragment> tab) {
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(tab == YetGoodsFragment.class ? R.id.recycler_yet : R.id.recycler);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    /** The gift orders of the records' 全部 tab, once loaded. */
    private static RecyclerView allOrders(ApplocationRecordActivity records) {
        RecyclerView all = listOf(records, AllFragment.class);
        // Waits for at least three rows so that the seeded orders are in, not just an adapter that
        // was set up empty.
        AppTestSupport.waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() >= 3);
        return all;
    }

    /**
     * Gives phone's user shares in the stand-in until they hold held: nothing in the app earns
     * shares, and the seeded users' 10 (the transfer and write-off tests') are short of one gift.
     */
    private static void holding(String phone, int held) throws IOException {
        // Credits the difference between held and the current balance, so the balance ends at
        // held; for example, 10 available and a held of 13000 credits 12990.
        Map<String, Object> own = Login.own(phone);
        Login.credit(own, "shareAvailable", BigDecimal.valueOf(held).subtract(Login.balance(own, "shareAvailable")));
    }

    /** The apply page, once it shows the shares the user has available. */
    private static ApplyForActivity openApply(String shares) {
        // No screen of the app opens ApplyForActivity (README): opened as its declaration allows.
        ApplyForActivity apply = Screens.open(ApplyForActivity.class, Screens.intent(ApplyForActivity.class));
        // Waits for the exact shares text, so opening the page again after an order also checks
        // the new balance.
        AppTestSupport.waitUntil(() -> text(apply, R.id.apply_size).equals(shares));
        return apply;
    }

    /** Submits the count with the password and waits for the refusal's toast. */
    private static void refused(ApplyForActivity apply, String count, String password, String reason) {
        // Typing into the count field directly skips the add and minus buttons, so counts the
        // buttons would never reach can be submitted.
        Screens.type(apply, R.id.apply_msg, count);
        Screens.type(apply, R.id.apply_set_pass, password);
        click(apply, R.id.apply_choose_commit);
        // Waits for the exact toast text, which is what tells the different refusals apart.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast(reason));
        // The page stays open after a refusal, whereas a successful order finishes it.
        assertFalse(apply.isFinishing());
    }

    @Test
    public void applyForTwoGiftsWithTheUsersSharesAndFollowTheOrdersThatOnlyTheirUserSees() throws IOException {
        MainActivity main = Screens.loggedIn("13800000001"); // the stand-in's user with three gift orders
        // An order needs a security password, so it is set through the app's own screens before
        // the apply page opens.
        Screens.securityPassword(main, "13800000001", "135790");
        // 13000 shares is enough for two gifts of 6000 each but not three, which the count check
        // below relies on.
        holding("13800000001", 13000);
        ApplyForActivity apply = openApply("13000.0 份");
        assertEquals("港股 10001", text(apply, R.id.apply_hk));
        // Three taps on add, one more than the shares allow.
        for (int i = 0; i < 3; i++) {
            click(apply, R.id.apply_adds);
        }
        assertEquals("2", text(apply, R.id.apply_msg)); // 3 × 6000 would pass the 13000 available

        Screens.type(apply, R.id.apply_set_pass, "135790");
        click(apply, R.id.apply_choose_commit);
        // A successful order finishes the apply page.
        AppTestSupport.waitUntil(apply::isFinishing);
        // The order body carries the count as a string, the stock id and the password that was
        // typed.
        String body = Backend.lastRequest("/api/asset/stockOrder").body;
        assertTrue(body, body.contains("\"shareNumber\":\"2\"") && body.contains("\"stockUuid\":\"10001\"")
                && body.contains("\"securityCode\":\"135790\""));
        openApply("1000.0 份"); // the two gifts took 12000

        // The title button of the finishing first page still starts the records screen, whose
        // intent next takes.
        click(apply, R.id.title_rightText);
        ApplocationRecordActivity records = Screens.next(apply, ApplocationRecordActivity.class);
        TabLayout tabs = records.findViewById(R.id.app_tablayout);
        // There are four status tabs, and index 2 is the on-the-way tab that the pager is switched
        // to below.
        assertEquals(4, tabs.getTabCount());
        assertEquals("待收货", tabs.getTabAt(2).getText().toString());
        RecyclerView all = allOrders(records);
        // Row 0 holds the new order: 2 shares, waiting to ship, and with no logistics button since
        // nothing has been sent yet.
        View mine = Screens.row(all, 0);
        assertEquals("2份", text(mine, R.id.all_size));
        assertEquals("待发货", text(mine, R.id.all_status));
        assertEquals(View.GONE, mine.findViewById(R.id.all_logins_msg_bt).getVisibility());
        // Row 2 is a seeded order already on its way, the one whose details are opened next.
        assertEquals("待收货", text(Screens.row(all, 2), R.id.all_status));

        Screens.row(all, 2).findViewById(R.id.all_select_details).performClick();
        // With null as the earlier dialog, any dialog that is showing passes the wait.
        Dialog details = Screens.dialogAfter(null);
        AppTestSupport.waitUntil(() -> text(details, R.id.express_number).equals("SF1234567890"));
        assertEquals("待收货", text(details, R.id.status_result));
        details.findViewById(R.id.status).performClick();

        ((ViewPager) records.findViewById(R.id.app_viewpager)).setCurrentItem(2);
        // The pager was just moved to index 2, so YetGoodsFragment now has a view for listOf to
        // find.
        RecyclerView sent = listOf(records, YetGoodsFragment.class);
        AppTestSupport.waitUntil(() -> sent.getAdapter().getItemCount() == 1);
        // The single row must come from a list request whose body asks for status 1, not from the
        // all-orders answer.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("/api/asset/stockOrder/list") && r.body.contains("\"status\":1")));
        Screens.row(sent, 0).findViewById(R.id.all_logins_msg_bt).performClick();
        // The logistics screen is not opened here; only the intent the tap started is read, to
        // check that it carries the row's order id.
        Intent logistics = shadowOf(records).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("SN002", logistics.getStringExtra("orderId"));

        Screens.logOut(main);
        // A second, new user logs in on the same app process, so anything kept from the first user
        // would show below.
        Screens.loggedIn("13700003602");
        ApplyForActivity other = Screens.open(ApplyForActivity.class, Screens.intent(ApplyForActivity.class));
        click(other, R.id.title_rightText);
        // The requests are counted before the records open, so the wait below only looks at list
        // requests made after that point.
        int asked = Backend.requests().size();
        RecyclerView none = listOf(Screens.next(other, ApplocationRecordActivity.class), AllFragment.class);
        AppTestSupport.waitUntil(() -> Backend.requests().stream().skip(asked).anyMatch(r -> r.path.equals("/api/asset/stockOrder/list")));
        // An empty answer changes no view that could be waited for, so settle gives it time to
        // arrive before the count is checked.
        Screens.settle();
        assertEquals(0, none.getAdapter().getItemCount()); // a new user has none, not the other user's
    }

    @Test
    public void theCountStaysWithinTheSharesAnOrderNeedsTheUsersPasswordAndSharesAndAGuestIsSentToLogIn() throws IOException {
        MainActivity main = Screens.loggedIn("13900000002"); // 10 shares: short of one gift
        ApplyForActivity apply = openApply("10.0 份");
        // The count starts at 0; minus keeps it at 0, and add can't reach one gift with 10 shares,
        // so it stays at 0.
        click(apply, R.id.apply_mins);
        assertEquals("0", text(apply, R.id.apply_msg));
        click(apply, R.id.apply_adds);
        assertEquals("0", text(apply, R.id.apply_msg));
        // With no security password set yet, the order is refused even with a password typed.
        refused(apply, "1", "135790", "请先设置安全密码");
        Screens.securityPassword(main, "13900000002", "135790");
        // Each submission from here on fails a single check: first a wrong password, then the
        // right one with too few shares, then a zero count.
        refused(apply, "1", "000000", "安全码错误");
        refused(apply, "1", "135790", "可申请份数不足"); // typed past the screen's step: 6000 > 10
        refused(apply, "0", "135790", "请输入申请份数");
        openApply("10.0 份"); // nothing taken

        Screens.logOut(main);
        // Stock requests are counted before the guest opens the page, so the final check proves
        // the guest page asked for none.
        int asked = (int) Backend.requests().stream().filter(r -> r.path.equals("/api/asset/stock/10001")).count();
        ApplyForActivity guest = Screens.open(ApplyForActivity.class, Screens.intent(ApplyForActivity.class));
        // A guest's apply page finishes at once and starts the login screen in its place.
        assertTrue(guest.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertEquals(asked, Backend.requests().stream().filter(r -> r.path.equals("/api/asset/stock/10001")).count());
    }
}
