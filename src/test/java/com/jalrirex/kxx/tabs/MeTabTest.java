package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.openMain;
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
import com.jalrirex.kxx.mvp.ui.activity.PersonalActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import backend.Backend;

/** Issue 6, J45: the me tab's profile and counts, and the profile's avatar, nickname, gender and birthday. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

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
        TabsSupport.loggedIn();
    }

    /** The profile screen, opened from the me tab's picture. */
    private static ActivityController<PersonalActivity> openProfile(MainActivity main) {
        click(main, R.id.main_me);
        View screen = main.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(screen, R.id.me_user_name).length() > 0);
        click(main, R.id.me_head_ic);
        ActivityController<PersonalActivity> profile = TabsSupport.controller(PersonalActivity.class, started(main, PersonalActivity.class));
        AppTestSupport.waitUntil(() -> text(profile.get().getWindow().getDecorView(), R.id.personal_username).length() > 0);
        return profile;
    }

    private static PopupWindow popup() {
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
    }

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
    public void j45MeShowsTheProfileAndTheNicknameGenderAndBirthdayAreEdited() {
        MainActivity main = openMain();
        ActivityController<PersonalActivity> controller = openProfile(main);
        View me = main.getWindow().getDecorView();
        assertEquals("小酷", text(me, R.id.me_user_name));
        assertEquals("139****0002", text(me, R.id.me_poh));
        assertEquals("邀请码：A1B2C3", text(me, R.id.me_code));
        assertEquals("88.50", text(me, R.id.ktx_text));
        assertEquals("3.20", text(me, R.id.dz_text));
        assertEquals("12.00", text(me, R.id.yg_sy));
        assertEquals("520", text(me, R.id.kb_dj));
        assertEquals("去升级", text(me, R.id.sj)); // buttonType 1

        PersonalActivity profile = controller.get();
        View screen = profile.getWindow().getDecorView();
        assertEquals("男", text(screen, R.id.sex_username));
        assertEquals("1990-06-15", text(screen, R.id.birthday_username));
        assertEquals("139****0002", text(screen, R.id.tv_account));

        click(profile, R.id.personal_name_item);
        Intent rename = started(profile, ChangeNameActivity.class);
        assertEquals("小酷", rename.getStringExtra("nickname"));
        controller.pause();
        ChangeNameActivity change = TabsSupport.open(ChangeNameActivity.class, rename);
        assertEquals("小酷", text(change.getWindow().getDecorView(), R.id.change_name));
        ((TextView) change.findViewById(R.id.change_name)).setText(" 酷酷_2024-a ");
        click(change, R.id.change_name_save);
        AppTestSupport.waitUntil(change::isFinishing); // after the server's answer
        assertEquals("{\"nickname\":\"酷酷_2024-a\"}", body("PUT", PROFILE));
        controller.resume(); // back on the profile, which asks again
        AppTestSupport.waitUntil(() -> text(screen, R.id.personal_username).equals("酷酷_2024-a"));

        click(profile, R.id.sex_name_item);
        click(popup().getContentView().findViewById(R.id.tv_female));
        click(popup().getContentView().findViewById(R.id.tv_confirm));
        AppTestSupport.waitUntil(() -> "{\"gender\":2}".equals(body("PUT", PROFILE)));
        AppTestSupport.waitUntil(() -> text(screen, R.id.sex_username).equals("女"));

        click(profile, R.id.birthday_name_item);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup pickerView = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) pickerView.getChildAt(1)).updateDate(1995, 1, 28);
        click(((ViewGroup) pickerView.getChildAt(0)).getChildAt(1)); // its submit
        AppTestSupport.waitUntil(() -> "{\"birthday\":\"1995-02-28\"}".equals(body("PUT", PROFILE)));
        AppTestSupport.waitUntil(() -> text(screen, R.id.birthday_username).equals("1995-02-28"));
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsUploadedAsAJpegFile() throws IOException {
        shadowOf(ApplicationImp.getInstance()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "DCIM/camera").mkdirs(); // as on a phone
        File picture = new File(ApplicationImp.getInstance().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalActivity profile = openProfile(openMain()).get();

        click(profile, R.id.personal_rll_head);
        click(popup().getContentView().findViewById(R.id.pop_select_photo)); // from the gallery
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        AppTestSupport.waitUntil(() -> body("PUT", "/api/personal/info/icon") != null);
        String upload = body("PUT", "/api/personal/info/icon");
        assertTrue(upload.matches("(?s).*name=\"file\"; filename=\"Jyt\\d{14}\\.jpg\".*"));
        AppTestSupport.waitUntil(() -> Backend.requests().stream().filter(r -> r.path.equals(PROFILE)).count() >= 4);
    }

    @Test
    public void theNicknamePatternAndWhatTheMeTabKeeps() {
        Backend.get(PROFILE, r -> Backend.json("{\"success\":true,\"data\":{\"memberUuid\":\"u7\",\"nickname\":\"阿七\",\"iconUrl\":\"\","
                + "\"phone\":\"137****0007\",\"gender\":\"0\",\"birthday\":0,\"roleCode\":60,\"mark\":5,\"buttonType\":0,"
                + "\"isSecurityCode\":1,\"userSig\":\"sig7\",\"userInfoDetail\":{\"integralUsable\":\"0\"}}}"));
        MainActivity main = openMain();
        PersonalActivity profile = openProfile(main).get();
        assertEquals("查看", text(main.getWindow().getDecorView(), R.id.sj)); // buttonType 0
        assertEquals("u7", SpUtils.getDefault().getString("userId"));
        assertEquals("sig7", SpUtils.getDefault().getString("userSig"));
        assertEquals(5, SpUtils.getDefault().getInt("user_type"));
        assertTrue(SpUtils.getDefault().getBoolean("setting_pass")); // isSecurityCode 1
        assertFalse(main.findViewById(R.id.message).isShown()); // mark 5 hides the service messages
        assertEquals("女", text(profile.getWindow().getDecorView(), R.id.sex_username)); // any gender but "1"

        ChangeNameActivity change = TabsSupport.open(ChangeNameActivity.class, new Intent(profile, ChangeNameActivity.class).putExtra("nickname", "阿七"));
        ((TextView) change.findViewById(R.id.change_name)).setText("阿七!");
        click(change, R.id.change_name_save);
        assertEquals("用户名只能包含中文、字母、数字、下划线、横线", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        ((TextView) change.findViewById(R.id.change_name)).setText("   "); // empty passes the pattern
        click(change, R.id.change_name_save);
        AppTestSupport.waitUntil(change::isFinishing);
        assertEquals("{\"nickname\":\"\"}", body("PUT", PROFILE));
    }

    @Test
    public void j32TheWithdrawableAndTodaysAmountsOpenTheWithdrawalWithTheWithdrawableBalance() {
        SpUtils.getDefault().putString("TOKEN", ""); // setUp signs in by hand; this test logs in through the app
        MainActivity main = TabsSupport.open(MainActivity.class, AppTestSupport.logIn("13700002132"));
        click(main, R.id.main_me);
        View me = main.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> text(me, R.id.me_user_name).length() > 0);
        String withdrawable = text(me, R.id.ktx_text);
        assertFalse(withdrawable.isEmpty());
        click(main, R.id.sy_layout);
        assertEquals(withdrawable, started(main, DepositActivity.class).getStringExtra("balance"));
        click(main, R.id.dz_layout);
        assertEquals(withdrawable, started(main, DepositActivity.class).getStringExtra("balance"));
    }
}
