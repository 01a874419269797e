/*
 * Drives XiaomiMsgReceiver as MiPush's broadcasts would reach it, then follows the screens it
 * starts. deliver() builds a broadcast for this package, checks that the manifest maps its action
 * to XiaomiMsgReceiver, creates the receiver and calls onReceive directly, then returns the
 * activity it started, or null. Notification clicks land on Pm, which opens Splash2Activity when
 * the main screen is not running and goes back to MainActivity when it is, passing on the "ext"
 * payload. Register command results are kept in SpUtils under "mi_push_reg_id", and only a
 * successful result replaces the stored id.
 */
package com.jalrirex.kxx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.app.service.thirdpush.XiaomiMsgReceiver;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.Pm;
import com.jalrirex.kxx.mvp.ui.activity.Splash2Activity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.share.SpUtils;
import backend.Backend;

/** MiPush's broadcasts reach the app's receiver: a notification click and the registration id. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; each test only resets it.
        AppTestSupport.startBackend();
    }

    @Before
    public void reset() {
        Backend.reset();
    }

    @After
    public void tearDown() {
        // Destroys the screens opened through open(), so a main screen from one test does not make
        // Pm go back to it in the next.
        ServiceTestSupport.closeAll();
    }

    /**
     * Delivers a broadcast as the system does: to a new instance of the receiver the manifest
     * declares for its action (Robolectric registers no manifest receiver from a resource apk).
     */
    private static Intent deliver(String action, String key, Serializable carried) throws Exception {
        ApplicationImp app = ApplicationImp.getInstance();
        // setPackage limits resolution to this app's own receivers.
        Intent broadcast = new Intent(action).putExtra(key, carried).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(broadcast, 0);
        // Fails here if the manifest stops routing the action to XiaomiMsgReceiver, instead of
        // deep inside onReceive.
        assertEquals(XiaomiMsgReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // A fresh instance through the no-argument constructor, as the system creates a manifest
        // receiver for each broadcast.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each delivery sees only what it started
        // itself.
        return shadowOf(app).getNextStartedActivity();
    }

    private static MiPushMessage clicked(String ext) {
        MiPushMessage message = new MiPushMessage();
        // A null ext leaves the message with no "ext" extra. This is the click without a payload.
        if (ext != null) {
            message.getExtra().put("ext", ext);
        }
        return message;
    }

    private static MiPushCommandMessage registerResult(long resultCode, String regId) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        // The "register" command with a result code, where 0 means success, and the id as its
        // single argument.
        message.setCommand("register");
        message.setResultCode(resultCode);
        message.setCommandArguments(Collections.singletonList(regId));
        return message;
    }

    @Test
    public void pushedClickLandsAndRegisterResultKeepsTheId() throws Exception {
        // The intent that opens the main screen, kept for the second half of the test.
        Intent mainIntent = AppTestSupport.logIn("13753000001");

        // A click with an "ext" payload while the app is not running: Pm brings up the splash.
        Intent landing = deliver(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, PushMessageReceiver.KEY_MESSAGE, clicked("{\"page\":\"orders\"}"));
        assertEquals(Pm.class.getName(), landing.getComponent().getClassName());
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        assertTrue((landing.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Opening Pm with the landing intent runs its routing. Its next started activity shows
        // where the routing went.
        Pm pm = ServiceTestSupport.open(Pm.class, landing);
        Intent start = shadowOf(pm).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), start.getComponent().getClassName());
        assertEquals("{\"page\":\"orders\"}", start.getStringExtra("ext"));

        // With the main screen running, Pm goes back to it, and it takes the push's extras.
        ServiceTestSupport.open(MainActivity.class, mainIntent);
        landing = deliver(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, PushMessageReceiver.KEY_MESSAGE, clicked("{\"page\":\"me\"}"));
        pm = ServiceTestSupport.open(Pm.class, landing);
        start = shadowOf(pm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity main = ServiceTestSupport.open(MainActivity.class, start);
        // The push's payload reaches MainActivity through its intent extras.
        assertEquals("{\"page\":\"me\"}", main.getIntent().getStringExtra("ext"));
        assertFalse(main.isFinishing());

        // A click without a payload, or a message that only arrived, opens nothing.
        assertNull(deliver(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, PushMessageReceiver.KEY_MESSAGE, clicked(null)));
        assertNull(deliver(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, PushMessageReceiver.KEY_MESSAGE, clicked("{\"page\":\"me\"}")));

        // A successful register result keeps the id; a failed one (the ERROR broadcast) keeps the last.
        deliver(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, PushMessageReceiver.KEY_COMMAND, registerResult(0, "mi-reg-1"));
        // Result code 0 stores the id that arrived in the command arguments.
        assertEquals("mi-reg-1", SpUtils.getDefault().getString("mi_push_reg_id"));
        deliver(PushMessageReceiver.ACTION_ERROR, PushMessageReceiver.KEY_COMMAND, registerResult(70000001, "mi-reg-2"));
        // A nonzero code under ACTION_ERROR leaves the stored id unchanged.
        assertEquals("mi-reg-1", SpUtils.getDefault().getString("mi_push_reg_id"));
    }
}
