package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): a live player that shows no picture
 * and sends no events. startPlay takes the stream (its URL and play type, kept for
 * {@link #getPlayUrl()} / {@link #getPlayType()}) and returns 0; the player is then playing until
 * pause or stopPlay, and resume plays again. A null or empty URL returns
 * {@link #ERR_NOT_AVAILABLE} and plays nothing.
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
    private String playUrl;
    private int playType = -1;
    private boolean playing;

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

    /**
     * Returns 0 for any non-empty URL and never calls the play listener; the LiteAV player also
     * checks the URL and play type and reports playback events.
     */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return ERR_NOT_AVAILABLE;
        }
        this.playUrl = playUrl;
        this.playType = playType;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = playUrl != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The URL of the stream startPlay took last, or null. */
    public String getPlayUrl() {
        return playUrl;
    }

    /** The play type startPlay was given last (PLAY_TYPE_...), or -1. */
    public int getPlayType() {
        return playType;
    }
}
