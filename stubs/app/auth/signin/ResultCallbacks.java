// Stand-in for play-services-base client internals.
package app.auth.signin;

import com.google.android.gms.common.api.Result;

public final class ResultCallbacks {
    /** Turns a result into a value. */
    public interface ResultCallback {
        Object resolve(Result result);
    }

    private ResultCallbacks() {
    }
}
