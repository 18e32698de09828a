/*
 * Fetches the app instance id from the remote service and stores it in both the identity cache and
 * the preferences, and answers the callback on every path. When CONSENT_CHECK is on and analytics
 * storage consent is denied, it clears both stored ids and does not call the remote service.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.shared.analytics.ConsentUtils;
import app.shared.analytics.ResultListener;

public final class AppInstanceIdFetcher implements Runnable {
    public final ResultListener callback;
    public final AppAnalyticsService analyticsService;
    public final AppMetadataParcel metadata;

    public AppInstanceIdFetcher(AppAnalyticsService analyticsService, AppMetadataParcel metadata, ResultListener callback) {
        this.analyticsService = analyticsService;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Declared outside the try so the finally block can send whatever was fetched; it stays
        // null on the consent, no-service and RemoteException paths.
        String instanceId = null;
        try {
            if (ConsentUtils.isConsentEnabled() && this.analyticsService.context.config.isEnabled(FeatureFlags.CONSENT_CHECK) && !this.analyticsService.getPreferences().getConsentSettings().isAnalyticsStorageAllowed()) {
                this.analyticsService.getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                this.analyticsService.getIdentityCache().appInstanceId.set(null);
                this.analyticsService.getPreferences().appInstanceId.set(null);
                return;
            }
            AnalyticsRemoteService remoteService = this.analyticsService.remoteService;
            if (remoteService == null) {
                this.analyticsService.getLogger().error.log("Failed to get app instance id");
                return;
            }
            instanceId = remoteService.getAppInstanceId(this.metadata);
            // A null answer leaves the ids stored earlier unchanged.
            if (instanceId != null) {
                this.analyticsService.getIdentityCache().appInstanceId.set(instanceId);
                this.analyticsService.getPreferences().appInstanceId.set(instanceId);
            }
            // Reached only after a remote call returns normally; a null service or a thrown
            // RemoteException skips it.
            this.analyticsService.onRemoteCallCompleted();
        } catch (RemoteException ex) {
            this.analyticsService.getLogger().error.log("Failed to get app instance id", ex);
        } finally {
            // The callback always gets an answer, null when no id was fetched.
            this.analyticsService.getUtils().sendString(this.callback, instanceId);
        }
    }
}
