package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): a live pusher with no camera and no
 * stream. startCameraPreview returns -1 (not available); startPusher returns
 * {@link #ERR_NOT_AVAILABLE} (-5, the code the app's caller reports as a failed push: no licence
 * here). No events are sent.
 */
public class TXLivePusher {

    /** What startPusher returns: pushing is not available here. */
    static final int ERR_NOT_AVAILABLE = -5;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whiteningLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
        return true;
    }

    /**
     * Ignores its arguments; the LiteAV pusher sets resolution and bitrate from them.
     */
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public int startCameraPreview(TXCloudVideoView view) {
        return -1;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /**
     * Always returns -5, which the LiteAV pusher returns only when its licence check fails.
     */
    public int startPusher(String url) {
        return ERR_NOT_AVAILABLE;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void switchCamera() {
    }
}
