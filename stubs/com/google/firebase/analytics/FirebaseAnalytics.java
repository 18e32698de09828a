// Stand-in for firebase-analytics FirebaseAnalytics.
package com.google.firebase.analytics;

import android.content.Context;

import app.analytics.internal.AnalyticsContext;

/** Analytics of the app; a is the measurement core that logs events. */
public final class FirebaseAnalytics {
    /** Event parameter names. */
    public static final class Param {
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }

    private static FirebaseAnalytics instance;

    public final AnalyticsContext a;

    private FirebaseAnalytics(AnalyticsContext core) {
        this.a = core;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new AnalyticsContext());
        }
        return instance;
    }
}
