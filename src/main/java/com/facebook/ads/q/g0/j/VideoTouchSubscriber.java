package com.facebook.ads.q.g0.j;

import com.facebook.ads.internal.view.e.b.VideoTouchEvent;

/**
 * a() reports VideoTouchEvent as the event class, matching the type parameter.
 */
public abstract class VideoTouchSubscriber extends com.facebook.ads.q.v.c_2<VideoTouchEvent> {
    @Override
    public Class<VideoTouchEvent> a() {
        return VideoTouchEvent.class;
    }
}
