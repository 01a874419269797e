/*
 * Player event listener for MainService: its constructor registers service.player with LiveUtils,
 * and onPlayEvent undoes that and stops the service on a network disconnect.
 */
package com.jalrirex.kxx.mvp.model.api.service;

import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;

import live.LiveUtils;

/**
 * Follows the floating window's player: makes it the small-window player LiveUtils pauses, and
 * closes the window when the stream's connection is lost.
 */
class PlayerListener implements ITXLivePlayListener {

    private final MainService service;

    PlayerListener(MainService service) {
        this.service = service;
        // Reads service.player at construction, so the player must exist before this listener is
        // built.
        LiveUtils.setSmallLivePlayer(service.player);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Every other event, including other errors, is ignored here.
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            Log.i("MainService", "onPlayEvent: disconnected, closing the small window");
            LiveUtils.setSmallLivePlayer(null);
            service.stopSelf();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }
}
