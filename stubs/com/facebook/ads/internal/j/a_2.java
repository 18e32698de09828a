// Stand-in for the Facebook Audience Network SDK: a client debug event (obfuscated com.facebook.ads.internal.j.a_2).
package com.facebook.ads.internal.j;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    /** Name. */
    public final String a;

    /** Data. */
    public final Map<String, String> b;

    /** Time in seconds. */
    public final double c;

    /** Request id. */
    public final String d;

    public a_2(String name, Map<String, String> data, String requestId) {
        this.a = name;
        this.b = data;
        this.c = System.currentTimeMillis() / 1000.0;
        this.d = requestId;
    }

    /** An error event. */
    public static a_2 b(Exception e, String message) {
        Map<String, String> data = new HashMap<>();
        data.put("ex", e.getClass().getSimpleName());
        data.put("ex_msg", String.valueOf(e.getMessage()));
        data.put("msg", message);
        return new a_2("error", data, null);
    }
}
