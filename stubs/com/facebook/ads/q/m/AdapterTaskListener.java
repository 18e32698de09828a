// Stand-in for the Facebook Audience Network SDK: the listener of an adapter task (obfuscated com.facebook.ads.q.m.k).
package com.facebook.ads.q.m;

public interface AdapterTaskListener {

    /** The task failed. */
    void a(j task, com.facebook.ads.AdError error);
}
