// Stand-in for the Facebook Audience Network SDK: the native adapter (obfuscated com.facebook.ads.q.m.h): holds a loaded native ad's assets.
package com.facebook.ads.q.m;

import android.graphics.drawable.Drawable;

public class h {

    private final String title;
    private final String body;
    private final String callToAction;
    private final String socialContext;
    private final Drawable icon;
    private final com.facebook.ads.q.z.g_2 adChoices;

    public h(String title, String body, String callToAction, String socialContext, Drawable icon,
             com.facebook.ads.q.z.g_2 adChoices) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.socialContext = socialContext;
        this.icon = icon;
        this.adChoices = adChoices;
    }

    /** Title. */
    public String B() {
        return title;
    }

    /** Body. */
    public String C() {
        return body;
    }

    /** Call to action. */
    public String D() {
        return callToAction;
    }

    /** Social context. */
    public String E() {
        return socialContext;
    }

    /** Ad choices info. */
    public com.facebook.ads.q.z.g_2 F() {
        return adChoices;
    }

    /** Icon. */
    public Drawable z() {
        return icon;
    }
}
