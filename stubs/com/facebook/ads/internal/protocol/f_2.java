// Stand-in for the Facebook Audience Network SDK: the internal ad template (obfuscated com.facebook.ads.internal.protocol.f_2).
package com.facebook.ads.internal.protocol;

public enum f_2 {
    NATIVE_UNKNOWN(0), NATIVE_250(1), INTERSTITIAL_HORIZONTAL(2), INTERSTITIAL_VERTICAL(3);

    /** The template's id in requests. */
    public final int n;

    f_2(int id) {
        this.n = id;
    }
}
