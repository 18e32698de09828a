/*
 * A Runnable carrying one player state with a position and duration. When run, it posts the event
 * matching that state through the owner's g and starts or cancels the progress loop on the owner's
 * handler e. States not listed here post nothing.
 */
package com.facebook.ads.q.g0.j;

public class c_2 implements Runnable {
    public final e_2 f;
    public final com.facebook.ads.internal.view.e.d.d_2 c;
    public final int d;
    public final int e;

    public c_2(e_2 owner, com.facebook.ads.internal.view.e.d.d_2 state, int position, int duration) {
        this.f = owner;
        this.c = state;
        this.d = position;
        this.e = duration;
    }

    @Override
    public void run() {
        if (c == com.facebook.ads.internal.view.e.d.d_2.PREPARED) {
            f.g.a(e_2.k);
        } else if (c == com.facebook.ads.internal.view.e.d.d_2.ERROR) {
            // ERROR and PLAYBACK_COMPLETED set the owner's h flag, which ends the repeating
            // progress task below.
            f.h = true;
            f.g.a(e_2.l);
        } else if (c == com.facebook.ads.internal.view.e.d.d_2.PLAYBACK_COMPLETED) {
            f.h = true;
            f.e.removeCallbacksAndMessages(null);
            f.g.a(new com.facebook.ads.internal.view.e.b.VideoCompleteEvent(d, e));
        } else if (c == com.facebook.ads.internal.view.e.d.d_2.STARTED) {
            // Clearing e first leaves only one progress loop pending; the loop reposts itself
            // every 250 ms, which is four progress events a second, until h is set.
            f.g.a(e_2.q);
            f.e.removeCallbacksAndMessages(null);
            // Sends a progress event every 250 ms until playback has finished.
            f.e.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!f.h) {
                        f.g.a(e_2.m);
                        f.e.postDelayed(this, 250);
                    }
                }
            }, 250);
        } else if (c == com.facebook.ads.internal.view.e.d.d_2.PAUSED) {
            // PAUSED and IDLE stop the loop by clearing e's callbacks, and h keeps its value.
            f.g.a(e_2.o);
            f.e.removeCallbacksAndMessages(null);
        } else if (c == com.facebook.ads.internal.view.e.d.d_2.IDLE) {
            f.g.a(e_2.p);
            f.e.removeCallbacksAndMessages(null);
        }
    }
}
