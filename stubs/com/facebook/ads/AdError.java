// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AdError.
package com.facebook.ads;

public class AdError {

    /** The internal error, also given when show is called before an ad has loaded. */
    public static final AdError d = new AdError(2001, "Internal Error");

    /** Error code. */
    public final int a;

    /** Error message. */
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
