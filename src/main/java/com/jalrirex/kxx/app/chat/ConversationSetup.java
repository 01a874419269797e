/*
 * Single static entry point, with no instances, that hands the app's chat settings to
 * ChatDbManager.init.
 */
package com.jalrirex.kxx.app.chat;

/**
 * Makes the chat ready before a chat or conversation screen shows anything: opens the local
 * message store with the given settings. Later calls keep the first settings.
 */
public final class ConversationSetup {

    private ConversationSetup() {
    }

    public static void init(AppConfig config) {
        ChatDbManager.init(config);
    }
}
