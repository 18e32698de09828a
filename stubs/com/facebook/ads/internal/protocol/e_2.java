// Stand-in for the Facebook Audience Network SDK: the internal ad size (obfuscated com.facebook.ads.internal.protocol.e_2).
package com.facebook.ads.internal.protocol;

public enum e_2 {
    INTERSTITIAL
}
