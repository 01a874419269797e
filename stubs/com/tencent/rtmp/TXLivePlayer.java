package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): a live player that plays nothing.
 * startPlay returns {@link #ERR_NOT_AVAILABLE} and sends no events; the player never plays.
 */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    /** What startPlay returns: live playback is not available here. */
    static final int ERR_NOT_AVAILABLE = -1;

    private TXLivePlayConfig config;
    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private int renderMode;
    private int renderRotation;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.playListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public int startPlay(String playUrl, int playType) {
        return ERR_NOT_AVAILABLE;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public boolean isPlaying() {
        return false;
    }
}
