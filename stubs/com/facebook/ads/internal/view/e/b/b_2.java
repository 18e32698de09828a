// Stand-in for the Facebook Audience Network SDK: a video event with the position and duration (obfuscated com.facebook.ads.internal.view.e.b.b_2).
package com.facebook.ads.internal.view.e.b;

public class b_2 extends com.facebook.ads.internal.j.d_2 {

    public final int position;
    public final int duration;

    public b_2(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }
}
