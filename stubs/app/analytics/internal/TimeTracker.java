// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public class TimeTracker {
    public final SessionTracker tracker;
    public long lastUpdate;
    public long engagedTime;

    public TimeTracker(SessionTracker tracker) {
        this.tracker = tracker;
    }

    /** Adds the time since the last update to the engaged time. */
    public void update(long nowMillis, boolean reset) {
        if (lastUpdate != 0 && nowMillis > lastUpdate) {
            engagedTime += nowMillis - lastUpdate;
        }
        if (reset) {
            engagedTime = 0;
        }
        lastUpdate = nowMillis;
    }
}
