/*
 * Static string getters and setters over the default shared preferences. setString uses apply,
 * which writes to disk in the background but makes the new value visible to getString at once.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's one preference store: every context of the app reaches the same file.
 */
public class PreferenceStore {

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
