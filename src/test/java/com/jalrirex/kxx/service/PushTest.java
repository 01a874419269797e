package com.jalrirex.kxx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.app.service.thirdpush.XiaomiMsgReceiver;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.Pm;
import com.jalrirex.kxx.mvp.ui.activity.Splash2Activity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.share.SpUtils;
import com.jess.arms.integration.AppManager;

/** Issue 15, J53: a push notification's click and the push registration id (Xiaomi receiver). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        ServiceTestSupport.closeAll();
    }

    private static MiPushCommandMessage registerResult(String command, long resultCode, String regId) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.setCommand(command);
        message.setResultCode(resultCode);
        message.setCommandArguments(Collections.singletonList(regId));
        return message;
    }

    @Test
    public void j53NotificationClickAndRegistrationId() {
        ApplicationImp app = ApplicationImp.getInstance();
        // The manifest hands MiPush's broadcasts to the app's receiver.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName()), 0);
        assertEquals(XiaomiMsgReceiver.class.getName(), receivers.get(0).activityInfo.name);
        XiaomiMsgReceiver receiver = new XiaomiMsgReceiver();

        // A click on a notification with an "ext" payload opens the landing screen in a new task,
        // which brings the app up (from the splash screen, as the app is not running) with it.
        AppManager.getAppManager().killAll();
        MiPushMessage notification = new MiPushMessage();
        notification.getExtra().put("ext", "{\"page\":\"orders\"}");
        receiver.onNotificationMessageClicked(app, notification);
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertEquals(Pm.class.getName(), landing.getComponent().getClassName());
        assertEquals("{\"page\":\"orders\"}", landing.getStringExtra("ext"));
        assertTrue((landing.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Pm pm = Robolectric.buildActivity(Pm.class, landing).create().get();
        Intent start = shadowOf(pm).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), start.getComponent().getClassName());
        assertEquals("{\"page\":\"orders\"}", start.getStringExtra("ext"));
        assertTrue(pm.isFinishing());
        // With the main screen open, the landing screen goes back to it.
        ServiceTestSupport.open(MainActivity.class, ServiceTestSupport.intent(MainActivity.class));
        receiver.onNotificationMessageClicked(app, notification);
        pm = Robolectric.buildActivity(Pm.class, shadowOf(app).getNextStartedActivity()).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(pm).getNextStartedActivity().getComponent().getClassName());
        // Without a payload a click opens nothing.
        receiver.onNotificationMessageClicked(app, new MiPushMessage());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Only a successful "register" result changes the id; any other result applies the last one.
        receiver.onReceiveRegisterResult(app, registerResult("register", 0, "mi-reg-1"));
        assertEquals("mi-reg-1", SpUtils.getDefault().getString("mi_push_reg_id"));
        receiver.onReceiveRegisterResult(app, registerResult("register", 70000001, "mi-reg-2"));
        receiver.onReceiveRegisterResult(app, registerResult("set-alias", 0, "mi-reg-3"));
        assertEquals("mi-reg-1", SpUtils.getDefault().getString("mi_push_reg_id"));
    }
}
