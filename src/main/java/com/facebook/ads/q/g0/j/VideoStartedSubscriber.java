package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoStartedEvent;

/**
 * a() reports VideoStartedEvent as the event class, matching the type parameter.
 */
public abstract class VideoStartedSubscriber extends com.facebook.ads.q.v.c_2<VideoStartedEvent> {
    @Override
    public Class<VideoStartedEvent> a() {
        return VideoStartedEvent.class;
    }
}
