// Stand-in for the Facebook Audience Network SDK: the video view (obfuscated com.facebook.ads.q.g0.j.e_2, also called com.facebook.ads.rewarded.video.e_2), on android.widget.VideoView.
package com.facebook.ads.q.g0.j;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import com.facebook.ads.internal.view.e.d.d_2;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends VideoView {

    /** Prepared. */
    public static final com.facebook.ads.internal.view.e.b.VideoPreparedEvent k = new com.facebook.ads.internal.view.e.b.VideoPreparedEvent();
    /** Error. */
    public static final com.facebook.ads.internal.view.e.b.VideoErrorEvent l = new com.facebook.ads.internal.view.e.b.VideoErrorEvent();
    /** Progress. */
    public static final com.facebook.ads.internal.view.e.b.VideoProgressEvent m = new com.facebook.ads.internal.view.e.b.VideoProgressEvent();
    /** Paused. */
    public static final com.facebook.ads.internal.view.e.b.VideoPausedEvent o = new com.facebook.ads.internal.view.e.b.VideoPausedEvent();
    /** Idle. */
    public static final com.facebook.ads.internal.view.e.b.VideoIdleEvent p = new com.facebook.ads.internal.view.e.b.VideoIdleEvent();
    /** Started. */
    public static final com.facebook.ads.internal.view.e.b.VideoStartedEvent q = new com.facebook.ads.internal.view.e.b.VideoStartedEvent();

    /** The controller. */
    public final com.facebook.ads.internal.view.e.d_2 c_4 = new com.facebook.ads.internal.view.e.d_2(this);

    /** The plugins. */
    public final List<VideoPlugin> d = new ArrayList<>();

    /** The main-looper handler of the state events. */
    public final Handler e = new Handler(Looper.getMainLooper());

    /** The event bus. */
    public final com.facebook.ads.q.v.EventBus g = new com.facebook.ads.q.v.EventBus();

    /** Whether playback has ended. */
    public boolean h;

    private d_2 state = d_2.IDLE;

    public e_2(Context context) {
        super(context);
        setOnPreparedListener(player -> setState(d_2.PREPARED));
        setOnCompletionListener(player -> setState(d_2.PLAYBACK_COMPLETED));
        setOnErrorListener((player, what, extra) -> {
            setState(d_2.ERROR);
            return true;
        });
    }

    private void setState(d_2 newState) {
        state = newState;
        e.post(new c_2(this, newState, getCurrentPosition(), getDuration()));
    }

    public void setIsFullScreen(boolean fullScreen) {
        setKeepScreenOn(fullScreen);
    }

    public com.facebook.ads.q.v.EventBus getEventBus() {
        return g;
    }

    public d_2 getState() {
        return state;
    }

    public Handler getStateHandler() {
        return e;
    }

    public void setVideoURI(String uri) {
        setVideoURI(Uri.parse(uri));
    }

    /** Starts playing. */
    public void b(com.facebook.ads.internal.view.e.a.a_2 reason) {
        h = false;
        start();
        setState(d_2.STARTED);
    }

    /** Drops the plugins. */
    public void c() {
        d.clear();
    }

    /** Skips to the end. */
    public void d() {
        pause();
        setState(d_2.PLAYBACK_COMPLETED);
    }

    /** Stops. */
    public void f() {
        stopPlayback();
        setState(d_2.IDLE);
    }
}
