// Stand-in for the Facebook Audience Network SDK: the Facebook app's attribution info (obfuscated com.facebook.ads.q.o.b_2).
package com.facebook.ads.q.o;

public class b_2 {

    /** Attribution id. */
    public final String a;

    public b_2(String attributionId) {
        this.a = attributionId;
    }
}
