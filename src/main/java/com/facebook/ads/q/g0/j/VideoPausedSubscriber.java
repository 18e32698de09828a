package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoPausedEvent;

/**
 * a() reports VideoPausedEvent as the event class, matching the type parameter.
 */
public abstract class VideoPausedSubscriber extends com.facebook.ads.q.v.c_2<VideoPausedEvent> {
    @Override
    public Class<VideoPausedEvent> a() {
        return VideoPausedEvent.class;
    }
}
