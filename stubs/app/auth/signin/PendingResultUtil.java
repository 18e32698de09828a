// Stand-in for play-services-base client internals.
package app.auth.signin;

import com.google.android.gms.common.api.Result;

public final class PendingResultUtil {
    /** Turns a result into a value. */
    public interface ResultConverter<R extends Result, T> {
        T convert(R result);
    }

    private PendingResultUtil() {
    }
}
