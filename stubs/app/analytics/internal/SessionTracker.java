// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public class SessionTracker extends InitializableComponent {
    /** Told when an activity resumes. */
    public interface ResumeListener {
        void onResume();
    }

    public final SessionState sessionState = new SessionState(this);
    public final TimeTracker timeTracker = new TimeTracker(this);
    public ResumeListener resumeListener = () -> { };

    public SessionTracker(AnalyticsContext context) {
        super(context);
    }

    public void assertActive() {
        checkInitialized();
    }

    @Override
    public boolean onInitialize() {
        return false;
    }
}
