// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public class SessionManager {
    public long lastUpdate;

    public void update(long timestamp) {
        lastUpdate = timestamp;
    }
}
