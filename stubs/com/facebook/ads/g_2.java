// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AdListener (obfuscated name g_2).
package com.facebook.ads;

public interface g_2 {

    /** onLoggingImpression. */
    void a(b_2 ad);

    /** onAdLoaded. */
    void b(b_2 ad);

    /** onAdClicked. */
    void c(b_2 ad);

    /** onError. */
    void d(b_2 ad, f_2 error);
}
