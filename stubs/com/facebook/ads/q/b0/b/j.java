// Stand-in for the Facebook Audience Network SDK: the SDK's static helpers merged into com.facebook.ads.q.b0.b.j (ad-side members only).
package com.facebook.ads.q.b0.b;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

public final class j {

    /** Reports an SDK error: logs it. */
    public static void l(com.facebook.ads.internal.protocol.b_2 error, Context context) {
        Log.w("AudienceNetwork", error.a + ": " + error.b);
    }

    /** Seconds as sent in events. */
    public static String e(double seconds) {
        return String.format(Locale.US, "%.3f", seconds);
    }

    /** Touch data as JSON. */
    public static String g(Map<String, String> touchData) {
        return new JSONObject(touchData).toString();
    }

    /** Debug log. */
    public static void i(Context context, String message) {
        Log.d("AudienceNetwork", message);
    }

    /** The base URL of end-card markup. */
    public static String m() {
        return "https://www.facebook.com/";
    }
}
