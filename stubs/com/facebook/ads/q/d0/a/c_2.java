// Stand-in for the Facebook Audience Network SDK: ad dimensions (obfuscated com.facebook.ads.q.d0.a.c_2).
package com.facebook.ads.q.d0.a;

public class c_2 {

    /** Height. */
    public final int a;

    /** Width. */
    public final int b;

    public c_2(int width, int height) {
        this.b = width;
        this.a = height;
    }
}
