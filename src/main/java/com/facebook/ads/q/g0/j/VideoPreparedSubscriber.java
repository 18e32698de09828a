package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoPreparedEvent;

/**
 * a() reports VideoPreparedEvent as the event class, matching the type parameter.
 */
public abstract class VideoPreparedSubscriber extends com.facebook.ads.q.v.c_2<VideoPreparedEvent> {
    @Override
    public Class<VideoPreparedEvent> a() {
        return VideoPreparedEvent.class;
    }
}
