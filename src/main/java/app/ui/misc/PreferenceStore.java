package app.ui.misc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in shared preferences so that they last across runs. A missing boolean
 * reads as false, a missing number as 0 and a missing string as null.
 */
public class PreferenceStore {

    public static PreferenceStore instance;

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        Object value;
        if (type == boolean.class || type == Boolean.class) {
            value = preferences.getBoolean(key, false);
        } else if (type == int.class || type == Integer.class) {
            value = preferences.getInt(key, 0);
        } else if (type == long.class || type == Long.class) {
            value = preferences.getLong(key, 0L);
        } else if (type == float.class || type == Float.class) {
            value = preferences.getFloat(key, 0f);
        } else {
            value = preferences.getString(key, null);
        }
        return (T) value;
    }
}
