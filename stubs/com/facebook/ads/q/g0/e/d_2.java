// Stand-in for the Facebook Audience Network SDK: a carousel item container (obfuscated com.facebook.ads.q.g0.e.d_2).
package com.facebook.ads.q.g0.e;

import android.content.Context;
import android.widget.RelativeLayout;

public class d_2 extends RelativeLayout {

    public d_2(Context context) {
        super(context);
    }
}
