package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): the pusher's settings, kept only.
 */
public class TXLivePushConfig {

    private boolean frontCamera;
    private boolean screenCaptureAutoRotate;
    private int pauseFlag;
    private Bitmap pauseImg;

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void enableScreenCaptureAutoRotate(boolean enable) {
        this.screenCaptureAutoRotate = enable;
    }

    public void setPauseFlag(int pauseFlag) {
        this.pauseFlag = pauseFlag;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }
}
