// Stand-in for the Facebook Audience Network SDK: the video's tap catcher (obfuscated com.facebook.ads.q.g0.j.f$z).
package com.facebook.ads.q.g0.j;

import android.content.Context;
import android.view.View;

public class f$z extends View implements VideoPlugin {

    public f$z(Context context) {
        super(context);
    }
}
