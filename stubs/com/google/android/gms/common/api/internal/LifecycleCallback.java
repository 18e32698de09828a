// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import android.app.Activity;

/** A callback tied to an activity's lifecycle through its lifecycle fragment. */
public abstract class LifecycleCallback {
    public final LifecycleFragment fragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    /** The lifecycle fragment of the activity. */
    public static LifecycleFragment getFragment(Activity activity) {
        return LifecycleFragment.of(activity);
    }

    public void onStop() {
    }
}
