// Stand-in for the shrinker's outlined string-concatenation helper.
package app.common.text.util;

public final class ProblemUtils {
    private ProblemUtils() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
