package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.l;

/**
 * a() reports l as the event class, matching the type parameter.
 */
public abstract class VideoStartedSubscriber extends com.facebook.ads.q.v.c_2<l> {
    @Override
    public Class<l> a() {
        return l.class;
    }
}
