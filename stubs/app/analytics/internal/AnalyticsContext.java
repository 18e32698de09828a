// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.util.DefaultClock;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class AnalyticsContext {
    /** Feature switches of this analytics core. */
    public static class Config {
        public boolean isEnabled(FeatureFlags.Flag flag) {
            // Each flag always gives its built-in default here, whereas the real SDK can override
            // flags from server configuration.
            return flag.defaultValue;
        }

        public boolean shouldResetEngagement() {
            return false;
        }
    }

    /** The analytics worker thread. */
    public static class Scheduler {
        public Looper workerLooper;

        public void checkOnWorkerThread() {
            // With no worker looper set, any thread passes this check.
            if (workerLooper != null && Looper.myLooper() != workerLooper) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public final Config config = new Config();
    public final DefaultClock clock = new DefaultClock();
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public boolean enabled = true;
    private final Scheduler scheduler = new Scheduler();
    private final Logger logger = new Logger();
    private final BaseComponent.Utils utils = new BaseComponent.Utils();
    private final Random random = new Random();
    private AppAnalyticsService analyticsService;

    public boolean isEnabled() {
        return enabled;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return logger;
    }

    public BaseComponent.Utils getUtils() {
        return utils;
    }

    public synchronized AppAnalyticsService getAnalyticsService() {
        if (analyticsService == null) {
            analyticsService = new AppAnalyticsService(this);
        }
        return analyticsService;
    }

    /** Logs an event with its parameters. */
    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean fromActivity, Long timestamp) {
        if (!enabled) {
            return;
        }
        StringBuilder text = new StringBuilder("Logging event: ").append(name).append(" {");
        if (params != null) {
            boolean first = true;
            for (String key : params.keySet()) {
                text.append(first ? "" : ", ").append(key).append('=').append(params.get(key));
                first = false;
            }
        }
        // Events are only written to the log here; the real SDK stores them and uploads them.
        Log.i("FA", text.append('}').toString());
    }

    /** A fresh random non-negative value. */
    public long generateValue() {
        return random.nextLong() & Long.MAX_VALUE;
    }
}
