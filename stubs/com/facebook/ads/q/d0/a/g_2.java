// Stand-in for the Facebook Audience Network SDK: its view helpers (obfuscated com.facebook.ads.q.d0.a.g_2).
package com.facebook.ads.q.d0.a;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class g_2 {

    /** Screen density. */
    public static final float b = Resources.getSystem().getDisplayMetrics().density;

    /** Gives the view an id. */
    public static void a(View view) {
        view.setId(View.generateViewId());
    }

    /** Sets the view's background colour. */
    public static void b(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** Takes the views out of their parents. */
    public static void d(View... views) {
        for (View view : views) {
            e(view);
        }
    }

    /** Takes the view out of its parent. */
    public static void e(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
