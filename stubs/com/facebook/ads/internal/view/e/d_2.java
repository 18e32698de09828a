// Stand-in for the Facebook Audience Network SDK: the video player's controller (obfuscated com.facebook.ads.internal.view.e.d_2).
package com.facebook.ads.internal.view.e;

public class d_2 {

    private final com.facebook.ads.q.g0.j.e_2 video;
    private boolean autoplay;

    public d_2(com.facebook.ads.q.g0.j.e_2 video) {
        this.video = video;
    }

    /** Whether the video plays by itself. */
    public void k(boolean autoplay) {
        this.autoplay = autoplay;
    }

    /** Whether the video plays by itself. */
    public boolean e() {
        return autoplay;
    }

    /** Seeks to a position (ms). */
    public void d(int positionMs) {
        video.seekTo(positionMs);
    }

    /** Stops playing. */
    public void c() {
        video.stopPlayback();
    }

    /** Pauses. */
    public void f(boolean byUser) {
        video.pause();
    }

    /** The device's volume changed: the view is redrawn. */
    public void g() {
        video.invalidate();
    }
}
