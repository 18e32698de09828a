// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AdError (obfuscated name f_2).
package com.facebook.ads;

public class f_2 {

    /** The internal error, also given when show is called before an ad has loaded. */
    public static final f_2 d = new f_2(2001, "Internal Error");

    /** Error code. */
    public final int a;

    /** Error message. */
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
