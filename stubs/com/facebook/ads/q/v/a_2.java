// Stand-in for the Facebook Audience Network SDK: the queue of client events sent with the next ad request (obfuscated com.facebook.ads.q.v.a_2).
package com.facebook.ads.q.v;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public static final List<com.facebook.ads.internal.j.a_2> a = new ArrayList<>();

    /** Queues an event. */
    public static void a(com.facebook.ads.internal.j.a_2 event) {
        synchronized (a) {
            a.add(event);
        }
    }
}
