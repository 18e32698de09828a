// Stand-in for play-services-base client internals.
package app.auth.signin;

import app.api.ApiClient;

public final class ResultCallbacks {
    /** Turns a result into a value. */
    public interface ResultCallback {
        Object resolve(ApiClient result);
    }

    private ResultCallbacks() {
    }
}
