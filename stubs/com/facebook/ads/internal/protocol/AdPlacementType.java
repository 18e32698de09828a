// Stand-in for the Facebook Audience Network SDK: the internal ad placement type.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    UNKNOWN("unknown"), BANNER("banner"), INTERSTITIAL("interstitial"), NATIVE("native");

    /** The type's name in requests. */
    public final String a;

    AdPlacementType(String name) {
        this.a = name;
    }
}
