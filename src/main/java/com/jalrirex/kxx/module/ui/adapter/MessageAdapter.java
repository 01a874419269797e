/*
 * Renders each live-room chat message as one styled line in R.id.message, with only the nickname
 * prefix coloured. Each bind builds the line from scratch, so no span carries over between
 * recycled rows.
 */
package com.jalrirex.kxx.module.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MesaageBean;

import java.util.List;

/**
 * 直播间聊天消息: one line per message, the sender's nickname in a highlight colour followed by
 * what was written.
 */
public class MessageAdapter extends BaseQuickAdapter<MesaageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<MesaageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MesaageBean item) {
        SpannableStringBuilder line = new SpannableStringBuilder();
        // A null or empty nickname gives an empty prefix, so the span below covers zero
        // characters; nickname "ab" becomes "ab：" and the span covers indices 0 to 3.
        String name = TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname() + "：";
        line.append(name);
        line.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD36B")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Null content is shown as nothing rather than the text "null".
        line.append(item.getContent() == null ? "" : item.getContent());
        helper.setText(R.id.message, line);
    }
}
