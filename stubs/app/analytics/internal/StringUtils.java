// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean safeEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
