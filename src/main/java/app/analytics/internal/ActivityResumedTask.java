/*
 * Handles an activity resume on the worker thread: it logs the resume time, may restart the
 * engagement session at that time, calls resumeListener, then brings the engagement timer up to
 * the current clock. When ENGAGEMENT_ON_RESUME is on, the resetOnResume preference can also
 * trigger the session reset, and the reset runs before the listener. When the flag is off, only
 * the config can trigger it, and it runs after the listener.
 */
package app.analytics.internal;

public final class ActivityResumedTask implements Runnable {
    public final SessionTracker activityTracker;
    public final long timestamp;

    public ActivityResumedTask(SessionTracker tracker, long timestamp) {
        this.activityTracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        activityTracker.checkOnWorkerThread();
        activityTracker.assertActive();
        activityTracker.getLogger().verbose.log("Activity resumed, time", timestamp);
        if (activityTracker.context.config.isEnabled(FeatureFlags.ENGAGEMENT_ON_RESUME)) {
            if (activityTracker.context.config.shouldResetEngagement() || activityTracker.getPreferences().resetOnResume.get()) {
                SessionState sessionState = activityTracker.sessionState;
                sessionState.tracker.checkOnWorkerThread();
                // The restart sets startTime and lastTime to the same instant, so lastTime minus
                // startTime is 0 right after the resume.
                sessionState.pendingTask.cancel();
                sessionState.startTime = timestamp;
                sessionState.lastTime = timestamp;
            }
            activityTracker.resumeListener.onResume();
        } else {
            activityTracker.resumeListener.onResume();
            if (activityTracker.context.config.shouldResetEngagement()) {
                SessionState sessionState = activityTracker.sessionState;
                sessionState.tracker.checkOnWorkerThread();
                sessionState.pendingTask.cancel();
                sessionState.startTime = timestamp;
                sessionState.lastTime = timestamp;
            }
        }

        TimeTracker timer = activityTracker.timeTracker;
        timer.tracker.checkOnWorkerThread();
        if (timer.tracker.context.isEnabled()) {
            if (!timer.tracker.context.config.isEnabled(FeatureFlags.ENGAGEMENT_ON_RESUME)) {
                // With the flag off, the preference is cleared on each resume while tracking is
                // enabled, so a stale value cannot trigger a reset if the flag is turned on later.
                timer.tracker.getPreferences().resetOnResume.set(false);
            }
            // A missing clock is treated as a null dereference.
            if (timer.tracker.context.clock == null) {
                throw null;
            }
            // This uses the wall clock at run time, not the timestamp captured by this task.
            timer.update(System.currentTimeMillis(), false);
        }
    }
}
