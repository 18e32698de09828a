// Stand-in for the Facebook Audience Network SDK: the SDK settings store (obfuscated com.facebook.ads.q.x.a_2), kept in shared preferences.
package com.facebook.ads.q.x;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {

    private final SharedPreferences prefs;

    private a_2(Context context) {
        prefs = context.getSharedPreferences("ad_sdk_settings", Context.MODE_PRIVATE);
    }

    /** The settings. */
    public static a_2 g(Context context) {
        return new a_2(context);
    }

    /** Whether the debug overlay is on (off unless the setting is set). */
    public static boolean e(Context context) {
        return g(context).d("debug_overlay", false);
    }

    /** Whether events are also kept in memory (off unless the setting is set). */
    public static boolean f(Context context) {
        return g(context).d("in_memory_event_store", false);
    }

    /** A boolean setting. */
    public boolean d(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }

    /** An int setting. */
    public int a(String key, int fallback) {
        return prefs.getInt(key, fallback);
    }
}
