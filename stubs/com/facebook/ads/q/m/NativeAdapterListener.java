// Stand-in for the Facebook Audience Network SDK: the native adapter's listener (obfuscated com.facebook.ads.q.m.i).
package com.facebook.ads.q.m;

public interface NativeAdapterListener {

    /** Impression. */
    void a(h adapter);

    /** Click. */
    void b(h adapter);

    /** Loaded. */
    void c(h adapter);
}
