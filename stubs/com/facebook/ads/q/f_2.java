// Stand-in for the Facebook Audience Network SDK: the DisplayAdController (obfuscated com.facebook.ads.q.f_2, also com.facebook.ads.loader.f_2).
// No ad service is reached: every request is filled with a plain placeholder ad on the main looper.
package com.facebook.ads.q;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class f_2 {

    /** The listener that gets the controller's events. */
    public ControllerListener a_5;

    public final Context b_4;

    /** The main-looper handler that delivers the events. */
    public final Handler f = new Handler(Looper.getMainLooper());

    /** The adapter whose load is in flight. */
    public Object l;

    /** The loaded adapter. */
    public Object m_2;

    public final String placementId;
    public final AdPlacementType placementType;
    public boolean destroyed;

    public f_2(Context context, String placementId, com.facebook.ads.internal.protocol.f_2 template,
               AdPlacementType placementType, com.facebook.ads.internal.protocol.e_2 adSize,
               com.facebook.ads.internal.protocol.d_2 requestType, int numAds, boolean refresh) {
        this.b_4 = context;
        this.placementId = placementId;
        this.placementType = placementType;
    }

    /** loadAd: fills the request with the placeholder ad, on the main looper. */
    public void j(String bidPayload) {
        l = placementType == AdPlacementType.NATIVE ? placeholderNativeAd() : new com.facebook.ads.q.m.d_2() {
        };
        final Object adapter = l;
        f.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || adapter != l) {
                    return;
                }
                l = null;
                m_2 = adapter;
                if (a_5 != null) {
                    a_5.c(adapter);
                }
            }
        });
    }

    /** destroy: drops the request in flight and the loaded ad. */
    public void h(boolean release) {
        destroyed = true;
        l = null;
        m_2 = null;
    }

    /** show: the placeholder interstitial draws nothing. */
    public void e() {
    }

    private com.facebook.ads.q.m.h placeholderNativeAd() {
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(0xFF3B5998);
        icon.setSize(96, 96);
        return new com.facebook.ads.q.m.h("Placeholder ad", "This is a placeholder ad.", "Learn more",
                "Sponsored", icon, new com.facebook.ads.q.z.g_2());
    }
}
