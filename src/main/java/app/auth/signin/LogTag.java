/*
 * Wraps an Android log tag, rejects tags longer than 23 characters at construction, and asks the
 * platform whether a given level is enabled for that tag.
 */
package app.auth.signin;

import android.util.Log;

public final class LogTag {
    public final String tag;
    public final String prefix = null;

    public LogTag(String tag) {
        com.facebook.ads.q.b0.b.j.E(tag, "log tag cannot be null");
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        this.tag = tag;
    }

    public final boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }
}
