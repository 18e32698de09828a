// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.shared.analytics;

public final class ConsentUtils {
    private ConsentUtils() {
    }

    public static boolean isConsentEnabled() {
        return true;
    }
}
