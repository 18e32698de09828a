// Stand-in for the Facebook Audience Network SDK: the DisplayAdController (obfuscated com.facebook.ads.q.f_2, also com.facebook.ads.loader.f_2).
// No ad service is reached: every request is filled with a plain placeholder ad on the main looper.
package com.facebook.ads.q;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.HashMap;
import java.util.Map;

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

    /** Whether a banner refresh is pending. */
    public boolean k;

    /** The placement of the response. */
    public com.facebook.ads.q.t.c_2 o;

    /** The request's parameters. */
    public com.facebook.ads.q.a0.AdRequestParams p;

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

    /** How long a native request takes to answer: a screen that asks in onCreate is up and focused by then. */
    public static final long NATIVE_LATENCY_MILLIS = 300;

    /** loadAd: fills the request with the placeholder ad, on the main looper (a native one after its latency). */
    public void j(String bidPayload) {
        l = placementType == AdPlacementType.NATIVE ? placeholderNativeAd() : new com.facebook.ads.q.m.d_2() {
        };
        final Object adapter = l;
        f.postDelayed(new Runnable() {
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
        }, placementType == AdPlacementType.NATIVE ? NATIVE_LATENCY_MILLIS : 0);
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

    /** The load finished: the stand-in schedules no refresh. */
    public void l() {
        k = false;
    }

    /** Tears down an adapter: drops it if its load is in flight. */
    public static void g(f_2 controller, Object adapter) {
        if (controller.l == adapter) {
            controller.l = null;
        }
    }

    /** Tries the next adapter: there is none after the placeholder, so the request has no fill. */
    public static void f(final f_2 controller) {
        controller.f.post(new Runnable() {
            @Override
            public void run() {
                if (!controller.destroyed && controller.a_5 != null) {
                    controller.a_5.e(new com.facebook.ads.q.c0.a_2(AdErrorType.NO_FILL, null));
                }
            }
        });
    }

    /** The parameters of an adapter event. */
    public static Map<String, String> b(f_2 controller, long timeoutMs) {
        Map<String, String> params = new HashMap<>();
        params.put("placement_id", controller.placementId);
        params.put("timeout", String.valueOf(timeoutMs));
        return params;
    }

    /** Logs an adapter event. */
    public static void c(f_2 controller, String event, Map<String, String> params) {
        android.util.Log.d("AudienceNetwork", event + " " + params);
    }

    /** Refreshes: loads again. */
    public static void i(f_2 controller) {
        if (!controller.destroyed) {
            controller.j(null);
        }
    }

    private com.facebook.ads.q.m.h placeholderNativeAd() {
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(0xFF3B5998);
        icon.setSize(96, 96);
        return new com.facebook.ads.q.m.h("Placeholder ad", "This is a placeholder ad.", "Learn more",
                "Sponsored", icon, new com.facebook.ads.q.z.g_2());
    }
}
