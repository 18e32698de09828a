// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

import android.util.Log;

public class Logger {
    /** Logs at one level. */
    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ", " + arg);
        }
    }

    public final Level verbose = new Level(Log.VERBOSE);
    public final Level info = new Level(Log.INFO);
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);

    public static Object formatAppId(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }
}
