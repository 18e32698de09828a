// Stand-in for the Facebook Audience Network SDK: the ad event type (obfuscated com.facebook.ads.internal.h.e_2).
package com.facebook.ads.internal.h;

public enum e_2 {
    REQUEST, IMPRESSION, CLICK
}
