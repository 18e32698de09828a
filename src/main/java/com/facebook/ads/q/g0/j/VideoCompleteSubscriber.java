package com.facebook.ads.q.g0.j;

/**
 * a() reports VideoCompleteEvent as the event class, matching the type parameter.
 */
public abstract class VideoCompleteSubscriber extends com.facebook.ads.q.v.c_2<com.facebook.ads.internal.view.e.b.VideoCompleteEvent> {
    @Override
    public Class<com.facebook.ads.internal.view.e.b.VideoCompleteEvent> a() {
        return com.facebook.ads.internal.view.e.b.VideoCompleteEvent.class;
    }
}
