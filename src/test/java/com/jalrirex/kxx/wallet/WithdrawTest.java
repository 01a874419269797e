/*
 * Exercises the withdrawal screen under Robolectric against a local backend. After a login and a
 * security password set through Screens, each test reaches DepositActivity either from the assets
 * tab or directly with a balance extra. It fills the amount, ID number and code fields, then
 * checks the toasts, the tip dialog and the submit body the backend recorded. Some refusals are
 * made on the screen at once, while others come back from the backend, which is why only those are
 * waited for. A backend handler can be swapped through Backend.get and put back, so one test sees
 * an empty card reply before the real one.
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
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.BroughtAccountResultActivity;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jalrirex.kxx.mvp.ui.activity.DepositRecordActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import backend.Backend;
import backend.Login;

/**
 * A user who set a security password withdraws cash to a bank card, a corporate account or
 * Alipay out of the withdrawable balance, and sees the records and the account records.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * The path whose last recorded request holds the withdrawal body, read after each submit.
     */
    private static final String SUBMIT = "/api/asset/capital/";
    /** The stand-in's user with cards, a last Alipay withdrawal and withdrawal records (data/wallet/). */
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

    /** As the assets tab opens it: the withdrawable balance as text. */
    private static DepositActivity openDeposit(String balance) {
        // The extra only sets what the screen is handed. The third test passes 1000 and is still
        // refused by the backend's own balance.
        return Screens.open(DepositActivity.class, Screens.intent(DepositActivity.class).putExtra("balance", balance));
    }

    @Test
    public void withdrawToTheLastCardAndSeeItAmongTheRecords() {
        MainActivity main = Screens.loggedIn(PHONE);
        // A security password must exist before any withdrawal. 135790 is then the code each form
        // repeats.
        Screens.securityPassword(main, PHONE, "135790");
        Screens.tab(main, R.id.main_property);
        AppTestSupport.waitUntil(() -> text(main, R.id.ketixian).equals("88.50"));
        assertEquals("120.00", text(main, R.id.property_price)); // 30 + 88.50 of cash earnings + 1.50 frozen
        click(main, R.id.property_deposit);
        DepositActivity deposit = Screens.next(main, DepositActivity.class);
        // The form waits for the last-used card to load: a personal savings card ending in 1234.
        AppTestSupport.waitUntil(() -> text(deposit, R.id.tv_card_number).equals("尾号1234  储蓄卡"));
        assertEquals("个人账户", text(deposit, R.id.tv_select_account));
        // The screen shows 88.5 without the trailing zero that the assets tab shows in 88.50.
        assertEquals("可用金额 88.5元", text(deposit, R.id.tv_usable));
        ClipboardManager clipboard = (ClipboardManager) deposit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(" ", clipboard.getPrimaryClip().getItemAt(0).getText().toString()); // overwritten on resume

        type(deposit, R.id.et_money, "50");
        type(deposit, R.id.edit_idcard, "440300199001011234");
        type(deposit, R.id.edit_pass, "135790");
        click(deposit, R.id.commit_withdraw_deposit);
        // The tip dialog appears once getExtractTip answers for the typed amount. The withdrawal
        // is submitted only after its confirm is tapped, and the screen then finishes.
        Dialog tip = Screens.dialogAfter(null);
        assertEquals("提现将扣除个人所得税，预计1-3个工作日到账", text(tip, R.id.txt_message));
        assertEquals("money=50", Backend.lastRequest("/api/asset/capital/getExtractTip").query);
        tip.findViewById(R.id.txt_confirm).performClick();
        AppTestSupport.waitUntil(deposit::isFinishing);

        String body = Backend.lastRequest(SUBMIT).body;
        // Card withdrawals are mswType 0 and carry the card id, the amount as a string, the ID
        // number and the code.
        assertTrue(body, body.contains("\"mswType\":0") && body.contains("\"cardId\":\"card-1\"") && body.contains("\"money\":\"50\"")
                && body.contains("\"identityNumber\":\"440300199001011234\"") && body.contains("\"securityCode\":\"135790\""));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        Screens.tab(main, R.id.main_me); // the balance dropped by what was withdrawn
        // 88.50 - 50 = 38.50, on both the me tab and the assets tab.
        AppTestSupport.waitUntil(() -> text(main, R.id.ktx_text).equals("38.50"));
        Screens.tab(main, R.id.main_property);
        AppTestSupport.waitUntil(() -> text(main, R.id.ketixian).equals("38.50"));
        // 120.00 - 50 = 70.00.
        assertEquals("70.00", text(main, R.id.property_price)); // the total too
        // the account records' expenses hold the withdrawal (the user has no other record)
        click(main, R.id.property_detail);
        AccountDetailActivity account = Screens.next(main, AccountDetailActivity.class);
        click(account, R.id.account_rll_twos);
        // The filter popup's rll_out entry narrows the account records to expenses.
        shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.rll_out).performClick(); // 支出
        RecyclerView expenses = account.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter<?, ?>) expenses.getAdapter()).getData().size() == 1);
        assertEquals("提现", text(Screens.row(expenses, 0), R.id.tv_billType));
        // The amount shows with one decimal as -50.0, while the balance beside it shows two, as
        // 38.50.
        assertEquals("-50.0", text(Screens.row(expenses, 0), R.id.tv_money));
        assertEquals("余额 38.50", text(Screens.row(expenses, 0), R.id.tv_balance));

        // The finished deposit screen's title action still opens the records. The new withdrawal
        // comes first, awaiting confirmation, ahead of one succeeded and one failed record.
        click(deposit, R.id.title_right_text);
        DepositRecordActivity records = Screens.next(deposit, DepositRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals("平台确认中", text(Screens.row(list, 0), R.id.statu));
        assertEquals("50.0", text(Screens.row(list, 0), R.id.amount));
        assertEquals("成功", text(Screens.row(list, 1), R.id.statu));
        assertEquals("失败", text(Screens.row(list, 2), R.id.statu));
    }

    @Test
    public void theChecksRunInTheCodesOrder() {
        Screens.securityPassword(Screens.loggedIn(PHONE), PHONE, "135790");
        // The real newLog handler is kept so the card can come back after the empty reply has been
        // tested.
        Backend.Handler lastLog = Backend.handler("GET", "/api/asset/card/newLog");
        // With null data there is no last card, so the form asks the user to add one.
        Backend.get("/api/asset/card/newLog", r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":null}"));
        DepositActivity deposit = openDeposit("100");
        click(deposit, R.id.rl_select_account);
        click(deposit, R.id.rv_individual_account);
        // The wait is for a newLog request that carries a query, and for the add-card hint to
        // show.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/asset/card/newLog") != null
                && Backend.lastRequest("/api/asset/card/newLog").query != null
                && "请添加银行卡".equals(text(deposit, R.id.tv_select_card_hit)));
        Screens.settle(); // the card list is asked for twice
        type(deposit, R.id.et_money, "50");
        click(deposit, R.id.commit_withdraw_deposit);
        // Without a card, even a valid amount is refused on the screen at once.
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());

        // With the handler restored, picking the personal account again loads the card ending in
        // 1234.
        Backend.get("/api/asset/card/newLog", lastLog);
        click(deposit, R.id.rv_individual_account);
        AppTestSupport.waitUntil(() -> text(deposit, R.id.tv_card_number).startsWith("尾号1234"));
        // Each row holds the amount, ID number, code and expected toast. With 100 handed to the
        // screen, 100.5 exceeds it and 100 passes, so each row fails at the next check: empty or
        // zero amount, then balance, then ID number, then code.
        String[][] steps = {
                {"", "", "", "请输入提现金额"},
                {"0", "", "", "请输入提现金额"},
                {"100.5", "", "", "可提现金额不足"},
                {"100", "", "", "请输入身份证号"},
                {"100", "440300199001011234", "", "请输入安全码"},
        };
        for (String[] step : steps) {
            type(deposit, R.id.et_money, step[0]);
            type(deposit, R.id.edit_idcard, step[1]);
            type(deposit, R.id.edit_pass, step[2]);
            click(deposit, R.id.commit_withdraw_deposit);
            // The amount is the assertion message, so a failing row names its own step.
            assertEquals(step[0], step[3], ShadowToast.getTextOfLatestToast());
        }
        // With every field filled, clearing setting_pass leaves the missing security password as
        // the only refusal, which is the last check.
        SpUtils.getDefault().putBoolean("setting_pass", false);
        click(deposit, R.id.commit_withdraw_deposit);
        assertEquals("请前往“个人中心--安全密码”设置安全密码 ", ShadowToast.getTextOfLatestToast());
        // None of these refusals got as far as the tip request.
        assertEquals(null, Backend.lastRequest("/api/asset/capital/getExtractTip"));
    }

    /** The stand-in checks the code and the balance it keeps, whatever balance the screen was handed. */
    @Test
    public void aCorporateAccountPostsAtOnceAndAlipayAfterItsTipEachOutOfTheBalance() throws Exception {
        Screens.securityPassword(Screens.loggedIn(PHONE), PHONE, "135790");
        DepositActivity deposit = openDeposit("1000");
        AppTestSupport.waitUntil(() -> text(deposit, R.id.tv_card_number).startsWith("尾号1234")); // the last card first
        // Choosing the corporate account loads the corporate card ending in 6677 in place of the
        // personal one.
        click(deposit, R.id.rl_brought_account);
        AppTestSupport.waitUntil(() -> text(deposit, R.id.tv_card_number).equals("尾号6677  深圳示例科技有限公司"));
        assertEquals("对公账户", text(deposit, R.id.tv_select_account));
        type(deposit, R.id.et_money, "80");
        type(deposit, R.id.edit_pass, "123456");
        click(deposit, R.id.commit_withdraw_deposit);
        // The wrong code 123456 is refused by the backend, hence the wait for the toast.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("安全码错误"));
        // 88.51 is within the 1000 handed to the screen but one cent over the 88.50 the backend
        // holds.
        type(deposit, R.id.et_money, "88.51");
        type(deposit, R.id.edit_pass, "135790");
        Screens.aSecondLater();
        click(deposit, R.id.commit_withdraw_deposit);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("可提现金额不足"));
        assertFalse(deposit.isFinishing());
        type(deposit, R.id.et_money, "80");
        Screens.aSecondLater();
        click(deposit, R.id.commit_withdraw_deposit);
        // Corporate withdrawals submit at once with no tip dialog, as mswType 1 with card-3 and no
        // ID number, and then open the result screen.
        AppTestSupport.waitUntil(deposit::isFinishing);
        String body = Backend.lastRequest(SUBMIT).body;
        assertTrue(body, body.contains("\"mswType\":1") && body.contains("\"cardId\":\"card-3\"") && !body.contains("identityNumber"));
        Screens.next(deposit, BroughtAccountResultActivity.class);

        DepositActivity alipay = openDeposit("1000");
        // Alipay fills in the account and name from the last Alipay withdrawal.
        click(alipay, R.id.rv_alipay);
        AppTestSupport.waitUntil(() -> text(alipay, R.id.edit_alipay).equals("zhangsan@example.com"));
        assertEquals("张三", text(alipay, R.id.edit_name));
        type(alipay, R.id.edit_alipay, "lisi@example.com");
        type(alipay, R.id.et_money2, "8.5");
        click(alipay, R.id.commit_withdraw_deposit2);
        // The code is still checked on the screen, so the missing one is refused with no waiting.
        assertEquals("请输入安全码", ShadowToast.getTextOfLatestToast());
        type(alipay, R.id.edit_alipay_pass, "135790");
        click(alipay, R.id.commit_withdraw_deposit2);
        // Unlike the corporate account, Alipay goes through the tip dialog before submitting.
        Screens.dialogAfter(null).findViewById(R.id.txt_confirm).performClick();
        AppTestSupport.waitUntil(alipay::isFinishing);
        body = Backend.lastRequest(SUBMIT).body;
        assertTrue(body, body.contains("\"mswType\":2") && body.contains("\"alipayAccount\":\"lisi@example.com\"")
                && body.contains("\"money\":\"8.5\""));
        assertFalse(body.contains("cardId"));
        // 88.50 - 80 - 8.5 leaves 0. compareTo ignores scale, so 0.00 and 0 both pass.
        assertEquals(0, BigDecimal.ZERO.compareTo(Login.balance(Login.own(PHONE), "totalOutBalance")));

        DepositActivity again = openDeposit("0");
        click(again, R.id.rv_alipay);
        // Opening the screen again fills in the Alipay account submitted last, not the one it
        // showed at first.
        AppTestSupport.waitUntil(() -> text(again, R.id.edit_alipay).equals("lisi@example.com")); // the last one used
    }
}
