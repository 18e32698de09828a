package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.v;

/**
 * a() reports v as the event class, matching the type parameter.
 */
public abstract class VideoIdleSubscriber extends com.facebook.ads.q.v.c_2<v> {
    @Override
    public Class<v> a() {
        return v.class;
    }
}
