// Stand-in for the Facebook Audience Network SDK: the executor of HTTP requests (obfuscated com.facebook.ads.q.b0.a.f_2).
package com.facebook.ads.q.b0.a;

import android.util.Log;

public class f_2 {

    public final a_2 client;
    public final b_2 handler;

    public f_2(a_2 client, b_2 handler) {
        this.client = client;
        this.handler = handler;
    }

    /** Sends the request: the ad service is not rebuilt, so nothing is sent and no answer comes. */
    public void a(g_2 request) {
        Log.d("AudienceNetwork", "not sent: " + request.url);
    }
}
