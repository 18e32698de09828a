// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

import android.os.Bundle;

import app.shared.analytics.ResultListener;

/** Looks up user properties; the local stand-in has none and answers an empty bundle. */
public class RemoteLookupTask implements Runnable {
    public final AppAnalyticsService service;
    public final String origin;
    public final String name;
    public final boolean enabled;
    public final AppMetadataParcel metadata;
    public final ResultListener listener;

    public RemoteLookupTask(AppAnalyticsService service, String origin, String name, boolean enabled, AppMetadataParcel metadata, ResultListener listener) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.enabled = enabled;
        this.metadata = metadata;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(new Bundle());
    }
}
