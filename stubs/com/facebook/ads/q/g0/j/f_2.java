// Stand-in for the Facebook Audience Network SDK: the video ad's event logger (obfuscated com.facebook.ads.q.g0.j.f_2).
package com.facebook.ads.q.g0.j;

import android.content.Context;

public class f_2 {

    public final Context context;
    public final com.facebook.ads.q.y.c_2 logger;

    /** The video view. */
    public final e_2 u;

    public final String token;

    public f_2(Context context, com.facebook.ads.q.y.c_2 logger, e_2 video, String token) {
        this.context = context;
        this.logger = logger;
        this.u = video;
        this.token = token;
    }
}
