// Stand-in for the Facebook Audience Network SDK: the video's ad overlay (obfuscated com.facebook.ads.q.g0.j.f$a0).
package com.facebook.ads.q.g0.j;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoAdOverlay extends FrameLayout implements VideoPlugin {

    public VideoAdOverlay(Context context, boolean fullScreen) {
        super(context);
    }
}
