package com.facebook.ads.q.g0.j;

/**
 * a() reports b_2 as the event class, matching the type parameter.
 */
public abstract class VideoCompleteSubscriber extends com.facebook.ads.q.v.c_2<com.facebook.ads.internal.view.e.b.b_2> {
    @Override
    public Class<com.facebook.ads.internal.view.e.b.b_2> a() {
        return com.facebook.ads.internal.view.e.b.b_2.class;
    }
}
