// Stand-in for the Facebook Audience Network SDK: the video's completion event, with the position and duration (obfuscated com.facebook.ads.internal.view.e.b.b_2).
package com.facebook.ads.internal.view.e.b;

public class VideoCompleteEvent extends com.facebook.ads.internal.j.d_2 {

    public final int position;
    public final int duration;

    public VideoCompleteEvent(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }
}
