// Stand-in for the Facebook Audience Network SDK: the placement of an ad response (obfuscated com.facebook.ads.q.t.c_2).
package com.facebook.ads.q.t;

public class c_2 {

    /** The placement's definition. */
    public String c;
}
