// Stand-in for the Facebook Audience Network SDK: the ad request context (obfuscated com.facebook.ads.q.a0.e_2, named here). No ad service is reached.
package com.facebook.ads.q.a0;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AdRequestContext {

    public final Context a_5;

    /** The request's parameters. */
    public Map<String, String> d;

    /** The HTTP client. */
    public com.facebook.ads.q.b0.a.a_2 g;

    /** The ad service's URL. */
    public String h;

    /** The controller that gets the answer. */
    public final com.facebook.ads.q.f_2 controller;

    public AdRequestContext(Context context, com.facebook.ads.q.f_2 controller, String url) {
        this.a_5 = context;
        this.controller = controller;
        this.h = url;
    }

    /** Takes an ad payload given with the request (a bid): the stand-in fills the request itself. */
    public void c(String payload) {
        controller.j(payload);
    }

    /** The request failed. */
    public static void b(AdRequestContext request, com.facebook.ads.q.c0.a_2 error) {
        Log.w("AudienceNetwork", "ad request failed: " + error.b);
        if (request.controller.a_5 != null) {
            request.controller.a_5.e(error);
        }
    }
}
