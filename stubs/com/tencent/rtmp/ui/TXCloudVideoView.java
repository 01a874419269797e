package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): the view live video is drawn into.
 * No video plays here, so it is a plain empty FrameLayout.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Margins of the SDK's debug-log overlay; the stand-in draws no overlay. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }
}
