package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Xiaomi MiPush (not served; not rebuilt): the receiver the app subclasses for push
 * messages and command results. The push service's broadcast carries a {@link MiPushMessage} under
 * {@link #KEY_MESSAGE} or a {@link MiPushCommandMessage} under {@link #KEY_COMMAND}; onReceive hands
 * it to the hook for its action: MESSAGE_ARRIVED an arrived notification, RECEIVE_MESSAGE a clicked
 * notification or a pass-through message, or a command's result (as ERROR does a failed one; a
 * "register" result goes to onReceiveRegisterResult as well).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_COMMAND = "key_command";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Object command = intent.getSerializableExtra(KEY_COMMAND);
        Object message = intent.getSerializableExtra(KEY_MESSAGE);
        if (command instanceof MiPushCommandMessage
                && (ACTION_RECEIVE_MESSAGE.equals(action) || ACTION_ERROR.equals(action))) {
            MiPushCommandMessage result = (MiPushCommandMessage) command;
            if ("register".equals(result.getCommand())) {
                onReceiveRegisterResult(context, result);
            }
            onCommandResult(context, result);
        } else if (message instanceof MiPushMessage && ACTION_MESSAGE_ARRIVED.equals(action)) {
            onNotificationMessageArrived(context, (MiPushMessage) message);
        } else if (message instanceof MiPushMessage && ACTION_RECEIVE_MESSAGE.equals(action)) {
            if (((MiPushMessage) message).getPassThrough() == 1) {
                onReceivePassThroughMessage(context, (MiPushMessage) message);
            } else {
                onNotificationMessageClicked(context, (MiPushMessage) message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
