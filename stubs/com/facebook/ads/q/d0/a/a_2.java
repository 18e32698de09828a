// Stand-in for the Facebook Audience Network SDK: the debug overrides of its settings (obfuscated com.facebook.ads.q.d0.a.a_2).
package com.facebook.ads.q.d0.a;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    private static final Map<String, String> overrides = new HashMap<>();

    /** Whether any override is set. */
    public static boolean b() {
        return !overrides.isEmpty();
    }

    /** Whether this setting is overridden. */
    public static boolean c(String key) {
        return overrides.containsKey(key);
    }

    /** The override of this setting. */
    public static String a(String key) {
        return overrides.get(key);
    }
}
