// Stand-in for the Facebook Audience Network SDK: the video's countdown (obfuscated com.facebook.ads.q.g0.j.f$v).
package com.facebook.ads.q.g0.j;

import android.content.Context;
import android.widget.TextView;

public class VideoCountdown extends TextView implements VideoPlugin {

    public VideoCountdown(Context context) {
        super(context);
    }
}
