/*
 * Rebuilds one display Message per stored chat row, copying the shared columns and choosing the
 * body kind from the stored element type ordinal. It is the reverse of ChatDbManager.toBean, so
 * the two must agree on which columns each body kind uses. Every result is marked sent, and the
 * other side's name comes from the caller rather than the row.
 */
package com.jalrirex.kxx.app.chat;

import com.jalrirex.kxx.app.im.bean.AutoMsgBody;
import com.jalrirex.kxx.app.im.bean.CustomMsgBody;
import com.jalrirex.kxx.app.im.bean.ImageMsgBody;
import com.jalrirex.kxx.app.im.bean.LocalTextMsgBean;
import com.jalrirex.kxx.app.im.bean.Message;
import com.jalrirex.kxx.app.im.bean.MsgSendStatus;
import com.jalrirex.kxx.app.im.bean.MsgType;
import com.jalrirex.kxx.app.im.bean.TextMsgBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored chat rows (see ChatDbManager) back into the Messages the chat lists show.
 */
public final class MessageConverter {

    private MessageConverter() {
    }

    /**
     * One Message per row, in the same order; otherName is shown as the other side's name. A null
     * list gives an empty one.
     */
    public static List<Message> convert(List<LocalTextMsgBean> beans, String otherName) {
        List<Message> messages = new ArrayList<>();
        if (beans == null) {
            return messages;
        }
        for (LocalTextMsgBean bean : beans) {
            Message message = new Message();
            message.setMsgId(bean.getMsgId());
            message.setUuid(bean.getUserId());
            message.setSenderId(bean.getSenderId());
            message.setTargetId(bean.getTargetId());
            message.setSentTime(bean.getSentTime());
            message.setLeftUserIcon(bean.getLeftUserIcon());
            message.setRightUserIcon(bean.getRightUserIcon());
            // The name stored in the row is not used; every message in the list gets the caller's
            // name.
            message.setLeftUserName(otherName);
            message.setStatus(bean.getStatus());
            // Set to SENT for every row, whatever the stored status column holds.
            message.setSentStatus(MsgSendStatus.SENT);
            // The stored ordinal indexes MsgType's constants. An ordinal outside them throws
            // ArrayIndexOutOfBoundsException, and reordering the enum changes what old rows mean.
            MsgType type = MsgType.values()[bean.getElemType()];
            message.setMsgType(type);
            switch (type) {
                case TEXT:
                    TextMsgBody text = new TextMsgBody();
                    text.setMessage(bean.getMessage());
                    message.setBody(text);
                    break;
                case IMAGE:
                    ImageMsgBody image = new ImageMsgBody(bean.getThumbPath(), bean.getThumbUrl(), bean.getCompress());
                    image.setHeight(bean.getHeight());
                    image.setWidth(bean.getWidth());
                    message.setBody(image);
                    break;
                // Both card types read the product columns, which toBean fills from any
                // CustomMsgBody.
                case CUSTOM:
                case LINK:
                    CustomMsgBody card = new CustomMsgBody();
                    card.setShopName(bean.getShopName());
                    card.setImgName(bean.getImgName());
                    card.setPrice(bean.getPrice());
                    card.setProductId(bean.getProductId());
                    message.setBody(card);
                    break;
                case AUTO:
                case AUTO2:
                    AutoMsgBody auto = new AutoMsgBody();
                    auto.setAnswer(bean.getAnswer());
                    message.setBody(auto);
                    break;
                // Other types, such as the system reminder, get no body here.
                default:
                    break;
            }
            messages.add(message);
        }
        return messages;
    }
}
