package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import backend.Backend;
import backend.Orders;

/** J16: set or reset the security password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SafePassTest {

    private static final String PASSWD = "/api/personal/passwd";

    private SafePassActivity activity;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    @Before
    public void setUp() {
        Screens.signIn();
        activity = Robolectric.buildActivity(SafePassActivity.class).setup().get();
    }

    private void fill(String password, String again, String code) {
        ((EditText) activity.findViewById(R.id.safe_inputpass)).setText(password);
        ((EditText) activity.findViewById(R.id.safe_again_inputpass)).setText(again);
        ((EditText) activity.findViewById(R.id.safe_inputcode)).setText(code);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        activity.findViewById(R.id.safe_sure).performClick();
    }

    @Test
    public void aCodeFromTheServerSetsThePassword() {
        activity.findViewById(R.id.safe_getcode_tv).performClick();
        assertEquals("{\"type\":\"modifyPwdCode\"}", Screens.body("/api/personal/code"));
        AppTestSupport.waitUntil(() -> "(60) 后可重发".contentEquals(((TextView) activity.findViewById(R.id.safe_getcode_tv)).getText()));

        fill("135790", "135790", Orders.SMS_CODE);
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getDefault().getBoolean("setting_pass"));
        assertEquals("135790", Orders.state().get("password"));
    }

    @Test
    public void checksRunInTheCodesOrderAndAMismatchIsStillSent() {
        activity.findViewById(R.id.safe_getcode_tv).performClick();
        Screens.body("/api/personal/code");
        fill("", "", "");
        assertEquals("请输入6位数字安全密码", ShadowToast.getTextOfLatestToast());
        fill("135790", "135790", "1234");
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastRequest(PASSWD));

        fill("135790", "135790", "000000");
        AppTestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        fill("135790", "246800", Orders.SMS_CODE);
        assertTrue(ShadowToast.showedToast("密码不一致，请重新输入"));
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals("135790", Orders.state().get("password"));
    }
}
