// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public class AppAnalyticsService extends InitializableComponent {
    public AnalyticsRemoteService remoteService;
    private final IdentityCache identityCache = new IdentityCache();
    public int completedCalls;

    public AppAnalyticsService(AnalyticsContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public AppMetadataParcel buildAppMetadata(boolean includeToken) {
        return new AppMetadataParcel("app", null, getPreferences().appInstanceId.get(), 0L, null, 0L, 0L,
                null, true, false, null, 0L, 0L, 0, true, true, false, null, null, 0L, null, null, null);
    }

    /** The service is in process, so the work runs at once. */
    public void runOnService(Runnable runnable) {
        runnable.run();
    }

    public void onRemoteCallCompleted() {
        completedCalls++;
    }

    public IdentityCache getIdentityCache() {
        return identityCache;
    }
}
