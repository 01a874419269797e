// Replaces SmartRefreshLayout 1.1's ClassicsFooter (not served by any registry here): a plain
// spinner-and-text row shown below the content while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        addView(progress);
        setDrawableSize(20);
        TextView title = new TextView(context);
        // The text is fixed; SmartRefreshLayout's ClassicsFooter changes its text and icon as
        // loading starts, finishes or runs out of data.
        title.setText("正在加载...");
        title.setPadding(pad / 2, 0, 0, 0);
        addView(title);
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int size = (int) (dp * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(size, size));
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
