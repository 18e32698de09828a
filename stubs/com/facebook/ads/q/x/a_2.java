// Stand-in for the Facebook Audience Network SDK: the SDK settings store (obfuscated com.facebook.ads.q.x.a_2), kept in shared preferences.
package com.facebook.ads.q.x;

import android.content.Context;

public class a_2 {

    /** Whether the debug overlay is on (off unless the setting is set). */
    public static boolean e(Context context) {
        return context.getSharedPreferences("ad_sdk_settings", Context.MODE_PRIVATE).getBoolean("debug_overlay", false);
    }
}
