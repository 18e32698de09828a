// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public final class FeatureFlags {
    /** One boolean switch. */
    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static final Flag ENGAGEMENT_ON_RESUME = new Flag("engagement_on_resume", true);
    public static final Flag CONSENT_CHECK = new Flag("consent_check", true);

    private FeatureFlags() {
    }
}
