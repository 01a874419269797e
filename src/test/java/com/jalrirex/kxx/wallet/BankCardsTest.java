/*
 * Tests the withdrawal screen's account list against the backend: bank cards with mswType 0 and
 * corporate accounts with mswType 1, all for the logged-in user. The list is either started from
 * the withdrawal screen or built directly, and adds go through the add screens. Their result codes
 * are handed back by hand with receiveResult: 904 after an add, 901 after a pick. Robolectric does
 * not pass results between these screens by itself. listOf replaces the card answer to test where
 * the add row appears.
 */
package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.click;
import static com.jalrirex.kxx.wallet.Screens.text;
import static com.jalrirex.kxx.wallet.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.BankCardActivity;
import com.jalrirex.kxx.mvp.ui.activity.BankListActivity;
import com.jalrirex.kxx.mvp.ui.activity.BroughtAccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The bank cards and corporate accounts of the withdrawal screen, the logged-in user's own:
 * list, add, remove, pick; a card number of blanks is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /** The stand-in's user with two bank cards and a corporate account (data/wallet/cards.json). */
    private static final String PHONE = "13900000002";

    @Before
    public void setUp() {
        Screens.fresh();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The withdrawal screen from the assets tab's 提现, its last card shown. */
    private static DepositActivity openDeposit(MainActivity main) {
        Screens.tab(main, R.id.main_property);
        // The withdrawable 88.50 must be showing before the withdrawal button is tapped, so the
        // tab has its data.
        AppTestSupport.waitUntil(() -> text(main, R.id.ketixian).equals("88.50"));
        click(main, R.id.property_deposit);
        DepositActivity deposit = Screens.next(main, DepositActivity.class);
        // The deposit screen shows a card once it has loaded, and that text begins with the
        // tail-number prefix.
        AppTestSupport.waitUntil(() -> text(deposit, R.id.tv_card_number).startsWith("尾号"));
        return deposit;
    }

    private static int rows(BankListActivity list) {
        // The count includes the add row, so two cards give three rows.
        return ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void addRemoveAndPickACard() {
        DepositActivity deposit = openDeposit(Screens.loggedIn(PHONE));
        click(deposit, R.id.rl_card_info);
        // Peeking leaves the intent queued for Screens.next and keeps a copy for the receiveResult
        // that answers it later.
        Intent listIntent = shadowOf(deposit).peekNextStartedActivity();
        BankListActivity list = Screens.next(deposit, BankListActivity.class);
        RecyclerView cards = list.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> rows(list) == 3); // two cards and the add row
        assertEquals("银行卡", text(list, R.id.bar_title));
        assertEquals("工商银行", text(Screens.row(cards, 0), R.id.item_bank_info_bank_name));
        assertEquals("1234", text(Screens.row(cards, 0), R.id.item_bank_info_cardno));

        Screens.row(cards, 2).findViewById(R.id.item_add_bank).performClick();
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        BankCardActivity add = Screens.next(list, BankCardActivity.class);
        type(add, R.id.bank_inputusername, "张三");
        // With only the name typed, the commit button stays disabled.
        assertFalse(add.findViewById(R.id.bank_commit).isEnabled());
        // Blanks enable the button, but the commit is refused with a toast asking for a card
        // number, and the screen stays open.
        type(add, R.id.bank_usercard, "    ");
        click(add, R.id.bank_commit);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("请输入银行卡号"));
        assertFalse(add.isFinishing());
        type(add, R.id.bank_usercard, "6228480000009999");
        assertTrue(add.findViewById(R.id.bank_commit).isEnabled());
        click(add, R.id.bank_commit);
        Dialog bound = Screens.dialogAfter(null);
        assertEquals("绑定成功", text(bound, R.id.message));
        String body = Backend.lastRequest("/api/asset/card").body;
        // The body carries the typed number and sends mswType as the string "0".
        assertTrue(body, body.contains("\"cardNo\":\"6228480000009999\"") && body.contains("\"mswType\":\"0\""));
        bound.findViewById(R.id.tv_determine).performClick();
        assertTrue(add.isFinishing());
        // The add screen finishes with result code 904. Passing that to the list with the intent
        // that started it makes the list load again.
        assertEquals(904, shadowOf(add).getResultCode());
        shadowOf(list).receiveResult(addIntent, 904, shadowOf(add).getResultIntent());
        AppTestSupport.waitUntil(() -> rows(list) == 4);
        // The new card takes index 2, after the two existing cards and before the add row.
        assertEquals("9999", text(Screens.row(cards, 2), R.id.item_bank_info_cardno));

        Screens.row(cards, 2).findViewById(R.id.item_bank_info_unbind).performClick();
        Dialog confirm = Screens.dialogAfter(bound);
        assertEquals("确认删除此账户", text(confirm, R.id.txt_message));
        confirm.findViewById(R.id.pop_button_yes).performClick();
        AppTestSupport.waitUntil(() -> rows(list) == 3);
        // Removing the card sends a delete for the new card's uuid, which the backend assigned as
        // card-101.
        assertTrue(Backend.lastRequest("/api/asset/card/delete/card-101") != null);

        // Tapping a row's bottom text picks that card: the list finishes with 901, and the deposit
        // screen receives the result.
        Screens.row(cards, 1).findViewById(R.id.item_bank_info_bottom_text).performClick();
        assertTrue(list.isFinishing());
        assertEquals(901, shadowOf(list).getResultCode());
        shadowOf(deposit).receiveResult(listIntent, 901, shadowOf(list).getResultIntent());
        // Row 1 is the second existing card, so its tail and bank name are shown.
        assertEquals("尾号5678  储蓄卡", text(deposit, R.id.tv_card_number));
        assertEquals("建设银行", text(deposit, R.id.tv_bankcard_name));
    }

    private static BankListActivity listOf(int cards) {
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < cards; i++) {
            // Builds n cards with uuids from c0, numbers ending in 1000 + i, and mswType 0. For
            // example, two cards end in 1000 and 1001.
            json.append(i == 0 ? "" : ",").append("{\"cardUuid\":\"c").append(i).append("\",\"cardNo\":\"62220000000").append(1000 + i)
                    .append("\",\"bankName\":\"工商银行\",\"mswType\":0}");
        }
        // Overrides the card answer for the rest of the test, so each listOf call replaces the
        // previous answer.
        Backend.get("/api/asset/card", r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":[" + json + "]}"));
        BankListActivity list = Screens.open(BankListActivity.class, Screens.intent(BankListActivity.class).putExtra("mswType", 0));
        // The >= leaves room for the add row.
        AppTestSupport.waitUntil(() -> rows(list) >= cards);
        return list;
    }

    /** The add row is left out at exactly 10 cards; at 11 or more it is back but refuses. */
    @Test
    public void theAddRowFollowsTheCardCount() {
        AppTestSupport.logIn(PHONE);
        BankListActivity nine = listOf(9);
        // Nine cards plus the add row make ten rows, and the add row at index 9 opens the add
        // screen.
        assertEquals(10, rows(nine));
        Screens.row(nine.findViewById(R.id.recycler), 9).findViewById(R.id.item_add_bank).performClick();
        Screens.next(nine, BankCardActivity.class);

        // Ten cards give exactly ten rows, so there is no add row.
        assertEquals(10, rows(listOf(10)));

        BankListActivity eleven = listOf(11);
        // Eleven cards give twelve rows. Tapping the add row at index 11 shows the ten-card limit
        // toast and starts nothing.
        assertEquals(12, rows(eleven));
        Screens.row(eleven.findViewById(R.id.recycler), 11).findViewById(R.id.item_add_bank).performClick();
        assertEquals("一个账号最多可绑定10张银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(eleven).getNextStartedActivity());
    }

    @Test
    public void aCorporateAccountNeedsEveryField() {
        AppTestSupport.logIn(PHONE);
        // mswType 1 makes the list show corporate accounts under its own title: one account plus
        // the add row.
        BankListActivity list = Screens.open(BankListActivity.class, Screens.intent(BankListActivity.class).putExtra("mswType", 1));
        AppTestSupport.waitUntil(() -> rows(list) == 2);
        assertEquals("对公账户", text(list, R.id.bar_title));
        RecyclerView accounts = list.findViewById(R.id.recycler);
        assertEquals("深圳示例科技有限公司", text(Screens.row(accounts, 0), R.id.item_bank_info_title));
        Screens.row(accounts, 1).findViewById(R.id.item_add_bank).performClick();

        BroughtAccountActivity add = Screens.next(list, BroughtAccountActivity.class);
        int[] fields = {R.id.et_company_name, R.id.et_bank_name, R.id.et_bank_card, R.id.et_company_phone};
        String[] values = {"示例贸易有限公司", "农业银行", "1234000011112222", "075512345678"};
        // The button is checked before each field is typed, so it must stay disabled until the
        // fourth field is filled.
        for (int i = 0; i < fields.length; i++) {
            assertFalse(add.findViewById(R.id.bank_commit).isEnabled());
            type(add, fields[i], values[i]);
        }
        assertTrue(add.findViewById(R.id.bank_commit).isEnabled());
        click(add, R.id.bank_commit);
        AppTestSupport.waitUntil(add::isFinishing);
        String body = Backend.lastRequest("/api/asset/card").body;
        // Corporate accounts send mswType as a number, unlike the string sent for bank cards.
        assertTrue(body, body.contains("\"mswType\":1") && body.contains("\"corporateName\":\"示例贸易有限公司\"")
                && body.contains("\"corporateLandline\":\"075512345678\""));
        assertEquals(904, shadowOf(add).getResultCode());
        // The result intent carries mswType 1 back to the list.
        assertEquals(1, shadowOf(add).getResultIntent().getIntExtra("mswType", -1));
    }
}
