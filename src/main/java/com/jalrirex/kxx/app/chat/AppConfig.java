/*
 * An eagerly created singleton whose getters return fixed values: the chat message database name
 * and a page size of 20. It keeps no mutable state.
 */
package com.jalrirex.kxx.app.chat;

/**
 * Settings of the app's chat: where its messages are kept on the device and how many a page of
 * history holds.
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The SQLite database of the chat messages. */
    public String getDatabaseName() {
        return "chat_messages.db";
    }

    /** Messages per page of history. */
    public int getPageSize() {
        return 20;
    }
}
