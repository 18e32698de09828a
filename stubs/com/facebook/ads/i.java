// Stand-in for the Facebook Audience Network SDK: the InterstitialAd's controller listener (obfuscated com.facebook.ads.i).
package com.facebook.ads;

public class i extends com.facebook.ads.q.ControllerListener {

    public final InterstitialAd a;

    public i(InterstitialAd ad) {
        this.a = ad;
    }

    @Override
    public void a() {
        if (a.h != null) {
            a.h.c(a);
        }
    }

    @Override
    public void c(Object adapter) {
        a.f = true;
        if (a.h != null) {
            a.h.b(a);
        }
    }

    @Override
    public void e(com.facebook.ads.q.c0.a_2 error) {
        if (a.h != null) {
            a.h.d(a, new AdError(error.a.a, error.b));
        }
    }

    @Override
    public void f() {
        if (a.h != null) {
            a.h.a(a);
        }
    }
}
