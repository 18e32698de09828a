// Stand-in for the Facebook Audience Network SDK: the rewarded video end screen's content (obfuscated com.facebook.ads.internal.view.d.b_2).
package com.facebook.ads.internal.view.d;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.internal.adapters.ad;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {

    private static final float DENSITY = android.content.res.Resources.getSystem().getDisplayMetrics().density;

    /** Carousel spacing. */
    public static final int i = (int) (DENSITY * 4);
    /** Image size. */
    public static final int j = (int) (DENSITY * 72);
    /** Margin. */
    public static final int k = (int) (DENSITY * 16);

    public final Context a_5;
    public final com.facebook.ads.q.y.c_2 b;
    public final ad c;
    /** The end screen's markup. */
    public String d;
    public final Executor e = Executors.newSingleThreadExecutor();
    public final com.facebook.ads.rewardedvideo.a_2.a_3 f;
    /** The markup's web view. */
    public com.facebook.ads.q.g0.BridgeWebView g;
    /** The web view's listener. */
    public com.facebook.ads.q.g0.BridgeWebView.Listener h;

    public b_2(Context context, com.facebook.ads.q.y.c_2 logger, ad adData, com.facebook.ads.rewardedvideo.a_2.a_3 listener) {
        this.a_5 = context;
        this.b = logger;
        this.c = adData;
        this.f = listener;
    }

    /** The end screen's type. */
    public a_2 a() {
        if (!TextUtils.isEmpty(d)) {
            return a_2.MARKUP;
        }
        return c.a().isEmpty() ? a_2.INFO : a_2.SCREENSHOTS;
    }

    public enum a_2 {
        SCREENSHOTS, MARKUP, INFO
    }
}
