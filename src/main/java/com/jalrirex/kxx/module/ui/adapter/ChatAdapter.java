package com.jalrirex.kxx.module.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jalrirex.kxx.app.im.bean.Message;
import com.jalrirex.kxx.app.im.bean.MsgSendStatus;

import java.util.List;

/**
 * 客服聊天消息列表: the rows of MessageListAdapter, with the clicks going to this screen's own
 * listeners: a question of the greeting to onItemClick (with the question's index), a goods card's
 * send button to onItemSendKefu, an image to onItemClickImg, a failed row's mark to sendAgain.
 */
public class ChatAdapter extends MessageListAdapter {
    private String chatUuid;
    private OnItemClickListener itemClickListener;
    private SendAgainListener sendAgainListener;

    public interface OnItemClickListener {
        void onItemSendKefu(View v, int position);

        void onItemClick(View v, int position);

        void onItemDelete(View v, int position);

        void onItemClickImg(View v, int position);
    }

    public interface SendAgainListener {
        void sendAgain(MsgSendStatus sendStatus, int type);
    }

    public ChatAdapter(Context context, List<Message> data) {
        super(context, data);
    }

    /**
     * The conversation (the other side's user id) these rows belong to.
     */
    public void setChatUuid(String chatUuid) {
        this.chatUuid = chatUuid;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSendAgainListener(SendAgainListener sendAgainListener) {
        this.sendAgainListener = sendAgainListener;
    }

    @Override
    protected void onProblemClick(View v, int problemIndex) {
        if (itemClickListener != null) itemClickListener.onItemClick(v, problemIndex);
    }

    @Override
    protected void onSendClick(View v, int position) {
        if (itemClickListener != null) itemClickListener.onItemSendKefu(v, position);
    }

    @Override
    protected void onImageClick(View v, int position) {
        if (itemClickListener != null) itemClickListener.onItemClickImg(v, position);
    }

    @Override
    protected void onFailClick(Message message, int position) {
        if (sendAgainListener != null && message.getMsgType() != null) {
            sendAgainListener.sendAgain(message.getSentStatus(), message.getMsgType().ordinal());
        }
    }
}
