package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): makes messages locally and plays the
 * IM service on the device itself: a one-to-one send is accepted (onSuccess on the main looper) and
 * kept in the receiver's conversation ({@link V2TIMConversationManager}); nothing leaves the
 * device and no reply comes. Marking a conversation read succeeds. A group send (a group id) is
 * refused with {@link V2TIMManager#ERR_NO_IM_SERVICE}: no groups exist here.
 */
public class V2TIMMessageManager {

    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();


    private V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, new V2TIMCustomElem(data), null);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, null, imagePath);
    }

    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        message.setUserID(receiver);
        // Any non-empty one-to-one receiver is accepted without login or network, whereas the IM
        // SDK delivers through its server; onProgress is never called.
        final boolean accepted = groupID == null && receiver != null && !receiver.isEmpty();
        if (accepted) {
            V2TIMConversationManager.INSTANCE.keep(receiver, message);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (accepted) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError(V2TIMManager.ERR_NO_IM_SERVICE, "no such receiver");
                    }
                }
            });
        }
        return message.getMsgID();
    }

    public void markC2CMessageAsRead(String userID, final V2TIMCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Reports success without contacting any server.
                    callback.onSuccess();
                }
            });
        }
    }
}
