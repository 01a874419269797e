/*
 * Drives the me tab and the profile screen through Robolectric against a local backend that is
 * started once per class and reset before each test. Each test logs in with its own phone number,
 * so it sees only that user's server data. TabsSupport does the taps and records every activity it
 * opens, so the @After hook can destroy them. Assertions read the texts on screen, the values
 * stored through SpUtils, and the request bodies the backend recorded. Each edit and the avatar
 * upload are checked both in the request and on the screens that fetch the profile again.
 */
package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.started;
import static com.jalrirex.kxx.tabs.TabsSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.ChangeNameActivity;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PersonalActivity;
import com.jalrirex.kxx.mvp.ui.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.share.SpUtils;
import backend.Backend;

/**
 * The me tab's profile and counts, each user's own, and the profile's avatar,
 * nickname, gender and birthday.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The profile is read from this path and edited through it with PUT. body() and the request
     * count match it exactly, so the icon path is a separate one.
     */
    private static final String PROFILE = "/api/personal/info";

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

    /** The main screen phone's user lands on, logged in through the app's login screens. */
    private static MainActivity loggedIn(String phone) {
        // AppTestSupport.logIn supplies the intent that opens the main screen. Because the screen
        // is built through TabsSupport, closeAll destroys it after the test.
        return TabsSupport.open(MainActivity.class, AppTestSupport.logIn(phone));
    }

    /** Logs out as the user does: me tab, 设置, 退出登录. */
    private static void logOut(MainActivity main) {
        // Each click idles the main looper, so the next start intent is already recorded when
        // started() checks it. started() fails unless the screen it names was the one started.
        click(main, R.id.main_me);
        click(main, R.id.me_setting_rll);
        SettingActivity settings = TabsSupport.open(SettingActivity.class, started(main, SettingActivity.class));
        click(settings, R.id.quit_clear);
        // This only checks that quitting starts the login screen. The login screen itself is never
        // built.
        started(settings, OneKeyLoginActivity.class);
    }

    /** The profile screen, opened from the me tab's picture. */
    private static ActivityController<PersonalActivity> openProfile(MainActivity main) {
        click(main, R.id.main_me);
        View screen = main.getWindow().getDecorView();
        // A non-empty user name shows that the me tab's profile answer has arrived, so the picture
        // is tapped only after that.
        AppTestSupport.waitUntil(() -> text(screen, R.id.me_user_name).length() > 0);
        click(main, R.id.me_head_ic);
        // The controller is returned, not just the activity, so callers can pause, resume and stop
        // the profile screen to drive its lifecycle.
        ActivityController<PersonalActivity> profile = TabsSupport.controller(PersonalActivity.class, started(main, PersonalActivity.class));
        AppTestSupport.waitUntil(() -> text(profile.get().getWindow().getDecorView(), R.id.personal_username).length() > 0);
        return profile;
    }

    private static PopupWindow popup() {
        // Robolectric keeps the application's most recently shown popup window. Both the gender
        // sheet and the avatar sheet are reached this way.
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
    }

    /**
     * Walks the recorded requests from newest to oldest, so after several edits to one path it
     * returns the last body. It returns null when nothing matched, and the waitUntil conditions
     * read that as not sent yet.
     */
    private static String body(String method, String path) {
        for (int i = Backend.requests().size() - 1; i >= 0; i--) {
            Backend.Request request = Backend.requests().get(i);
            if (request.method.equals(method) && request.path.equals(path)) {
                return request.body;
            }
        }
        return null;
    }

    @Test
    public void meShowsTheUsersOwnProfileAndTheNicknameGenderAndBirthdayAreEditedForThemAlone() {
        MainActivity main = loggedIn("13700004501");
        ActivityController<PersonalActivity> controller = openProfile(main);
        View me = main.getWindow().getDecorView();
        assertEquals("小酷", text(me, R.id.me_user_name));
        assertEquals("13700004501", text(me, R.id.me_poh));
        // The login phone, member uuid and signature are stored in SpUtils as well as shown. The
        // invitation code on screen is built from the stored code.
        assertEquals("13700004501", SpUtils.getDefault().getString("userloginphone"));
        assertEquals("邀请码：" + SpUtils.getDefault().getString("invitationCode"), text(me, R.id.me_code));
        assertEquals("m-13700004501", SpUtils.getDefault().getString("memberUuid"));
        assertEquals("sig-13700004501", SpUtils.getDefault().getString("userSig"));
        assertEquals("0.00", text(me, R.id.ktx_text)); // a new user has earned nothing
        assertEquals(View.INVISIBLE, me.findViewById(R.id.myLive).getVisibility()); // mark 1: only an anchor (mark 4) has lives
        assertEquals("0.00", text(me, R.id.dz_text)); // nor earns today, nor has any on the way
        assertEquals("0.00", text(me, R.id.yg_sy));
        assertEquals("0", text(me, R.id.kb_dj));
        assertEquals("去升级", text(me, R.id.sj)); // buttonType 1

        PersonalActivity profile = controller.get();
        View screen = profile.getWindow().getDecorView();
        assertEquals("男", text(screen, R.id.sex_username));
        assertEquals("1990-06-15", text(screen, R.id.birthday_username));
        assertEquals("13700004501", text(screen, R.id.tv_account));

        click(profile, R.id.personal_name_item);
        // The rename screen receives the current nickname as an intent extra and shows it in its
        // field.
        Intent rename = started(profile, ChangeNameActivity.class);
        assertEquals("小酷", rename.getStringExtra("nickname"));
        // The profile is paused before the rename screen is built. The matching resume below makes
        // the profile ask again, and that is how the new nickname reaches it.
        controller.pause();
        ChangeNameActivity change = TabsSupport.open(ChangeNameActivity.class, rename);
        assertEquals("小酷", text(change.getWindow().getDecorView(), R.id.change_name));
        ((TextView) change.findViewById(R.id.change_name)).setText(" 酷酷_2024-a ");
        click(change, R.id.change_name_save);
        // The rename screen finishes only after the server answers, so its finishing signals that
        // the PUT has been made.
        AppTestSupport.waitUntil(change::isFinishing); // after the server's answer
        assertEquals("{\"nickname\":\"酷酷_2024-a\"}", body("PUT", PROFILE));
        controller.resume(); // back on the profile, which asks again
        AppTestSupport.waitUntil(() -> text(screen, R.id.personal_username).equals("酷酷_2024-a"));

        click(profile, R.id.sex_name_item);
        // Both taps land in the same latest popup: first the female choice, then its confirm.
        click(popup().getContentView().findViewById(R.id.tv_female));
        click(popup().getContentView().findViewById(R.id.tv_confirm));
        // The condition compares the whole newest body for the path. It therefore holds only once
        // the gender PUT has followed the nickname PUT.
        AppTestSupport.waitUntil(() -> "{\"gender\":2}".equals(body("PUT", PROFILE)));
        AppTestSupport.waitUntil(() -> text(screen, R.id.sex_username).equals("女"));

        click(profile, R.id.birthday_name_item);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's views are reached by position. The content's first child holds a header at
        // index 0, whose second child is the submit button, and the DatePicker at index 1.
        ViewGroup pickerView = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) pickerView.getChildAt(1)).updateDate(1995, 1, 28);
        click(((ViewGroup) pickerView.getChildAt(0)).getChildAt(1)); // its submit
        AppTestSupport.waitUntil(() -> "{\"birthday\":\"1995-02-28\"}".equals(body("PUT", PROFILE)));
        AppTestSupport.waitUntil(() -> text(screen, R.id.birthday_username).equals("1995-02-28"));

        // another user's profile is their own, untouched by these changes
        controller.pause().stop();
        logOut(main);
        MainActivity other = loggedIn("13700004502");
        View otherScreen = openProfile(other).get().getWindow().getDecorView();
        // The second user still has the initial nickname and gender, which shows the edits were
        // stored for the first user only.
        assertEquals("小酷", text(otherScreen, R.id.personal_username));
        assertEquals("男", text(otherScreen, R.id.sex_username));
        assertEquals("13700004502", text(other.getWindow().getDecorView(), R.id.me_poh));
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsKeptServedAndShownOnTheMeTab() throws IOException {
        // The uploaded copy is later read back from external storage, so both storage permissions
        // are granted first.
        shadowOf(ApplicationImp.getInstance()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The sent file is looked up under this directory further down, using the name taken from
        // the upload body.
        new File(Environment.getExternalStorageDirectory(), "DCIM/camera").mkdirs(); // as on a phone
        File picture = new File(ApplicationImp.getInstance().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 PNG gives the picker a real image file. The upload still names it with a
            // .jpg suffix.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = loggedIn("13700004503");
        ActivityController<PersonalActivity> controller = openProfile(main);
        PersonalActivity profile = controller.get();

        click(profile, R.id.personal_rll_head);
        click(popup().getContentView().findViewById(R.id.pop_select_photo)); // from the gallery
        // The gallery is started for a result. Its intent is kept so the same request can be
        // answered with the file's URI.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        AppTestSupport.waitUntil(() -> body("PUT", "/api/personal/info/icon") != null);
        String upload = body("PUT", "/api/personal/info/icon");
        // The multipart part is named file, and its filename is the prefix, fourteen digits and
        // .jpg. The (?s) flag lets .* cross the line breaks in the body.
        assertTrue(upload.matches("(?s).*name=\"file\"; filename=\"Jyt\\d{14}\\.jpg\".*"));
        // The replaceAll keeps only the filename value. The file of that name under DCIM/camera is
        // what the byte comparison below treats as the sent bytes.
        File sent = new File(Environment.getExternalStorageDirectory(), "DCIM/camera/" + upload.replaceAll("(?s).*filename=\"([^\"]+)\".*", "$1"));

        // the picture is served at the profile's new address, byte for byte as sent
        AppTestSupport.waitUntil(() -> Backend.requests().stream().filter(r -> r.path.equals(PROFILE)).count() >= 4);
        // The icon address is the backend root, the static avatar folder, the user's member uuid
        // and the sent file's name.
        String icon = Backend.url() + "static/avatar/m-13700004503/" + sent.getName();
        HttpURLConnection served = (HttpURLConnection) new URL(icon).openConnection();
        try (InputStream in = served.getInputStream()) {
            assertEquals("image/jpeg", served.getContentType());
            // The whole served stream is compared with the copy on storage byte for byte, and the
            // content type must be JPEG.
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(sent.toPath()), in.readAllBytes()));
        }

        // back on the me tab, which shows it
        controller.pause().stop();
        // Switching to another tab and back makes the me tab show again and load the picture.
        TabsSupport.click(main, R.id.main_menu);
        TabsSupport.click(main, R.id.main_me);
        View shown = main.findViewById(R.id.me_head_ic);
        // Glide keeps its view target as a tag on the image view. The target's model field, read
        // by reflection, is the address Glide was asked to load, so the check holds once the me
        // tab requests the new icon.
        AppTestSupport.waitUntil(() -> shown.getTag(R.id.glide_custom_view_target_tag) != null
                && icon.equals(ReflectionHelpers.getField(shown.getTag(R.id.glide_custom_view_target_tag), "model")));
    }

    @Test
    public void theNicknamePatternAndWhatTheMeTabKeeps() {
        // Replaces the profile answer for this test only, since setUp resets the backend. Its mark
        // 5, buttonType 0, gender "0" and isSecurityCode 1 are the cases the assertions check.
        Backend.get(PROFILE, r -> Backend.json("{\"success\":true,\"data\":{\"memberUuid\":\"u7\",\"nickname\":\"阿七\",\"iconUrl\":\"\","
                + "\"phone\":\"137****0007\",\"gender\":\"0\",\"birthday\":0,\"roleCode\":60,\"mark\":5,\"buttonType\":0,"
                + "\"isSecurityCode\":1,\"userSig\":\"sig7\",\"userInfoDetail\":{\"integralUsable\":\"0\"}}}"));
        MainActivity main = loggedIn("13700004504");
        PersonalActivity profile = openProfile(main).get();
        assertEquals("查看", text(main.getWindow().getDecorView(), R.id.sj)); // buttonType 0
        // The answer's memberUuid is stored under userId, and its mark is stored under user_type.
        assertEquals("u7", SpUtils.getDefault().getString("userId"));
        assertEquals("sig7", SpUtils.getDefault().getString("userSig"));
        assertEquals(5, SpUtils.getDefault().getInt("user_type"));
        assertTrue(SpUtils.getDefault().getBoolean("setting_pass")); // isSecurityCode 1
        assertFalse(main.findViewById(R.id.message).isShown()); // mark 5 hides the service messages
        assertEquals("女", text(profile.getWindow().getDecorView(), R.id.sex_username)); // any gender but "1"

        // The rename screen is opened directly with the nickname extra instead of through the
        // profile row.
        ChangeNameActivity change = TabsSupport.open(ChangeNameActivity.class, new Intent(profile, ChangeNameActivity.class).putExtra("nickname", "阿七"));
        ((TextView) change.findViewById(R.id.change_name)).setText("阿七!");
        click(change, R.id.change_name_save);
        // The exclamation mark is outside the allowed characters, so a toast is shown and the
        // screen stays open.
        assertEquals("用户名只能包含中文、字母、数字、下划线、横线", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        ((TextView) change.findViewById(R.id.change_name)).setText("   "); // empty passes the pattern
        click(change, R.id.change_name_save);
        AppTestSupport.waitUntil(change::isFinishing);
        // Blanks alone trim to an empty nickname, which passes the pattern and is sent as an empty
        // string.
        assertEquals("{\"nickname\":\"\"}", body("PUT", PROFILE));
    }

    @Test
    public void theWithdrawableAndTodaysAmountsOpenTheWithdrawalWithTheWithdrawableBalance() {
        MainActivity main = loggedIn("13700002132");
        click(main, R.id.main_me);
        View me = main.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(me, R.id.me_user_name).length() > 0);
        // The withdrawable amount is read from the tab rather than fixed, so the test holds for
        // whatever this user's data gives. It only has to be non-empty.
        String withdrawable = text(me, R.id.ktx_text);
        assertFalse(withdrawable.isEmpty());
        click(main, R.id.sy_layout);
        // The withdrawable row and today's row both start the withdrawal with that same text as
        // the balance extra. started() consumes each start intent in turn.
        assertEquals(withdrawable, started(main, DepositActivity.class).getStringExtra("balance"));
        click(main, R.id.dz_layout);
        assertEquals(withdrawable, started(main, DepositActivity.class).getStringExtra("balance"));
    }
}
