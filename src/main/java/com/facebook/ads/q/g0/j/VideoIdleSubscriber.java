package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoIdleEvent;

/**
 * a() reports VideoIdleEvent as the event class, matching the type parameter.
 */
public abstract class VideoIdleSubscriber extends com.facebook.ads.q.v.c_2<VideoIdleEvent> {
    @Override
    public Class<VideoIdleEvent> a() {
        return VideoIdleEvent.class;
    }
}
