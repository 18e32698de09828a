package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.t;

/**
 * a() reports t as the event class, matching the type parameter.
 */
public abstract class VideoTouchSubscriber extends com.facebook.ads.q.v.c_2<t> {
    @Override
    public Class<t> a() {
        return t.class;
    }
}
