package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.h;

/**
 * a() reports h as the event class, matching the type parameter.
 */
public abstract class VideoPausedSubscriber extends com.facebook.ads.q.v.c_2<h> {
    @Override
    public Class<h> a() {
        return h.class;
    }
}
