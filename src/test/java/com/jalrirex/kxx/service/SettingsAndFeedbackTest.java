/*
 * Covers SettingActivity and FeedBackActivity for a freshly logged-in user. It checks the
 * notification switch and its round trip through the personalized endpoint and back through the me
 * tab's profile, then the cache size display and clearing, logout, account write-off, and feedback
 * input checks. Each test resets Backend, initialises the SDKs and logs PHONE in through the app's
 * screens. backend.Service exposes what the server stored (the personalized flag, written-off
 * accounts and work orders), so assertions check the server's state as well as the requests that
 * were sent.
 */
package com.jalrirex.kxx.service;

import static com.jalrirex.kxx.service.ServiceTestSupport.click;
import static com.jalrirex.kxx.service.ServiceTestSupport.confirm;
import static com.jalrirex.kxx.service.ServiceTestSupport.fromMe;
import static com.jalrirex.kxx.service.ServiceTestSupport.meTab;
import static com.jalrirex.kxx.service.ServiceTestSupport.next;
import static com.jalrirex.kxx.service.ServiceTestSupport.text;
import static com.jalrirex.kxx.service.ServiceTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GetMySelf;
import com.jalrirex.kxx.mvp.ui.activity.FeedBackActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.SettingActivity;
import com.jalrirex.kxx.mvp.ui.fragment.MeFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import backend.Service;

/** Settings and feedback, opened as the Me tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndFeedbackTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /**
     * The user of every test here. Service lookups are keyed by this phone.
     */
    private static final String PHONE = "13700004601";

    /** A new user, logged in through the app's login screens. */
    @Before
    public void setUp() {
        Backend.reset();
        // The SDKs are initialised before login, so the login screens run with them in place.
        AppInitializer.initSdks(ApplicationImp.getInstance());
        AppTestSupport.logIn(PHONE);
    }

    @After
    public void tearDown() {
        ServiceTestSupport.closeAll();
    }

    /** What the me tab's settings row sends: the user's notification setting in "flag". */
    private static SettingActivity settings(boolean flag) {
        // The boolean "flag" extra sets the switch's starting state. Showing it sends no request.
        return ServiceTestSupport.open(SettingActivity.class, ServiceTestSupport.intent(SettingActivity.class).putExtra("flag", flag));
    }

    private static int personalizedRequests() {
        // Matches the exact path. The query, for example "flag=true", is not compared.
        return (int) Backend.requests().stream().filter(r -> r.path.equals("/api/personal/info/personalized")).count();
    }

    @Test
    public void notificationsReadBackCacheAndLogout() throws Exception {
        // The me tab's settings row, for a user whose notifications are off.
        ActivityController<MainActivity> controller = ServiceTestSupport.controller(MainActivity.class, ServiceTestSupport.intent(MainActivity.class));
        MainActivity main = controller.get();
        click(main, R.id.main_me);
        AppTestSupport.waitUntil(() -> text(main, R.id.me_user_name).length() > 0);
        SettingActivity settings = fromMe(main, R.id.me_setting_rll, SettingActivity.class);
        assertEquals("设置", text(settings, R.id.bar_title));
        File cached = new File(ApplicationImp.getInstance().getCacheDir(), "pictures.bin");
        // 1536 zero bytes written after the screen opened. Clearing the cache must delete this
        // file.
        Files.write(cached.toPath(), new byte[1536]);

        Switch notifications = settings.findViewById(R.id.add_MySwitch);
        // The switch starts off for this user, so this click sends flag=true.
        notifications.performClick();
        // Waits until the server has stored the value, then checks the query that carried it.
        AppTestSupport.waitUntil(() -> "true".equals(Service.personalized(PHONE)));
        assertEquals("flag=true", Backend.lastRequest("/api/personal/info/personalized").query);

        click(settings, R.id.setting_notice_rll);
        // Confirms the clear dialog. The size text then reads "0.0M".
        confirm();
        assertEquals("0.0M", text(settings, R.id.setting_clear_msg));
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        // Back on the me tab, which asks for the profile again: the next visit reads the switch as set.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MeFragment).findFirst().get();
        controller.pause().resume();
        // Resuming makes the me tab fetch the profile again. Its private mySelf field shows when
        // the new flag has arrived.
        AppTestSupport.waitUntil(() -> ((GetMySelf) ReflectionHelpers.getField(me, "mySelf")).isMyFlag());
        settings = fromMe(main, R.id.me_setting_rll, SettingActivity.class);
        // A new settings screen takes the flag from the refreshed profile, so the switch is on.
        assertTrue(((Switch) settings.findViewById(R.id.add_MySwitch)).isChecked());

        // Logout empties TOKEN and userId, opens the login screen and finishes settings.
        click(settings, R.id.quit_clear);
        assertEquals("", SpUtils.getDefault().getString("TOKEN"));
        assertEquals("", SpUtils.getDefault().getString("userId"));
        assertEquals(OneKeyLoginActivity.class.getName(), next(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void switchSendsOnlyChangesCacheSizeAndCancellingTheAccount() throws Exception {
        // The cache size: internal and external caches in 1024 steps, two decimals (the login's
        // pictures cleared first).
        try (java.util.stream.Stream<java.nio.file.Path> cached = Files.walk(ApplicationImp.getInstance().getCacheDir().toPath())) {
            cached.map(java.nio.file.Path::toFile).filter(File::isFile).forEach(File::delete);
        }
        Files.write(new File(ApplicationImp.getInstance().getCacheDir(), "pictures.bin").toPath(), new byte[1536]);
        // Opened with the setting on: showing it sends nothing; each user change sends once.
        SettingActivity settings = settings(true);
        // 1536 / 1024 = 1.5, shown with two decimals as "1.50 KB".
        assertEquals("1.50 KB", text(settings, R.id.setting_clear_msg));
        // Opening with the setting on sends nothing.
        assertEquals(0, personalizedRequests());
        Switch notifications = settings.findViewById(R.id.add_MySwitch);
        assertTrue(notifications.isChecked());
        notifications.performClick();
        AppTestSupport.waitUntil(() -> "false".equals(Service.personalized(PHONE)));
        notifications.performClick();
        AppTestSupport.waitUntil(() -> "true".equals(Service.personalized(PHONE)));
        // Two user changes produce exactly two requests.
        assertEquals(2, personalizedRequests());

        // Cancelling: nothing before the confirmation; after it the server drops the account and
        // the app logs out.
        click(settings, R.id.tv_zx);
        // Tapping the button alone sends nothing; the request goes out only after the dialog is
        // confirmed.
        assertNull(Backend.lastRequest("/api/admin/user/writeoff"));
        confirm();
        AppTestSupport.waitUntil(settings::isFinishing);
        // The server records PHONE as written off.
        assertEquals(PHONE, Service.writtenOff().get(0));
        assertEquals("", SpUtils.getDefault().getString("TOKEN"));
        assertEquals(OneKeyLoginActivity.class.getName(), next(settings));
    }

    @Test
    public void feedbackNeedsBothFieldsThenIsSent() {
        FeedBackActivity feedback = fromMe(meTab(), R.id.me_feedback, FeedBackActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.bluebar_title));

        // A title of only spaces counts as empty, even with a message present.
        type(feedback, R.id.feedba_title, "   ");
        type(feedback, R.id.feedba_msg, "下单后没有收到赠品");
        click(feedback, R.id.feed_commit);
        assertEquals("请输入标题或者内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedba_title, " 赠品问题 ");
        type(feedback, R.id.feedba_msg, "  ");
        click(feedback, R.id.feed_commit);
        assertEquals("请输入标题或者内容", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt reached the server.
        assertNull(Backend.lastRequest("/api/personal/workorder"));

        // Both fields are trimmed before sending. The body holds the title and the message without
        // their spaces.
        type(feedback, R.id.feedba_msg, " 下单后没有收到赠品 ");
        click(feedback, R.id.feed_commit);
        // The screen finishes after a successful send, and only then shows the success toast.
        AppTestSupport.waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String body = Service.workOrders().get(0);
        assertTrue(body, body.contains("\"title\":\"赠品问题\"") && body.contains("\"content\":\"下单后没有收到赠品\""));
    }
}
