// Stand-in for the Facebook Audience Network SDK: the video's end card (obfuscated com.facebook.ads.q.g0.j.f$d0).
package com.facebook.ads.q.g0.j;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VideoEndCard extends FrameLayout implements VideoPlugin {

    /** The call-to-action view. */
    public View e;

    /** The ad shown. */
    public com.facebook.ads.internal.adapters.ad f_3;

    public VideoEndCard(Context context) {
        super(context);
    }

    /** Takes the views down. */
    public void d() {
        removeAllViews();
    }
}
