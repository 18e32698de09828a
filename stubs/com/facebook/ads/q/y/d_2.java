// Stand-in for the Facebook Audience Network SDK: the ad event logger (obfuscated com.facebook.ads.q.y.d_2): logs the events.
package com.facebook.ads.q.y;

import android.util.Log;

import java.util.Map;

public class d_2 implements c_2 {

    /** Impression. */
    public void c(String token, Map<String, String> data) {
        Log.d("AudienceNetwork", "impression " + data);
    }

    /** Closed. */
    public void e(String token, Map<String, String> data) {
        Log.d("AudienceNetwork", "close " + data);
    }
}
