package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.p;

/**
 * a() reports p as the event class, matching the type parameter.
 */
public abstract class VideoPositionSubscriber extends com.facebook.ads.q.v.c_2<p> {
    @Override
    public Class<p> a() {
        return p.class;
    }
}
