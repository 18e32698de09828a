// Stand-in for the Facebook Audience Network SDK: the internal ad request type (obfuscated com.facebook.ads.internal.protocol.d_2).
package com.facebook.ads.internal.protocol;

public enum d_2 {
    NATIVE(1), INTERSTITIAL(2), BANNER(3);

    /** The type's id in requests. */
    public final int c;

    d_2(int id) {
        this.c = id;
    }
}
