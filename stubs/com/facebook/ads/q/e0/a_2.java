// Stand-in for the Facebook Audience Network SDK: the impression tracker (obfuscated com.facebook.ads.q.e0.a_2): tells once the view has been shown.
package com.facebook.ads.q.e0;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

public class a_2 {

    public final View view;
    public final int minVisiblePercent;
    public final a_3 listener;

    /** Check interval (ms). */
    public int h = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean seen;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (view.isShown()) {
                seen = true;
                listener.a();
            } else {
                handler.postDelayed(this, h);
            }
        }
    };

    public a_2(View view, int minVisiblePercent, a_3 listener) {
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = listener;
    }

    /** Starts tracking. */
    public void e() {
        handler.removeCallbacks(check);
        handler.postDelayed(check, h);
    }

    /** Stops tracking. */
    public void h() {
        handler.removeCallbacks(check);
    }

    /** Adds the tracking data. */
    public void f(Map<String, String> data) {
        data.put("vwa", seen ? "1" : "0");
    }

    /** The tracker's listener. */
    public abstract static class a_3 {

        public abstract void a();
    }
}
