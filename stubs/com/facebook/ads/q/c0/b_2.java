// Stand-in for the Facebook Audience Network SDK: the interstitial template chooser (obfuscated com.facebook.ads.q.c0.b_2).
package com.facebook.ads.q.c0;

import android.util.DisplayMetrics;

import com.facebook.ads.internal.protocol.f_2;

public class b_2 {

    /** The interstitial template for the screen's orientation. */
    public static f_2 a(DisplayMetrics metrics) {
        return metrics.widthPixels > metrics.heightPixels ? f_2.INTERSTITIAL_HORIZONTAL : f_2.INTERSTITIAL_VERTICAL;
    }
}
