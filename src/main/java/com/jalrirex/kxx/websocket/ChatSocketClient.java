/*
 * Wraps a WebSocket client so the screen only has to implement SocketListener. The library's
 * callbacks, which run on its own connection thread, are reposted to the main looper before the
 * listener sees them.
 */
package com.jalrirex.kxx.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The live room's chat connection. Incoming text, closing and errors are handed to the listener
 * on the main thread, so it may update views.
 */
public class ChatSocketClient extends WebSocketClient {

    /**
     * Callbacks the owner implements, each run on the main thread; onClose and onError carry no
     * details, which are only logged.
     */
    public interface SocketListener {
        void onMessage(String message);

        void onClose();

        void onError();
    }

    private static final String TAG = "ChatSocketClient";

    private final SocketListener listener;
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread in the order it was
     * posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatSocketClient(URI serverUri, SocketListener listener) {
        super(serverUri);
        // listener is called later without a null check, so it must not be null.
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        // Opening is only logged, so the listener is never told of a successful connection.
        Log.i(TAG, "onOpen: " + handshake.getHttpStatus());
    }

    @Override
    public void onMessage(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onMessage(message);
            }
        });
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "onClose: " + code + " " + reason);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onClose();
            }
        });
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "onError", ex);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError();
            }
        });
    }
}
