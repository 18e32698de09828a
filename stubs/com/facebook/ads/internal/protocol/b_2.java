// Stand-in for the Facebook Audience Network SDK: the internal AdErrorException (obfuscated com.facebook.ads.internal.protocol.b_2).
package com.facebook.ads.internal.protocol;

public class b_2 extends Exception {

    public final AdErrorType a;
    public final String b;

    public b_2(AdErrorType type, String message) {
        super(message);
        this.a = type;
        this.b = message;
    }
}
