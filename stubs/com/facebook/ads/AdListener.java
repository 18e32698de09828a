// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.AdListener.
package com.facebook.ads;

public interface AdListener {

    /** onLoggingImpression. */
    void a(Ad ad);

    /** onAdLoaded. */
    void b(Ad ad);

    /** onAdClicked. */
    void c(Ad ad);

    /** onError. */
    void d(Ad ad, AdError error);
}
