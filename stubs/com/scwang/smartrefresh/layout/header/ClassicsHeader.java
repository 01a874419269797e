// Replaces SmartRefreshLayout 1.1's ClassicsHeader (not served by any registry here): a plain
// spinner-and-text row shown above the content while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView title = new TextView(context);
        // The text is fixed; SmartRefreshLayout's ClassicsHeader changes its text and arrow as the
        // pull, release and refresh proceed.
        title.setText("正在刷新...");
        title.setPadding(pad / 2, 0, 0, 0);
        addView(title);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
