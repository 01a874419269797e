/*
 * A centred horizontal LinearLayout, padded 10 dp all round, holding a 16 dp ProgressBar and a 12
 * sp grey hint. It serves as the header of a SmartRefreshLayout; getView hands the refresh layout
 * this same view to place above the content.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 聊天页下拉加载历史消息的头部: a small spinner with a grey hint, shown above the list while older
 * messages load.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = ArmsUtils.dip2px(context, 10);
        setPadding(pad, pad, pad, pad);
        int size = ArmsUtils.dip2px(context, 16);
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView hint = new TextView(context);
        hint.setText("加载历史消息...");
        hint.setTextSize(12);
        hint.setTextColor(0xFF999999);
        // Only the start side gets padding, half the outer padding, as the gap between the spinner
        // and the hint.
        hint.setPadding(pad / 2, 0, 0, 0);
        addView(hint);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
