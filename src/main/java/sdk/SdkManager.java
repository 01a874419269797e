/*
 * Eager singleton: getInstance always returns the one instance built when the class loads, and
 * init hands AppConfig's shared instance to ConversationSetup.init.
 */
package sdk;

import android.app.Application;

import com.jalrirex.kxx.app.chat.AppConfig;
import com.jalrirex.kxx.app.chat.ConversationSetup;

/**
 * Sets up, once the user has agreed to the privacy terms, the chat: its local message store.
 */
public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        ConversationSetup.init(AppConfig.getInstance());
    }
}
