// Stand-in for the Facebook Audience Network SDK: the native ad's controller listener (obfuscated com.facebook.ads.q.z.b_2).
package com.facebook.ads.q.z;

import com.facebook.ads.internal.n.d_2;

import java.util.Set;

public class b_2 extends com.facebook.ads.q.ControllerListener {

    public final c_2 a;
    public final Set<d_2> b;

    public b_2(c_2 nativeAd, Set<d_2> cacheFlags) {
        this.a = nativeAd;
        this.b = cacheFlags;
    }

    @Override
    public void a() {
        if (a.e != null) {
            a.e.c();
        }
    }

    @Override
    public void c(Object adapter) {
        a.i = (com.facebook.ads.q.m.h) adapter;
        if (a.e != null) {
            a.e.b();
        }
    }

    @Override
    public void e(com.facebook.ads.q.c0.a_2 error) {
        if (a.e != null) {
            a.e.d(new com.facebook.ads.AdError(error.a.a, error.b));
        }
    }

    @Override
    public void f() {
        if (a.e != null) {
            a.e.a();
        }
    }
}
