/*
 * Broadcast receiver that turns each connectivity broadcast into a connected yes or no for the one
 * listener a screen sets.
 */
package com.jalrirex.kxx.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.NetworkUtils;

/**
 * Registered for CONNECTIVITY_ACTION by a screen; tells its listener whether the device is
 * connected each time connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface NetworkChangeListener {
        void onNetworkChanged(boolean isConnected);
    }

    private NetworkChangeListener networkChangeListener;

    public void setNetworkChangeListener(NetworkChangeListener listener) {
        this.networkChangeListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast is dropped.
        if (networkChangeListener != null) {
            // Connected means any network type other than NetworkUtils.TYPE_NONE, read afresh on
            // each broadcast rather than from the intent.
            networkChangeListener.onNetworkChanged(NetworkUtils.getNetworkType(context) != NetworkUtils.TYPE_NONE);
        }
    }
}
