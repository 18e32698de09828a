package com.facebook.ads.q.g0.j;

/**
 * a() reports VideoErrorEvent as the event class, matching the type parameter.
 */
public abstract class VideoErrorSubscriber extends com.facebook.ads.q.v.c_2<com.facebook.ads.internal.view.e.b.VideoErrorEvent> {
    @Override
    public Class<com.facebook.ads.internal.view.e.b.VideoErrorEvent> a() {
        return com.facebook.ads.internal.view.e.b.VideoErrorEvent.class;
    }
}
