// Stand-in for the Facebook Audience Network SDK: the body of an HTTP request (obfuscated com.facebook.ads.q.b0.a.j).
package com.facebook.ads.q.b0.a;

import java.util.HashMap;
import java.util.Map;

public class j {

    /** The form parameters. */
    public final Map<String, String> c = new HashMap<>();
}
