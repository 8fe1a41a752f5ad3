package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences, set up by MainActivity (or by the home screen when Android
 * restarts the app there) and read by the home screen and the web page.
 */
public final class AppPreferences {
    /**
     * Stays null until assigned, and putBoolean and putInt throw NullPointerException while it is.
     */
    public static SharedPreferences preferences;

    private AppPreferences() {}

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * A URL that the settings page stored under the key, or the fallback while none is stored.
     */
    public static String getUrl(String key, String fallback, Context context) {
        // Reads through the context rather than the static field, so it works even while that
        // field is still null.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, fallback);
    }
}
