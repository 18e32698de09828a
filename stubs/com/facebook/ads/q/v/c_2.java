// Stand-in for the Facebook Audience Network SDK: a subscriber of its event bus for one event class (obfuscated com.facebook.ads.q.v.c_2).
package com.facebook.ads.q.v;

public abstract class c_2<T extends com.facebook.ads.internal.j.d_2> {

    /** The event class. */
    public abstract Class<T> a();

    /** Receives an event of that class. */
    public abstract void b(com.facebook.ads.internal.j.d_2 event);
}
