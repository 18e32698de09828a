// Stand-in for the Facebook Audience Network SDK: the ad format of a template (obfuscated com.facebook.ads.internal.protocol.c_2).
package com.facebook.ads.internal.protocol;

public enum c_2 {
    UNKNOWN(AdPlacementType.UNKNOWN), NATIVE(AdPlacementType.NATIVE), INTERSTITIAL(AdPlacementType.INTERSTITIAL);

    private final AdPlacementType placementType;

    c_2(AdPlacementType placementType) {
        this.placementType = placementType;
    }

    /** The format of a template. */
    public static c_2 g(f_2 template) {
        if (template == null) {
            return UNKNOWN;
        }
        switch (template) {
            case NATIVE_UNKNOWN:
            case NATIVE_250:
                return NATIVE;
            default:
                return INTERSTITIAL;
        }
    }

    /** The placement type of the format. */
    public AdPlacementType f() {
        return placementType;
    }
}
