// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import android.app.Activity;

/** A callback tied to an activity's lifecycle through its lifecycle fragment. */
public abstract class LifecycleCallback {
    public final c.d.a.c.d.l.k.k fragment;

    protected LifecycleCallback(c.d.a.c.d.l.k.k fragment) {
        this.fragment = fragment;
    }

    /** The lifecycle fragment of the activity. */
    public static c.d.a.c.d.l.k.k c(Activity activity) {
        return c.d.a.c.d.l.k.k.of(activity);
    }

    public void onStop() {
    }
}
