// Stand-in for the Facebook Audience Network SDK: an HTTP POST request (obfuscated com.facebook.ads.q.b0.a.g_2).
package com.facebook.ads.q.b0.a;

public class g_2 {

    public final String url;
    public final j body;

    public g_2(String url, j body) {
        this.url = url;
        this.body = body;
    }
}
