// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The callbacks of one activity, told when it stops. */
public final class LifecycleFragment {
    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    private LifecycleFragment() {
    }

    public static synchronized LifecycleFragment of(Activity activity) {
        LifecycleFragment fragment = FRAGMENTS.get(activity);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            FRAGMENTS.put(activity, fragment);
            final LifecycleFragment registered = fragment;
            // Only stop events reach the callbacks here, whereas the real fragment also forwards
            // start, resume, save-state, activity results and destroy.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStopped(Activity stopped) {
                    if (stopped == activity) {
                        registered.onStop();
                    }
                }

                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed == activity) {
                        destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle state) {
                }
            });
        }
        return fragment;
    }

    public synchronized <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, LifecycleCallback callback) {
        // A repeated tag replaces the earlier callback here, whereas the real fragment throws for
        // a tag already added.
        callbacks.put(tag, callback);
    }

    private void onStop() {
        LifecycleCallback[] all;
        synchronized (this) {
            all = callbacks.values().toArray(new LifecycleCallback[0]);
        }
        for (LifecycleCallback callback : all) {
            callback.onStop();
        }
    }
}
