package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoPositionEvent;

/**
 * a() reports VideoPositionEvent as the event class, matching the type parameter.
 */
public abstract class VideoPositionSubscriber extends com.facebook.ads.q.v.c_2<VideoPositionEvent> {
    @Override
    public Class<VideoPositionEvent> a() {
        return VideoPositionEvent.class;
    }
}
