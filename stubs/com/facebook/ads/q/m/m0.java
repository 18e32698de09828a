// Stand-in for the Facebook Audience Network SDK: a native adapter of a named ad network (obfuscated com.facebook.ads.q.m.m0).
package com.facebook.ads.q.m;

import android.graphics.drawable.Drawable;

public abstract class m0 extends h {

    public m0(String title, String body, String callToAction, String socialContext, Drawable icon,
              com.facebook.ads.q.z.g_2 adChoices) {
        super(title, body, callToAction, socialContext, icon, adChoices);
    }

    /** The ad network's name. */
    public abstract String e();
}
