/*
 * Wraps one private SharedPreferences file named by NAME, reached through the application that
 * AppStartup holds. Getters fall back to "", false or -1 for absent keys, and every write is
 * committed with apply.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;

import boot.AppStartup;

/**
 * The app's key-value settings (token, user type, first-run flags ...), kept in one
 * SharedPreferences file of the running application.
 */
public final class SpUtils {

    private static final String NAME = "kxx";

    private final SharedPreferences sp;

    private SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * The settings of the application AppStartup holds; each call reads that application again.
     */
    public static SpUtils getDefault() {
        // getApp returns null before AppStartup.init has run, and this line then throws a
        // NullPointerException.
        return new SpUtils(AppStartup.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    /**
     * "" when the key is absent, so the result can go straight into a header or a text view.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * -1 when the key is absent.
     */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after it sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
