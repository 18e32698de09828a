/*
 * Blocking form of the app instance id fetch: it writes the result into a shared AtomicReference
 * and wakes the thread waiting on that reference. The consent check follows the same rules as
 * AppInstanceIdFetcher, and so does the storing of a non-null id in the identity cache and the
 * preferences.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.shared.analytics.ConsentUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdWaiter implements Runnable {
    public final AppAnalyticsService analyticsService;
    public final AtomicReference resultHolder;
    public final AppMetadataParcel metadata;

    public AppInstanceIdWaiter(AppAnalyticsService analyticsService, AtomicReference resultHolder, AppMetadataParcel metadata) {
        this.analyticsService = analyticsService;
        this.resultHolder = resultHolder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // The whole body holds the reference's monitor, which Java requires for the notify call in
        // the finally block.
        synchronized (this.resultHolder) {
            try {
                if (ConsentUtils.isConsentEnabled() && this.analyticsService.context.config.isEnabled(FeatureFlags.CONSENT_CHECK) && !this.analyticsService.getPreferences().getConsentSettings().isAnalyticsStorageAllowed()) {
                    this.analyticsService.getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                    this.analyticsService.getIdentityCache().appInstanceId.set(null);
                    this.analyticsService.getPreferences().appInstanceId.set(null);
                    this.resultHolder.set(null);
                    return;
                }
                AnalyticsRemoteService remoteService = this.analyticsService.remoteService;
                // With no remote service the holder is not written, so the waiter wakes to
                // whatever value it held before; the same happens after a RemoteException, because
                // the set runs only after getAppInstanceId returns.
                if (remoteService == null) {
                    this.analyticsService.getLogger().error.log("Failed to get app instance id");
                    return;
                }
                this.resultHolder.set(remoteService.getAppInstanceId(this.metadata));
                // The stored value is read back so that the caches receive exactly what the waiter
                // will see.
                String instanceId = (String)this.resultHolder.get();
                if (instanceId != null) {
                    this.analyticsService.getIdentityCache().appInstanceId.set(instanceId);
                    this.analyticsService.getPreferences().appInstanceId.set(instanceId);
                }
                this.analyticsService.onRemoteCallCompleted();
            } catch (RemoteException ex) {
                this.analyticsService.getLogger().error.log("Failed to get app instance id", ex);
            } finally {
                // Wakes the thread waiting on resultHolder.
                this.resultHolder.notify();
            }
        }
    }
}
