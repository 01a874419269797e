package com.jalrirex.kxx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView2;
import com.jalrirex.kxx.mvp.ui.activity.AmendBzActivity;
import com.jalrirex.kxx.mvp.ui.activity.InviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyTeamActivity;
import com.jalrirex.kxx.mvp.ui.activity.NewInviteFriendsActivity;
import com.jalrirex.kxx.mvp.ui.activity.UsermessageActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

import app.adapter.InviteIndexAdapter;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;

/** Issue 14: invitations (J37), team (J38), membership (J39), college (J40), messages (J41). */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A session of a user of data/login/users.json, as a login leaves it. */
    @SuppressWarnings("unchecked")
    private static void signIn(String phone, String invitationCode) {
        String token = "tk-social-" + phone;
        ((Map<String, String>) Backend.state().computeIfAbsent("login.tokens", k -> new ConcurrentHashMap<String, String>())).put(token, phone);
        SpUtils.getDefault().putString("TOKEN", token);
        SpUtils.getDefault().putString("invitationCode", invitationCode);
    }

    /** The Me tab's entry with this id, as the user taps it: the screen it opens. */
    private static <T extends Activity> T fromMeTab(int entry, Class<T> type) {
        return fromMeTabController(entry, type).get();
    }

    private static <T extends Activity> ActivityController<T> fromMeTabController(int entry, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_me);
        click(main, entry);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap; the looper then runs ButterKnife's re-enabling of clicks (a static flag). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void j37InvitePostersCarryTheStoredCode() {
        signIn("13800000001", "K8Q2M6");
        NewInviteFriendsActivity invite = fromMeTab(R.id.me_invite_rll, NewInviteFriendsActivity.class);
        MZBannerView2<?> banner = invite.findViewById(R.id.banner);
        ViewPager pager = banner.getViewPager();
        AppTestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);

        // Three posters, one without a picture: two pages, each with the user's code and a QR code.
        assertEquals(2, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals("K8Q2M6", text(page, R.id.tv_invite_code));
        assertNotNull(page.findViewById(R.id.iv_qr).getBackground());

        click(invite, R.id.saveImg);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j37FriendListComesFromTheServerOnlyWhenItChanged() {
        signIn("13800000001", "K8Q2M6");
        ActivityController<InviteFriendsActivity> screen = Robolectric.buildActivity(InviteFriendsActivity.class).setup();
        InviteFriendsActivity friends = screen.get();
        RecyclerView rows = friends.findViewById(R.id.recycler_user);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("3人", text(friends.getWindow().getDecorView(), R.id.tvPeopleNum));
        assertEquals("2人", text(friends.getWindow().getDecorView(), R.id.tvTgPeopleNum));
        assertEquals("¥ 40.00", text(friends.getWindow().getDecorView(), R.id.tvMoney));
        assertEquals(1, count("/api/personal/invitation/getNewInvitationList"));
        assertTrue(SpUtils.getDefault().getString("invitedata").contains("13700000011"));

        // The letter index points at the first row of each group: C (two friends) at 0, W at 2.
        RecyclerView index = friends.findViewById(R.id.recycler_index);
        assertEquals(2, index.getAdapter().getItemCount());
        assertEquals("W", text(index.getChildAt(1), R.id.tv_index_name));
        assertEquals(2, ((InviteIndexAdapter) index.getAdapter()).getData().get(1).getPosition());

        // Back on the screen the server says nothing changed (isBrush 0): the cached list serves.
        screen.pause().resume();
        AppTestSupport.waitUntil(() -> count("/api/personal/invitation/brushInvitationList") == 2);
        assertEquals(1, count("/api/personal/invitation/getNewInvitationList"));
        assertEquals(3, rows.getAdapter().getItemCount());

        // A friend's row opens the friend's profile.
        click(rows.getChildAt(2));
        UsermessageActivity profile = open(UsermessageActivity.class, shadowOf(friends).getNextStartedActivity());
        AppTestSupport.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.text_name).equals("王小明"));
        assertEquals("手机号：13900000002", text(profile.getWindow().getDecorView(), R.id.text_phone));
    }

    @Test
    public void j38TeamSearchProfileAndRemark() {
        signIn("13800000001", "K8Q2M6");
        ActivityController<MyTeamActivity> screen = fromMeTabController(R.id.wd_hy, MyTeamActivity.class);
        MyTeamActivity team = screen.get();
        AppTestSupport.waitUntil(() -> text(team.getWindow().getDecorView(), R.id.yq_num).equals("3"));
        assertEquals("2", text(team.getWindow().getDecorView(), R.id.tg_num));
        RecyclerView invited = team.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> invited.getAdapter().getItemCount() == 3);

        // The search needs at least three digits; then it asks the server by that part of the number.
        click(team, R.id.w_dj);
        search(team, "12");
        assertEquals("请输入至少三位以上数字", ShadowToast.getTextOfLatestToast());
        search(team, "0012");
        AppTestSupport.waitUntil(() -> invited.getAdapter().getItemCount() == 1);
        assertTrue(Backend.lastRequest("/api/personal/invitation/getInvitationAndExtensionList").query.contains("phone=0012"));
        assertEquals("陈立", text(invited.getChildAt(0), R.id.tv_user_name));

        // The row's 查看 shows the friend's card; its remark button opens the remark page.
        click(invited.getChildAt(0).findViewById(R.id.examine));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("陈立", ((TextView) card.findViewById(R.id.nickname)).getText().toString());
        assertEquals("邀请码：F2G3H4", ((TextView) card.findViewById(R.id.tv_Code)).getText().toString());
        click(card.findViewById(R.id.bz_click));
        AmendBzActivity remark = open(AmendBzActivity.class, shadowOf(team).getNextStartedActivity());
        click(remark, R.id.change_name_save);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((TextView) remark.findViewById(R.id.change_name)).setText(" 表弟 ");
        click(remark, R.id.change_name_save);
        AppTestSupport.waitUntil(remark::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.lastRequest("/api/personal/invitation/updateMemberRemark").body.contains("\"remark\":\"表弟\""));

        // Back on the team the card shows the remark instead of the nickname.
        screen.pause().resume();
        AppTestSupport.waitUntil(() -> invited.getAdapter().getItemCount() == 1 && invited.getChildCount() == 1);
        click(invited.getChildAt(0).findViewById(R.id.examine));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != card && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("表弟", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nickname)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The promoted tab lists the members the team brought in.
        click(team, R.id.rb_tg);
        RecyclerView promoted = team.findViewById(R.id.re_view);
        AppTestSupport.waitUntil(() -> promoted.getAdapter().getItemCount() == 2 && promoted.getChildCount() == 2);
        click(promoted.getChildAt(1));
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend) != null);
        assertEquals("由 陈立 推广", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend)).getText().toString());
    }

    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.menu_edit);
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(String path) {
        int n = 0;
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
