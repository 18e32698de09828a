// Stand-in for the Facebook Audience Network SDK: the native ad's internals (obfuscated com.facebook.ads.q.z.c_2).
package com.facebook.ads.q.z;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /** The request type of native ads. */
    public static final com.facebook.ads.internal.protocol.d_2 D = com.facebook.ads.internal.protocol.d_2.NATIVE;

    public final Context a;
    public final String b;

    /** The app's listener. */
    public com.facebook.ads.n e;

    /** The controller that loads the ad. */
    public com.facebook.ads.q.f_2 g;

    /** Whether loadAd was called. */
    public boolean h;

    /** The loaded ad. */
    public com.facebook.ads.q.m.h i;

    /** When loadAd was called. */
    public long y;

    private final List<View> registeredViews = new ArrayList<>();

    public c_2(Context context, String placementId) {
        this.a = context;
        this.b = placementId;
    }

    /** unregisterView. */
    public void b() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    /** registerViewForInteraction: a click on any of the views is a click on the ad. */
    public void c(View adView, List<View> clickableViews) {
        b();
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g != null && g.a_5 != null) {
                    g.a_5.a();
                }
            }
        };
        for (View view : clickableViews) {
            view.setOnClickListener(click);
            registeredViews.add(view);
        }
    }

    /** isAdLoaded. */
    public boolean f() {
        return i != null;
    }

    /** downloadAndDisplayImage. */
    public static void d(Drawable image, ImageView view) {
        view.setImageDrawable(image);
    }
}
