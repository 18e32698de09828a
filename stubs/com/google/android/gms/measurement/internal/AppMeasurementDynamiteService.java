// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package com.google.android.gms.measurement.internal;

import app.analytics.internal.AnalyticsContext;

public class AppMeasurementDynamiteService {
    public AnalyticsContext a = new AnalyticsContext();
}
