/*
 * Robolectric tests that drive the app's social screens end to end: invite posters, the friend
 * list, the team with search and remarks, level upgrades paid through Alipay or WeChat, college
 * articles with likes, and the message centre. Every test runs against the backend that
 * AppTestSupport starts. Each test reaches a screen by tapping through the UI or building the
 * activity, waits with AppTestSupport.waitUntil for asynchronous loads, and then checks both the
 * views and the requests the backend recorded through Backend.lastRequest and count. The helpers
 * idle the main looper after each tap so posted work has run before the next assertion. Navigation
 * is checked by taking the shadow's next started Intent and building the target activity from that
 * same Intent.
 */
package com.jalrirex.kxx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView2;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.AmendBzActivity;
import com.jalrirex.kxx.mvp.ui.activity.CollegeListActivity;
import com.jalrirex.kxx.mvp.ui.activity.InfoListActivity;
import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;
import com.jalrirex.kxx.mvp.ui.activity.InviteFriendActivity;
import com.jalrirex.kxx.mvp.ui.activity.InviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MessageActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyTeamActivity;
import com.jalrirex.kxx.mvp.ui.activity.NewInviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.TheArticleDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.UserLevelActivity;
import com.jalrirex.kxx.mvp.ui.activity.UsermessageActivity;
import com.jalrirex.kxx.mvp.ui.activity.VipEquitiesActivity;
import com.alipay.sdk.app.PayTask;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import app.adapter.InviteIndexAdapter;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import backend.Login;

/** Invitations, team, membership, college, messages. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class, before the first per-test reset.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Runs before the SDKs are initialised, so the initialisation already sees the reset
        // backend.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        // Clears the Alipay answer that a payment test forces, so later tests get PayTask's
        // default answer, which the WeChat test relies on being unpaid.
        PayTask.setResultForTest(null);
        // Closes the screens opened through Screens, then idles the looper so work posted while
        // closing runs inside this test.
        Screens.closeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Me tab's entry with this id, as the user taps it: the screen it opens. */
    private static <T extends Activity> T fromMeTab(int entry, Class<T> type) {
        // A fresh MainActivity on every call, so a test that re-routes the backend and calls this
        // again gets a newly loaded screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entry only exists on the Me tab, so the tab is switched before the entry is tapped.
        click(main, R.id.main_me);
        click(main, entry);
        // getNextStartedActivity hands the Intent out only once, so the started screen is taken
        // here and not by a later next() call.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        // Comparing class names fails with a readable message before a wrong screen is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started Intent keeps its extras, such as ids and urls, for the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The null check comes first because getComponent on a null Intent would throw before any
        // useful message.
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap; the looper then runs ButterKnife's re-enabling of clicks (a static flag). */
    private static void click(View view) {
        // performClick alone does not run handlers that were posted to the looper; the idle below
        // does.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        // A missing id gives a null view here, and the tap then fails with a NullPointerException.
        click(activity.findViewById(id));
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so assertEquals against a class name fails with a
        // readable diff instead of an exception.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void invitePostersCarryTheStoredCode() {
        // Logs in as 13800000001, whose invite code the assertions below expect.
        NewInviteFriendsActivity invite = Screens.fromMe(Screens.loggedIn("13800000001"), R.id.me_invite_rll, NewInviteFriendsActivity.class).get();
        MZBannerView2<?> banner = invite.findViewById(R.id.banner);
        ViewPager pager = banner.getViewPager();
        // The banner gets its adapter only after the posters load, so the wait covers both the
        // adapter and at least one laid-out page.
        AppTestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);

        // Three posters, one without a picture: two pages, each with the user's code and a QR code.
        assertEquals(2, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        // Page 0 is the first of the two pages that have a picture.
        assertEquals("K8Q2M6", text(page, R.id.tv_invite_code));
        assertNotNull(page.findViewById(R.id.iv_qr).getBackground());

        click(invite, R.id.saveImg);
        assertTrue(ShadowToast.showedToast("保存成功"));

        // The older invite screen shows the same code, and its copy button copies it.
        InviteFriendActivity olderInvite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        click(olderInvite, R.id.invite_copy);
        ClipboardManager clipboard = (ClipboardManager) olderInvite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("K8Q2M6", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void friendListComesFromTheServerOnlyWhenItChanged() {
        // Logs in without MainActivity and then builds the screen directly, so no tab navigation
        // happens in this test.
        AppTestSupport.logIn("13800000001");
        ActivityController<InviteFriendsActivity> screen = Robolectric.buildActivity(InviteFriendsActivity.class).setup();
        InviteFriendsActivity friends = screen.get();
        RecyclerView rows = friends.findViewById(R.id.recycler_user);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The counters sit outside the list, so they are read from the decor view.
        assertEquals("3人", text(friends.getWindow().getDecorView(), R.id.tvPeopleNum));
        assertEquals("2人", text(friends.getWindow().getDecorView(), R.id.tvTgPeopleNum));
        assertEquals("¥ 40.00", text(friends.getWindow().getDecorView(), R.id.tvMoney));
        // Exactly one full-list request after opening; the resume below must not add a second.
        assertEquals(1, count("/api/personal/invitation/getNewInvitationList"));
        // The fetched list is cached in SpUtils under this key, and one friend's phone number
        // shows it was written.
        assertTrue(SpUtils.getDefault().getString("invitedata").contains("13700000011"));

        // The letter index points at the first row of each group: C (two friends) at 0, W at 2.
        RecyclerView index = friends.findViewById(R.id.recycler_index);
        // Three friends in two letter groups give two index entries.
        assertEquals(2, index.getAdapter().getItemCount());
        assertEquals("W", text(index.getChildAt(1), R.id.tv_index_name));
        assertEquals(2, ((InviteIndexAdapter) index.getAdapter()).getData().get(1).getPosition());

        // Back on the screen the server says nothing changed (isBrush 0): the cached list serves.
        screen.pause().resume();
        // Two change checks, one from the first open and one from this resume; since the server
        // answers that nothing changed, no new full request follows.
        AppTestSupport.waitUntil(() -> count("/api/personal/invitation/brushInvitationList") == 2);
        assertEquals(1, count("/api/personal/invitation/getNewInvitationList"));
        assertEquals(3, rows.getAdapter().getItemCount());

        // A friend's row opens the friend's profile.
        click(rows.getChildAt(2));
        // Started from the friends screen, so that activity's shadow holds the Intent.
        UsermessageActivity profile = open(UsermessageActivity.class, shadowOf(friends).getNextStartedActivity());
        AppTestSupport.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.text_name).equals("王小明"));
        assertEquals("手机号：13900000002", text(profile.getWindow().getDecorView(), R.id.text_phone));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.give).getVisibility());
        // The loading dialog shown while the profile loaded closes once it has loaded.
        AppTestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void teamSearchProfileAndRemark() {
        // The controller is kept so the team screen can be paused and resumed after the remark is
        // saved.
        ActivityController<MyTeamActivity> screen = Screens.fromMe(Screens.loggedIn("13800000001"), R.id.wd_hy, MyTeamActivity.class);
        MyTeamActivity team = screen.get();
        AppTestSupport.waitUntil(() -> text(team.getWindow().getDecorView(), R.id.yq_num).equals("3"));
        assertEquals("2", text(team.getWindow().getDecorView(), R.id.tg_num));
        RecyclerView invited = team.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> invited.getAdapter().getItemCount() == 3);

        // The search needs at least three digits; then it asks the server by that part of the number.
        click(team, R.id.w_dj);
        // Two digits are refused before any request is sent.
        search(team, "12");
        assertTrue(ShadowToast.showedToast("请输入至少三位以上数字"));
        // Four digits pass the three-digit minimum, and the leading zeros are kept because the
        // keyword is sent as typed.
        search(team, "0012");
        AppTestSupport.waitUntil(() -> invited.getAdapter().getItemCount() == 1);
        assertTrue(Backend.lastRequest("/api/personal/invitation/getInvitationAndExtensionList").query.contains("phone=0012"));
        assertEquals("陈立", text(invited.getChildAt(0), R.id.tv_user_name));

        // The row's 查看 shows the friend's card; its remark button opens the remark page.
        click(invited.getChildAt(0).findViewById(R.id.examine));
        // The card opens asynchronously, so the test waits until a dialog is both present and
        // showing.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("陈立", ((TextView) card.findViewById(R.id.nickname)).getText().toString());
        assertEquals("邀请码：F2G3H4", ((TextView) card.findViewById(R.id.tv_Code)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.allMinImg).getVisibility()); // role 10
        click(card.findViewById(R.id.bz_click));
        // The dialog belongs to the team screen, so the team's shadow records the started remark
        // page.
        AmendBzActivity remark = open(AmendBzActivity.class, shadowOf(team).getNextStartedActivity());
        // Saving with an empty remark only shows a toast and sends nothing.
        click(remark, R.id.change_name_save);
        assertTrue(ShadowToast.showedToast("请输入备注"));
        ((TextView) remark.findViewById(R.id.change_name)).setText(" 表弟 ");
        click(remark, R.id.change_name_save);
        // The page finishes itself only after a successful save.
        AppTestSupport.waitUntil(remark::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertTrue(Backend.lastRequest("/api/personal/invitation/updateMemberRemark").body.contains("\"remark\":\"表弟\""));

        // Back on the team the card shows the remark instead of the nickname.
        screen.pause().resume();
        // Checking the child count as well as the item count makes sure getChildAt(0) is laid out
        // before it is tapped.
        AppTestSupport.waitUntil(() -> invited.getAdapter().getItemCount() == 1 && invited.getChildCount() == 1);
        click(invited.getChildAt(0).findViewById(R.id.examine));
        // Comparing with the earlier card ensures the assertion reads a newly opened card and not
        // the old one.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != card && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("表弟", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nickname)).getText().toString());
        // Dismissed so that the dialog lookups on the promoted tab find the new dialogs.
        ShadowDialog.getLatestDialog().dismiss();

        // The promoted tab lists the members the team brought in.
        click(team, R.id.rb_tg);
        RecyclerView promoted = team.findViewById(R.id.re_view);
        // Two promoted members; both rows must be laid out before row 1 is tapped.
        AppTestSupport.waitUntil(() -> promoted.getAdapter().getItemCount() == 2 && promoted.getChildCount() == 2);
        click(promoted.getChildAt(1));
        // Waits for a dialog that has the promoter line, since getLatestDialog may still return an
        // earlier one.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend) != null);
        assertEquals("由 陈立 推广", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend)).getText().toString());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.iv_3).getVisibility()); // role 30
    }

    @Test
    public void aNewUserWhoBindsAnInviterIsInTheirTeam() {
        // A new user binds 13900000002's code from the Me tab's "+".
        MainActivity main = Screens.loggedIn("13700000381");
        click(main, R.id.main_me);
        click(main, R.id.ic_add_invite);
        InputInviteCodeActivity invite = Screens.next(main, InputInviteCodeActivity.class).get();
        ((TextView) invite.findViewById(R.id.et_invite)).setText("A1B2C3");
        click(invite, R.id.bank_commit);
        // The code screen finishes only after the bind succeeds, so the inviter's team is read
        // after the bind.
        AppTestSupport.waitUntil(invite::isFinishing);
        // Logs out so the next login switches to the inviter's session.
        Screens.logOut();

        // The inviter's team has the new user, invited; their card tells the new user's phone.
        MyTeamActivity team = Screens.fromMe(Screens.loggedIn("13900000002"), R.id.wd_hy, MyTeamActivity.class).get();
        // The inviter had no invitees before, so the one bind gives 1 invited and 0 promoted.
        AppTestSupport.waitUntil(() -> text(team.getWindow().getDecorView(), R.id.yq_num).equals("1"));
        assertEquals("0", text(team.getWindow().getDecorView(), R.id.tg_num));
        click(Screens.row(team, R.id.recyclerView, 0, R.id.examine));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null);
        assertEquals("手机号：13700000381", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.logOut();

        // The inviter's inviter has the new user among the members promoted by the inviter.
        MyTeamActivity above = Screens.fromMe(Screens.loggedIn("13800000001"), R.id.wd_hy, MyTeamActivity.class).get();
        // teamSearchProfileAndRemark shows 2 promoted for this user; the new user bound under
        // 13900000002 adds one, giving 3.
        AppTestSupport.waitUntil(() -> text(above.getWindow().getDecorView(), R.id.tg_num).equals("3"));
        click(above, R.id.rb_tg);
        // Index 2 is the third promoted row, the member added by the bind above.
        click(Screens.row(above, R.id.re_view, 2, 0));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend) != null);
        assertEquals("由 王小明 推广", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend)).getText().toString());
    }

    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.menu_edit);
        box.setText(keyword);
        // Sends a full Enter press, down then up, as a keyboard would, so the search listener sees
        // the key.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Idles so the search request the key started is dispatched before the caller waits or
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(String path) {
        int n = 0;
        for (Backend.Request request : Backend.requests()) {
            // An exact path match, so the double-slash renew path is counted apart from similar
            // paths.
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void upgradeByTheOrderPaidThroughAlipay() {
        UserLevelActivity level = Screens.fromMe(Screens.loggedIn("13800000001"), R.id.sj, UserLevelActivity.class).get();
        View screen = level.getWindow().getDecorView();
        // The button label appears only once the level data has loaded.
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_button_commit).equals("199元升级店长"));
        assertEquals("李店主", text(screen, R.id.tv_name));
        assertEquals("完成以下任务即可升级为店长", text(screen, R.id.tv_des));
        assertEquals(View.VISIBLE, level.findViewById(R.id.rl_dz).getVisibility());

        // Without an inviter the code is asked first; an empty one is refused.
        click(level, R.id.tv_button_commit);
        Dialog code = codeDialog();
        // An empty code is refused with a toast, and the dialog stays open.
        click(code.findViewById(R.id.yes));
        assertTrue(ShadowToast.showedToast("请输入邀请码"));
        ((TextView) code.findViewById(R.id.sr_pass)).setText("A1B2C3");
        click(code.findViewById(R.id.yes));

        // Bound: one unit of the upgrade SKU is ordered and the pay channels are offered.
        AppTestSupport.waitUntil(() -> latestPopup() != null);
        assertTrue(Backend.lastRequest("/api/personal/info/bindParent").body.contains("A1B2C3"));
        String order = Backend.lastRequest("/api/trade/oms_order/addRechargeOrder").body;
        // The order body is also the assertion message, so a failure shows what was sent.
        assertTrue(order, order.contains("\"skuId\":\"10289\"") && order.contains("\"buyNumber\":1"));
        View pay = latestPopup().getContentView();
        assertEquals("199", text(pay, R.id.buy_price));

        // Alipay (the default) answers paid here, and its notice tells the stand-in the 199 were
        // paid: the bar fills and the server upgrades the user.
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        click(pay.findViewById(R.id.account_buy_sure));
        // Excludes the code dialog, so the wait ends on the dialog that follows payment.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != code && ShadowDialog.getLatestDialog().isShowing());
        // The order number created by addRechargeOrder is what is sent for payment.
        assertTrue(Backend.lastRequest("/api/trade/oms_order/payAlipay").body.contains("RO100001"));
        assertTrue(Backend.lastRequest("/api/trade/callback/alipayNotify").body.contains("total_amount=199.00"));
        // The backend records the paid order on the user, keyed by its order number.
        assertEquals(Boolean.TRUE, Login.own("13800000001").get("paid.RO100001"));
        assertEquals("199/199", text(screen, R.id.tv_content_199));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您\n已经升级为店长\n解锁4项权益", ((TextView) done.findViewById(R.id.tv_vip_content)).getText().toString());

        // Closing it reloads the page at the new level.
        click(done.findViewById(R.id.tv_finish));
        // After the reload the description names the next level up.
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_des).equals("完成以下任务即可升级为高级店长"));
    }

    @Test
    public void unpaidAndWeChatPaymentsAndTheChannelRules() {
        // A user who has no inviter yet, so tapping the 199 entry also asks for a code.
        UserLevelActivity level = Screens.fromMe(Screens.loggedIn("13700000039"), R.id.sj, UserLevelActivity.class).get();
        View screen = level.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_des).equals("完成以下任务即可升级为店长"));

        // A new user binds an inviter, then orders. Alipay answers unpaid by default.
        click(level, R.id.tv_199);
        Dialog code = codeDialog();
        ((TextView) code.findViewById(R.id.sr_pass)).setText("K8Q2M6");
        click(code.findViewById(R.id.yes));
        AppTestSupport.waitUntil(() -> latestPopup() != null);
        PopupWindow pay = latestPopup();
        // No Alipay answer is forced, so PayTask returns its default unpaid result.
        click(pay.getContentView().findViewById(R.id.account_buy_sure));
        // The exact toast text, number included, is what the screen shows after a failed payment.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("支付失败2131755229"));
        assertEquals("0/199", text(screen, R.id.tv_content_199));
        // Failed payment never asks the server for the upgrade result.
        assertEquals(null, Backend.lastRequest("/api/personal/info/getUpGrade"));

        // WeChat: the order goes to WeChat's SDK; its answer arrives as the "payResult" event.
        click(level, R.id.tv_199);
        // Waits for a window other than the first one, so the clicks below land on this window.
        AppTestSupport.waitUntil(() -> latestPopup() != pay);
        View wechat = latestPopup().getContentView();
        // Switches the channel from the default Alipay, and the tick icon shows the choice.
        click(wechat.findViewById(R.id.ll_weixin));
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.iv_weixin).getVisibility());
        click(wechat.findViewById(R.id.account_buy_sure));
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/trade/oms_order/payWeApp") != null);
        // simple eventbus posts the value with the tag "payResult"; -2 reaches the payment handler
        // as a cancel.
        EventBus.getDefault().post(-2, "payResult");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("取消支付"));
        // The app's own "paid" report asks for the upgrade, but no payment reached the server.
        EventBus.getDefault().post(0, "payResult");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("199/199", text(screen, R.id.tv_content_199));
        // The server finds no payment for the order, so the check shows its not-found toast.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("暂未查询到升级结果"));
        // The second order created in this test carries the next number.
        assertTrue(Backend.lastRequest("/api/trade/oms_order/payWeApp").body.contains("RO100002"));
        assertEquals(null, Login.own("13700000039").get("paid.RO100002"));

        // A channel is open only for Alipay "2" or WeChat "1"; otherwise no pay window.
        Backend.route("POST", "/api/trade/oms_order/getPayIdentification", r -> Backend.json(
                "{\"success\":true,\"code\":\"200\",\"data\":{\"alipay\":\"1\",\"wechat\":\"0\"}}"));
        // Kept to show, by identity, that the tap below opens no new window.
        PopupWindow last = latestPopup();
        click(level, R.id.tv_199);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("支付通道异常，请联系客服"));
        assertTrue(latestPopup() == last);
    }

    @Test
    public void progressAsTheCodeComputesIt() {
        AppTestSupport.logIn("13900000002");
        // 13900000002 has 1 of 2 stores and 9 general and 1 active friends.
        UserLevelActivity level = fromMeTab(R.id.sj, UserLevelActivity.class);
        View screen = level.getWindow().getDecorView();
        // The friends counter is filled last, after loading, so it is what the test waits on.
        AppTestSupport.waitUntil(() -> text(screen, R.id.tv_content_8).length() > 0);
        // Stores 1 of 2: half the bar. Friends: 9 general capped at 8, plus 1 active, of 8+2.
        assertEquals("至少2个亲密好友升店长", text(screen, R.id.tv_title_1));
        assertEquals("1/2", text(screen, R.id.tv_content_1));
        // Half the bar for 1 of 2 stores is 76dp here, converted to pixels the same way the layout
        // is.
        assertEquals(width(level, 76), level.findViewById(R.id.iv_content_1).getLayoutParams().width);
        assertEquals("9/10", text(screen, R.id.tv_content_8));
        assertEquals("至少10个（其中2个活跃）亲密好友", text(screen, R.id.tv_title_8));
        assertEquals("去邀请", text(screen, R.id.tv_button_one));

        // Tasks not done: the server's message, with a way to invite friends.
        click(level, R.id.tv_button_commit);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        assertEquals("您的升级任务还未完成\n快去邀请好友吧", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm));
        // The dialog's confirm button leads to the invite screen.
        assertEquals(NewInviteFriendsActivity.class.getName(), next(level));

        // The title's rules menu leads to the level rules page; 全部权益 to the benefits.
        click(level, R.id.click_title_1);
        // The menu opens as a popup window, so its item is found in the popup's content view.
        click(latestPopup().getContentView().findViewById(R.id.ll_user_level));
        assertEquals("https://h5.example/smallh5/member/index.html", shadowOf(level).getNextStartedActivity().getStringExtra("url"));
        click(level, R.id.tv_all);
        assertEquals(VipEquitiesActivity.class.getName(), next(level));

        // Actives beyond their target fill the general shortfall, capped at the combined target;
        // a reached target disables its button.
        Backend.route("GET", "/api/personal/info/getUserGrade", r -> grade("20", 5, 5, 6, 2));
        // The new route applies only to screens loaded after it, hence a fresh screen.
        level = fromMeTab(R.id.sj, UserLevelActivity.class);
        View full = level.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(full, R.id.tv_content_8).length() > 0);
        assertEquals("2/2", text(full, R.id.tv_content_1));
        assertEquals("10/10", text(full, R.id.tv_content_8));
        assertEquals("已完成", text(full, R.id.tv_button_two));
        assertTrue(!level.findViewById(R.id.tv_button_two).isClickable());

        // A target of 0 stores with 0 made: 0/0 draws no bar (NaN) and counts as done.
        Backend.route("GET", "/api/personal/info/getUserGrade", r -> grade("20", 0, 0, 0, 0));
        level = fromMeTab(R.id.sj, UserLevelActivity.class);
        View none = level.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(none, R.id.tv_content_1).length() > 0);
        assertEquals("0/0", text(none, R.id.tv_content_1));
        // 0/0 has no width to draw, so the bar stays 0 wide and its progress view is hidden.
        assertEquals(0, level.findViewById(R.id.iv_content_1).getLayoutParams().width);
        assertEquals(View.GONE, level.findViewById(R.id.iv_content_1_pragress).getVisibility());
        assertEquals("已完成", text(none, R.id.tv_button_one));

        // At "30" there are no tasks and no button.
        Backend.route("GET", "/api/personal/info/getUserGrade", r -> grade("30", 0, 0, 0, 2));
        level = fromMeTab(R.id.sj, UserLevelActivity.class);
        // level is reassigned, so the lambda below needs an effectively final copy.
        UserLevelActivity top = level;
        AppTestSupport.waitUntil(() -> top.findViewById(R.id.tv_button_commit).getVisibility() == View.GONE);
        assertEquals(View.GONE, top.findViewById(R.id.ll_gd).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.tv_des).getVisibility());
    }

    /** A getUserGrade answer for a role and counts, with targets of some stores and 8+2 friends. */
    private static Backend.Answer grade(String role, int stores, int general, int active, int targetStores) {
        // Role code is sent as a string and counts as numbers. The targets sit in the third
        // roleInfo entry, after two empty objects; general and active targets are fixed at 8 and
        // 2.
        return Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{\"buttonMessage\":\"升级\",\"memberInfo\":{\"nickname\":\"王小明\",\"roleCode\":\"" + role
                + "\",\"directStoreNum\":" + stores + ",\"directGeneralNum\":" + general + ",\"activeDirectGeneralNum\":" + active
                + "},\"roleInfo\":[{},{},{\"directStoreNum\":" + targetStores + ",\"directGeneralNum\":8,\"activeDirectGeneralNum\":2}]}}");
    }

    /** The dialog that asks for the inviter's code, once shown. */
    private static Dialog codeDialog() {
        // Matches on the code field, so a loading dialog shown meanwhile is not mistaken for the
        // code dialog.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sr_pass) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static PopupWindow latestPopup() {
        // Read from the application's shadow, so popups from any screen count; null until one has
        // been shown.
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
    }

    private static int width(Activity activity, float dp) {
        // Converts dp to pixels, rounding to nearest: 76dp at density 2 gives 152.5, truncated to
        // 152.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Test
    public void collegeArticleAndLike() {
        AppTestSupport.logIn("13800000001");
        CollegeListActivity college = fromMeTab(R.id.code_kb, CollegeListActivity.class);
        RecyclerView list = college.findViewById(R.id.college_class_recyclerview);
        // Waits for three laid-out rows, not just adapter items, because rows are read with
        // getChildAt.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("讲师：周老师", text(list.getChildAt(0), R.id.tv_teachername));
        // The list shows the same count of 12 that the article page shows before it is liked.
        assertEquals("12", text(list.getChildAt(0), R.id.thumbup));


        click(list.getChildAt(0));
        // Started from the college list, so that activity's shadow holds the Intent.
        TheArticleDetailsActivity article = open(TheArticleDetailsActivity.class, shadowOf(college).getNextStartedActivity());
        View page = article.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(page, R.id.likeCount).equals("12人点赞"));
        assertEquals("新手店长必读：三步开好店", text(page, R.id.title));
        assertEquals("讲师：周老师", text(page, R.id.teacherName));

        // Not liked (status 0): a tap sends type 0, then the article reloads as liked.
        click(article, R.id.isLike);
        AppTestSupport.waitUntil(() -> text(page, R.id.likeCount).equals("13人点赞"));
        assertTrue(ShadowToast.showedToast("点赞成功"));
        assertTrue(Backend.lastRequest("/api/statistics/article/articleFabulous").body.contains("\"type\":0"));
        // The second tap unlikes it with type 1, and the count returns to 12.
        click(article, R.id.isLike);
        AppTestSupport.waitUntil(() -> text(page, R.id.likeCount).equals("12人点赞"));
        assertTrue(ShadowToast.showedToast("取消点赞成功"));
        assertTrue(Backend.lastRequest("/api/statistics/article/articleFabulous").body.contains("\"type\":1"));

        // Without a session the tap leads to login.
        Screens.logOut();
        // With no session, the tap starts the login screen instead of sending a request.
        click(article, R.id.isLike);
        assertEquals(OneKeyLoginActivity.class.getName(), next(article));
    }

    @Test
    public void messageGroupsMessagesAndMarkingRead() {
        ActivityController<InfoListActivity> centerScreen = Screens.fromMe(Screens.loggedIn("13800000001"), R.id.message, InfoListActivity.class);
        InfoListActivity center = centerScreen.get();
        // The header list exists only after the groups load, so both its presence and its two rows
        // are checked.
        AppTestSupport.waitUntil(() -> center.findViewById(R.id.headerRecycler) != null
                && ((RecyclerView) center.findViewById(R.id.headerRecycler)).getChildCount() == 2);
        RecyclerView groups = center.findViewById(R.id.headerRecycler);
        assertEquals("账户通知", text(groups.getChildAt(0), R.id.tv_name));
        assertEquals("您的订单返利 1.00 元已到账", text(groups.getChildAt(0), R.id.message));
        assertEquals("物流通知", text(groups.getChildAt(1), R.id.tv_name));
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.messageCountView).getVisibility());
        assertEquals(View.VISIBLE, groups.getChildAt(1).findViewById(R.id.messageCountView).getVisibility());

        // A group opens its messages, 20 a page; more load while fewer than the total are shown.
        click(groups.getChildAt(0).findViewById(R.id.layout1));
        ActivityController<MessageActivity> group = Screens.next(center, MessageActivity.class);
        MessageActivity messages = group.get();
        RecyclerView list = messages.findViewById(R.id.rlv_info);
        // The first page holds 20 messages.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("账户通知", text(messages.getWindow().getDecorView(), R.id.bar_title));
        assertEquals("返利到账", text(list.getChildAt(0), R.id.tv_title));
        // Scrolling far past the end triggers the next page.
        list.scrollBy(0, 100_000);
        // Page 2 adds one message, making 21 shown.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 21);
        assertTrue(Backend.lastRequest("/api/personal/msg/mng-account").query.contains("current=2"));
        // 21 shown equals the total, so this scroll only shows the no-more-data toast.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("没有数据了"));

        // Back in the centre: the group just read has no dot now; the other one keeps its dot.
        group.pause().stop().destroy();
        centerScreen.pause().resume();
        // Re-found on every check because the reload may replace the header list.
        AppTestSupport.waitUntil(() -> {
            RecyclerView header = center.findViewById(R.id.headerRecycler);
            return header != null && header.getChildCount() == 2
                    && header.getChildAt(0).findViewById(R.id.messageCountView).getVisibility() == View.GONE;
        });
        RecyclerView reloaded = center.findViewById(R.id.headerRecycler);
        assertEquals(View.VISIBLE, reloaded.getChildAt(1).findViewById(R.id.messageCountView).getVisibility());

        // Customer-service messages (type 0) load nothing; other types are not known.
        Intent service = new Intent(ApplicationImp.getInstance(), MessageActivity.class).putExtra("MngUuid", "mng-account").putExtra("MngType", 0);
        MessageActivity empty = Robolectric.buildActivity(MessageActivity.class, service).setup().get();
        assertEquals("客服消息", text(empty.getWindow().getDecorView(), R.id.bar_title));
        // Still the two page requests from above; the type 0 screen sent none.
        assertEquals(2, count("/api/personal/msg/mng-account"));
        try {
            // Type 3 makes setup throw an IllegalStateException with the value in its message.
            Robolectric.buildActivity(MessageActivity.class, service.putExtra("MngType", 3)).setup();
            // Only IllegalStateException is caught, so this AssertionError still fails the test
            // when no exception is thrown.
            throw new AssertionError("type 3 was accepted");
        } catch (IllegalStateException expected) {
            assertEquals("Unexpected value: 3", expected.getMessage());
        }

        // The read event marks all the user's messages read and the groups reload without dots.
        EventBus.getDefault().post("m-13800000001", "readCount2");
        // The path has a double slash, and since count() and lastRequest look it up by this exact
        // string, the slash must stay as written.
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/personal//msg/renew") != null);
        assertTrue(Backend.lastRequest("/api/personal//msg/renew").body.contains("\"memberUuid\":\"m-13800000001\""));
        // Group 0 was already read, so the renew is shown by group 1 losing its dot too.
        AppTestSupport.waitUntil(() -> {
            RecyclerView header = center.findViewById(R.id.headerRecycler);
            return header != null && header.getChildCount() == 2
                    && header.getChildAt(1).findViewById(R.id.messageCountView).getVisibility() == View.GONE;
        });
    }
}
