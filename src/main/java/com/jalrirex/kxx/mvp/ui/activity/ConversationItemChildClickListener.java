/*
 * Opens a one-to-one chat from a conversation list: the tapped row's record supplies the other
 * member's uuid, icon and name as Intent extras for the chat screen.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.mvp.model.entity.MyInfoListBean;

/**
 * 会话列表的点击: a tap on a conversation row opens the chat with that user (UserChatActivity,
 * "uuid" as the customer-service page passes it), with the user's icon and name.
 */
public class ConversationItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Serves both as the Intent's context and as the activity that starts the chat.
     */
    private final Activity activity;

    public ConversationItemChildClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter to hold MyInfoListBean.RecordsBean items; any other data
        // type throws ClassCastException here.
        MyInfoListBean.RecordsBean item = (MyInfoListBean.RecordsBean) adapter.getData().get(position);
        Intent intent = new Intent(activity, UserChatActivity.class);
        intent.putExtra("uuid", item.getFromMemberUuid());
        intent.putExtra("fromMemberIcon", item.getFromMemberIcon());
        intent.putExtra("otherName", item.getFromMemberName());
        activity.startActivity(intent);
    }
}
