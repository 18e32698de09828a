// Stand-in for the Facebook Audience Network SDK: the HTTP client factory (obfuscated com.facebook.ads.internal.q.c.d_2).
package com.facebook.ads.internal.q.c;

import android.content.Context;

public class d_2 {

    /** A client for ad requests. */
    public static com.facebook.ads.q.b0.a.a_2 d(Context context, boolean nativeTemplate) {
        return new com.facebook.ads.q.b0.a.a_2();
    }
}
