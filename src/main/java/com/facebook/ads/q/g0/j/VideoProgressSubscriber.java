package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.n;

/**
 * a() reports n as the event class, matching the type parameter.
 */
public abstract class VideoProgressSubscriber extends com.facebook.ads.q.v.c_2<n> {
    @Override
    public Class<n> a() {
        return n.class;
    }
}
