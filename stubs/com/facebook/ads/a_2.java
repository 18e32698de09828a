// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AbstractAdListener (obfuscated name a_2).
package com.facebook.ads;

public abstract class a_2 implements g_2 {

    @Override
    public void a(b_2 ad) {
    }

    @Override
    public void b(b_2 ad) {
    }

    @Override
    public void c(b_2 ad) {
    }

    @Override
    public void d(b_2 ad, f_2 error) {
    }
}
