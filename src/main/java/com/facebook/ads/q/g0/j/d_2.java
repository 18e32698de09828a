/*
 * A Runnable that posts one position event, built from the position and duration fixed at
 * construction, through the owner's g.
 */
package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoPositionEvent;

public class d_2 implements Runnable {
    public final e_2 e;
    public final int c;
    public final int d;

    public d_2(e_2 owner, int position, int duration) {
        this.e = owner;
        this.c = position;
        this.d = duration;
    }

    @Override
    public void run() {
        e.g.a(new VideoPositionEvent(c, d));
    }
}
