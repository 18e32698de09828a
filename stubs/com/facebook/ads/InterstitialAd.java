// Stand-in for the Facebook Audience Network SDK: com.facebook.ads.InterstitialAd; its load and show are inlined in the app.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /** The request type of interstitials. */
    public static final com.facebook.ads.internal.protocol.d_2 i = com.facebook.ads.internal.protocol.d_2.INTERSTITIAL;

    public final Context c;
    public final String d;

    /** The controller of the current load. */
    public com.facebook.ads.loader.f_2 e;

    /** Whether an ad has loaded and not been shown. */
    public boolean f;

    /** Whether the ad is showing. */
    public boolean g;

    /** The app's listener. */
    public AbstractAdListener h;

    public InterstitialAd(Context context, String placementId) {
        this.c = context;
        this.d = placementId;
    }
}
