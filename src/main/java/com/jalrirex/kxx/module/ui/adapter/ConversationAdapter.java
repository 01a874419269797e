package com.jalrirex.kxx.module.ui.adapter;

import androidx.annotation.Nullable;

import com.jalrirex.kxx.mvp.model.entity.MyInfoListBean;

import java.util.List;

import app.adapter.CustomerServiceAdapter;

/**
 * 专属客服会话列表: one row per conversation (icon and name of the other side), bound as
 * app.adapter.CustomerServiceAdapter binds its rows; msg_item and layout1 report child clicks.
 */
public class ConversationAdapter extends CustomerServiceAdapter {

    public ConversationAdapter(int layoutResId, @Nullable List<MyInfoListBean.RecordsBean> data) {
        super(layoutResId, data);
    }
}
