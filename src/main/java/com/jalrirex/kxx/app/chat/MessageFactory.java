/*
 * Builds the common fields of a new chat Message for the two ways a message starts: one this user
 * sent through the IM SDK, and one from the customer service made on the device. Both stamp the
 * current time in whole seconds as a string and put this user's avatar, read from settings, on the
 * right. The caller sets the body afterwards.
 */
package com.jalrirex.kxx.app.chat;

import com.jalrirex.kxx.app.im.bean.Message;
import com.jalrirex.kxx.app.im.bean.MsgSendStatus;
import com.jalrirex.kxx.app.im.bean.MsgType;
import com.jalrirex.kxx.app.utils.ChatUtils;
import com.jalrirex.kxx.mvp.model.entity.LaunchServiceBean;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.share.SpUtils;

/**
 * Starts the chat Messages the screens fill in (the body is set by the caller). Times are in
 * seconds, as text.
 */
public final class MessageFactory {

    private MessageFactory() {
    }

    /**
     * A message this user ("right") sent through the IM service to imMessage's receiver.
     */
    public static Message createFromV2(MsgType type, V2TIMMessage imMessage) {
        SpUtils sp = SpUtils.getDefault();
        Message message = new Message();
        message.setMsgType(type);
        message.setMsgId(imMessage.getMsgID());
        // The IM message's user id becomes the conversation id (uuid), which ChatDbManager stores
        // as the row's user id.
        message.setUuid(imMessage.getUserID());
        message.setSenderId("right");
        message.setTargetId("left");
        // Integer division drops the milliseconds: 12345678 ms gives "12345".
        message.setSentTime(System.currentTimeMillis() / 1000 + "");
        message.setSentStatus(MsgSendStatus.SENT);
        message.setRightUserIcon(sp.getString("header_url"));
        message.setLeftUserIcon(sp.getString("im_left_header_url"));
        return message;
    }

    /**
     * A message from the customer service ("left") of service, made on this device with a new id.
     */
    public static Message createFromService(MsgType type, LaunchServiceBean service) {
        Message message = new Message();
        message.setMsgType(type);
        // A local id, because no IM message exists for this one.
        message.setMsgId(ChatUtils.createMsgId());
        message.setUuid(service.getCustomerServiceUuid());
        message.setSenderId("left");
        message.setTargetId("right");
        message.setSentTime(System.currentTimeMillis() / 1000 + "");
        message.setLeftUserIcon(service.getCustomerServiceIcon());
        // Unlike createFromV2, this sets the other side's name and sets no send status.
        message.setLeftUserName(service.getCustomerServiceName());
        message.setRightUserIcon(SpUtils.getDefault().getString("header_url"));
        return message;
    }
}
