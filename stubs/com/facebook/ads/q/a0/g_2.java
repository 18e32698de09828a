// Stand-in for the Facebook Audience Network SDK: an ad response (obfuscated com.facebook.ads.q.a0.g_2).
package com.facebook.ads.q.a0;

public class g_2 {

    /** The response's placement. */
    public com.facebook.ads.q.t.c_2 b;
}
