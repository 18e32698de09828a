// Stand-in for the Facebook Audience Network SDK: the InterstitialAdapterListener (obfuscated com.facebook.ads.q.m.e_2).
package com.facebook.ads.q.m;

public interface InterstitialAdapterListener {

    /** Clicked; opens url after the click when postClick. */
    void a(d_2 adapter, String url, boolean postClick);

    /** Loaded. */
    void b(d_2 adapter);

    /** Failed. */
    void c(d_2 adapter, com.facebook.ads.AdError error);
}
