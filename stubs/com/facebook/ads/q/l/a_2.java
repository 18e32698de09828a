// Stand-in for the Facebook Audience Network SDK: an ad action (obfuscated com.facebook.ads.q.l.a_2).
package com.facebook.ads.q.l;

public abstract class a_2 {

    /** Runs the action. */
    public abstract void c();
}
