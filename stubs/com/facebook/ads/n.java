// Stand-in for the Facebook Audience Network SDK: the NativeAd's listener adapter (obfuscated com.facebook.ads.n), handing events to the app's AdListener.
package com.facebook.ads;

public class n {

    public final NativeAd a;
    public final AdListener b;

    public n(NativeAd ad, AdListener listener) {
        this.a = ad;
        this.b = listener;
    }

    /** Impression logged. */
    public void a() {
        b.a(a);
    }

    /** Ad loaded. */
    public void b() {
        b.b(a);
    }

    /** Ad clicked. */
    public void c() {
        b.c(a);
    }

    /** Ad failed. */
    public void d(AdError error) {
        b.d(a, error);
    }
}
