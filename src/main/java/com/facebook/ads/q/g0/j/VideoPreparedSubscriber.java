package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.j;

/**
 * a() reports j as the event class, matching the type parameter.
 */
public abstract class VideoPreparedSubscriber extends com.facebook.ads.q.v.c_2<j> {
    @Override
    public Class<j> a() {
        return j.class;
    }
}
