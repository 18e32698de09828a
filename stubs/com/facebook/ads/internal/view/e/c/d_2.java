// Stand-in for the Facebook Audience Network SDK: the overlay that fades a view out (obfuscated com.facebook.ads.internal.view.e.c.d_2).
package com.facebook.ads.internal.view.e.c;

import android.view.View;

public class d_2 implements com.facebook.ads.q.g0.j.VideoPlugin {

    public final View view;
    public final a_2 mode;

    /** Whether the fade is still to run. */
    public boolean l = true;

    public d_2(View view, a_2 mode, boolean animated) {
        this.view = view;
        this.mode = mode;
    }

    /** Fades the view out. */
    public void d(Object listener) {
        view.animate().alpha(0f).setDuration(500).start();
    }

    public enum a_2 {
        FADE_OUT_ON_PLAY
    }
}
