// Stand-in for the Facebook Audience Network SDK: a video event with the position and duration (obfuscated com.facebook.ads.internal.view.e.b.p).
package com.facebook.ads.internal.view.e.b;

public class VideoPositionEvent extends com.facebook.ads.internal.j.d_2 {

    public final int position;
    public final int duration;

    public VideoPositionEvent(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }
}
