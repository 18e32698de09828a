// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

import android.os.Bundle;

import app.shared.analytics.ResultListener;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseComponent {
    /** Stored values of the analytics core. */
    public static class Preferences {
        public final BooleanValue resetOnResume = new BooleanValue();
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
        private final ConsentSettings consentSettings = new ConsentSettings();

        public ConsentSettings getConsentSettings() {
            return consentSettings;
        }
    }

    public static class BooleanValue {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static class ConsentSettings {
        public boolean analyticsStorageAllowed = true;

        public boolean isAnalyticsStorageAllowed() {
            return analyticsStorageAllowed;
        }
    }

    /** Ids kept in memory. */
    public static class IdentityCache {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    }

    /** Answers result listeners with a bundle holding the value under "r". */
    public static class Utils {
        public void sendString(ResultListener listener, String value) {
            Bundle bundle = new Bundle();
            bundle.putString("r", value);
            listener.onResult(bundle);
        }

        public void sendValue(ResultListener listener, long value) {
            Bundle bundle = new Bundle();
            bundle.putLong("r", value);
            listener.onResult(bundle);
        }
    }

    public final AnalyticsContext context;
    /**
     * Each component keeps its own in-memory Preferences, so a value set through one component is
     * not seen by another, unlike the real SDK's shared persisted preferences.
     */
    private final Preferences preferences = new Preferences();

    public BaseComponent(AnalyticsContext context) {
        this.context = context;
    }

    public void checkOnWorkerThread() {
        context.getScheduler().checkOnWorkerThread();
    }

    public Logger getLogger() {
        return context.getLogger();
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public Utils getUtils() {
        return context.getUtils();
    }
}
