/*
 * Drives the wallet's share-transfer flow under Robolectric against a local backend that is
 * started once for the class, with each test bracketed by Screens.fresh and Screens.closeAll. Each
 * test logs in through Screens, opens the assets tab, follows its transfer button into the list of
 * superiors and the give popup, and then checks the UI and the requests the backend recorded. The
 * helpers work as one path. assets waits for the tab's figures, giveForm needs those loaded before
 * it taps the button, and giveForm returns the popup view while handing the opened list screen
 * back through a one-element array.
 */
package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.click;
import static com.jalrirex.kxx.wallet.Screens.text;
import static com.jalrirex.kxx.wallet.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AccountBeans;
import com.jalrirex.kxx.mvp.ui.activity.InitPropertActivity;
import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;
import com.jalrirex.kxx.mvp.ui.activity.IntoEquityActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.SignatureActivity;
import com.jalrirex.kxx.mvp.ui.fragment.PropertyFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.share.SpUtils;
import backend.Backend;

/**
 * A user with shares and an inviter gives shares to a superior (the inviter, the inviter's
 * inviter ...), signs the contract on its page, and finds it among the contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /** The stand-in's user with an inviter: 13800000001; both names are verified (users.json). */
    private static final String PHONE = "13900000002";
    /** The stand-in's verified user without an inviter, with three contracts (data/wallet/contracts.json). */
    private static final String VERIFIED = "13800000001";
    /** A new user, whose real name is not verified, bound by 13800000001 as inviter. */
    private static final String UNVERIFIED = "13700003502";

    @BeforeClass
    public static void backend() {
        // The tests later read what the app sent to this backend through Backend.lastRequest, and
        // swap its replies through Backend.get.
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
        // Switching to the me tab and back shows the assets tab again, so its figures are fetched
        // anew, and a test can wait for a changed count such as 8.00 after a transfer.
        Screens.tab(main, R.id.main_me);
        Screens.tab(main, R.id.main_property);
        // The match is on exact text, so the shares must be given as the tab formats them, with
        // two decimals, such as 10.00.
        AppTestSupport.waitUntil(() -> text(main, R.id.keshenqing).equals(shares));
    }

    /** The give form of the first (verified) superior, from the assets tab's 转赠. */
    private static View giveForm(MainActivity main, InitPropertActivity[] opened) {
        // The transfer button is shown only when the user has shares to give: it is visible with
        // 10 and hidden with 0. The assets tab must therefore have loaded first.
        click(main, R.id.property_increase);
        InitPropertActivity screen = Screens.next(main, InitPropertActivity.class);
        // The caller gets the list screen through its array because the method's return value is
        // the popup's view.
        opened[0] = screen;
        View verified = Screens.row(screen.findViewById(R.id.recycler), 0);
        Screens.aSecondLater();
        verified.findViewById(R.id.w_logOut).performClick();
        // The give form is a PopupWindow, so it is reached as the latest popup the application's
        // shadow recorded, not through the activity's views.
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView();
    }

    private static String fetch(String url, String method) throws IOException {
        // Plain HTTP straight to the backend, outside the app, so the test can read the signing
        // page and make the request that page makes.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // getInputStream throws on an error status, which fails the test, and the body is decoded
        // as UTF-8 so the Chinese reply text can be matched.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void giveToTheVerifiedSuperiorSignOnThePageAndSeeTheContract() throws IOException {
        // PHONE holds 10 shares and has one inviter, so the superior list has exactly one row.
        MainActivity main = Screens.loggedIn(PHONE);
        assets(main, "10.00");
        assertTrue(main.findViewById(R.id.property_increase).isShown()); // 10 shares, giveMin 1
        InitPropertActivity[] opened = new InitPropertActivity[1];
        View form = giveForm(main, opened);
        InitPropertActivity screen = opened[0];
        RecyclerView users = screen.findViewById(R.id.recycler);
        assertEquals(1, users.getAdapter().getItemCount()); // the inviter, who has none
        assertEquals("小酷", text(Screens.row(users, 0), R.id.user_name)); // as the inviter's profile names them
        assertEquals("转赠", text(Screens.row(users, 0), R.id.state_btn));
        assertEquals("138****0001", text(form, R.id.tv_phone));
        assertEquals("1", text(form, R.id.et_amount));
        // The amount starts at 1 and reduce does not go below it. Then add, add and reduce give 1
        // + 1 + 1 - 1 = 2.
        form.findViewById(R.id.reduce).performClick();
        assertEquals("1", text(form, R.id.et_amount));
        form.findViewById(R.id.add).performClick();
        form.findViewById(R.id.add).performClick();
        form.findViewById(R.id.reduce).performClick();
        assertEquals("2", text(form, R.id.et_amount));

        // Confirming sends submitSignature and finishes the list screen, which then leads on to
        // the signing screen.
        form.findViewById(R.id.bt_confirm).performClick();
        AppTestSupport.waitUntil(screen::isFinishing);
        String body = Backend.lastRequest("/api/asset/capital/submitSignature").body;
        // The body must name the inviter's member id and carry the amount as the string "2".
        assertTrue(body, body.contains("\"targetMemberUuid\":\"m-13800000001\"") && body.contains("\"stockQuantity\":\"2\""));
        SignatureActivity sign = Screens.next(screen, SignatureActivity.class);
        String url = sign.getIntent().getStringExtra("url");
        // Pattern.quote escapes the fixed part of the URL (the backend's sign page for this
        // member), and only the contract id's digits are left open, since the backend makes that
        // id.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(Backend.url() + "h5/sign.html?member=m-" + PHONE + "&contract=c-") + "\\d+"));

        // The page loads and, once signed, calls the bridge the screen registered.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) sign.findViewById(R.id.webView1)).getView();
        // getView gives the wrapped android WebView, whose shadow records the loaded URL and the
        // registered JavaScript interfaces.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String page = fetch(url, "GET");
        // The page must POST to sign with its own query and then call Android.addcard, which is
        // the bridge name looked up below.
        assertTrue(page, page.contains("fetch('sign' + location.search, {method: 'POST'})") && page.contains("Android.addcard();"));
        // The shadow WebView runs no script, so the page's POST is made here directly, with
        // sign.html replaced by sign.
        assertTrue(fetch(url.replace("sign.html", "sign"), "POST").contains("签署成功")); // what its 签署 sends
        ((SignatureActivity.AddCardInterface) shadowOf(web).getJavascriptInterface("Android")).addcard();
        assertTrue(sign.isFinishing());

        IntoEquityActivity contracts = Screens.next(sign, IntoEquityActivity.class);
        View signed = Screens.row(contracts.findViewById(R.id.recycler), 0);
        // The first row is the new contract. Its number is whatever follows contract= in the URL,
        // its amount is 2份, and its target is the inviter's masked phone.
        assertEquals("赠送协议：" + url.replaceAll(".*contract=", ""), text(signed, R.id.txt_number));
        assertEquals("已签署", text(signed, R.id.txt_status));
        assertEquals("2份", text(signed, R.id.txt_total_amount));
        assertEquals("赠送 138****0001", text(signed, R.id.txt_each_amount));
        // 10 shares less the 2 given leaves 8.00.
        assets(main, "8.00");
    }

    @Test
    public void noMoreThanTheUsersSharesAndTheButtonGoesWithThem() {
        MainActivity main = Screens.loggedIn(PHONE);
        assets(main, "10.00");
        InitPropertActivity[] opened = new InitPropertActivity[1];
        View form = giveForm(main, opened);
        // Ten adds from 1 reach 11, one more than the 10 held, and the form accepts that value.
        for (int i = 0; i < 10; i++) {
            form.findViewById(R.id.add).performClick();
        }
        assertEquals("11", text(form, R.id.et_amount));
        // The refusal comes back as the 可转赠份数不足 toast, so the test waits for it, and the list
        // screen stays open.
        form.findViewById(R.id.bt_confirm).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("可转赠份数不足"));
        assertFalse(opened[0].isFinishing());

        // One reduce brings the amount to 10, all the shares held. That goes through and leaves
        // 0.00.
        form.findViewById(R.id.reduce).performClick();
        form.findViewById(R.id.bt_confirm).performClick();
        AppTestSupport.waitUntil(opened[0]::isFinishing);
        assets(main, "0.00");
        assertFalse(main.findViewById(R.id.property_increase).isShown()); // none left to give
    }

    @Test
    public void theUnverifiedSuperiorIsRefusedAndTheContractsOpenTheirSigningOrSignedPage() {
        // The new user logs in once so that an invitation code is stored for them. The wait for
        // the me tab's name lets that session settle before logging out.
        MainActivity invitee = Screens.loggedIn(UNVERIFIED);
        String code = SpUtils.getDefault().getString("invitationCode"); // as the login gave it to the new user
        Screens.tab(invitee, R.id.main_me);
        AppTestSupport.waitUntil(() -> text(invitee, R.id.me_user_name).length() > 0);
        Screens.logOut(invitee);
        // VERIFIED has no inviter, so binding the new user's code makes that unverified user its
        // only superior.
        MainActivity main = Screens.loggedIn(VERIFIED);
        Screens.tab(main, R.id.main_me);
        click(main, R.id.ic_add_invite);
        InputInviteCodeActivity invite = Screens.next(main, InputInviteCodeActivity.class);
        type(invite, R.id.et_invite, code);
        click(invite, R.id.bank_commit);
        AppTestSupport.waitUntil(invite::isFinishing);
        assets(main, "10.00");
        // The assets fragment is picked out of MainActivity's fragments so its private
        // accountBeans can be read by reflection.
        PropertyFragment tab = (PropertyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PropertyFragment).findFirst().get();
        // Waiting for isIsparent to turn true means the tap below works from account data fetched
        // after the new binding.
        AppTestSupport.waitUntil(() -> ((AccountBeans) ReflectionHelpers.getField(tab, "accountBeans")).isIsparent()); // refetched on showing
        click(main, R.id.property_increase);
        InitPropertActivity screen = Screens.next(main, InitPropertActivity.class);
        View unverified = Screens.row(screen.findViewById(R.id.recycler), 0); // the inviter, who has none
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("未认证", text(unverified, R.id.state_btn));
        assertEquals("137****3502", text(unverified, R.id.auth_code));
        Screens.aSecondLater();
        // The unverified row shows 未认证 and the masked phone. Tapping it gives a refusal toast at
        // once, with no give popup.
        unverified.findViewById(R.id.w_logOut).performClick();
        assertEquals("受赠用户未实名认证，不支持转赠", ShadowToast.getTextOfLatestToast());

        Screens.tab(main, R.id.main_me);
        // VERIFIED's three contracts come back with the first awaiting signature and the third
        // without an action button.
        click(main, R.id.rl_Into_equity);
        IntoEquityActivity contracts = Screens.next(main, IntoEquityActivity.class);
        RecyclerView list = contracts.findViewById(R.id.recycler);
        assertEquals("待签署", text(Screens.row(list, 0), R.id.txt_status));
        assertEquals("赠送协议：c-1", text(Screens.row(list, 0), R.id.txt_number));
        assertEquals(View.GONE, Screens.row(list, 2).findViewById(R.id.btn_generate).getVisibility());
        String body = Backend.lastRequest("/api/asset/transferContract/contractPage").body;
        // The contract list is requested as page 1 with 20 to a page.
        assertTrue(body, body.contains("\"pageNum\":1") && body.contains("\"pageSize\":20"));

        Screens.aSecondLater();
        // A row awaiting signature opens sign.html for this member and contract. The second row
        // opens view.html instead.
        Screens.row(list, 0).findViewById(R.id.btn_generate).performClick();
        SignatureActivity signing = Screens.next(contracts, SignatureActivity.class);
        assertEquals(Backend.url() + "h5/sign.html?member=m-" + VERIFIED + "&contract=c-1", signing.getIntent().getStringExtra("url"));
        Screens.aSecondLater();
        Screens.row(list, 1).findViewById(R.id.btn_generate).performClick();
        assertEquals(Backend.url() + "h5/view.html?member=m-" + VERIFIED + "&contract=c-2",
                Screens.next(contracts, SignatureActivity.class).getIntent().getStringExtra("url"));
    }
}
