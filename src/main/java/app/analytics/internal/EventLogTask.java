/*
 * Runs on the worker thread to forward a remote lookup, following the same steps as
 * AppInstanceIdRunnable. After the thread and initialization checks it snapshots app metadata with
 * buildAppMetadata(false). It then passes origin, name, the enabled flag, the snapshot and the
 * callback to a RemoteLookupTask run through runOnService.
 */
package app.analytics.internal;

import app.shared.analytics.ResultListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventLogTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultListener callback;
    public final String origin;
    public final String name;
    public final boolean enabled;

    public EventLogTask(AppMeasurementDynamiteService service, ResultListener callback, String origin, String name, boolean enabled) {
        this.service = service;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AppAnalyticsService analyticsService = this.service.a.getAnalyticsService();
        analyticsService.checkOnWorkerThread();
        analyticsService.checkInitialized();
        AppMetadataParcel metadata = analyticsService.buildAppMetadata(false);
        analyticsService.runOnService(new RemoteLookupTask(analyticsService, origin, name, enabled, metadata, callback));
    }
}
