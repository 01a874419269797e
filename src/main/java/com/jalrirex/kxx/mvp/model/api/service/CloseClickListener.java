/*
 * Click handler holding its MainService only for stopSelf; on click it first clears LiveUtils'
 * small-window player, then stops the service.
 */
package com.jalrirex.kxx.mvp.model.api.service;

import android.view.View;

import live.LiveUtils;

/**
 * The floating window's close button: ends the small-window playback and the service.
 */
class CloseClickListener implements View.OnClickListener {

    private final MainService service;

    CloseClickListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        LiveUtils.setSmallLivePlayer(null);
        service.stopSelf();
    }
}
