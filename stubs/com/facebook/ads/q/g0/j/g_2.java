// Stand-in for the Facebook Audience Network SDK: the video ad logger's finish task (obfuscated com.facebook.ads.q.g0.j.g_2).
package com.facebook.ads.q.g0.j;

import android.util.Log;

public class g_2 implements Runnable {

    public final f_2 a;

    public g_2(f_2 logger) {
        this.a = logger;
    }

    @Override
    public void run() {
        Log.d("AudienceNetwork", "video finished at " + a.u.getCurrentPosition() + " ms");
    }
}
