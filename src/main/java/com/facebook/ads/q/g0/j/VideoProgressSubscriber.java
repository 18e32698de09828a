package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoProgressEvent;

/**
 * a() reports VideoProgressEvent as the event class, matching the type parameter.
 */
public abstract class VideoProgressSubscriber extends com.facebook.ads.q.v.c_2<VideoProgressEvent> {
    @Override
    public Class<VideoProgressEvent> a() {
        return VideoProgressEvent.class;
    }
}
