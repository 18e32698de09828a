/*
 * Prepares an app instance id request on the worker thread: after the thread and initialization
 * checks it builds a metadata snapshot with buildAppMetadata(false). It then passes that snapshot
 * and the callback to an AppInstanceIdFetcher, which it runs through runOnService.
 */
package app.analytics.internal;

import app.shared.analytics.ResultListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppInstanceIdRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultListener callback;

    public AppInstanceIdRunnable(AppMeasurementDynamiteService service, ResultListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppAnalyticsService analyticsService = this.service.a.getAnalyticsService();
        analyticsService.checkOnWorkerThread();
        analyticsService.checkInitialized();
        AppMetadataParcel metadata = analyticsService.buildAppMetadata(false);
        analyticsService.runOnService(new AppInstanceIdFetcher(analyticsService, metadata, callback));
    }
}
