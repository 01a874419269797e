/*
 * Handles Xiaomi push callbacks. A tapped notification carrying a non-empty "ext" extra opens the
 * Pm activity with that value. A registration result stores the returned id and passes it to
 * PushHelper. Pass-through and arrival callbacks do nothing.
 */
package com.jalrirex.kxx.app.service.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.mvp.ui.activity.Pm;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    private static final String TAG = "XiaomiMsgReceiver";

    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String data = message.getExtra().get("ext");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Intent i = new Intent(ApplicationImp.getContext(), Pm.class);
        i.putExtra("ext", data);
        // The activity is started from the application context, not from an activity, so NEW_TASK
        // is required.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationImp.getContext().startActivity(i);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String tmpRegId = null;
        // The first command argument holds the registration id. It stays null when the argument
        // list is null or empty.
        if (arguments != null && arguments.size() > 0) {
            tmpRegId = arguments.get(0);
        }
        if ("register".equals(command)) {
            // Result code 0 counts as success. On failure, or for any other command, mRegId keeps
            // its previous value, which is null on the first call.
            if (message.getResultCode() == 0L) {
                mRegId = tmpRegId;
            }
        }
        // PushHelper is updated on every result, so a failed registration re-sends the old id or
        // null.
        PushHelper.getInstance().setRegId(mRegId);
        PushHelper.getInstance().applyRegId();
    }
}
