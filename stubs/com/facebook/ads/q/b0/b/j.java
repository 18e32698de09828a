// Stand-in for the Facebook Audience Network SDK: the SDK's static helpers merged into com.facebook.ads.q.b0.b.j (ad-side members only).
package com.facebook.ads.q.b0.b;

import android.content.Context;
import android.util.Log;

public final class j {

    /** Reports an SDK error: logs it. */
    public static void l(com.facebook.ads.internal.protocol.b_2 error, Context context) {
        Log.w("AudienceNetwork", error.a + ": " + error.b);
    }
}
