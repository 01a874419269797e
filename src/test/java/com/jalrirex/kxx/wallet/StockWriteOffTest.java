/*
 * Tests writing stock shares off to an outside trading account, starting from the assets tab. A
 * user whose real name is verified sets a security password, sees 10 shares available and opens
 * the write-off screen. The screen's count starts at the minimum of 5 and moves in steps of 5
 * between that minimum and the shares held. The tests check the toasts at both limits, the form's
 * checks on account, phone and email, and wrong or malformed passwords. They also check the
 * request sent, the assets and records afterwards, that a second screen can't take shares a first
 * already took, and that coming back to the screen reloads its count.
 */
package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.click;
import static com.jalrirex.kxx.wallet.Screens.text;
import static com.jalrirex.kxx.wallet.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.StockWriteOffActivity;
import com.jalrirex.kxx.mvp.ui.activity.WriteOffCommitPageActivity;
import com.jalrirex.kxx.mvp.ui.activity.WriteOffRecordActivity;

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

import backend.Backend;

/**
 * Write stock units off to a Futu account in steps of the minimum, up to the user's own
 * shares, and see the records.
 */
@RunWith(RobolectricTestRunner.class)
public class StockWriteOffTest {

    /** The stand-in's user whose real name is verified (users.json), with write-off records. */
    private static final String PHONE = "13800000001";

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

    /** The assets tab once its figures are in, the shares the user can apply with as shown. */
    private static void assets(MainActivity main, String shares) {
        // Switching away to the me tab and back makes the assets tab show fresh figures, which the
        // calls after a write-off rely on.
        Screens.tab(main, R.id.main_me);
        Screens.tab(main, R.id.main_property);
        AppTestSupport.waitUntil(() -> text(main, R.id.keshenqing).equals(shares));
    }

    /** The write-off screen from the assets tab's 折股 (writeOffMin 5, the user's 10 shares). */
    private static StockWriteOffActivity openWriteOff(MainActivity main) {
        click(main, R.id.property_apply);
        StockWriteOffActivity screen = Screens.next(main, StockWriteOffActivity.class);
        // The count showing the minimum of 5 means the screen's data has loaded.
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_stock_num).equals("5"));
        return screen;
    }

    /**
     * Fills the account, phone and email fields with values that pass the form's checks.
     */
    private static void futu(StockWriteOffActivity screen) {
        type(screen, R.id.et_futu_account, "10086");
        type(screen, R.id.et_futu_phone, "13800000000");
        type(screen, R.id.et_futu_email, "zhangsan@example.com");
    }

    /** Confirms the details and types the security password into the six boxes. */
    private static Dialog confirmWithPassword(StockWriteOffActivity screen, String password) {
        // The commit button opens a confirm dialog, and its confirm opens the password dialog,
        // which dialogAfter tells apart from the confirm dialog.
        click(screen, R.id.iv_commit);
        Dialog confirm = Screens.dialogAfter(null);
        confirm.findViewById(R.id.txt_confirm).performClick();
        Dialog pass = Screens.dialogAfter(confirm);
        ((EditText) ((ViewGroup) pass.findViewById(R.id.phoneCode)).getChildAt(0)).setText(password);
        pass.findViewById(R.id.tv_commit).performClick();
        // The password dialog is returned so that a caller can check it stays open after a
        // refusal.
        return pass;
    }

    @Test
    public void writeOffAllTheUsersSharesInStepsOfTheMinimumWithTheirPasswordAndSeeItUnderReview() {
        MainActivity main = Screens.loggedIn(PHONE);
        Screens.securityPassword(main, PHONE, "135790");
        assets(main, "10.00");
        StockWriteOffActivity screen = openWriteOff(main);
        assertEquals("张三", text(screen, R.id.tv_name));
        assertEquals("最低申请5份，可按照倍数申请", text(screen, R.id.tv_hint));
        // One add moves the count from 5 to 10, all of the user's shares.
        click(screen, R.id.iv_add);
        assertEquals("10", text(screen, R.id.tv_stock_num));
        click(screen, R.id.iv_add);
        // A further add past 10 is refused with a toast naming the maximum, and the count stays
        // where it was.
        assertEquals("最大可申请份数10.0", ShadowToast.getTextOfLatestToast());
        // Minus and then add come back to 10, so both buttons still work after the limit was hit.
        click(screen, R.id.iv_minus);
        click(screen, R.id.iv_add);
        assertEquals("10", text(screen, R.id.tv_stock_num));

        futu(screen);
        confirmWithPassword(screen, "000000"); // not the user's: refused, nothing taken (all 10 go below)
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("安全码错误"));
        // peek leaves the intent in place, so null here means the wrong password started no
        // screen.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        confirmWithPassword(screen, "135790");
        // Success starts the commit page, which shows the amount taken.
        WriteOffCommitPageActivity done = nextWhenStarted(screen);
        assertEquals("10.0份", text(done, R.id.tv_number));
        String body = Backend.lastRequest("/api/asset/stock/writeOff").body;
        // The count goes out as the number 10.0, along with the typed account and the password.
        assertTrue(body, body.contains("\"memberWriteOffNum\":10.0") && body.contains("\"stockAccount\":\"10086\"")
                && body.contains("\"passWord\":\"135790\""));
        // 0.00 available means all 10 shares were taken.
        assets(main, "0.00");
        assertEquals("12.50", text(main, R.id.dongjiezhong)); // 2.5 and the 10 under review

        Screens.tab(main, R.id.main_me);
        click(main, R.id.me_setting_1);
        WriteOffRecordActivity records = Screens.next(main, WriteOffRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        // Waits for three records in the adapter's data: the new one and the user's two earlier
        // ones.
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        // The newest record comes first, under review, with the amount applied for.
        assertEquals("审核中", text(Screens.row(list, 0), R.id.validTextView));
        assertEquals("申请10.0份", text(Screens.row(list, 0), R.id.contentTextView));
        assertEquals("成功", text(Screens.row(list, 1), R.id.validTextView));
        assertEquals("失败", text(Screens.row(list, 2), R.id.validTextView));
    }

    @Test
    public void theAmountAndTheFormChecksAndNoMoreThanTheSharesLeft() {
        MainActivity main = Screens.loggedIn(PHONE);
        Screens.securityPassword(main, PHONE, "123456");
        assets(main, "10.00");
        StockWriteOffActivity screen = openWriteOff(main);
        // Minus at the minimum is refused with a toast, and the count stays at 5.
        click(screen, R.id.iv_minus);
        assertEquals("最小申请份数为5.0", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(screen, R.id.tv_stock_num));

        type(screen, R.id.et_futu_account, "10086");
        type(screen, R.id.et_futu_phone, "13800000000");
        // The last dialog before the tap is kept; finding the same dialog after it shows that the
        // tap opened nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.iv_commit); // the mailbox is empty: the button stays off
        assertSame(before, ShadowDialog.getLatestDialog());

        // Each row holds account, phone, email and the expected toast, and each breaks one field
        // only: an account of a single space, a short phone number, and an email with no dot after
        // the @.
        String[][] steps = {
                {" ", "13800000000", "a@example.com", "请输入富途牛牛账号"},
                {"10086", "1380000", "a@example.com", "手机号错误"},
                {"10086", "13800000000", "a@example", "邮箱格式错误"},
        };
        for (String[] step : steps) {
            type(screen, R.id.et_futu_account, step[0]);
            type(screen, R.id.et_futu_phone, step[1]);
            type(screen, R.id.et_futu_email, step[2]);
            click(screen, R.id.iv_commit);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // A valid email lets the form pass, so the password step is reached.
        type(screen, R.id.et_futu_email, "a@example.com");
        // A three-digit password is refused inside the dialog: the dialog stays open and no
        // write-off request is sent.
        Dialog pass = confirmWithPassword(screen, "123");
        assertEquals("请输入正确的安全密码", ShadowToast.getTextOfLatestToast());
        assertTrue(pass.isShowing());
        assertEquals(null, Backend.lastRequest("/api/asset/stock/writeOff"));

        // A second screen still offers the 10 the first one then takes.
        StockWriteOffActivity second = openWriteOff(main);
        // Both screens raise their count to 10 while 10 shares are still available.
        click(second, R.id.iv_add);
        click(screen, R.id.iv_add);
        futu(second);
        confirmWithPassword(second, "123456");
        // The second screen's write-off succeeds first.
        nextWhenStarted(second);
        // Without this, the first screen's commit would come within the guard's interval of the
        // second's and be dropped.
        Screens.aSecondLater();
        confirmWithPassword(screen, "123456");
        // The first screen still shows 10, but the backend refuses because no shares are left.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("可申请份数不足"));
        assets(main, "0.00");
    }

    @Test
    public void backOnTheScreenAfterRaisingTheAmountWritesOffTheAmountShown() {
        MainActivity main = Screens.loggedIn(PHONE);
        Screens.securityPassword(main, PHONE, "135790");
        assets(main, "10.00");
        click(main, R.id.property_apply);
        // The screen is built here instead of through Screens.next, so the test holds the
        // controller and can move the screen through its lifecycle; since it is not in OPENED, the
        // test destroys it itself.
        ActivityController<StockWriteOffActivity> writeOff = Robolectric.buildActivity(StockWriteOffActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        StockWriteOffActivity screen = writeOff.get();
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_stock_num).equals("5"));
        click(screen, R.id.iv_add);
        assertEquals("10", text(screen, R.id.tv_stock_num));
        writeOff.pause().stop().restart().start().resume(); // away and back: the screen loads again
        // Coming back reloads the screen, and the count returns to the minimum of 5, dropping the
        // 10 set before.
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_stock_num).equals("5"));

        futu(screen);
        confirmWithPassword(screen, "135790");
        nextWhenStarted(screen);
        String body = Backend.lastRequest("/api/asset/stock/writeOff").body;
        // The request carries 5.0, the amount on screen after the reload, not the 10 chosen
        // earlier.
        assertTrue(body, body.contains("\"memberWriteOffNum\":5.0"));
        writeOff.pause().stop().destroy();
    }

    /**
     * Peeking waits for the started intent without consuming it, so Screens.next can then take it
     * and open the commit page.
     */
    private static WriteOffCommitPageActivity nextWhenStarted(StockWriteOffActivity screen) {
        AppTestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return Screens.next(screen, WriteOffCommitPageActivity.class);
    }
}
