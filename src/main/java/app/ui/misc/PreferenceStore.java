package app.ui.misc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in shared preferences so that they last across runs. A missing setting
 * reads as false.
 */
public class PreferenceStore {

    public static PreferenceStore instance;

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean get(String key, Class<Boolean> type) {
        return preferences.getBoolean(key, false);
    }
}
