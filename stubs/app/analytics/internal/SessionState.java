// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public class SessionState {
    /** A task waiting to run. */
    public static class PendingTask {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }

    public final SessionTracker tracker;
    public final PendingTask pendingTask = new PendingTask();
    public long startTime;
    public long lastTime;

    public SessionState(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
