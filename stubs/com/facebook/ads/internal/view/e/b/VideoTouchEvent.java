// Stand-in for the Facebook Audience Network SDK: a touch on the video (obfuscated com.facebook.ads.internal.view.e.b.t).
package com.facebook.ads.internal.view.e.b;

import android.view.MotionEvent;
import android.view.View;

public class VideoTouchEvent extends com.facebook.ads.internal.j.d_2 {

    /** The touched view. */
    public final View a;

    /** The touch. */
    public final MotionEvent b;

    public VideoTouchEvent(View view, MotionEvent event) {
        this.a = view;
        this.b = event;
    }
}
