/*
 * Calls SessionManager.update with the timestamp captured at construction, so a delayed run still
 * passes that time, not the time it runs.
 */
package app.analytics.internal;

public final class TimedTask implements Runnable {
    public final SessionManager target;
    public final long timestamp;

    public TimedTask(SessionManager target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.target.update(this.timestamp);
    }
}
