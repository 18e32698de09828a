// Stand-in for the Facebook Audience Network SDK: the internal AdError (obfuscated com.facebook.ads.q.c0.a_2).
package com.facebook.ads.q.c0;

import com.facebook.ads.internal.protocol.AdErrorType;

public class a_2 {

    public final AdErrorType a;
    public final String b;

    public a_2(AdErrorType type, String message) {
        this.a = type;
        this.b = message == null ? type.b : message;
    }
}
