// Stand-in for the Facebook Audience Network SDK: the internal ad error type (code and message).
package com.facebook.ads.internal.protocol;

public enum AdErrorType {
    UNKNOWN_ERROR(-1, "unknown error"),
    AD_REQUEST_FAILED(1000, "Network Error"),
    NO_FILL(1001, "No fill"),
    INTERNAL_ERROR(2001, "Internal Error"),
    NO_ADAPTER_ON_LOAD(2001, "Internal Error"),
    LOAD_CALLED_WHILE_SHOWING_INTERSTITIAL(2001, "Load called while showing an interstitial"),
    BID_IMPRESSION_MISMATCH(2001, "Bid impression mismatch");

    /** Error code. */
    public final int a;

    /** Error message. */
    public final String b;

    AdErrorType(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** The first type with this code, or fallback. */
    public static AdErrorType f(int code, AdErrorType fallback) {
        for (AdErrorType type : values()) {
            if (type.a == code) {
                return type;
            }
        }
        return fallback;
    }
}
