package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.click;
import static com.jalrirex.kxx.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jalrirex.kxx.mvp.ui.activity.IntoEquityActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The wallet's opening data (data/wallet/) is the seeded users' own; a new user starts
 * with no card, no last Alipay account and no contract (no gift order: GiftsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserWalletTest {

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

    @Test
    public void aNewUserHasNoCardAndNoContract() {
        MainActivity main = Screens.loggedIn("13700003801");
        Screens.tab(main, R.id.main_me);
        AppTestSupport.waitUntil(() -> text(main, R.id.me_user_name).length() > 0);
        click(main, R.id.rl_Into_equity);
        // The equity screen stays open under the deposit screen, so its contract list can be
        // checked once the contract page has been answered.
        IntoEquityActivity contracts = Screens.next(main, IntoEquityActivity.class);
        click(main, R.id.sy_layout);
        DepositActivity deposit = Screens.next(main, DepositActivity.class);
        AppTestSupport.waitUntil(() -> text(deposit, R.id.tv_select_account).equals("支付宝")); // neither a withdrawal nor a card
        assertEquals("", text(deposit, R.id.edit_alipay));
        click(deposit, R.id.rl_select_account);
        click(deposit, R.id.rv_individual_account);
        // Backend.lastRequest gives the latest recorded request to a path, or null. The wait needs
        // the card-log call to carry a query string and the contract page to have been asked for
        // at least once.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/asset/card/newLog").query != null
                && Backend.lastRequest("/api/asset/transferContract/contractPage") != null);
        Screens.settle();

        assertTrue(deposit.findViewById(R.id.deposit_addcard).isShown());
        assertFalse(deposit.findViewById(R.id.rl_card_info).isShown());
        assertEquals("请添加银行卡", text(deposit, R.id.tv_select_card_hit));
        // A user with no contract gets an empty list, so the adapter holds zero rows.
        assertEquals(0, ((RecyclerView) contracts.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
